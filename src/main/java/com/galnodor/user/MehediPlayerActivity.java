/*
 * Shows one match's details and the players who joined it, then fetches and lists those players.
 * onCreate runs initialize() first, which binds the views and builds the response listener, and
 * then initializeLogic(), which styles the screen and fills the header fields from Intent extras.
 * If VpnDetection reports a VPN, the screen shows a message and closes; otherwise it POSTs the
 * match id and type to a joiners script. The JSON reply becomes ListMap, which is sorted by
 * "winning" and bound to two RecyclerViews that share the same list. The first list highlights the
 * top rows according to the entry type.
 */
package com.galnodor.user;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Activity for the match player list; the back arrow and the system back key close it with the
 * same reverse slide animation.
 */
public class MehediPlayerActivity extends AppCompatActivity {
	
	
	/**
	 * Form parameters for the joiners request; rebuilt right before each request and emptied once
	 * it has started.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Request headers; it holds only the User-Agent entry while the request is set up.
	 */
	private HashMap<String, Object> Header = new HashMap<>();
	private String Type = "";
	/**
	 * Player rows parsed from the server reply. Both adapters keep a reference to this list, and
	 * onResponse replaces it with a newly parsed list.
	 */
	private ArrayList<HashMap<String, Object>> ListMap = new ArrayList<>();
	private Intent Screen = new Intent();
	
	private LinearLayout Bg1;
	private LinearLayout linear1;
	private SmoothNestedScrollView Scroll;
	private LinearLayout linear59;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
	private View view60;
	private ImageView imageview1;
	private LinearLayout Bg2;
	private CardView cardview1;
	private CardView cardview2;
	private CardView CardView1;
	private CardView CardView2;
	private LinearLayout Bg3;
	private TextView Title;
	private TextView Time;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private View view61;
	private LinearLayout Bg6;
	private View view62;
	private LinearLayout Bg7;
	private TextView Tv1;
	private TextView Prize;
	private TextView Tv2;
	private TextView Kill;
	private TextView Tv3;
	private TextView Fee;
	private LinearLayout Bg8;
	private LinearLayout Bg9;
	private LinearLayout Bg10;
	private ProgressBar Progress1;
	private RecyclerView DxM_Player_1;
	private TextView Tv4;
	
	private LinearLayout Bg11;
	private LinearLayout Bg12;
	private TextView Tv5;
	private TextView Tv6;
	private TextView Tv7;
	private TextView Tv8;
	private LinearLayout Bg13;
	private LinearLayout Bg14;
	private LinearLayout Bg15;
	private ProgressBar Progress2;
	private RecyclerView DxM_Player_2;
	private TextView Tv9;
	private LinearLayout Bg16;
	private LinearLayout Bg17;
	private TextView Tv10;
	private TextView Tv11;
	private TextView Tv12;
	private TextView Tv13;
	/**
	 * Network helper that sends the joiners POST; it is created in initialize() and used in
	 * initializeLogic().
	 */
	private RequestNetwork Joiners_Get;
	/**
	 * Private preferences file "Api"; its "Api" key supplies the base address that "joiners.php"
	 * is appended to.
	 */
	private SharedPreferences Api;
	
	/**
	 * Callback for the joiners request; it must exist before initializeLogic() starts the request,
	 * which is why initialize() builds it.
	 */
	private RequestNetwork.RequestListener _Joiners_Get_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_player);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Looks up each layout view by id, creates the request helper and preferences, and wires the
	 * back arrow and the network callback.
	 */
	private void initialize(Bundle _savedInstanceState) {
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		Scroll = (SmoothNestedScrollView) findViewById(R.id.Scroll);
		linear59 = (LinearLayout) findViewById(R.id.linear59);
		Dev1 = (LinearLayout) findViewById(R.id.Dev1);
		TOLBAR = (TextView) findViewById(R.id.TOLBAR);
		Dev2 = (LinearLayout) findViewById(R.id.Dev2);
		view60 = (View) findViewById(R.id.view60);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		cardview1 = (CardView) findViewById(R.id.cardview1);
		cardview2 = (CardView) findViewById(R.id.cardview2);
		CardView1 = (CardView) findViewById(R.id.CardView1);
		CardView2 = (CardView) findViewById(R.id.CardView2);
		Bg3 = (LinearLayout) findViewById(R.id.Bg3);
		Title = (TextView) findViewById(R.id.Title);
		Time = (TextView) findViewById(R.id.Time);
		Bg4 = (LinearLayout) findViewById(R.id.Bg4);
		Bg5 = (LinearLayout) findViewById(R.id.Bg5);
		view61 = (View) findViewById(R.id.view61);
		Bg6 = (LinearLayout) findViewById(R.id.Bg6);
		view62 = (View) findViewById(R.id.view62);
		Bg7 = (LinearLayout) findViewById(R.id.Bg7);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		Prize = (TextView) findViewById(R.id.Prize);
		Tv2 = (TextView) findViewById(R.id.Tv2);
		Kill = (TextView) findViewById(R.id.Kill);
		Tv3 = (TextView) findViewById(R.id.Tv3);
		Fee = (TextView) findViewById(R.id.Fee);
		Bg8 = (LinearLayout) findViewById(R.id.Bg8);
		Bg9 = (LinearLayout) findViewById(R.id.Bg9);
		Bg10 = (LinearLayout) findViewById(R.id.Bg10);
		Progress1 = (ProgressBar) findViewById(R.id.Progress1);
		DxM_Player_1 = (RecyclerView) findViewById(R.id.DxM_Player_1);
		Tv4 = (TextView) findViewById(R.id.Tv4);
		Bg11 = (LinearLayout) findViewById(R.id.Bg11);
		Bg12 = (LinearLayout) findViewById(R.id.Bg12);
		Tv5 = (TextView) findViewById(R.id.Tv5);
		Tv6 = (TextView) findViewById(R.id.Tv6);
		Tv7 = (TextView) findViewById(R.id.Tv7);
		Tv8 = (TextView) findViewById(R.id.Tv8);
		Bg13 = (LinearLayout) findViewById(R.id.Bg13);
		Bg14 = (LinearLayout) findViewById(R.id.Bg14);
		Bg15 = (LinearLayout) findViewById(R.id.Bg15);
		Progress2 = (ProgressBar) findViewById(R.id.Progress2);
		DxM_Player_2 = (RecyclerView) findViewById(R.id.DxM_Player_2);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		Bg16 = (LinearLayout) findViewById(R.id.Bg16);
		Bg17 = (LinearLayout) findViewById(R.id.Bg17);
		Tv10 = (TextView) findViewById(R.id.Tv10);
		Tv11 = (TextView) findViewById(R.id.Tv11);
		Tv12 = (TextView) findViewById(R.id.Tv12);
		Tv13 = (TextView) findViewById(R.id.Tv13);
		Joiners_Get = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		// The top image acts as a back button: it finishes the activity and plays the reverse
		// slide transition.
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		_Joiners_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Both spinners are hidden before parsing, so they stop even when the reply cannot
				// be parsed.
				Progress1.setVisibility(View.GONE);
				Progress2.setVisibility(View.GONE);
				try {
					// Gson reads the reply as an array of JSON objects. Numeric values become
					// Double, so a winning of 50 is later shown as "৳50.0". If parsing or sorting
					// throws, the exception is swallowed and the lists keep their previous
					// adapters.
					ListMap = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					// Orders the rows by their "winning" value before binding, so list position
					// matches ranking order and serial numbers follow it.
					SketchwareUtil.sortListMap(ListMap, "winning", true, false);
					// Fresh adapters over the new list replace the empty ones set in
					// initializeLogic().
					DxM_Player_1.setAdapter(new DxM_Player_1Adapter(ListMap));
					DxM_Player_2.setAdapter(new DxM_Player_2Adapter(ListMap));
				} 
				catch (Exception e) {
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
	}
	
	/**
	 * Styles the screen, fills the match header from Intent extras, then either closes (VPN
	 * detected) or starts the joiners request, and finally attaches the two lists.
	 */
	private void initializeLogic() {
		// Loads the custom font from assets for the toolbar title; the style argument 1 is
		// Typeface.BOLD.
		TOLBAR.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/toxic.ttf"),1);
		Title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Prize.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv2.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Kill.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv3.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Fee.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv4.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv5.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv6.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv7.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv8.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv9.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv10.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv11.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv12.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv13.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Window window = getWindow();
// Status Bar CONFIG
		window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// A status bar colour only takes effect when the window draws system bar backgrounds and
		// is not translucent, hence the flag changes before setStatusBarColor.
		window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#F2F2F7"));
		// Light status bar mode switches the icons to dark so they remain visible on the pale
		// colour.
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
// Lock Theme
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		
		// Entrance animation: the scroll view starts invisible and 150 px lower, then fades in and
		// rises over 700 ms. The overshoot tension of 1.2 makes it pass its rest position slightly
		// before it settles.
		View scrollView = findViewById(R.id.Scroll);
		if (scrollView != null) {
			scrollView.setAlpha(0f);
			scrollView.setTranslationY(150f);
			scrollView.animate().alpha(1f).translationY(0f)
					.setDuration(700)
					.setInterpolator(new OvershootInterpolator(1.2f))
					.start();
		}
		
		Title.setText(getIntent().getStringExtra("Match Title"));
		// Each of these extras must be present, because calling replace, concat or equals on a
		// null would throw. Example: "Time: 8 PM" becomes "Organized On 8 PM".
		Time.setText(getIntent().getStringExtra("Match Time").replace("Time:", "Organized On"));
		Prize.setText("৳".concat(getIntent().getStringExtra("Total Prize")));
		// Only a "freefire" match shows a per-kill prize; for any other type the Bg6 row that
		// holds it is removed from layout.
		if (getIntent().getStringExtra("Type").equals("freefire")) {
			Kill.setText("৳".concat(getIntent().getStringExtra("Per Kill")));
		}
		else{
			Bg6.setVisibility(View.GONE);
		}
		Fee.setText("৳".concat(getIntent().getStringExtra("Entry Fee")));
		// The spinners are tinted only when they have an indeterminate drawable, which avoids a
		// null dereference that _ProgressColor does not guard against.
		if (Progress1.getIndeterminateDrawable() != null) {
			Progress1.getIndeterminateDrawable().setColorFilter(Color.parseColor("#007AFF"), android.graphics.PorterDuff.Mode.SRC_IN);
		}
		if (Progress2.getIndeterminateDrawable() != null) {
			Progress2.getIndeterminateDrawable().setColorFilter(Color.parseColor("#007AFF"), android.graphics.PorterDuff.Mode.SRC_IN);
		}
		// When a VPN is reported, a message is shown and finishAffinity closes this task's
		// activities; no request is sent in that case.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			finishAffinity();
		}
		else{
			Header = new HashMap<>();
			// The User-Agent value is the string returned by the anonymous object's toString,
			// which builds it from a fixed byte array using the platform default charset.
			Header.put("User-Agent", new Object(){int key; @Override public String toString() {key = -1202953852; byte[] bs = new byte[]{(byte)(-862198971 >>> 17),(byte)(-627316949 >>> 14),(byte)(774598121 >>> 2),(byte)(-1925923003 >>> 15),(byte)(227345074 >>> 21),(byte)(407195037 >>> 5),(byte)(-1022501365 >>> 19),(byte)(1766575504 >>> 14),(byte)(554951513 >>> 4),(byte)(779385521 >>> 24),(byte)(-1202953852 >>> 3)};return new String(bs);}}.toString());
			Joiners_Get.setHeaders(Header);
			Map1 = new HashMap<>();
			// The server receives the action "getdata", the match id and the match type taken from
			// the "Type" extra.
			Map1.put("type", "getdata");
			Map1.put("id", getIntent().getStringExtra("Id"));
			Map1.put("match_type", getIntent().getStringExtra("Type"));
			Joiners_Get.setParams(Map1, 0);
			// POSTs to the stored base address plus "joiners.php"; the reply arrives through
			// _Joiners_Get_request_listener.
			Joiners_Get.startRequestNetwork("POST", Api.getString("Api", "").concat("joiners.php"), "", _Joiners_Get_request_listener);
			Header.clear();
			Map1.clear();
		}
		
		// These first adapters wrap the still-empty ListMap, so both lists render nothing until a
		// response replaces them. Each list gets a vertical LinearLayoutManager.
		DxM_Player_1.setAdapter(new DxM_Player_1Adapter(ListMap));
		DxM_Player_1.setLayoutManager(new LinearLayoutManager(this));
		DxM_Player_2.setAdapter(new DxM_Player_2Adapter(ListMap));
		DxM_Player_2.setLayoutManager(new LinearLayoutManager(this));
		Scroll.setVerticalScrollBarEnabled(false);
		DxM_Player_1.setVerticalScrollBarEnabled(false);
		DxM_Player_2.setVerticalScrollBarEnabled(false);
	}
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	/**
	 * Ranked player list in which the top rows are highlighted according to the "Entry Type"
	 * extra.
	 */
	public class DxM_Player_1Adapter extends RecyclerView.Adapter<DxM_Player_1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public DxM_Player_1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflating with no parent drops the row root's layout attributes, so full width and
			// wrap-content height are set explicitly here.
			View _v = _inflater.inflate(R.layout.player, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout Bg1 = (LinearLayout) _view.findViewById(R.id.Bg1);
			final View Bg2 = (View) _view.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = (LinearLayout) _view.findViewById(R.id.Bg3);
			final LinearLayout Bg4 = (LinearLayout) _view.findViewById(R.id.Bg4);
			final LinearLayout Bg5 = (LinearLayout) _view.findViewById(R.id.Bg5);
			final LinearLayout Bg6 = (LinearLayout) _view.findViewById(R.id.Bg6);
			final TextView Serial = (TextView) _view.findViewById(R.id.Serial);
			final TextView Name = (TextView) _view.findViewById(R.id.Name);
			final TextView Kill = (TextView) _view.findViewById(R.id.Kill);
			final TextView Win = (TextView) _view.findViewById(R.id.Win);
			
			// Row counts per entry type: Solo highlights 1 row, Duo highlights 2, and any other
			// type highlights 4. For example, with Duo, position 1 is visible and position 2 is
			// hidden. Both branches set visibility because recycled rows keep their old state.
			if (getIntent().getStringExtra("Entry Type").equals("Solo")) {
				if (_position < 1) {
					Bg1.setVisibility(View.VISIBLE);
					Bg2.setVisibility(View.VISIBLE);
				}
				else{
					Bg1.setVisibility(View.GONE);
					Bg2.setVisibility(View.GONE);
				}
			}
			else{
				if (getIntent().getStringExtra("Entry Type").equals("Duo")) {
					if (_position < 2) {
						Bg1.setVisibility(View.VISIBLE);
						Bg2.setVisibility(View.VISIBLE);
					}
					else{
						Bg1.setVisibility(View.GONE);
						Bg2.setVisibility(View.GONE);
					}
				}
				else{
					if (_position < 4) {
						Bg1.setVisibility(View.VISIBLE);
						Bg2.setVisibility(View.VISIBLE);
					}
					else{
						Bg1.setVisibility(View.GONE);
						Bg2.setVisibility(View.GONE);
					}
				}
			}
			Kill.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Win.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Name.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Serial.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			// The serial number is the position plus one, so the first sorted row shows 1.
			Serial.setText(String.valueOf(_position + 1));
			// Each row map needs "name", "total_kill" and "winning" keys; a missing key makes
			// toString throw on null.
			Name.setText(_data.get(_position).get("name").toString());
			Kill.setText(_data.get(_position).get("total_kill").toString());
			Win.setText("৳".concat(_data.get(_position).get("winning").toString()));
			
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Second list over the same rows. Unlike the first adapter, it never changes Bg1 or Bg2, so
	 * those keep whatever state the layout gives them.
	 */
	public class DxM_Player_2Adapter extends RecyclerView.Adapter<DxM_Player_2Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public DxM_Player_2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _inflater.inflate(R.layout.player, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout Bg1 = (LinearLayout) _view.findViewById(R.id.Bg1);
			final View Bg2 = (View) _view.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = (LinearLayout) _view.findViewById(R.id.Bg3);
			final LinearLayout Bg4 = (LinearLayout) _view.findViewById(R.id.Bg4);
			final LinearLayout Bg5 = (LinearLayout) _view.findViewById(R.id.Bg5);
			final LinearLayout Bg6 = (LinearLayout) _view.findViewById(R.id.Bg6);
			final TextView Serial = (TextView) _view.findViewById(R.id.Serial);
			final TextView Name = (TextView) _view.findViewById(R.id.Name);
			final TextView Kill = (TextView) _view.findViewById(R.id.Kill);
			final TextView Win = (TextView) _view.findViewById(R.id.Win);
			
			
			// The serial number, name, kill count and taka-prefixed winning are filled the same
			// way as in the first adapter.
			Serial.setText(String.valueOf(_position + 1));
			Name.setText(_data.get(_position).get("name").toString());
			Kill.setText(_data.get(_position).get("total_kill").toString());
			Win.setText("৳".concat(_data.get(_position).get("winning").toString()));
			Win.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Kill.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Name.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Serial.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	
	/**
	 * Tints a progress bar's indeterminate drawable with a colour string such as "#007AFF"; the
	 * bar must have such a drawable.
	 */
	public void _ProgressColor(final ProgressBar _prog, final String _color) {
		_prog.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
