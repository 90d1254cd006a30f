/*
 * Shows the details of one match taken from Intent extras, then loads that match's registered
 * players and its rules text from the server. onCreate binds the views and builds the two reply
 * listeners in initialize. initializeLogic then fills the fixed fields through _GetMatchesDetails,
 * starts a joiners POST and a rules GET against a base URL kept in the "Api" preferences, and
 * styles the page. A joiners reply replaces ListMap1 and installs a fresh DxM_JoinersAdapter. A
 * rules reply picks one text by the "Match Type" extra. onStart closes the screen whenever the
 * "Finish" preferences hold a "Join" key.
 */
package com.galnodor.user;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MehediRulesActivity extends AppCompatActivity {

	private double Num = 0;
	private HashMap<String, Object> Map1 = new HashMap<>();
	private HashMap<String, Object> Header = new HashMap<>();
	private String FORMAT = "";
	/**
	 * Parsed rules reply; only its "status" key and the keys Rules1 to Rules6 are read.
	 */
	private HashMap<String, Object> DxM_Rules = new HashMap<>();
	/**
	 * Rows of the joiners list, each read by the adapter through its "name" key; it starts empty
	 * and is replaced as a whole by each successful joiners reply.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	
	private Intent Screen = new Intent();
	
	private LinearLayout Bg1;
	private LinearLayout TopBar;
	private SmoothNestedScrollView Scroll;
	private LinearLayout linear2;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
	private ImageView imageview1;
	private LinearLayout Bg2;
	private TextView Title;
	private LinearLayout Bg3;
	private LinearLayout Bg9;
	private LinearLayout Bg10;
	private TextView Tv7;
	private LinearLayout Bg11;
	private LinearLayout Bg12;
	private TextView Margin3;
	private TextView Tv9;
	private TextView Rules;
	private TextView Margin2;
	private TextView Tv11;
	private RecyclerView DxM_Joiners;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private LinearLayout Bg6;
	private TextView Tv1;
	private TextView Type;
	private TextView Tv2;
	private TextView Version;
	private TextView Tv3;
	private TextView Map;
	private LinearLayout Bg7;
	private LinearLayout Bg8;
	private TextView Tv4;
	private TextView Entry;
	private TextView Tv5;
	private TextView Fee;
	private TextView Tv6;
	private TextView Time;
	private LinearLayout Bg13;
	private LinearLayout Bg14;
	private TextView Tv12;
	private TextView Prize;
	private TextView Tv13;
	private TextView Kill;
	private TextView Tv14;
	
	private RequestNetwork Joiners_Get;
	/**
	 * Read only in onStart, where the presence of the "Join" key, whatever its value, closes this
	 * screen.
	 */
	private SharedPreferences Finish;
	/**
	 * Holds the server base URL under the key "Api"; each request appends its script name to it.
	 */
	private SharedPreferences Api;
	private RequestNetwork Rules_Get;
	private RequestNetwork.RequestListener _Joiners_Get_request_listener;
	private RequestNetwork.RequestListener _Rules_Get_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_rules);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		Bg1 = findViewById(R.id.Bg1);
		TopBar = findViewById(R.id.TopBar);
		Scroll = findViewById(R.id.Scroll);
		linear2 = findViewById(R.id.linear2);
		Dev1 = findViewById(R.id.Dev1);
		TOLBAR = findViewById(R.id.TOLBAR);
		Dev2 = findViewById(R.id.Dev2);
		imageview1 = findViewById(R.id.imageview1);
		Bg2 = findViewById(R.id.Bg2);
		Title = findViewById(R.id.Title);
		Bg3 = findViewById(R.id.Bg3);
		Bg9 = findViewById(R.id.Bg9);
		Bg10 = findViewById(R.id.Bg10);
		Tv7 = findViewById(R.id.Tv7);
		Bg11 = findViewById(R.id.Bg11);
		Bg12 = findViewById(R.id.Bg12);
		Margin3 = findViewById(R.id.Margin3);
		Tv9 = findViewById(R.id.Tv9);
		Rules = findViewById(R.id.Rules);
		Margin2 = findViewById(R.id.Margin2);
		Tv11 = findViewById(R.id.Tv11);
		DxM_Joiners = findViewById(R.id.DxM_Joiners);
		Bg4 = findViewById(R.id.Bg4);
		Bg5 = findViewById(R.id.Bg5);
		Bg6 = findViewById(R.id.Bg6);
		Tv1 = findViewById(R.id.Tv1);
		Type = findViewById(R.id.Type);
		Tv2 = findViewById(R.id.Tv2);
		Version = findViewById(R.id.Version);
		Tv3 = findViewById(R.id.Tv3);
		Map = findViewById(R.id.Map);
		Bg7 = findViewById(R.id.Bg7);
		Bg8 = findViewById(R.id.Bg8);
		Tv4 = findViewById(R.id.Tv4);
		Entry = findViewById(R.id.Entry);
		Tv5 = findViewById(R.id.Tv5);
		Fee = findViewById(R.id.Fee);
		Tv6 = findViewById(R.id.Tv6);
		Time = findViewById(R.id.Time);
		Bg13 = findViewById(R.id.Bg13);
		Bg14 = findViewById(R.id.Bg14);
		Tv12 = findViewById(R.id.Tv12);
		Prize = findViewById(R.id.Prize);
		Tv13 = findViewById(R.id.Tv13);
		Kill = findViewById(R.id.Kill);
		Tv14 = findViewById(R.id.Tv14);
		Joiners_Get = new RequestNetwork(this);
		Finish = getSharedPreferences("Finish", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		Rules_Get = new RequestNetwork(this);
		
		// The back arrow leaves with the same reverse slide as onBackPressed, so both exits look
		// alike.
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
				// The reply body is first compared as plain text; any other body is parsed as a
				// JSON array of objects. A parse failure is swallowed, and the list already shown
				// stays.
				if (_param2.equals("No Joiner Found")) {
					SketchwareUtil.showMessage(getApplicationContext(), "No Players Are Registered Yet");
				}
				else {
					try {
						    ListMap1 = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						    // A new adapter is needed rather than a refresh, because ListMap1 now
						    // points to a new list and the old adapter still holds the previous
						    // one.
						    DxM_Joiners.setAdapter(new DxM_JoinersAdapter(ListMap1));;
					} catch (Exception e) {
						
					}
				}
			}
			
			// Transport errors are ignored, so the list keeps whatever it showed before.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_Rules_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					DxM_Rules = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
					// The rules text changes only when "status" is "success". The "Match Type" extra
					// picks one of Rules1 to Rules6. A type not listed here leaves the rules text as
					// it was. Without the extra, or with a reply that is not such a map or lacks a
					// key, nothing changes.
					if (DxM_Rules.get("status").toString().equals("success")) {
						if (getIntent().getStringExtra("Match Type").equals("BR MATCH")) {
							Rules.setText(DxM_Rules.get("Rules1").toString());
						}
						if (getIntent().getStringExtra("Match Type").equals("CLASH SQUAD")) {
							Rules.setText(DxM_Rules.get("Rules2").toString());
						}
						if (getIntent().getStringExtra("Match Type").equals("LONE WOLF")) {
							Rules.setText(DxM_Rules.get("Rules3").toString());
						}
						if (getIntent().getStringExtra("Match Type").equals("CS 2V2")) {
							Rules.setText(DxM_Rules.get("Rules4").toString());
						}
						if (getIntent().getStringExtra("Match Type").equals("SOLO SURVIVAL")) {
							Rules.setText(DxM_Rules.get("Rules5").toString());
						}
						if (getIntent().getStringExtra("Match Type").equals("FREE MATCH")) {
							Rules.setText(DxM_Rules.get("Rules6").toString());
						}
					}
				} catch (Exception e) {
					
				}
			}
			
			// On a failed rules request the rules text keeps whatever it already showed.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	private void initializeLogic() {
		
		Window window = getWindow();
		
		// These flags let the window paint its own status bar colour. The light-status-bar flag
		// then asks for dark icons that stay visible on the light grey.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		
		window.setStatusBarColor(Color.parseColor("#F2F2F7"));
		
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		
		// setDefaultNightMode applies to the whole app process, not only to this screen, so every
		// AppCompat activity is kept in light mode.
		androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
		
		// Entry animation: Bg1 starts 150 px lower and fully transparent, then slides up and fades
		// in over 700 ms. The overshoot tension of 1.2 carries it a little past its final spot
		// before it settles.
		View view = findViewById(R.id.Bg1);
		if (view != null) {
			view.setAlpha(0f);
			view.setTranslationY(150f);
			view.animate().alpha(1f).translationY(0f).setDuration(700)
					.setInterpolator(new android.view.animation.OvershootInterpolator(1.2f)).start();
		}
		TOLBAR.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		_GetMatchesDetails();
		// When VpnDetection reports a connection, a message is shown and finishAffinity closes
		// this activity and those below it in the same task. Neither request is started.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			finishAffinity();
		}
		else {
			Header = new HashMap<>();
			// The User-Agent value comes from the anonymous object's toString, which casts eleven
			// shifted int constants to their low bytes and turns them into a String.
			Header.put("User-Agent", new Object(){
				int Ds;
				public String toString() {
					Ds = -1202953852; byte[] ds = new byte[11];
					ds[0] = (byte)(-862198971 >>> 17);
					ds[1] = (byte)(-627316949 >>> 14);
					ds[2] = (byte)(774598121 >>> 2);
					ds[3] = (byte)(-1925923003 >>> 15);
					ds[4] = (byte)(227345074 >>> 21);
					ds[5] = (byte)(407195037 >>> 5);
					ds[6] = (byte)(-1022501365 >>> 19);
					ds[7] = (byte)(1766575504 >>> 14);
					ds[8] = (byte)(554951513 >>> 4);
					ds[9] = (byte)(779385521 >>> 24);
					ds[10] = (byte)(-1202953852 >>> 3);
					return new String(ds);
				}
			}.toString());
			Joiners_Get.setHeaders(Header);
			Map1 = new HashMap<>();
			Map1.put("type", "getdata");
			// The "Id" extra names the match whose joiners are asked for; "type" and "match_type"
			// are fixed values.
			Map1.put("id", getIntent().getStringExtra("Id"));
			Map1.put("match_type", "freefire");
			Joiners_Get.setParams(Map1, 0);
			// The joiners reply goes to _Joiners_Get_request_listener; the script name is appended
			// to the stored base URL.
			Joiners_Get.startRequestNetwork("POST", Api.getString("Api", "").concat("joiners.php"), "", _Joiners_Get_request_listener);
			Header.clear();
			Map1.clear();
			// The rules request sends no parameters of its own; the listener chooses which rules
			// text to show.
			Rules_Get.startRequestNetwork("GET", Api.getString("Api", "").concat("rules.php"), "", _Rules_Get_request_listener);
		}
		Scroll.setVerticalScrollBarEnabled(false);
		DxM_Joiners.setVerticalScrollBarEnabled(false);
		// This adapter wraps ListMap1 as it stands at this moment. The joiners listener later
		// installs its own adapter with the parsed list.
		DxM_Joiners.setAdapter(new DxM_JoinersAdapter(ListMap1));
		DxM_Joiners.setLayoutManager(new LinearLayoutManager(this));
		// One white drawable object with 20 px corners is set as the background of all eight
		// containers. A change to its colour or radius therefore shows on every one of them.
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor("#FFFFFF"));
		drawable.setCornerRadius(20);
		Bg4.setBackground(drawable);
		Bg5.setBackground(drawable);
		Bg6.setBackground(drawable);
		Bg7.setBackground(drawable);
		Bg8.setBackground(drawable);
		Bg10.setBackground(drawable);
		Bg13.setBackground(drawable);
		Bg14.setBackground(drawable);
		// A separate blue drawable with 24 px corners is used for Bg12 alone.
		GradientDrawable d = new GradientDrawable();
		d.setColor(Color.parseColor("#007AFF"));
		d.setCornerRadius(24);
		Bg12.setBackground(d);
		Num = 15;
		Title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv7.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv14.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv9.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Rules.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv11.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Type.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv4.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv2.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Version.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv3.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Map.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv4.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Entry.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv5.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Fee.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv6.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv12.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Prize.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv13.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Kill.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		// setTextSize with a bare number uses sp, so these dash rows render at 8 sp.
		Margin2.setTextSize(8);
		Margin3.setTextSize(8);
		android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int screenWidth = displayMetrics.widthPixels;
		TextView[] dashSliders = {Margin2, Margin3};
		for (TextView dash : dashSliders) {
			// A missing view is skipped instead of being measured.
			if (dash == null) continue;
			StringBuilder dashText = new StringBuilder();
			// Chunks of "- - - " are appended until the row's natural width reaches the screen
			// width. measure(0, 0) measures without a width limit. With 30 px chunks on a 1080 px
			// screen, the loop stops after 36 chunks, at exactly 1080 px. The do-while always adds
			// at least one chunk.
			do {
				dashText.append("- - - ");
				dash.setText(dashText.toString());
				dash.measure(0, 0);
				} while (dash.getMeasuredWidth() < screenWidth);
			// Single-line mode keeps the slightly too long dash text from wrapping onto a second
			// row.
			dash.setSingleLine(true);
		}
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	/**
	 * onStart also runs each time the user comes back to this screen. So after the "Join" key has
	 * been written elsewhere, the screen closes as soon as it is shown again. The key is not
	 * removed here.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (Finish.contains("Join")) {
			finish();
			overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
		}
	}
	
	/**
	 * The "Entry Fee", "Match Time", "Total Prize" and "Per Kill" extras must be present, since
	 * methods are called on their values. The fee is parsed as a double: "0" or "0.00" gives
	 * "Free", and "20" gives "Paid". Amounts are shown with a taka sign in front, and every "Time:
	 * " is removed from the time text.
	 */
	public void _GetMatchesDetails() {
		Title.setText(getIntent().getStringExtra("Match Title"));
		Type.setText(getIntent().getStringExtra("Entry Type"));
		Version.setText(getIntent().getStringExtra("Version"));
		Map.setText(getIntent().getStringExtra("Play Map"));
		Fee.setText("৳".concat(getIntent().getStringExtra("Entry Fee")));
		Time.setText(getIntent().getStringExtra("Match Time").replace("Time: ", ""));
		if (Double.parseDouble(getIntent().getStringExtra("Entry Fee")) == 0) {
			Entry.setText("Free");
		}
		else {
			Entry.setText("Paid");
		}
		Prize.setText("৳".concat(getIntent().getStringExtra("Total Prize")));
		Kill.setText("৳".concat(getIntent().getStringExtra("Per Kill")));
	}
	
	/**
	 * Shows one row per map in the given list, with a 1-based position number and the "name"
	 * value.
	 */
	public class DxM_JoinersAdapter extends RecyclerView.Adapter<DxM_JoinersAdapter.ViewHolder> {
		
		/**
		 * The list reference is kept as given, not copied, so what the adapter shows is whatever
		 * that list holds.
		 */
		ArrayList<HashMap<String, Object>> _data;
		
		public DxM_JoinersAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _i) {
			LayoutInflater _inflater = getLayoutInflater();
			// The row is inflated without a parent, which drops the root's layout params. Full
			// width and wrap-content height are therefore set explicitly.
			View _v = _inflater.inflate(R.layout.joiners, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final TextView Position = _view.findViewById(R.id.Position);
			final TextView Name = _view.findViewById(R.id.Name);
			
			Position.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Name.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			// The adapter position is zero-based, so the first row shows "1".
			Position.setText(String.valueOf(_position + 1));
			// Every row map must contain a "name" key; its value is shown through toString.
			Name.setText(_data.get(_position).get("name").toString());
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
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// The coordinates are relative to the window that holds the view, not to the screen.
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
