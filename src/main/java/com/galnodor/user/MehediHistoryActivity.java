/*
 * Shows one screen of a user's transaction history with three tabs: "Add Money", "Match Entry" and
 * "Withdraw". A tab tap marks that tab as selected, shows the loading view and schedules a
 * TimerTask after a short random delay. When the task runs on the UI thread, it POSTs the user's
 * stored email to an endpoint built from the base URL saved in the "Api" preferences. Add Money
 * and Withdraw go through MySql and share one listener, which tells them apart by the request tag.
 * Match Entry goes through Joiners_Get. Each listener drops replies for a tab that is no longer
 * selected, parses the JSON array with Gson and binds it to that tab's RecyclerView, or shows Bg3
 * when there are no rows.
 */
package com.galnodor.user;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MehediHistoryActivity extends AppCompatActivity {
	
	/**
	 * One Timer thread runs every delayed tab load; onDestroy cancels it, and it cannot be reused
	 * after that.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout BG;
	private LinearLayout Bg1;
	private LinearLayout TopBar;
	private LinearLayout linear3;
	private LinearLayout linear10;
	private ImageView imageview5;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
	private View view4;
	private LinearLayout Bg2;
	private LinearLayout LoadingView;
	private LinearLayout Bg3;
	private RecyclerView DxM_Add_History;
	private RecyclerView DxM_Match_Entry;
	private RecyclerView DxM_With_History;
	private LinearLayout linear12;
	private LinearLayout List1;
	private LinearLayout List2;
	private LinearLayout List3;
	private TextView Tv2;
	private TextView Tv3;
	private TextView textview7;
	private LinearLayout linear5;
	private TextView Tv9;
	private ProgressBar Load1;
	private LottieAnimationView Lottie1;
	private LinearLayout FoundView1;
	private LinearLayout linear8;
	private TextView textview3;
	private TextView Tv4;
	private TextView Tv5;
	
	/**
	 * Holds only the most recently scheduled task. A tab tap cancels it before scheduling its own,
	 * so after quick taps on two tabs only the last one sends its request.
	 */
	private TimerTask Timer;
	/** The selected tab; a reply for another tab is dropped. */
	private String Tab = "Add Money";
	private ProgressDialog Progress;
	/**
	 * Sends the Add Money and Withdraw requests, and both report to _MySql_request_listener.
	 */
	private RequestNetwork MySql;
	/**
	 * The "Api" string is used as a prefix, and each request appends its endpoint path to it.
	 */
	private SharedPreferences Api;
	/**
	 * Sends only the Match Entry request, which reports to _Joiners_Get_request_listener.
	 */
	private RequestNetwork Joiners_Get;
	/**
	 * The stored "Email" value is sent as the email parameter of every request.
	 */
	private SharedPreferences User;
	
	/**
	 * Match Entry rows, held in reversed order after each reply; set to null when a reply fails to
	 * parse.
	 */
	private ArrayList<HashMap<String, Object>> ListMap3 = new ArrayList<>();
	/**
	 * Request parameters; each task assigns a fresh map before filling it, so a task never adds to
	 * the map of an earlier request.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Add Money rows as parsed from the latest matching reply.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	/**
	 * Withdraw rows as parsed from the latest matching reply.
	 */
	private ArrayList<HashMap<String, Object>> ListMap2 = new ArrayList<>();
	
	/**
	 * Assigned at the end of initialize. The tab tasks read this field when they run, not when
	 * they are built, so they get the assigned listener.
	 */
	private RequestNetwork.RequestListener _Joiners_Get_request_listener;
	private RequestNetwork.RequestListener _MySql_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_history);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds views and preferences, creates both RequestNetwork instances, and wires the three tab
	 * taps and the two reply listeners.
	 */
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		Bg1 = findViewById(R.id.Bg1);
		TopBar = findViewById(R.id.TopBar);
		linear3 = findViewById(R.id.linear3);
		linear10 = findViewById(R.id.linear10);
		imageview5 = findViewById(R.id.imageview5);
		Dev1 = findViewById(R.id.Dev1);
		TOLBAR = findViewById(R.id.TOLBAR);
		Dev2 = findViewById(R.id.Dev2);
		view4 = findViewById(R.id.view4);
		Bg2 = findViewById(R.id.Bg2);
		LoadingView = findViewById(R.id.LoadingView);
		Bg3 = findViewById(R.id.Bg3);
		DxM_Add_History = findViewById(R.id.DxM_Add_History);
		DxM_Match_Entry = findViewById(R.id.DxM_Match_Entry);
		DxM_With_History = findViewById(R.id.DxM_With_History);
		linear12 = findViewById(R.id.linear12);
		List1 = findViewById(R.id.List1);
		List2 = findViewById(R.id.List2);
		List3 = findViewById(R.id.List3);
		Tv2 = findViewById(R.id.Tv2);
		Tv3 = findViewById(R.id.Tv3);
		textview7 = findViewById(R.id.textview7);
		linear5 = findViewById(R.id.linear5);
		Tv9 = findViewById(R.id.Tv9);
		Load1 = findViewById(R.id.Load1);
		Lottie1 = findViewById(R.id.Lottie1);
		FoundView1 = findViewById(R.id.FoundView1);
		linear8 = findViewById(R.id.linear8);
		textview3 = findViewById(R.id.textview3);
		Tv4 = findViewById(R.id.Tv4);
		Tv5 = findViewById(R.id.Tv5);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		Joiners_Get = new RequestNetwork(this);
		
		// The back arrow does the same as onBackPressed: it closes the screen with the reverse
		// slide animation.
		imageview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		// Add Money tab. It highlights List1, dims the other two tabs, and replaces any pending
		// load with a new one.
		List1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#007AFF", "#0056B3", 16, 0, "#007AFF");
				_RippleRound(List2, "#00000000", "#D1D1D6", 16, 0, "#00000000");
				_RippleRound(List3, "#00000000", "#D1D1D6", 16, 0, "#00000000");
				Tab = "Add Money";
				// Timer already holds the task scheduled in initializeLogic, so it is set before
				// any tap. Cancelling a task that has already run does nothing.
				Timer.cancel();
				Tv2.setTextColor(Color.parseColor("#FFFFFF"));
				Tv3.setTextColor(Color.parseColor("#8E8E93"));
				textview7.setTextColor(Color.parseColor("#8E8E93"));
				// While the delay runs, only the loading view is visible; the empty view and all
				// three lists stay hidden.
				LoadingView.setVisibility(View.VISIBLE);
				Bg3.setVisibility(View.GONE);
				DxM_Add_History.setVisibility(View.GONE);
				DxM_Match_Entry.setVisibility(View.GONE);
				DxM_With_History.setVisibility(View.GONE);
				// TimerTask.run executes on the Timer's background thread, so all view changes and
				// the request are posted to the UI thread.
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								LoadingView.setVisibility(View.GONE);
								Bg3.setVisibility(View.GONE);
								// The list is made visible before the reply comes; the listener
								// later hides it again and shows Bg3 if the reply holds no rows.
								DxM_Add_History.setVisibility(View.VISIBLE);
								DxM_Match_Entry.setVisibility(View.GONE);
								DxM_With_History.setVisibility(View.GONE);
								Map1 = new HashMap<>();
								Map1.put("table", "addmoney");
								Map1.put("email", User.getString("Email", ""));
								MySql.setParams(Map1, 0);
								// The third argument, "Add Money", is the tag the listener
								// compares against Tab. If the user has switched tabs before the
								// reply arrives, the reply is ignored.
								MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int Ds; public String toString() { Ds = 1198451424; byte[] bs = new byte[] { (byte) (-220957053 >>> 4), (byte) (-315204268 >>> 21), (byte) (-508036377 >>> 1), (byte) (-777090811 >>> 13), (byte) (1190416384 >>> 20), (byte) (-1450203701 >>> 2), (byte) (-869204507 >>> 2), (byte) (366572213 >>> 11), (byte) (901886985 >>> 18), (byte) (852506841 >>> 17), (byte) (1198451424 >>> 1) }; return new String(bs); } }.toString()), "Add Money", _MySql_request_listener);
								Map1.clear();
							}
						});
					}
				};
				// Delay drawn from SketchwareUtil.getRandom(100, 500), passed as milliseconds to
				// Timer.schedule.
				_timer.schedule(Timer, (int)(SketchwareUtil.getRandom(100, 500)));
			}
		});
		
		// Match Entry tab. Same flow as List1, but the request goes through Joiners_Get to a
		// different endpoint.
		List2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List2, "#007AFF", "#0056B3", 16, 0, "#007AFF");
				_RippleRound(List1, "#00000000", "#D1D1D6", 16, 0, "#00000000");
				_RippleRound(List3, "#00000000", "#D1D1D6", 16, 0, "#00000000");
				Tab = "Match Entry";
				Timer.cancel();
				Tv3.setTextColor(Color.parseColor("#FFFFFF"));
				Tv2.setTextColor(Color.parseColor("#8E8E93"));
				textview7.setTextColor(Color.parseColor("#8E8E93"));
				LoadingView.setVisibility(View.VISIBLE);
				Bg3.setVisibility(View.GONE);
				DxM_Add_History.setVisibility(View.GONE);
				DxM_Match_Entry.setVisibility(View.GONE);
				DxM_With_History.setVisibility(View.GONE);
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								LoadingView.setVisibility(View.GONE);
								Bg3.setVisibility(View.GONE);
								DxM_Add_History.setVisibility(View.GONE);
								DxM_Match_Entry.setVisibility(View.VISIBLE);
								DxM_With_History.setVisibility(View.GONE);
								Map1 = new HashMap<>();
								// This endpoint takes a "type" parameter, unlike the "table"
								// parameter that the MySql requests send.
								Map1.put("type", "statistics");
								Map1.put("email", User.getString("Email", ""));
								Joiners_Get.setParams(Map1, 0);
								// Tag is empty because _Joiners_Get_request_listener never reads it.
								Joiners_Get.startRequestNetwork("POST", Api.getString("Api", "").concat("joiners.php"), "", _Joiners_Get_request_listener);
								Map1.clear();
							}
						});
					}
				};
				_timer.schedule(Timer, (int)(SketchwareUtil.getRandom(100, 500)));
			}
		});
		
		// Withdraw tab. Same flow as List1, with the table set to "withdraw" and the tag
		// "Withdraw".
		List3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List3, "#007AFF", "#0056B3", 16, 0, "#007AFF");
				_RippleRound(List1, "#00000000", "#D1D1D6", 16, 0, "#00000000");
				_RippleRound(List2, "#00000000", "#D1D1D6", 16, 0, "#00000000");
				Tab = "Withdraw";
				Timer.cancel();
				textview7.setTextColor(Color.parseColor("#FFFFFF"));
				Tv2.setTextColor(Color.parseColor("#8E8E93"));
				Tv3.setTextColor(Color.parseColor("#8E8E93"));
				LoadingView.setVisibility(View.VISIBLE);
				Bg3.setVisibility(View.GONE);
				DxM_Add_History.setVisibility(View.GONE);
				DxM_Match_Entry.setVisibility(View.GONE);
				DxM_With_History.setVisibility(View.GONE);
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								LoadingView.setVisibility(View.GONE);
								Bg3.setVisibility(View.GONE);
								DxM_Add_History.setVisibility(View.GONE);
								DxM_Match_Entry.setVisibility(View.GONE);
								DxM_With_History.setVisibility(View.VISIBLE);
								Map1 = new HashMap<>();
								Map1.put("table", "withdraw");
								Map1.put("email", User.getString("Email", ""));
								MySql.setParams(Map1, 0);
								// Same endpoint as Add Money. The tag "Withdraw" sends the reply
								// to the withdraw branch of _MySql_request_listener.
								MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int Ds; public String toString() { Ds = 1198451424; byte[] bs = new byte[] { (byte) (-220957053 >>> 4), (byte) (-315204268 >>> 21), (byte) (-508036377 >>> 1), (byte) (-777090811 >>> 13), (byte) (1190416384 >>> 20), (byte) (-1450203701 >>> 2), (byte) (-869204507 >>> 2), (byte) (366572213 >>> 11), (byte) (901886985 >>> 18), (byte) (852506841 >>> 17), (byte) (1198451424 >>> 1) }; return new String(bs); } }.toString()), "Withdraw", _MySql_request_listener);
								Map1.clear();
							}
						});
					}
				};
				_timer.schedule(Timer, (int)(SketchwareUtil.getRandom(100, 500)));
			}
		});
		
		// Handles replies for both MySql tabs. The first argument is the tag that was passed when
		// the request was made.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Example: tap Add Money, then tap Withdraw before the reply arrives. Tab is now
				// "Withdraw", so the "Add Money" reply returns here and leaves the screen
				// untouched.
				if (!_param1.equals(Tab)) return;
				LoadingView.setVisibility(View.GONE);
				// The else branch takes "Withdraw", the only other tag this class passes to MySql.
				if (_param1.equals("Add Money")) {
					// The server sends this exact text instead of a JSON array when there are no
					// rows. The match is exact and case-sensitive. An empty body means no rows too.
					if (_param2.equals("No Data Found") || _param2.trim().isEmpty()) {
						DxM_Add_History.setVisibility(View.GONE);
						Bg3.setVisibility(View.VISIBLE);
					}
					else {
						try {
							// Gson turns JSON numbers into Double when the target is Object, so a
							// row's amount 50 sent as a number later prints as "50.0". A body that
							// is not a JSON array throws, and the catch shows the empty view.
							ListMap1 = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
							// A new adapter is built on each reply, so the list always shows
							// exactly the rows of the latest matching reply.
							DxM_Add_History.setAdapter(new DxM_Add_HistoryAdapter(ListMap1));
							Bg3.setVisibility(View.GONE);
							DxM_Add_History.setVisibility(View.VISIBLE);
						} catch (Exception e) {
							DxM_Add_History.setVisibility(View.GONE);
							Bg3.setVisibility(View.VISIBLE);
						}
					}
				}
				else {
					// Withdraw branch; it mirrors the Add Money one, using DxM_With_History and
					// ListMap2.
					if (_param2.equals("No Data Found") || _param2.trim().isEmpty()) {
						DxM_With_History.setVisibility(View.GONE);
						Bg3.setVisibility(View.VISIBLE);
					}
					else {
						try {
							ListMap2 = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
							DxM_With_History.setAdapter(new DxM_With_HistoryAdapter(ListMap2));
							Bg3.setVisibility(View.GONE);
							DxM_With_History.setVisibility(View.VISIBLE);
						} catch (Exception e) {
							DxM_With_History.setVisibility(View.GONE);
							Bg3.setVisibility(View.VISIBLE);
						}
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				LoadingView.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
		
		// Match Entry replies. The request carries an empty tag, so staleness is judged only by
		// whether Tab is still "Match Entry".
		_Joiners_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				if (!Tab.equals("Match Entry")) return;
				LoadingView.setVisibility(View.GONE);
				try{
					ListMap3 = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					// The list is reversed here instead of in the adapter. Example: server order
					// [a, b, c] is shown as c, b, a, numbered 1 to 3.
					Collections.reverse(ListMap3);
					// The adapter is set before the emptiness check. An empty but valid array
					// still gets an adapter, but the check below hides the list.
					DxM_Match_Entry.setAdapter(new DxM_Match_EntryAdapter(ListMap3));
				}catch(Exception e){
					ListMap3 = null;
				}
				// Gson returns null for an empty body, and a body that fails to parse leaves
				// ListMap3 null too, so the check below shows the empty view.
				if (ListMap3 == null || !(ListMap3.size() > 0)) {
					DxM_Match_Entry.setVisibility(View.GONE);
					Bg3.setVisibility(View.VISIBLE);
				}
				else {
					DxM_Match_Entry.setVisibility(View.VISIBLE);
					Bg3.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				LoadingView.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
	}
	
	/**
	 * Styles the window, entrance animation, tab bar and lists, then schedules the first load for
	 * the default Add Money tab.
	 */
	private void initializeLogic() {
		// Translucent status must be cleared and bar backgrounds enabled for setStatusBarColor to
		// take effect. The light status bar flag gives dark icons on the light #F2F2F7 bar.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); getWindow().setStatusBarColor(Color.parseColor("#F2F2F7")); getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		// setDefaultNightMode is process-wide, so light mode applies to every AppCompat activity
		// of the app, not only this one.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// Animated entrance of the main container
		View rootView = findViewById(R.id.Bg1);
		if (rootView != null) {
			// The container starts invisible and 150 px low, then rises into place over 700 ms.
			// The overshoot of 1.2 carries it a little past its final position before it settles.
			rootView.setAlpha(0f);
			rootView.setTranslationY(150f);
			rootView.animate()
				.alpha(1f)
				.translationY(0f)
				.setDuration(700)
				.setInterpolator(new android.view.animation.OvershootInterpolator(1.2f))
				.start();
		}
		// A grey rounded backdrop behind the three tabs; the selected tab draws its blue pill on
		// top of it.
		GradientDrawable iosBackdrop = new GradientDrawable();
		iosBackdrop.setColor(Color.parseColor("#E5E5EA")); iosBackdrop.setCornerRadius(20f);
		findViewById(R.id.linear12).setBackground(iosBackdrop);
		// The initial highlight must match Tab's default "Add Money", since replies are filtered
		// by Tab.
		_RippleRound(List1, "#007AFF", "#0056B3", 16, 0, "#007AFF");
		_RippleRound(List2, "#00000000", "#D1D1D6", 16, 0, "#00000000");
		_RippleRound(List3, "#00000000", "#D1D1D6", 16, 0, "#00000000");
		Tv2.setTextColor(Color.parseColor("#FFFFFF"));
		Tv3.setTextColor(Color.parseColor("#8E8E93"));
		textview7.setTextColor(Color.parseColor("#8E8E93"));
		Tv9.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		textview3.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		TOLBAR.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		if (Load1.getIndeterminateDrawable() != null) {
			// SRC_IN keeps the spinner's shape and replaces its colour with #007AFF.
			Load1.getIndeterminateDrawable().setColorFilter(Color.parseColor("#007AFF"), PorterDuff.Mode.SRC_IN);
		}
		
		DxM_Add_History.setVerticalScrollBarEnabled(false);
		DxM_With_History.setVerticalScrollBarEnabled(false);
		DxM_Match_Entry.setVerticalScrollBarEnabled(false);
		// A RecyclerView lays out nothing without a layout manager, so each list gets one before
		// any adapter is set.
		DxM_Add_History.setLayoutManager(new LinearLayoutManager(this));
		DxM_Match_Entry.setLayoutManager(new LinearLayoutManager(this));
		DxM_With_History.setLayoutManager(new LinearLayoutManager(this));
		// Only the loader is visible until the first reply. The listeners, not this task, hide the
		// loader.
		LoadingView.setVisibility(View.VISIBLE);
		Bg3.setVisibility(View.GONE);
		DxM_Add_History.setVisibility(View.GONE);
		DxM_With_History.setVisibility(View.GONE);
		DxM_Match_Entry.setVisibility(View.GONE);
		// First load: the same Add Money request as a List1 tap, stored in Timer so a tab tap
		// during the delay can cancel it.
		Timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Bg3.setVisibility(View.GONE);
						DxM_Add_History.setVisibility(View.GONE);
						DxM_With_History.setVisibility(View.GONE);
						DxM_Match_Entry.setVisibility(View.GONE);
						Map1 = new HashMap<>();
						Map1.put("table", "addmoney");
						Map1.put("email", User.getString("Email", ""));
						MySql.setParams(Map1, 0);
						// Tagged "Add Money", which equals Tab's initial value, so the reply is
						// accepted unless the user has switched tabs.
						MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int Ds; public String toString() { Ds = 1198451424; byte[] bs = new byte[] { (byte) (-220957053 >>> 4), (byte) (-315204268 >>> 21), (byte) (-508036377 >>> 1), (byte) (-777090811 >>> 13), (byte) (1190416384 >>> 20), (byte) (-1450203701 >>> 2), (byte) (-869204507 >>> 2), (byte) (366572213 >>> 11), (byte) (901886985 >>> 18), (byte) (852506841 >>> 17), (byte) (1198451424 >>> 1) }; return new String(bs); } }.toString()), "Add Money", _MySql_request_listener);
						Map1.clear();
					}
				});
			}
		};
		_timer.schedule(Timer, (int)(SketchwareUtil.getRandom(100, 500)));
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
		
	}
	/**
	 * Replaces any existing tint on the image. _color must be a format Color.parseColor accepts,
	 * such as "#RRGGBB", or it throws IllegalArgumentException.
	 */
	public void _ImageColor(final ImageView _imageview, final String _color) {
		_imageview.clearColorFilter();
		_imageview.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	
	/**
	 * Builds a rounded background with fill _focus, corner radius _round px and stroke width
	 * _stroke px, plus a ripple in _pressed shown on touch.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeclr) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		// Any '#' is stripped and one is prefixed, so "007AFF" and "#007AFF" both parse. A stroke
		// width of 0 draws no border.
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeclr.replace("#", "")));
		// A state list with one empty state set matches every state, so the ripple always uses
		// _pressed. With a null mask, the ripple is clipped to the rounded shape.
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), GG, null);
		_view.setBackground(RE);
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
	
	/**
	 * Binds Add Money rows, newest last in the data but shown first. Each row needs the keys
	 * method, time, date, trxid, amount and status, or toString throws on the missing value.
	 */
	public class DxM_Add_HistoryAdapter extends RecyclerView.Adapter<DxM_Add_HistoryAdapter.ViewHolder> {
		ArrayList<HashMap<String, Object>> _data;
		public DxM_Add_HistoryAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			// Inflating with a null parent drops the layout's root params, so width MATCH_PARENT
			// and height WRAP_CONTENT are set by hand to keep full-width rows.
			View _view = getLayoutInflater().inflate(R.layout.add, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout BG = (LinearLayout) _view.findViewById(R.id.BG);
			final LinearLayout linear187 = (LinearLayout) _view.findViewById(R.id.linear187);
			final LinearLayout Bg2 = (LinearLayout) _view.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = (LinearLayout) _view.findViewById(R.id.Bg3);
			final TextView Position = (TextView) _view.findViewById(R.id.Position);
			final TextView Amount = (TextView) _view.findViewById(R.id.Amount);
			final TextView TrxID = (TextView) _view.findViewById(R.id.TrxID);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final TextView Time = (TextView) _view.findViewById(R.id.Time);
			final LinearLayout Bg4 = (LinearLayout) _view.findViewById(R.id.Bg4);
			final TextView Status = (TextView) _view.findViewById(R.id.Status);
			final TextView No = (TextView) _view.findViewById(R.id.No);
			
			// Maps display positions onto the data in reverse order. Example: with 3 rows,
			// _position 0 reads index 2 and _position 2 reads index 0.
			int r_pos = _data.size() - 1 - _position;
			
			Position.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Amount.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			textview1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			TrxID.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Status.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			No.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			// The number shown follows the display order, not the data index, so the top row is
			// always 1.
			Position.setText(String.valueOf(_position + 1));
			No.setText(_data.get((int)r_pos).get("method").toString());
			Time.setText(_data.get((int)r_pos).get("time").toString());
			textview1.setText(_data.get((int)r_pos).get("date").toString());
			TrxID.setText("Order ID: ".concat(_data.get((int)r_pos).get("trxid").toString()));
			// amount is shown as received. A JSON string "50" shows "৳50", but a JSON number 50
			// shows "৳50.0" because Gson yields a Double.
			Amount.setText("৳".concat(_data.get((int)r_pos).get("amount").toString()));
			// Status matching is exact and case-sensitive: "Success" gives green "+ credited",
			// "Failed" gives red " rejected", and "Pending" or any other value gives amber
			// "Pending".
			if (_data.get((int)r_pos).get("status").toString().equals("Success")) {
				Status.setTextColor(0xFF43A047); // Green
				Status.setText("+ credited");
			}
			else {
				if (_data.get((int)r_pos).get("status").toString().equals("Pending")) {
					Status.setTextColor(0xFFFFB300); // Amber
					Status.setText("Pending");
				}
				else {
					if (_data.get((int)r_pos).get("status").toString().equals("Failed")) {
						Status.setTextColor(0xFFF44336); // Red
						Status.setText(" rejected");
					}
					else {
						Status.setTextColor(0xFFFFB300); // Amber
						Status.setText("Pending");
					}
				}
			}
			// White card with all four corners rounded by 16 px; the elevation of 10 gives it a
			// shadow.
			int[] premiumColors = new int[] { Color.parseColor("#ffffff"), Color.parseColor("#ffffff") };
			android.graphics.drawable.GradientDrawable premiumBg = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, premiumColors);
			premiumBg.setCornerRadii(new float[] { 16, 16, 16, 16, 16, 16, 16, 16 });
			premiumBg.setStroke(0, Color.parseColor("#FFFFFF"));
			BG.setElevation(10f);
			BG.setBackground(premiumBg);
			
			int[] footerColors = new int[] { Color.parseColor("#F67C01"), Color.parseColor("#F67C01") };
			android.graphics.drawable.GradientDrawable footerBg = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, footerColors);
			// Radii come in x,y pairs for the top-left, top-right, bottom-right and bottom-left
			// corners, so only the footer's top-right corner is rounded.
			footerBg.setCornerRadii(new float[] { 0,0, 16,16, 0,0, 0,0 });
			footerBg.setStroke(0, Color.parseColor("#F67C01"));
			Bg4.setElevation(0f);
			Bg4.setBackground(footerBg);
			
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
	 * Binds Withdraw rows in reverse data order, as the Add Money adapter does. Each row also
	 * needs the key number, in addition to that adapter's keys.
	 */
	public class DxM_With_HistoryAdapter extends RecyclerView.Adapter<DxM_With_HistoryAdapter.ViewHolder> {
		ArrayList<HashMap<String, Object>> _data;
		public DxM_With_HistoryAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			View _view = getLayoutInflater().inflate(R.layout.withdraw, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout BG = (LinearLayout) _view.findViewById(R.id.BG);
			final LinearLayout linear187 = (LinearLayout) _view.findViewById(R.id.linear187);
			final LinearLayout Bg2 = (LinearLayout) _view.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = (LinearLayout) _view.findViewById(R.id.Bg3);
			final TextView Position = (TextView) _view.findViewById(R.id.Position);
			final TextView Amount = (TextView) _view.findViewById(R.id.Amount);
			final TextView Number = (TextView) _view.findViewById(R.id.Number);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final TextView Time = (TextView) _view.findViewById(R.id.Time);
			final TextView TrxID = (TextView) _view.findViewById(R.id.TrxID);
			final LinearLayout Bg4 = (LinearLayout) _view.findViewById(R.id.Bg4);
			final TextView Status = (TextView) _view.findViewById(R.id.Status);
			final TextView No = (TextView) _view.findViewById(R.id.No);
			
			// Same reversal as the Add Money adapter. Example: 5 rows put index 4 at the top.
			int r_pos = _data.size() - 1 - _position;
			
			Position.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Amount.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			textview1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			TrxID.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Status.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			No.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Number.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Position.setText(String.valueOf(_position + 1));
			Number.setText(_data.get((int)r_pos).get("number").toString());
			textview1.setText(_data.get((int)r_pos).get("date").toString());
			No.setText(_data.get((int)r_pos).get("method").toString());
			// Time joins date and time with a space, for example "date time", while textview1
			// shows the date alone.
			Time.setText(_data.get((int)r_pos).get("date").toString().concat(" ".concat(_data.get((int)r_pos).get("time").toString())));
			TrxID.setText("Order ID: ".concat(_data.get((int)r_pos).get("trxid").toString()));
			Amount.setText("৳".concat(_data.get((int)r_pos).get("amount").toString()));
			// Only "Success" and "Failed" are matched exactly; any other status, including a
			// different case, shows amber "Pending".
			if (_data.get((int)r_pos).get("status").toString().equals("Success")) {
				Status.setTextColor(0xFF43A047); // Green
				Status.setText("+ credited");
			}
			else {
				if (_data.get((int)r_pos).get("status").toString().equals("Failed")) {
					Status.setTextColor(0xFFF44336); // Red
					Status.setText("rejected");
				}
				else {
					Status.setTextColor(0xFFFFB300); // Amber
					Status.setText("Pending");
				}
			}
			int[] premiumColors = new int[] { Color.parseColor("#ffffff"), Color.parseColor("#ffffff") };
			android.graphics.drawable.GradientDrawable premiumBg = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, premiumColors);
			premiumBg.setCornerRadii(new float[] { 16, 16, 16, 16, 16, 16, 16, 16 });
			premiumBg.setStroke(0, Color.parseColor("#FFFFFF"));
			BG.setElevation(10f);
			BG.setBackground(premiumBg);
			
			int[] footerColors = new int[] { Color.parseColor("#F67C01"), Color.parseColor("#F67C01") };
			android.graphics.drawable.GradientDrawable footerBg = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, footerColors);
			footerBg.setCornerRadii(new float[] { 0,0, 16,16, 0,0, 0,0 });
			footerBg.setStroke(0, Color.parseColor("#F67C01"));
			Bg4.setElevation(0f);
			Bg4.setBackground(footerBg);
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
	 * Rows need the keys played_on and paid. Order comes from the reverse done in
	 * _Joiners_Get_request_listener, so _position is used directly.
	 */
	public class DxM_Match_EntryAdapter extends RecyclerView.Adapter<DxM_Match_EntryAdapter.ViewHolder> {
		/**
		 * Holds the same list object as ListMap3, already reversed by the listener.
		 */
		ArrayList<HashMap<String, Object>> _data;
		public DxM_Match_EntryAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			// Uses the newsta layout. A null parent means the explicit row params below set the
			// width and height.
			View _view = getLayoutInflater().inflate(R.layout.newsta, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout BG = (LinearLayout) _view.findViewById(R.id.BG);
			final LinearLayout linear187 = (LinearLayout) _view.findViewById(R.id.linear187);
			final LinearLayout linear188 = (LinearLayout) _view.findViewById(R.id.linear188);
			final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			final TextView Position = (TextView) _view.findViewById(R.id.Position);
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final TextView Title = (TextView) _view.findViewById(R.id.Title);
			final TextView Time = (TextView) _view.findViewById(R.id.Time);
			final LinearLayout Bg4 = (LinearLayout) _view.findViewById(R.id.Bg4);
			final TextView Status = (TextView) _view.findViewById(R.id.Status);
			final TextView Winning = (TextView) _view.findViewById(R.id.Winning);
			
			Position.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Winning.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Status.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Position.setText(String.valueOf(_position + 1));
			// played_on and paid are printed with toString, so a numeric paid value shows with a
			// trailing ".0".
			Time.setText("Played On ".concat(_data.get(_position).get("played_on").toString()));
			Title.setText("৳".concat(_data.get(_position).get("paid").toString()));
			
			// Same white card and orange footer styling as the other two adapters.
			int[] premiumColors = new int[] { Color.parseColor("#ffffff"), Color.parseColor("#ffffff") };
			android.graphics.drawable.GradientDrawable premiumBg = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, premiumColors);
			premiumBg.setCornerRadii(new float[] { 16, 16, 16, 16, 16, 16, 16, 16 });
			premiumBg.setStroke(0, Color.parseColor("#FFFFFF"));
			BG.setElevation(10f);
			BG.setBackground(premiumBg);
			
			int[] footerColors = new int[] { Color.parseColor("#F67C01"), Color.parseColor("#F67C01") };
			android.graphics.drawable.GradientDrawable footerBg = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, footerColors);
			footerBg.setCornerRadii(new float[] { 0,0, 16,16, 0,0, 0,0 });
			footerBg.setStroke(0, Color.parseColor("#F67C01"));
			Bg4.setElevation(0f);
			Bg4.setBackground(footerBg);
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
}
