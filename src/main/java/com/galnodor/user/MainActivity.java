/*
 * Splash screen that resolves a backend base URL, asks for permissions and, unless a VPN is
 * detected, posts a "get_data" request to firebase.php through RequestNetwork while its views
 * animate in. The response listener checks the app label and package name, saves the base URL and
 * chosen response fields to SharedPreferences, then runs a timer that fills the progress bar and
 * opens the home or login screen depending on whether "Logged" exists in the User preferences. On
 * a request error it shows a non-cancelable dialog that either resends the same request or closes
 * the app. One shared Timer carries both the progress task and the error-dialog task, and
 * dynMainUrl must be set in initializeLogic before Retry can reuse it.
 */
package com.galnodor.user;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
	
	/**
	 * Shared by the progress task and the error-dialog task; it is cancelled once progress reaches
	 * 100, after which a java.util.Timer accepts no further tasks.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear7;
	private LinearLayout linear8;
	private ImageView ICON;
	private TextView Tv1;
	private TextView Version;
	private TextView Checking;
	private ProgressBar ProgressBar;
	
	private SharedPreferences Api;
	private RequestNetwork WiFi;
	private RequestNetwork.RequestListener _WiFi_request_listener;
	private SharedPreferences User;
	private SharedPreferences data;
	private SharedPreferences Mehedi_Notice;
	private OnCompleteListener Fcm_onCompleteListener;
	
	/**
	 * Starts at 0 and rises by 2 per tick, so it reaches exactly 100 after 50 ticks; at a 30 ms
	 * period that is about 1.5 s after the 10 ms start delay.
	 */
	private double Progress = 0;
	private String Data = "";
	/**
	 * "firebase.php" is appended directly to this value, so the base must already end with its own
	 * path separator.
	 */
	private String dynMainUrl = "";
	/**
	 * One Intent reused for every navigation; its target class is set just before each
	 * startActivity call.
	 */
	private Intent Screen = new Intent();
	private TimerTask Timer;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		// Views and the request listener must exist before initializeLogic uses them, and Firebase
		// is initialised before _SubscribeTopic reaches FirebaseMessaging.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		ICON = (ImageView) findViewById(R.id.ICON);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		Version = (TextView) findViewById(R.id.Version);
		Checking = (TextView) findViewById(R.id.Checking);
		ProgressBar = (ProgressBar) findViewById(R.id.ProgressBar);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		WiFi = new RequestNetwork(this);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		data = getSharedPreferences("data", Activity.MODE_PRIVATE);
		// The field Mehedi_Notice is backed by the preferences file "Home_Notice".
		Mehedi_Notice = getSharedPreferences("Home_Notice", Activity.MODE_PRIVATE);
		
		// Only the response body (_param2) is read; the tag and headers passed in the other
		// arguments are ignored.
		_WiFi_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Only continue when the app label and package name match
				if (getApplicationInfo().loadLabel(getPackageManager()).toString().equals("CBD ESPORTS")) {
					// On either mismatch a new instance of this screen is started and no data is
					// stored; the current instance is not finished.
					if (MainActivity.this.getPackageName().equals("com.galnodor.user")) {
						byte[] b = { (byte)104, (byte)116, (byte)116, (byte)112, (byte)115, (byte)58, (byte)47, (byte)47, (byte)109, (byte)111, (byte)118, (byte)105, (byte)101, (byte)46, (byte)99, (byte)98, (byte)100, (byte)101, (byte)115, (byte)112, (byte)111, (byte)114, (byte)116, (byte)46, (byte)116, (byte)111, (byte)112, (byte)47 };
						// The "api.base" system property points the app at another backend, such as a local stand-in
						String url = System.getProperty("api.base", new String(b, java.nio.charset.StandardCharsets.UTF_8));
						// commit() writes synchronously, so the screen opened afterwards can
						// already read the stored base URL.
						Api.edit().putString("Api", url).commit();
						
						try {
							// Only a body that starts with "{" after trimming is parsed; anything
							// else, such as an HTML error page, is shown raw in a message.
							if (_param2 != null && _param2.trim().startsWith("{")) {
								// Gson maps JSON numbers to Double here, so a reply of "balance":
								// 50 is stored below as the string "50.0".
								HashMap<String, Object> map = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
								
								// Store the Firebase client email when the server reports a verified status;
								// the private key is never kept on the device
								if (map.containsKey("status") && "verified".equals(map.get("status").toString().replace("\"", ""))) {
									// Both keys must be present, but only the email is written, to
									// the "data" preferences.
									if (map.containsKey("client_email") && map.containsKey("private_key")) {
										String verifiedEmail = map.get("client_email").toString().replace("\"", "").trim();
										data.edit().putString("Client Email", verifiedEmail).commit();
									}
								}

								// Save the user data returned by the server
								if (map.containsKey("username")) {
									// Each field is committed on its own; a key missing from the
									// reply leaves any earlier stored value in place.
									User.edit().putString("Name", map.get("username").toString().replace("\"", "")).commit();
								}
								if (map.containsKey("balance")) {
									User.edit().putString("Balance", map.get("balance").toString().replace("\"", "")).commit();
								}
								if (map.containsKey("winning")) {
									User.edit().putString("Winning", map.get("winning").toString().replace("\"", "")).commit();
								}
								if (map.containsKey("number")) {
									User.edit().putString("Number", map.get("number").toString().replace("\"", "")).commit();
								}
								if (map.containsKey("ScrollNotice")) {
									User.edit().putString("ScrollNotice", map.get("ScrollNotice").toString().replace("\"", "")).commit();
								}

								// Keep the whole JSON response, less the private key
								map.remove("private_key");
								// Whatever else the server sent is saved as one JSON string, so
								// the next screens can read fields not copied out individually.
								User.edit().putString("FullResponse", new Gson().toJson(map)).commit();

							} else {
								SketchwareUtil.showMessage(getApplicationContext(), "Server Output: " + _param2);
							}
						} catch (Exception e) {
							// A parse failure only shows a message; the progress timer below still
							// starts and navigation proceeds with whatever was already stored.
							SketchwareUtil.showMessage(getApplicationContext(), "Parse Error: " + e.getMessage());
						}

						// Reset so a second successful response, after Retry, restarts the bar
						// from zero.
						Progress = 0;
						ProgressBar.setMax(100);
						TimerTask progressTimer = new TimerTask() {
							@Override
							public void run() {
								// The TimerTask runs on the timer's background thread, so every
								// view update is posted to the UI thread.
								MainActivity.this.runOnUiThread(() -> {
									Progress += 2;
									ProgressBar.setProgress((int) Progress);
									// Labels by value: 2–18 "Fetching Data", 20–48 "Syncing
									// Profile", 50–78 "Setting up UI", 80–100 "Almost Ready".
									if (Progress < 20) {
										Checking.setText("Fetching Data...");
									} else if (Progress < 50) {
										Checking.setText("Syncing Profile...");
									} else if (Progress < 80) {
										Checking.setText("Setting up UI...");
									} else {
										Checking.setText("Almost Ready...");
									}
									if (Progress == 100) {
										// cancel() stops this task, and the whole Timer is then
										// cancelled so no later tick can run navigation a second
										// time.
										cancel();
										try {
											_timer.cancel();
										} catch (Exception e) {		}
										if (User.contains("Logged")) {
											// The "HomeNotice" flag is written only on the path
											// that opens the home screen.
											Mehedi_Notice.edit().putString("HomeNotice", "true").commit();
											Screen.setClass(getApplicationContext(), MehediHomeActivity.class);
										} else {
											Screen.setClass(getApplicationContext(), MehediLoginActivity.class);
										}
										startActivity(Screen);
										overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
										// Finishing keeps the back button from returning to the
										// splash screen.
										finish();
									}
								});
							}
						};
						// 10 ms initial delay, then a tick every 30 ms at a fixed rate.
						_timer.scheduleAtFixedRate(progressTimer, 10, 30);

					} else {
						// Package name mismatch: restart this screen
						Screen.setClass(getApplicationContext(), MainActivity.class);
						startActivity(Screen);
					}
				} else {
					// App label mismatch: restart this screen
					Screen.setClass(getApplicationContext(), MainActivity.class);
					startActivity(Screen);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// The dialog is built 50 ms later on the shared timer and then posted to the UI
				// thread.
				Timer = new TimerTask() {
					@Override
					public void run() {
						MainActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								AlertDialog Dialog = new AlertDialog.Builder(MainActivity.this).create();
								View inflate = getLayoutInflater().inflate(R.layout.no_internet, null);
								Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
								Dialog.setView(inflate);
								
								LinearLayout error = (LinearLayout)inflate.findViewById(R.id.error);
								LinearLayout Retry = (LinearLayout)inflate.findViewById(R.id.Retry);
								LinearLayout Can = (LinearLayout)inflate.findViewById(R.id.Can);
								LinearLayout w1 = (LinearLayout)inflate.findViewById(R.id.linear2);
								final TextView t1 = (TextView)inflate.findViewById(R.id.Tv21);
								final TextView t2 = (TextView)inflate.findViewById(R.id.Tv22);
								
								t1.setText("Cancel");
								t2.setText("Retry");
								// Anonymous GradientDrawable subclass whose getIns sets radius and
								// colour inline; a 360 px radius turns a small view into a pill or
								// circle.
								GradientDrawable llBackground = new GradientDrawable(){public GradientDrawable getIns(int a, int b){ setCornerRadius(a); setColor(b); return this; }}
								.getIns(360, 0xFFE57373);
								error.setBackground(llBackground);
								
								_RippleRound(w1, "#FFFFFF", "#FFFFFF", 25, 0, "#FFFFFF");
								_RippleRound(Can, "#FFFFFF", "#D1C4E9", 20, 1, "#E0E0E0");
								// Retry gets a green fill with a translucent white ripple; Cancel
								// gets a white fill with a 1 px grey stroke.
								_RippleRound(Retry, "#4CAF50", "#26FFFFFF", 20, 0, "#D1C4E9");
								
								Can.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View _view) {
										// Closes this activity and every activity below it in the
										// task, ending the app.
										finishAffinity();
									}
								});
								
								Retry.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View _view) {
										Dialog.dismiss();
										// Resends with the same listener, so a success here takes
										// the normal onResponse path, including the progress
										// timer.
										WiFi.startRequestNetwork("POST", dynMainUrl.concat("firebase.php"), "FetchAuth", _WiFi_request_listener);
									}
								});
								
								// Not cancelable, so the user must pick Retry or Cancel.
								Dialog.setCancelable(false);
								Dialog.show();
							}
						});
					}
				};
				_timer.schedule(Timer, 50);
			}
		};
		
		// Reads the success flag, token and error message into locals; none of them is used
		// afterwards.
		Fcm_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(@NonNull Task<InstanceIdResult> task) {
				final boolean _success = task.isSuccessful();
				final String _token = task.getResult().getToken();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : null;
			}
		};
	}
	
	private void initializeLogic() {
		_Permission();
		// FLAG_SECURE blocks screenshots and screen recording of this window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		
		byte[] mainUrlBytes = { (byte)104, (byte)116, (byte)116, (byte)112, (byte)115, (byte)58, (byte)47, (byte)47, (byte)109, (byte)111, (byte)118, (byte)105, (byte)101, (byte)46, (byte)99, (byte)98, (byte)100, (byte)101, (byte)115, (byte)112, (byte)111, (byte)114, (byte)116, (byte)46, (byte)116, (byte)111, (byte)112, (byte)47 };
		dynMainUrl = System.getProperty("api.base", new String(mainUrlBytes, java.nio.charset.StandardCharsets.UTF_8));

		// When a VPN is active the app shows a message and closes at once, and no request is sent.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			finishAffinity();
		} else {
			HashMap<String, Object> a = new HashMap<>();
			a.put("request", "get_data");
			WiFi.setParams(a, 0);
			WiFi.startRequestNetwork("POST", dynMainUrl.concat("firebase.php"), "FetchAuth", _WiFi_request_listener);
			// The "Subscribe" flag is stored only after a successful subscription, so the topic
			// call runs once per install until it succeeds.
			if (!User.contains("Subscribe")) {
				_SubscribeTopic("User");
			}
		}
		
		android.view.Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
		// Sets a transparent status bar with dark icons; onStart, which runs after onCreate, then
		// replaces these visibility flags with hidden navigation and fullscreen.
		window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		ICON.setElevation(10F);
		// Clips the icon to an oval matching its bounds, so a square image shows as a circle with
		// an elevation shadow.
		ICON.setOutlineProvider(new android.view.ViewOutlineProvider() {
			@Override
			public void getOutline(android.view.View view, android.graphics.Outline outline) {
				outline.setOval(0, 0, view.getWidth(), view.getHeight());
			}
		});
		ICON.setClipToOutline(true);
		// On API 23 and up, if the app is not yet exempt from battery optimisation, the system
		// dialog asking for that exemption is opened.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			android.content.Intent intent = new android.content.Intent();
			String packageName = getPackageName();
			android.os.PowerManager pm = (android.os.PowerManager) getSystemService(android.content.Context.POWER_SERVICE);
			if (!pm.isIgnoringBatteryOptimizations(packageName)) {
				intent.setAction(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
				intent.setData(android.net.Uri.parse("package:" + packageName));
				startActivity(intent);
			}
		}
		// Start states for the entrance animation: icon invisible at 30% scale, texts invisible
		// and shifted 50 px down.
		ICON.setAlpha(0f);
		ICON.setScaleX(0.3f);
		ICON.setScaleY(0.3f);
		Tv1.setAlpha(0f);
		Tv1.setTranslationY(50f);
		Version.setAlpha(0f);
		Version.setTranslationY(50f);
		Checking.setAlpha(0f);
		ProgressBar.setAlpha(0f);
		// The icon grows with an overshoot over 1000 ms; only when it ends do the texts and bar
		// fade in, staggered by 0, 100 and 200 ms.
		ICON.animate()
		.alpha(1f)
		.scaleX(1f)
		.scaleY(1f)
		.setDuration(1000)
		.setInterpolator(new android.view.animation.OvershootInterpolator())
		.withEndAction(new Runnable() {
			@Override
			public void run() {
				Tv1.animate()
				.alpha(1f)
				.translationY(0f)
				.setDuration(500)
				.start();
				Version.animate()
				.alpha(1f)
				.translationY(0f)
				.setDuration(500)
				.setStartDelay(100)
				.start();
				Checking.animate()
				.alpha(1f)
				.setDuration(500)
				.setStartDelay(200)
				.start();
				ProgressBar.animate()
				.alpha(1f)
				.setDuration(500)
				.setStartDelay(200)
				.start();
				// Pulses the status text between full and half opacity every 1.2 s for as long as
				// the screen lives.
				android.animation.ObjectAnimator blinkAnim = android.animation.ObjectAnimator.ofFloat(Checking, "alpha", 1f, 0.5f, 1f);
				blinkAnim.setDuration(1200);
				blinkAnim.setRepeatCount(android.animation.ObjectAnimator.INFINITE);
				blinkAnim.start();
			}
		})
		.start();
	}
	
	@Override
	public void onBackPressed() {
		// Back closes the whole task instead of only this screen.
		finishAffinity();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
		Tv1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Version.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
	}
	
	public void _SubscribeTopic(final String _topic) {
		// Accepts 1–900 characters from letters, digits and - _ . ~ %; anything else, such as "my
		// topic" with a space, shows "Badly Topic".
		if (_topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
			String normalized = java.text.Normalizer.normalize(_topic, java.text.Normalizer.Form.NFD);
			// Text that passes the pattern is plain ASCII, so normalising and removing diacritics
			// leaves it unchanged; "User" stays "User".
			String cleanTopic = normalized.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
			
			FirebaseMessaging.getInstance().subscribeToTopic(cleanTopic).addOnCompleteListener(new OnCompleteListener<Void>() {
				@Override
				public void onComplete(@NonNull Task<Void> _task) {
					if (_task.isSuccessful()) {
						// This flag is what initializeLogic checks to skip subscribing on later
						// launches.
						User.edit().putString("Subscribe", "True").commit();
						SketchwareUtil.showMessage(getApplicationContext(), "Welcome");
					} else {
						SketchwareUtil.showMessage(getApplicationContext(), "Error");
					}
				}
			});
		} else {
			SketchwareUtil.showMessage(getApplicationContext(), "Badly Topic");
		}
	}
	
	public void _Permission() {
		// If either permission is denied, both are requested together under request code 1001.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
		}
	}
	
	/**
	 * Fill colour _focus and ripple colour _pressed must include "#"; the stroke colour may be
	 * written with or without it, as "#E0E0E0" and "E0E0E0" both parse. Radius and stroke width
	 * are in pixels.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeclr) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float) _round);
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeclr.replace("#", "")));
		
		// Ripple effects
		int[][] states = new int[][]{new int[]{}};
		int[] colors = new int[]{Color.parseColor(_pressed)};
		android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(states, colors);
		// With no mask layer, the ripple is clipped to the rounded GradientDrawable beneath it.
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(rippleColor, GG, null);
		_view.setBackground(RE);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen.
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
		// Both bounds are inclusive: for 1 and 6, nextInt(6) gives 0–5, and adding 1 gives 1–6.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only entries set to true are kept, and positions are returned as doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx)) {
				_result.add((double)_arr.keyAt(_iIdx));
			}
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels; 16 dp at density 2.0 gives 32 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Reflects the current orientation, so the value changes when the device rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
