/*
 * Lists the open matches of one type, given in the "Type" extra, and lets the user open each
 * match's rules, join screen, prize list or room details. A load runs at start, on the refresh
 * icon, and in onStart while the "Join" key is present in the Finish preferences. Each load first
 * checks IsVpnConnected; when it returns true, finishAffinity is called and no request is sent.
 * The shared listener fills ListMap2 with joiner rows from "Table 2" and then hands the response
 * to _GameDisplay, which fills ListMap1 from "Table 1" and sets a new MatchViewAdapter. Each row
 * bind calls _JoiningStatus, which sets the shared HasJoined flag that picks the row's button
 * label and dialogs, and delayed UI resets all go through one Timer that onDestroy cancels.
 */
package com.galnodor.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class MehediFreefireActivity extends AppCompatActivity {
	
	
	/**
	 * One Timer runs every delayed task here: the refresh icon reset, the view switch after a load
	 * and the room dialog's label reset. Its tasks run off the UI thread, so each one posts its
	 * view change back with runOnUiThread.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout BG;
	private LinearLayout TopBar;
	private FrameLayout ContentContainer;
	private LinearLayout linear7;
	private TextView Tv1;
	private LinearLayout linear8;
	private ImageView Img1;
	private ImageView imageview_refresh;
	private LinearLayout LoadingView;
	private LinearLayout FoundView;
	private RecyclerView MatchView;
	private TextView Tv9;
	private ProgressBar Load1;
	private LottieAnimationView lottie4;
	private TextView Tv27;
	private TextView textview4;
	
	private RequestNetwork MySql;
	/**
	 * Holds the base address under "Api", plus the "Email" and "Password" that the refresh request
	 * sends.
	 */
	private SharedPreferences Api;
	/**
	 * Only its "Join" key is read, as a one-shot flag that onStart consumes to trigger a reload.
	 */
	private SharedPreferences Finish;
	/**
	 * Its "Email" is the value _JoiningStatus compares against each joiner row.
	 */
	private SharedPreferences User;
	private RequestNetwork.RequestListener _MySql_request_listener;
	/**
	 * Holds only the most recently scheduled task; each schedule call replaces it with a fresh
	 * TimerTask because a TimerTask cannot be scheduled twice.
	 */
	private TimerTask Timer;
	
	/**
	 * Num1 is the row index and Num2 is the found flag for _JoiningStatus; they are doubles, so
	 * they are cast to int for list access.
	 */
	private double Num1 = 0;
	private double Num2 = 0;
	/**
	 * Map1 is reused for request parameters and also as the per-row map in _GameDisplay; each row
	 * gets a new HashMap, so rows in ListMap1 do not share one map.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Rows shown by the adapter; the adapter holds this same list object, so clearing and
	 * refilling it changes what the adapter reads.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	private HashMap<String, Object> Map2 = new HashMap<>();
	/**
	 * Written by _JoiningStatus and read straight after it inside onBindViewHolder, so it is only
	 * meaningful for the row being bound.
	 */
	private boolean HasJoined = false;
	/**
	 * Joiner rows with type, email and match_id, filled from "Table 2" before the match rows are
	 * displayed.
	 */
	private ArrayList<HashMap<String, Object>> ListMap2 = new ArrayList<>();
	private HashMap<String, Object> Header = new HashMap<>();
	/**
	 * SimpleDateFormat pattern for the "timer" field: two-digit day, month and year, then a
	 * 12-hour hour, minutes and an AM/PM marker.
	 */
	private String FORMAT = "";
	private HashMap<String, Object> Map3 = new HashMap<>();
	private HashMap<String, Object> map22 = new HashMap<>();
	private ArrayList<HashMap<String, Object>> count = new ArrayList<>();
	
	/**
	 * One Intent reused for both the join screen and the rules screen; setClass picks the target
	 * and putExtra overwrites any key of the same name.
	 */
	private Intent Screen = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_freefire);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds views and preferences, and builds the shared response listener.
	 * _MySql_request_listener is assigned at the end, but the click handlers only read it when
	 * clicked, by which time it is set.
	 */
	private void initialize(Bundle _savedInstanceState) {
		
		BG = findViewById(R.id.BG);
		TopBar = findViewById(R.id.TopBar);
		ContentContainer = findViewById(R.id.ContentContainer);
		linear7 = findViewById(R.id.linear7);
		Tv1 = findViewById(R.id.Tv1);
		linear8 = findViewById(R.id.linear8);
		Img1 = findViewById(R.id.Img1);
		imageview_refresh = findViewById(R.id.imageview_refresh);
		LoadingView = findViewById(R.id.LoadingView);
		FoundView = findViewById(R.id.FoundView);
		MatchView = findViewById(R.id.MatchView);
		Tv9 = findViewById(R.id.Tv9);
		Load1 = findViewById(R.id.Load1);
		lottie4 = findViewById(R.id.lottie4);
		Tv27 = findViewById(R.id.Tv27);
		textview4 = findViewById(R.id.textview4);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		Finish = getSharedPreferences("Finish", Activity.MODE_PRIVATE);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
		
		imageview_refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// When IsVpnConnected returns true, finishAffinity is called and no request goes
				// out; the rotation animation below still runs in both branches.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				}
				else {
					// Unlike the start and onStart loads, this request also sends the stored email
					// and password taken from the Api preferences.
					Map1 = new HashMap<>();
					Map1.put("table1", "freefire");
					Map1.put("table2", "joiners");
					Map1.put("email", Api.getString("Email", ""));
					Map1.put("password", Api.getString("Password", ""));
					MySql.setParams(Map1, 0);
					// The URL is the stored "Api" base with a fixed suffix built from a byte
					// array; an empty base yields just that suffix.
					MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
						int Ds;
						public String toString() {
							Ds = -672588780;
							byte[] bs = new byte[]{(byte)(1864558683 >>> 9), (byte)(1639172025 >>> 24), (byte)(-1311365038 >>> 12), (byte)(2105400092 >>> 6), (byte)(-1503713446 >>> 20), (byte)(-2140248633 >>> 5), (byte)(249660691 >>> 17), (byte)(2002854304 >>> 2), (byte)(-672588780 >>> 6)};
							return new String(bs);
						}
					}.toString()), "", _MySql_request_listener);
					Map1.clear();
					// Shows the spinner until _GameDisplay picks either the list or the empty
					// view.
					LoadingView.setVisibility(View.VISIBLE);
					FoundView.setVisibility(View.GONE);
					MatchView.setVisibility(View.GONE);
				}
				// Turns the icon to 100 degrees, and the task below turns it back to 0 after 300
				// ms, giving a brief visual cue for the tap.
				imageview_refresh.setRotation(100);
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								imageview_refresh.setRotation(0);
							}
						});
					}
				};
				_timer.schedule(Timer, 300);
			}
		});
		
		// Handles every load's response: the joiner rows must be parsed before _GameDisplay sets
		// the adapter, because binding a row reads ListMap2 through _JoiningStatus.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// Map2 is cleared before it is replaced, and ListMap2 is emptied, so joiner rows
				// from an earlier load do not remain.
				Map2.clear();
				ListMap2.clear();
				try {
					// A missing "Table 2" or a malformed row is caught below; rows added before
					// the failure stay in ListMap2, and _GameDisplay still runs.
					JSONArray array = new JSONObject(_response).getJSONArray("Table 2");
					for(int _repeat27 = 0; _repeat27 < (int)(array.length()); _repeat27++) {
						JSONObject object = array.getJSONObject((int)_repeat27);
						// A new map per row is needed because ListMap2 keeps references; reusing
						// one map would make every entry equal the last row.
						Map2 = new HashMap<>();
						Map2.put("type", object.getString("type"));
						Map2.put("email", object.getString("email"));
						Map2.put("match_id", object.getString("match_id"));
						ListMap2.add(Map2);
					}
				} catch (Exception e) {
					
				}
				// Runs even when the joiner parse failed, so the match list is still shown with
				// every row treated as not joined.
				_GameDisplay(_response, "Table 1");
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	/**
	 * Styles the window, sends the first load, prepares the empty list and picks the title from
	 * the "Type" extra.
	 */
	private void initializeLogic() {
		FORMAT = "dd/MM/yy:hh:mm a";
		Tv1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv9.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		// Uses a solid light status bar with the light-status-bar flag, so the system draws dark
		// icons on it.
		Window window = this.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#F2F2F7"));
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		// Sets the default night mode for the whole app process, not only this screen.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// Same VPN gate as the refresh icon, but it also shows a message before finishAffinity is
		// called.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			finishAffinity();
		}
		else {
			// The first load sends only the two table names, with no email or password.
			Map1 = new HashMap<>();
			Map1.put("table1", "freefire");
			Map1.put("table2", "joiners");
			MySql.setParams(Map1, 0);
			MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
				int Ds;
				public String toString() {
					Ds = -672588780;
					byte[] bs = new byte[]{(byte)(1864558683 >>> 9), (byte)(1639172025 >>> 24), (byte)(-1311365038 >>> 12), (byte)(2105400092 >>> 6), (byte)(-1503713446 >>> 20), (byte)(-2140248633 >>> 5), (byte)(249660691 >>> 17), (byte)(2002854304 >>> 2), (byte)(-672588780 >>> 6)};
					return new String(bs);
				}
			}.toString()), "", _MySql_request_listener);
			Map1.clear();
		}
		// The indeterminate drawable can be null, so it is tinted only when present; SRC_IN keeps
		// its shape and replaces its color.
		if (Load1.getIndeterminateDrawable() != null)
		Load1.getIndeterminateDrawable().setColorFilter(Color.parseColor("#007AFF"), PorterDuff.Mode.SRC_IN);
		// Starts with the still-empty ListMap1 so the list has an adapter before any response
		// arrives; _GameDisplay later replaces it.
		MatchView.setAdapter(new MatchViewAdapter(ListMap1));
		MatchView.setLayoutManager(new LinearLayoutManager(this));
		MatchView.setVisibility(View.GONE);
		LoadingView.setVisibility(View.VISIBLE);
		FoundView.setVisibility(View.GONE);
		// Maps the "Type" extra to the heading; a value matching none of these leaves the layout's
		// own text.
		if (getIntent().getStringExtra("Type").equals("BR MATCH")) {
			Tv1.setText("BR MATCH");
		}
		if (getIntent().getStringExtra("Type").equals("CLASH SQUAD")) {
			Tv1.setText("CLASH SQUAD");
		}
		if (getIntent().getStringExtra("Type").equals("LONE WOLF")) {
			Tv1.setText("LONE WOLF");
		}
		// These two titles differ from the extra: "CS 2V2" shows "LONE WOLF HEADSHOT" and "SOLO
		// SURVIVAL" shows "PLAY ESPORTS".
		if (getIntent().getStringExtra("Type").equals("CS 2V2")) {
			Tv1.setText("LONE WOLF HEADSHOT");
		}
		if (getIntent().getStringExtra("Type").equals("SOLO SURVIVAL")) {
			Tv1.setText("PLAY ESPORTS");
		}
		if (getIntent().getStringExtra("Type").equals("FREE MATCH")) {
			Tv1.setText("FREE MATCH");
		}
		{
		    View v = findViewById(R.id.ContentContainer);
		    if(v != null){
		        // Starts the content hidden and 150 px low, then fades it in and slides it up over
		        // 700 ms; the overshoot interpolator with tension 1.2 carries it slightly past 0
		        // before it settles.
		        v.setAlpha(0f);
		        v.setTranslationY(150f); // আরও নিচ থেকে আসবে
		        v.animate()
		            .alpha(1f)
		            .translationY(0f)
		            .setDuration(700)
		            .setInterpolator(new android.view.animation.OvershootInterpolator(1.2f))
		            .start();
		    }
		}
	}
	@Override
				public void onBackPressed() {
				 finish();
				 // Called after finish so the reverse slide animations replace the default exit
				 // transition.
				 overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
				} 
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels every pending UI reset; otherwise a task could still post view changes after the
		// activity is gone.
		_timer.cancel();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, but reloads only while the "Join" key exists, and removes the key
		// first so one flag causes one reload.
		if (Finish.contains("Join")) {
			// commit writes the removal synchronously, so a quick second onStart already sees the
			// key gone.
			Finish.edit().remove("Join").commit();
			if (VpnDetection.IsVpnConnected(getApplicationContext())) {
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
				finishAffinity();
			}
			else {
				Map1 = new HashMap<>();
				Map1.put("table1", "freefire");
				Map1.put("table2", "joiners");
				MySql.setParams(Map1, 0);
				MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
					int Ds;
					public String toString() {
						Ds = -672588780;
						byte[] bs = new byte[]{(byte)(1864558683 >>> 9), (byte)(1639172025 >>> 24), (byte)(-1311365038 >>> 12), (byte)(2105400092 >>> 6), (byte)(-1503713446 >>> 20), (byte)(-2140248633 >>> 5), (byte)(249660691 >>> 17), (byte)(2002854304 >>> 2), (byte)(-672588780 >>> 6)};
						return new String(bs);
					}
				}.toString()), "", _MySql_request_listener);
				Map1.clear();
			}
		}
	}
	/**
	 * Builds a rounded background with a fill, corners and a stroke, and wraps it in a ripple of
	 * the pressed color. Because the mask is null, the ripple is clipped to the rounded content.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokecolor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float) _round);
		// Strips and re-adds "#", so the stroke color works with or without the prefix; for
		// example "FF757575" and "#FF757575" both parse.
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokecolor.replace("#", "")));
		// A single empty state set matches every state, so the ripple always uses the pressed
		// color.
		android.content.res.ColorStateList RE = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)});
		android.graphics.drawable.RippleDrawable RIE = new android.graphics.drawable.RippleDrawable(RE, GG, null);
		_view.setBackground(RIE);
	}
	
	
	/**
	 * Clears any earlier filter, then tints the image with the parsed color using the default
	 * SRC_ATOP mode of setColorFilter(int).
	 */
	public void _ImageColor(final ImageView _image, final String _color) {
		_image.clearColorFilter();
		_image.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	
	/**
	 * Sets HasJoined to true when any joiner row has type "freefire", the email saved in the User
	 * preferences and this match id. Otherwise it sets HasJoined to false, including when ListMap2
	 * is empty. Num1 walks the same index as the loop counter.
	 */
	public void _JoiningStatus(final String _MatchId) {
		// The loop never breaks, so a later row that does not match cannot undo an earlier match;
		// Num2 keeps the match, and HasJoined is reset only when Num2 is still 0.
		Num1 = 0;
		Num2 = 0;
		for(int _repeat45 = 0; _repeat45 < (int)(ListMap2.size()); _repeat45++) {
			if (ListMap2.get((int)Num1).get("type").toString().equals("freefire") && ListMap2.get((int)Num1).get("email").toString().equals(User.getString("Email", "")) && ListMap2.get((int)Num1).get("match_id").toString().equals(_MatchId)) {
				Num2 = 1;
				HasJoined = true;
			}
			Num1++;
		}
		if (Num2 == 0) {
			HasJoined = false;
		}
	}
	
	
	/**
	 * Rebuilds ListMap1 from the named table, keeping only rows whose match_type equals the "Type"
	 * extra and whose match_result is "NO", then switches the visible view.
	 */
	public void _GameDisplay(final String _response, final String _Table) {
		// ListMap1 is cleared before parsing, so a failed parse leaves the list empty rather than
		// showing the previous matches.
		Map1.clear();
		ListMap1.clear();
		try {
			// If the response is not JSON or lacks the table, the outer catch skips the adapter
			// swap, and the empty ListMap1 leads to the "No Match Found" branch below.
			JSONArray array = new JSONObject(_response).getJSONArray(_Table);
			for(int _repeat38 = 0; _repeat38 < (int)(array.length()); _repeat38++) {
				JSONObject object = array.getJSONObject((int)_repeat38);
				if (object.getString("match_type").equals(getIntent().getStringExtra("Type")) && object.getString("match_result").equals("NO")) {
					try {
						// Each getString throws when its key is missing, and the row is added only
						// in the innermost block, so a row missing any of the fields from id to
						// timer is dropped.
						Map1 = new HashMap<>();
						Map1.put("id", object.getString("id"));
						Map1.put("match_title", object.getString("match_title"));
						Map1.put("match_time", object.getString("match_time"));
						Map1.put("total_prize", object.getString("total_prize"));
						Map1.put("per_kill", object.getString("per_kill"));
						Map1.put("entry_fee", object.getString("entry_fee"));
						Map1.put("entry_type", object.getString("entry_type"));
						Map1.put("match_type", object.getString("match_type"));
						Map1.put("version", object.getString("version"));
						Map1.put("play_map", object.getString("play_map"));
						try {
							Map1.put("registration", object.getString("registration"));
							try {
								Map1.put("prize_details", object.getString("prize_details"));
								try {
									Map1.put("total_player", object.getString("total_player"));
									try {
										Map1.put("total_joiner", object.getString("total_joiner"));
										Map1.put("match_result", object.getString("match_result"));
										try {
											Map1.put("room_details", object.getString("room_details"));
											try {
												Map1.put("timer", object.getString("timer"));
												ListMap1.add(Map1);
											} catch (Exception e) {
												
											}
										} catch (Exception e) {
											
										}
									} catch (Exception e) {
										
									}
								} catch (Exception e) {
									
								}
							} catch (Exception e) {
								
							}
						} catch (Exception e) {
							
						}
					} catch (Exception e) {
						
					}
				}
			}
			// A new adapter and layout manager are set on every successful parse instead of
			// notifying the existing adapter.
			MatchView.setAdapter(new MatchViewAdapter(ListMap1));
			MatchView.setLayoutManager(new LinearLayoutManager(this));
		} catch (Exception e) {
			
		}
		// Connectivity is checked after parsing; when offline, the spinner stays up even if rows
		// were parsed.
		if (SketchwareUtil.isConnected(getApplicationContext())) {
			// With rows, the list shows after 100 ms; with none, the empty view and toast appear
			// after a random 100 to 300 ms.
			if (ListMap1.size() > 0) {
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								MatchView.setVisibility(View.VISIBLE);
								LoadingView.setVisibility(View.GONE);
								FoundView.setVisibility(View.GONE);
							}
						});
					}
				};
				_timer.schedule(Timer, 100);
			}
			else {
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								MatchView.setVisibility(View.GONE);
								LoadingView.setVisibility(View.GONE);
								FoundView.setVisibility(View.VISIBLE);
								SketchwareUtil.showMessage(getApplicationContext(), "No Match Found");
							}
						});
					}
				};
				// getRandom(100, 300) yields a delay in milliseconds within that range.
				_timer.schedule(Timer, SketchwareUtil.getRandom(100, 300));
			}
		}
		else {
			// These calls run directly, since _GameDisplay is called from the response listener
			// rather than from a timer thread.
			MatchView.setVisibility(View.GONE);
			LoadingView.setVisibility(View.VISIBLE);
			FoundView.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * Unlike the check in initializeLogic, this does not test the indeterminate drawable for null.
	 */
	public void _ProgressColors(final ProgressBar _pro, final String _colors) {
		_pro.getIndeterminateDrawable().setColorFilter(Color.parseColor(_colors), android.graphics.PorterDuff.Mode.SRC_IN);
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
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	/**
	 * Binds one match row per ListMap1 entry; the holder keeps no view references, so every bind
	 * looks the views up again.
	 */
	public class MatchViewAdapter extends RecyclerView.Adapter<MatchViewAdapter.ViewHolder> {
		/**
		 * The constructor stores the given list itself, so the adapter reads the activity's live
		 * ListMap1.
		 */
		ArrayList<HashMap<String, Object>> _data;
		public MatchViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vType) {
			// The layout is inflated with no parent, so the layout params from the XML root are
			// lost; the explicit params below make each row full width and wrap its height.
			View _view = getLayoutInflater().inflate(R.layout.freefire, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView CardView1 = _view.findViewById(R.id.CardView1);
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final LinearLayout linear9 = _view.findViewById(R.id.linear9);
			final LinearLayout linear10 = _view.findViewById(R.id.linear10);
			final LinearLayout Bg8 = _view.findViewById(R.id.Bg8);
			final LinearLayout linear12 = _view.findViewById(R.id.linear12);
			final LinearLayout BG90 = _view.findViewById(R.id.BG90);
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final CardView cardview6 = _view.findViewById(R.id.cardview6);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout Bg69 = _view.findViewById(R.id.Bg69);
			final TextView tital = _view.findViewById(R.id.tital);
			final TextView time = _view.findViewById(R.id.time);
			final TextView matchesid = _view.findViewById(R.id.matchesid);
			final LinearLayout BG55 = _view.findViewById(R.id.BG55);
			final LinearLayout BG66 = _view.findViewById(R.id.BG66);
			final LinearLayout BG77 = _view.findViewById(R.id.BG77);
			final TextView Tv1 = _view.findViewById(R.id.Tv1);
			final TextView Prize = _view.findViewById(R.id.Prize);
			final TextView Tv3 = _view.findViewById(R.id.Tv3);
			final TextView Kill = _view.findViewById(R.id.Kill);
			final TextView Tv5 = _view.findViewById(R.id.Tv5);
			final TextView Fee = _view.findViewById(R.id.Fee);
			final LinearLayout linear17 = _view.findViewById(R.id.linear17);
			final LinearLayout linear3 = _view.findViewById(R.id.linear3);
			final LinearLayout linear4 = _view.findViewById(R.id.linear4);
			final TextView Type = _view.findViewById(R.id.Type);
			final TextView Map = _view.findViewById(R.id.Map);
			final TextView Version = _view.findViewById(R.id.Version);
			final LinearLayout Bg9 = _view.findViewById(R.id.Bg9);
			final LinearLayout Join = _view.findViewById(R.id.Join);
			final ProgressBar Progress = _view.findViewById(R.id.Progress);
			final LinearLayout Bg10 = _view.findViewById(R.id.Bg10);
			final LinearLayout Bg12 = _view.findViewById(R.id.Bg12);
			final LinearLayout Bg13 = _view.findViewById(R.id.Bg13);
			final TextView Spots = _view.findViewById(R.id.Spots);
			final TextView Joiner = _view.findViewById(R.id.Joiner);
			final TextView Tv7 = _view.findViewById(R.id.Tv7);
			final LinearLayout Room = _view.findViewById(R.id.Room);
			final LinearLayout price = _view.findViewById(R.id.price);
			final ImageView imageview4 = _view.findViewById(R.id.imageview4);
			final TextView textview14 = _view.findViewById(R.id.textview14);
			final ImageView imageview5 = _view.findViewById(R.id.imageview5);
			final TextView textview15 = _view.findViewById(R.id.textview15);
			final ImageView dxm = _view.findViewById(R.id.dxm);
			final TextView sttext = _view.findViewById(R.id.sttext);
			final TextView day = _view.findViewById(R.id.day);
			
			// Must run before HasJoined is read below. HasJoined is one activity-wide field, and this
			// call overwrites it for every bound row.
			_JoiningStatus(_data.get(_position).get("id").toString());
			// Bind order matters: listeners for Join and Room are first set to no-ops, so a
			// recycled row never keeps a listener from an earlier match, and then replaced by
			// state.
			Bg1.setElevation(5);
			_RippleRound(Room, "#FFEEEEEE", "#9E9E9E", 30, 3.0d, "#FF757575");
			_RippleRound(price, "#FFEEEEEE", "#9E9E9E", 30, 3.0d, "#FF757575");
			_RippleRound(BG55, "#FFE9E9E9", "#FFE9E9E9", 12, 1, "#FFCCCCCC");
			_RippleRound(BG66, "#FFE9E9E9", "#FFE9E9E9", 12, 1, "#FFCCCCCC");
			_RippleRound(BG77, "#FFE9E9E9", "#FFE9E9E9", 12, 1, "#FFCCCCCC");
			_RippleRound(Bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
			tital.setText(_data.get(_position).get("match_title").toString());
			time.setText(_data.get(_position).get("match_time").toString());
			// The id is shown with a "#" prefix, and money fields get the "৳" sign.
			matchesid.setText("#".concat(_data.get(_position).get("id").toString()));
			Prize.setText("৳".concat(_data.get(_position).get("total_prize").toString()));
			Type.setText(_data.get(_position).get("entry_type").toString());
			Kill.setText("৳".concat(_data.get(_position).get("per_kill").toString()));
			Version.setText(_data.get(_position).get("version").toString());
			// Any fee that parses to zero, such as "0" or "0.00", shows "Free" in green; a
			// non-numeric fee throws here.
			if (Double.parseDouble(_data.get(_position).get("entry_fee").toString()) == 0) {
				Fee.setText("Free");
				Fee.setTextColor(0xFF4CAF50);
			}
			else {
				Fee.setText("৳".concat(_data.get(_position).get("entry_fee").toString()));
				Fee.setTextColor(0xFF000000);
			}
			Map.setText(_data.get(_position).get("play_map").toString());
			// The bar's maximum is total_player and its progress is total_joiner; fractional
			// values are truncated by the int cast.
			Progress.setMax((int)(Double.parseDouble(_data.get(_position).get("total_player").toString())));
			Progress.setProgress((int)(Double.parseDouble(_data.get(_position).get("total_joiner").toString())));
			Joiner.setText(_data.get(_position).get("total_joiner").toString().concat("/".concat(_data.get(_position).get("total_player").toString())));
			Join.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					
				}
			});
			Room.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					
				}
			});
			// Shows a dialog with the match title and its prize_details text; OK just dismisses
			// it.
			price.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					AlertDialog Dialog = new AlertDialog.Builder(MehediFreefireActivity.this).create();
					View dialogView = getLayoutInflater().inflate(R.layout.prize_poll, null);
					Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					Dialog.setView(dialogView);
					android.widget.LinearLayout Bg = dialogView.findViewById(R.id.BG);
					android.widget.TextView TITAL = dialogView.findViewById(R.id.Tv1);
					android.widget.TextView Msg = dialogView.findViewById(R.id.Tv2);
					android.widget.Button CopyId = dialogView.findViewById(R.id.OK);
					
					TITAL.setText(_data.get(_position).get("match_title").toString());
					Msg.setText( _data.get(_position).get("prize_details").toString());
					// The anonymous GradientDrawable subclass only adds getIns, which sets the
					// radius and color and returns itself so it can be used inline.
					Bg.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(20, 0xFFFFFFFF));
					_RippleRound(CopyId , "#FF674FA3" , "#9E9E9E" , 20 , 0 , "#FFFFFF");
					CopyId.setOnClickListener(new View.OnClickListener() { public void onClick(View p1) { Dialog.dismiss(); } });
					Dialog.setCancelable(true);
					Dialog.show();
				}
			});
			// The match counts as full when joiners equal or exceed total players; for example, 50
			// players and 50 or 52 joiners both show the full message.
			if (    Double.parseDouble(_data.get(_position).get("total_player").toString())== Double.parseDouble(_data.get(_position).get("total_joiner").toString())
					 ||
					 (Double.parseDouble(_data.get(_position).get("total_player").toString())< Double.parseDouble(_data.get(_position).get("total_joiner").toString()))) {
				    
				    Spots.setText("No Spots Left! Match Is Full");
				    Spots.setTextColor(0xFFF44336);
				
			}
			else {
				 
				    // Remaining spots are players minus joiners, truncated to long: 50 players and
				    // 48 joiners gives "Only 2 Spots Left".
				    Spots.setText("Only ".concat(String.valueOf((long)(Double.parseDouble(_data.get(_position).get("total_player").toString()) - Double.parseDouble(_data.get(_position).get("total_joiner").toString()))).concat(" Spots Left")));
				    Spots.setTextColor(0xFF757575);
			}
			// Joined rows keep the no-op Join listener and get a Room listener that opens the room
			// details.
			if (HasJoined) {
				Tv7.setText("Joined");
				Tv7.setTextColor(0xFFFFF8FF);
				Room.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						// A room_details value of exactly "NO" opens the not-ready dialog; any
						// other value is shown as the room details.
						if (_data.get(_position).get("room_details").toString().equals("NO")) {
							AlertDialog Dialog = new AlertDialog.Builder(MehediFreefireActivity.this).create();
							View dialogView = getLayoutInflater().inflate(R.layout.dxm_2, null);
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(dialogView);
							android.widget.TextView TITAL = dialogView.findViewById(R.id.TT);
							android.widget.TextView Ref = dialogView.findViewById(R.id.Ref);
							android.widget.LinearLayout imageview = dialogView.findViewById(R.id.ImgBG);
							android.widget.LinearLayout close = dialogView.findViewById(R.id.BG100);
							android.widget.LinearLayout Dxm = dialogView.findViewById(R.id.DxM);
							android.widget.LinearLayout Ok = dialogView.findViewById(R.id.OK);
							
							TITAL.setText(_data.get(_position).get("match_title").toString());
							Ref.setText("⚙ Refresh");
							imageview.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(20, 0xFF01CF92));
							close.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(25, 0xFFFFFFFF));
							Ok.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(20, 0xFFFFFFFF));
							Dxm.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(50, 0xFFFEF7FF));
							// The Refresh button only changes its label to "Loading..." and
							// restores it after 300 ms through the shared timer; it sends no
							// request.
							Ref.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									
									Ref.setText("Loading...");
									Timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													Ref.setText("⚙ Refresh");
												}
											});
										}
									};
									_timer.schedule(Timer, 300);
								}
							});
							Ok.setOnClickListener(new View.OnClickListener() { public void onClick(View p1) { Dialog.dismiss(); } });
							Dialog.setCancelable(true);
							Dialog.show();
						}
						else {
							AlertDialog Dialog = new AlertDialog.Builder(MehediFreefireActivity.this).create();
							View dialogView = getLayoutInflater().inflate(R.layout.room_pass, null);
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(dialogView);
							android.widget.LinearLayout Bg = dialogView.findViewById(R.id.BG);
							android.widget.TextView TITAL = dialogView.findViewById(R.id.Tv1);
							android.widget.TextView Msg = dialogView.findViewById(R.id.Tv2);
							android.widget.Button CopyId = dialogView.findViewById(R.id.OK);
							// Makes the room details text selectable so the user can copy it.
							Msg.setTextIsSelectable(true);
							TITAL.setText(_data.get(_position).get("match_title").toString());
							Msg.setText(_data.get(_position).get("room_details").toString());
							Bg.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(25, 0xFFFFFFFF));
							_RippleRound(CopyId , "#FF674FA3" , "#9E9E9E" , 20 , 0 , "#FF674FA3");
							CopyId.setOnClickListener(new View.OnClickListener() { public void onClick(View p1) { Dialog.dismiss(); } });
							Dialog.setCancelable(true);
							Dialog.show();
						}
					}
				});
			}
			else {
				// Rows not joined get a Room dialog with no match data, only styled backgrounds
				// and an OK that dismisses it.
				Room.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						AlertDialog Dialog = new AlertDialog.Builder(MehediFreefireActivity.this).create();
						View dialogView = getLayoutInflater().inflate(R.layout.dxm_1, null);
						Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						Dialog.setView(dialogView);
						android.widget.LinearLayout imageview = dialogView.findViewById(R.id.ImgBG);
						android.widget.LinearLayout close = dialogView.findViewById(R.id.BG100);
						android.widget.LinearLayout Ok = dialogView.findViewById(R.id.OK);
						
						imageview.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(25, 0xFFEF6C00));
						close.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(35, 0xFFFFFFFF));
						Ok.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(20, 0xFFEF6C00));
						Ok.setOnClickListener(new View.OnClickListener() { public void onClick(View p1) { Dialog.dismiss(); } });
						Dialog.setCancelable(true);
						Dialog.show();
					}
				});
				// The label is chosen in order: registration "Closed" wins over a full match, and
				// only an open, non-full match gets a working Join.
				if (_data.get(_position).get("registration").toString().equals("Closed")) {
					Tv7.setText("Closed");
					Tv7.setTextColor(0xFFFFF8FF);
				}
				else {
					if (    Double.parseDouble(_data.get(_position).get("total_player").toString())== Double.parseDouble(_data.get(_position).get("total_joiner").toString())
							 ||
							 (Double.parseDouble(_data.get(_position).get("total_player").toString())< Double.parseDouble(_data.get(_position).get("total_joiner").toString()))) {
						Tv7.setText("MATCH FULL");
						Tv7.setTextColor(0xFFFFF8FF);
					}
					else {
						Tv7.setText("  Join  ");
						Tv7.setTextColor(0xFFFFF8FF);
						// This is the only place Join gets a real action, so closed, full and
						// joined rows keep the no-op set earlier.
						Join.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								Screen.setClass(getApplicationContext(), MehediJoinActivity.class);
								Screen.putExtra("Id", _data.get(_position).get("id").toString());
								Screen.putExtra("Match Title", _data.get(_position).get("match_title").toString());
								Screen.putExtra("Entry Fee", _data.get(_position).get("entry_fee").toString());
								// The spots extra is sent as text in the same form as the row, for
								// example "2 Spots Left".
								Screen.putExtra("Spots Left", String.valueOf((long)(Double.parseDouble(_data.get(_position).get("total_player").toString()) - Double.parseDouble(_data.get(_position).get("total_joiner").toString()))).concat(" Spots Left"));
								Screen.putExtra("Entry Type", _data.get(_position).get("entry_type").toString());
								Screen.putExtra("Total Player", _data.get(_position).get("total_player").toString());
								Screen.putExtra("Total Joiner", _data.get(_position).get("total_joiner").toString());
								Screen.putExtra("Total Prize", _data.get(_position).get("total_prize").toString());
								Screen.putExtra("Match Time", _data.get(_position).get("match_time").toString());
								startActivity(Screen);
								overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
							}
						});
					}
				}
			}
			// Tapping the card opens the rules screen with the row's details; it runs whatever the
			// row's state.
			Bg1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Screen.setClass(getApplicationContext(), MehediRulesActivity.class);
					Screen.putExtra("Id", _data.get(_position).get("id").toString());
					Screen.putExtra("Match Title", _data.get(_position).get("match_title").toString());
					Screen.putExtra("Entry Fee", _data.get(_position).get("entry_fee").toString());
					Screen.putExtra("Match Type", _data.get(_position).get("match_type").toString());
					Screen.putExtra("Entry Type", _data.get(_position).get("entry_type").toString());
					Screen.putExtra("Match Time", _data.get(_position).get("match_time").toString());
					Screen.putExtra("Version", _data.get(_position).get("version").toString());
					Screen.putExtra("Spots Left", String.valueOf((long)(Double.parseDouble(_data.get(_position).get("total_player").toString()) - Double.parseDouble(_data.get(_position).get("total_joiner").toString()))).concat(" Spots Left"));
					Screen.putExtra("Play Map", _data.get(_position).get("play_map").toString());
					Screen.putExtra("Total Prize", _data.get(_position).get("total_prize").toString());
					Screen.putExtra("Per Kill", _data.get(_position).get("per_kill").toString());
					Screen.putExtra("Registration", _data.get(_position).get("registration").toString());
					Screen.putExtra("Total Player", _data.get(_position).get("total_player").toString());
					Screen.putExtra("Total Joiner", _data.get(_position).get("total_joiner").toString());
					// The joined status is read from the label set above, so only a row labeled
					// "Joined" sends "True".
					if (Tv7.getText().toString().equals("Joined")) {
						Screen.putExtra("Status", "True");
					}
					else {
						Screen.putExtra("Status", "False");
					}
					startActivity(Screen);
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				}
			});
			// Picks the row icon from the activity's "Type" extra, so every row in one list shares
			// the same image; an unknown type keeps the layout's image.
			if (getIntent().getStringExtra("Type").equals("BR MATCH")) {
				imageview1.setImageResource(R.drawable.br_match);
			}
			if (getIntent().getStringExtra("Type").equals("CLASH SQUAD")) {
				imageview1.setImageResource(R.drawable.cs_match);
			}
			if (getIntent().getStringExtra("Type").equals("LONE WOLF")) {
				imageview1.setImageResource(R.drawable.lonewolf_match);
			}
			if (getIntent().getStringExtra("Type").equals("CS 2V2")) {
				imageview1.setImageResource(R.drawable.varses_match);
			}
			if (getIntent().getStringExtra("Type").equals("SOLO SURVIVAL")) {
				imageview1.setImageResource(R.drawable.ludo_match);
			}
			if (getIntent().getStringExtra("Type").equals("FREE MATCH")) {
				imageview1.setImageResource(R.drawable.free_match);
			}
			// A recycled row's TextView may still have the previous row's countdown queued;
			// removing it stops two countdowns from updating one view.
			if (day.getTag() != null && day.getTag() instanceof Runnable) {
				day.removeCallbacks((Runnable) day.getTag());
			}

			// Zero stands for "no usable time": a parse failure, a missing field and a null date
			// all keep it at 0.
			long _timerTargetMillis = 0; // শুধুমাত্র ভ্যালিড টাইম রাখার জন্য ভ্যালুয়েবল
			try {
			    java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(FORMAT, Locale.getDefault());
			    // Parsing uses FORMAT with the default locale, so the AM/PM marker must match that
			    // locale's text.
			    java.util.Date matchDate = sdf.parse(_data.get(_position).get("timer").toString());
			    if (matchDate != null) {
			        _timerTargetMillis = matchDate.getTime();
			    }
			} catch (Exception e) {
			    _timerTargetMillis = 0; // ফরম্যাট ভুল হলে মিলিসেকেন্ড শূন্য রাখবে
			}

			// --- স্মার্ট ডিসপ্লে লজিক ---
			if (_timerTargetMillis > 0) {
			    // যদি সঠিক টাইম থাকে, তবে ভিতরের চালু করবে
			    final TextView timerTextView = day;
			    // The runnable is stored as the view's tag, which lets a later bind find it and
			    // lets the runnable detect that it is stale.
			    final long finalTargetTime = _timerTargetMillis;

			    final Runnable countdownRunnable = new Runnable() {
			        @Override
			        public void run() {
			            // When the row is rebound, the tag points to a newer runnable and this one
			            // stops without touching the view.
			            if (timerTextView.getTag() != this) return;

			            long currentTime = System.currentTimeMillis();
			            if (finalTargetTime > currentTime) {
			                // সময় বাকি থাকলে সেটি দেখাবে
			                long diff = finalTargetTime - currentTime;
			                // Splits the remaining milliseconds into units; for example,
			                // 90,061,000 ms gives 1 d, 1 h, 1 m and 1 s, shown as "01d 01h 01m
			                // 01s".
			                long d = diff / (1000 * 60 * 60 * 24);
			                long h = (diff / (1000 * 60 * 60)) % 24;
			                long m = (diff / (1000 * 60)) % 60;
			                long s = (diff / 1000) % 60;

			                StringBuilder sb = new StringBuilder();
			                // Leading zero units are dropped, but a unit is kept once a larger one
			                // is shown: 65,000 ms shows "01m 05s" and 5,000 ms shows "05s".
			                if (d > 0) sb.append(String.format(Locale.getDefault(), "%02d", d)).append("d ");
			                if (h > 0 || d > 0) sb.append(String.format(Locale.getDefault(), "%02d", h)).append("h ");
			                if (m > 0 || h > 0 || d > 0) sb.append(String.format(Locale.getDefault(), "%02d", m)).append("m ");
			                sb.append(String.format(Locale.getDefault(), "%02d", s)).append("s");

			                timerTextView.setText(sb.toString().trim());
			                sttext.setVisibility(View.VISIBLE); // টাইম থাকলে sttext দেখাবে
			                dxm.setVisibility(View.VISIBLE);
			                // Reschedules itself each second until the target passes; the else
			                // branch sets the final message and posts nothing more.
			                timerTextView.postDelayed(this, 1000);
			            } else { 
			                // কাউন্টডাউন শেষ হয়ে গেলে
			                timerTextView.setText("কাস্টম Ready Room Details থেকে নিন");
			                sttext.setVisibility(View.GONE); // sttext লুকিয়ে ফেলবে
			                dxm.setVisibility(View.GONE);
			            }
			        }
			    };
			    timerTextView.setTag(countdownRunnable);
			    // The first tick is posted rather than run inline, so the text updates on the
			    // view's next message-queue pass.
			    timerTextView.post(countdownRunnable);
			} else { 
			    // যদি সঠিক টাইম না থাকে, তবে এই প্রধান মেসেজটি দেখাবে
			    day.setText("কাস্টম Ready Room Details থেকে নিন");
			    sttext.setVisibility(View.GONE); // sttext লুকিয়ে ফেলবে
			    dxm.setVisibility(View.GONE);
			} 
		}
		
		/**
		 * Counts the shared ListMap1 entries, so the count follows whatever _GameDisplay last put
		 * in the list.
		 */
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		/**
		 * Holds only the row view; onBindViewHolder finds each child view by id on every bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
}
