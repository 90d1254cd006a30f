/*
 * Runs a sign-in screen: it binds and styles the form, then posts the entered email and password,
 * with a push token and device ID, to a path under the base URL kept in the "Api" preferences. A
 * reply body of exactly "Login Success" stores login state in the "User" preferences and replaces
 * this screen with the home screen; any other body shows an error dialog. The forgot link sends a
 * GET to forget.php under the same base URL and shows a loading dialog until the reply comes back;
 * the reply body is then opened as a URI. FcmId and DeviceId are filled during startup and read
 * when Login is clicked, so onCreate must run initialize, Firebase setup and initializeLogic in
 * that order. A back press opens a one-second window in which a second press finishes every
 * activity in the task.
 */
package com.galnodor.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MehediLoginActivity extends AppCompatActivity {
	
	/**
	 * Single timer behind the double-back-to-exit window; each back press schedules a one-second
	 * reset task on it, and onDestroy cancels it.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear13;
	private LinearLayout LoginBG;
	private LinearLayout Bg1;
	private TextInputLayout EmailBox;
	private View view14;
	private View view15;
	private TextView textview3;
	private TextView textview4;
	private LinearLayout linear7;
	private LinearLayout linear8;
	private LinearLayout linear6;
	private ScrollView vscroll2;
	private LinearLayout linear5;
	private RelativeLayout relativelayout4;
	private CardView cardview3;
	private CardView cardview7;
	private LinearLayout Bg2;
	private TextView Tv1;
	private TextView Tv2;
	private LinearLayout linear2;
	private LinearLayout Bg5;
	private CardView cardview4;
	private LinearLayout Bg6;
	private LinearLayout EmailBoxs;
	private LinearLayout Bg4;
	private ImageView imageview12;
	private EditText Email;
	private ImageView imageview13;
	private EditText Password;
	private ImageView ic_eye;
	private TextView ForgotEmail;
	private LinearLayout Login;
	private TextView Tv3;
	private TextView textview2;
	private TextView Tv4;
	private LinearLayout linear16;
	private CardView cardview8;
	private ImageView imageview14;
	
	private SharedPreferences User;
	private RequestNetwork MySql;
	private SharedPreferences Api;
	private RequestNetwork Recovery;
	private TimerTask Timer;
	/**
	 * prog backs _Loading and DsProg backs _TelegramLoader; each is created on its first show and
	 * reused afterwards, because dismissing keeps the instance.
	 */
	private ProgressDialog prog;
	
	/**
	 * Used as a flag holding 0 or 1, where 1 means a back press happened within the last second,
	 * so the next press exits.
	 */
	private double Exit = 0;
	private HashMap<String, Object> Map = new HashMap<>();
	/**
	 * FcmId is filled asynchronously by _FcmDeviceID and DeviceId is read in initializeLogic; both
	 * are read when Login is clicked, so a click before the token arrives sends FcmId's starting
	 * value.
	 */
	private String FcmId = "";
	private String DeviceId = "";
	private String Support = "";
	private HashMap<String, Object> Header = new HashMap<>();
	/**
	 * One Intent is reused for every navigation; setClass resets its target before each start.
	 */
	private Intent Screen = new Intent();
	private ProgressDialog DsProg;
	
	private RequestNetwork.RequestListener _MySql_request_listener;
	private OnCompleteListener Fcm_onCompleteListener;
	private RequestNetwork.RequestListener _Recovery_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_login);
		initialize(_savedInstanceState);
		// Firebase is initialized after the views are bound but before initializeLogic, whose
		// _FcmDeviceID call requests an instance ID token.
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds views, opens the "User" and "Api" preferences and creates two RequestNetwork clients
	 * before attaching listeners. The response listeners are assigned near the end of this method,
	 * but the click handlers only read them when clicked, so the fields are set by then.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		LoginBG = (LinearLayout) findViewById(R.id.LoginBG);
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		EmailBox = (TextInputLayout) findViewById(R.id.EmailBox);
		view14 = (View) findViewById(R.id.view14);
		view15 = (View) findViewById(R.id.view15);
		textview3 = (TextView) findViewById(R.id.textview3);
		textview4 = (TextView) findViewById(R.id.textview4);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		relativelayout4 = (RelativeLayout) findViewById(R.id.relativelayout4);
		cardview3 = (CardView) findViewById(R.id.cardview3);
		cardview7 = (CardView) findViewById(R.id.cardview7);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		Tv2 = (TextView) findViewById(R.id.Tv2);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		Bg5 = (LinearLayout) findViewById(R.id.Bg5);
		cardview4 = (CardView) findViewById(R.id.cardview4);
		Bg6 = (LinearLayout) findViewById(R.id.Bg6);
		EmailBoxs = (LinearLayout) findViewById(R.id.EmailBoxs);
		Bg4 = (LinearLayout) findViewById(R.id.Bg4);
		imageview12 = (ImageView) findViewById(R.id.imageview12);
		Email = (EditText) findViewById(R.id.Email);
		imageview13 = (ImageView) findViewById(R.id.imageview13);
		Password = (EditText) findViewById(R.id.Password);
		ic_eye = (ImageView) findViewById(R.id.ic_eye);
		ForgotEmail = (TextView) findViewById(R.id.ForgotEmail);
		Login = (LinearLayout) findViewById(R.id.Login);
		Tv3 = (TextView) findViewById(R.id.Tv3);
		textview2 = (TextView) findViewById(R.id.textview2);
		Tv4 = (TextView) findViewById(R.id.Tv4);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		cardview8 = (CardView) findViewById(R.id.cardview8);
		imageview14 = (ImageView) findViewById(R.id.imageview14);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		Recovery = new RequestNetwork(this);
		
		ForgotEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// When a VPN is detected, the recovery request is not sent and the connection
				// message is shown instead.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
				}
				else {
					Header = new HashMap<>();
					// The User-Agent value is assembled at runtime from eleven bytes, each the low
					// byte of an unsigned right shift of an int constant, and turned into a String
					// with the platform default charset.
					Header.put("User-Agent", new Object() {
						int value = -1202953852;
						public String toString() {
							byte[] b = new byte[11];
							b[0] = (byte) (-862198971 >>> 17);
							b[1] = (byte) (-627316949 >>> 14);
							b[2] = (byte) (774598121 >>> 2);
							b[3] = (byte) (-1925923003 >>> 15);
							b[4] = (byte) (227345074 >>> 21);
							b[5] = (byte) (407195037 >>> 5);
							b[6] = (byte) (-1022501365 >>> 19);
							b[7] = (byte) (1766575504 >>> 14);
							b[8] = (byte) (554951513 >>> 4);
							b[9] = (byte) (779385521 >>> 24);
							b[10] = (byte) (value >>> 3);
							return new String(b);
						}
					}.toString());
					// Headers are attached before the loader appears and the GET starts;
					// _Recovery_request_listener hides the loader on both success and error.
					Recovery.setHeaders(Header);
					_TelegramLoader(true);
					Recovery.startRequestNetwork("GET", Api.getString("Api", "").concat("forget.php"), "", _Recovery_request_listener);
					Header.clear();
				}
			}
		});
		
		Login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// An empty email or password stops here with a message, and no request is made.
				if (Email.getText().toString().isEmpty() || Password.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Please Fill All The Details");
				}
				else {
					// When no connection is reported, the click does nothing at all; when a VPN is
					// detected, the message is shown and finishAffinity closes this task's
					// activities.
					if (SketchwareUtil.isConnected(getApplicationContext())) {
						if (VpnDetection.IsVpnConnected(getApplicationContext())) {
							SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
							finishAffinity();
						}
						else {
							// A fresh map carries the four form parameters, and fcm_key and
							// device_id come from the fields filled during startup.
							Map = new HashMap<>();
							Map.put("email", Email.getText().toString());
							Map.put("password", Password.getText().toString());
							Map.put("fcm_key", FcmId);
							Map.put("device_id", DeviceId);
							MySql.setParams(Map, RequestNetworkController.REQUEST_PARAM);
							// The POST path is appended to the stored base URL and is built the
							// same way as the recovery User-Agent, from ten shifted int constants.
							MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
								int value = 1486061733;
								public String toString() {
									byte[] b = new byte[10];
									b[0] = (byte) (1731467208 >>> 20);
									b[1] = (byte) (1416229142 >>> 16);
									b[2] = (byte) (-320598153 >>> 21);
									b[3] = (byte) (-1939163313 >>> 7);
									b[4] = (byte) (1762869313 >>> 24);
									b[5] = (byte) (-6841463 >>> 6);
									b[6] = (byte) (1683298132 >>> 7);
									b[7] = (byte) (-1751861194 >>> 7);
									b[8] = (byte) (430135331 >>> 18);
									b[9] = (byte) (value >>> 11);
									return new String(b);
								}
							}.toString()), "", _MySql_request_listener);
							Map.clear();
						}
					}
				}
			}
		});
		
		// Opens the signup screen with a cross-fade and leaves this activity on the back stack.
		Tv4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediSignupActivity.class);
				startActivity(Screen);
				overridePendingTransition(
						android.R.anim.fade_in,
						android.R.anim.fade_out
				);
			}
		});

		_MySql_request_listener =
				new RequestNetwork.RequestListener() {
					@Override
					public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
						// Success is decided by an exact match of the whole body against "Login
						// Success"; any other body, including one with surrounding whitespace,
						// goes to the error dialog branch.
						if (_param2.equals("Login Success")) {
							// Each preference is written with its own synchronous commit. The
							// stored email is read from the field when the response arrives, not
							// when the request was sent.
							User.edit().putString("Logged", "True").commit();
							User.edit().putString("Email", Email.getText().toString()).commit();
							User.edit().putString("FcmId", FcmId).commit();
							Screen.setClass(getApplicationContext(), MehediHomeActivity.class);
							startActivity(Screen);
							overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
							SketchwareUtil.showMessage(getApplicationContext(), "Login Successful");
							// Finishing here removes the login screen, so pressing back from home
							// does not return to it.
							finish();
						}
						else {
							_Loading(false, "Sign In...");
							// The error dialog inflates details_invalid over a transparent window
							// background, so only the rounded panels are visible.
							final AlertDialog Dialog = new AlertDialog.Builder(MehediLoginActivity.this).create();
							View inflate = getLayoutInflater().inflate(R.layout.details_invalid, null);
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(inflate);
							
							LinearLayout rounded = (LinearLayout) inflate.findViewById(R.id.smsBG);
							// Each anonymous GradientDrawable subclass only sets radius and color
							// in one expression through getIns(radius, color); the 360 px radius
							// on the info panel rounds it fully for any side shorter than 720 px.
							rounded.setBackground(new GradientDrawable(){public GradientDrawable
							getIns(int a, int b)
							{
								setCornerRadius(a);setColor(b);return this;} }.getIns(30,
									0xffffebee));
							
							LinearLayout round = (LinearLayout) inflate.findViewById(R.id.info);
							round.setBackground(new GradientDrawable(){public GradientDrawable
							getIns(int a, int b)
							{
								setCornerRadius(a);setColor(b);return this;} }.getIns(360,
									0xffef5350));
							
							LinearLayout rounds = (LinearLayout) inflate.findViewById(R.id.BG100);
							rounds.setBackground(new GradientDrawable(){public GradientDrawable
							getIns(int a, int b)
							{
								setCornerRadius(a);setColor(b);return this;} }.getIns(20,
									0xffffffff));
							
							TextView cl = (TextView)
									inflate.findViewById(R.id.Close);
							// The Close label uses a font loaded from assets/fonts/toxic.ttf, and
							// createFromAsset throws if that asset is absent.
							cl.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 0);
							final ImageView icon = (ImageView) inflate.findViewById(R.id.icon);
							
							cl.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
								}
							});
							
							Dialog.setCancelable(true);
							Dialog.show();
						}
					}
					@Override
					public void onErrorResponse(String _param1, String _param2) {
						// A network failure only shows a message; no dialog is dismissed or shown
						// here.
						SketchwareUtil.showMessage(getApplicationContext(), "Server connection failed! Try again.");
					}
				};

		
		Fcm_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(Task<InstanceIdResult> task) {
				final boolean _success = task.isSuccessful();
				final String _token = task.getResult().getToken();
				final String _message = task.getException() != null ? task.getException().getMessage() : "";
			}
		};
		
		_Recovery_request_listener =
				new RequestNetwork.RequestListener() {
					@Override
					public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
						// The loader is dismissed first, so it never stays up after a reply.
						_TelegramLoader(false);
						try {
							Intent waIntent = new Intent(Intent.ACTION_VIEW);
							// The trimmed body is parsed as a URI and opened with ACTION_VIEW; if
							// no app can handle it, the thrown exception lands in the catch and a
							// message is shown.
							waIntent.setData(Uri.parse(_param2.trim()));
							startActivity(waIntent);
						} catch (Exception e) {
							SketchwareUtil.showMessage(getApplicationContext(),
									"WhatsApp is not installed!");
						}
					}
					
					@Override
					public void onErrorResponse(String _param1, String _param2) {
						_TelegramLoader(false);
						SketchwareUtil.showMessage(getApplicationContext(),
								"Server connection failed! Try again.");
					}
				};

	}
	
	private void initializeLogic() {
		Window window = this.getWindow();
		// Clearing the translucent flag and enabling system bar backgrounds lets setStatusBarColor
		// take effect. The light status bar flag makes the icons dark so they stay visible on the
		// light gray bar, and night mode is forced off for the whole app.
		window.clearFlags(
				android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(
				android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#F2F2F7"));
		
		View decorView = getWindow().getDecorView();
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
		
		View container = findViewById(R.id.relativelayout4);
		if (container != null) {
			// The container starts fully transparent and 150 px below its place. Over 700 ms it
			// fades in and slides up, and the overshoot interpolator with tension 1.2 carries it
			// slightly past its final position before it settles.
			container.setAlpha(0f);
			container.setTranslationY(150f);
			container.animate()
					.alpha(1f)
					.translationY(0f)
					.setDuration(700)
					.setInterpolator(new android.view.animation.OvershootInterpolator(1.2f))
					.start();
		}
		
		// Both input rows share one GradientDrawable instance, so any later change to it alters
		// both backgrounds.
		GradientDrawable pill = new GradientDrawable();
		pill.setColor(Color.parseColor("#F2F2F7"));
		pill.setCornerRadius(20f);
		findViewById(R.id.EmailBoxs).setBackground(pill);
		findViewById(R.id.Bg4).setBackground(pill);
		
		// Login gets a blue rounded background with a darker ripple; a width of 0.0 gives a
		// zero-pixel stroke.
		_RippleRound((LinearLayout) findViewById(R.id.Login),
				"#007AFF",
				"#0056B3",
				18.0,
				0.0,
				"#007AFF");
		
		// The token request starts here and completes later; DeviceId is the per-device
		// ANDROID_ID, which is available immediately.
		_FcmDeviceID();
		DeviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
		Settings.Secure.ANDROID_ID);
		// The whitespace filter is applied only to the email field, so the password field accepts
		// spaces.
		_Remove(Email);
		
		Tv1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv2.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Email.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Password.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv3.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		ForgotEmail.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv4.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		
		
		if (ic_eye != null && Password != null) {
			ic_eye.setOnClickListener(new View.OnClickListener() {
				// The toggle state lives in the listener and starts false each time the activity
				// is created, with false meaning the password is masked.
				private boolean isShowing = false;
				
				@Override
				public void onClick(View v) {
					if (isShowing) {
						Password.setInputType(
								android.text.InputType.TYPE_CLASS_TEXT |
										android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
						ic_eye.setColorFilter(Color.parseColor("#8E8E93"));
					} else {
						Password.setInputType(
								android.text.InputType.TYPE_CLASS_TEXT |
										android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
						ic_eye.setColorFilter(Color.parseColor("#007AFF"));
					}
					isShowing = !isShowing;
					// After the input type changes, the cursor is placed back at the end of the
					// text.
					Password.setSelection(Password.getText().length());
				}
			});
		}
	}
	
	@Override
	public void onBackPressed() {
		// Trace: a first press at t=0 shows the hint and sets Exit to 1. A second press before
		// t=1000 ms finds 1 and exits. If no second press comes, the task scheduled below sets
		// Exit back to 0.
		if (Exit == 1) {
			finishAffinity();
		}
		else {
			SketchwareUtil.showMessage(getApplicationContext(), "Press Once Again To Exit");
			Exit = 1;
		}
		// A new TimerTask is scheduled on every press, including the one that exits. The task
		// posts its write to the UI thread, so Exit is only changed there.
		Timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Exit = 0;
					}
				});
			}
		};
		_timer.schedule(Timer, 1000);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the timer discards any pending reset tasks, and a Timer cannot schedule again
		// after cancel.
		_timer.cancel();
	}
	public void _FcmDeviceID() {
		// Only a successful task overwrites FcmId; on failure FcmId keeps whatever value it
		// already had.
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(@NonNull Task<InstanceIdResult> task) {
				if (task.isSuccessful()) {
					FcmId = task.getResult().getToken();
				}
			}
		});
	}
	
	
	public void _MySnackbar(final View _vw, final String _txt) {
		// Shows a long snackbar that is anchored through the given view's hierarchy.
		Snackbar.make(_vw, _txt, Snackbar.LENGTH_LONG).show();
	}
	
	
	public void _TelegramLoader(final boolean _show) {
		if (_show) {
			// On first use the dialog is made non-cancelable, untitled and backed by a transparent
			// window.
			if (DsProg == null) {
				DsProg = new ProgressDialog(this);
				DsProg.setCancelable(false);
				DsProg.setCanceledOnTouchOutside(false);
				DsProg.requestWindowFeature(Window.FEATURE_NO_TITLE);
				DsProg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			
			// Each show sets the loading layout again, so the RadialProgress added below goes into
			// a fresh container and repeated shows do not stack spinners.
			DsProg.show();
			DsProg.setContentView(R.layout.loading);
			
			LinearLayout bgLayout = (LinearLayout) DsProg.findViewById(R.id.ProgBg);
			LinearLayout progressLayout = (LinearLayout) DsProg.findViewById(R.id.Progress);
			
			GradientDrawable drawable = new GradientDrawable();
			drawable.setColor(Color.parseColor("#E0E0E0"));
			// The loader panel is light gray with 30 px corners and a zero-width stroke.
			drawable.setCornerRadius(30);
			drawable.setStroke(0, Color.WHITE);
			bgLayout.setBackground(drawable);
			
			RadialProgress customProgress = new RadialProgress(this);
			progressLayout.addView(customProgress);
			
		} else {
			if (DsProg != null) {
				DsProg.dismiss();
			}
		}
	}
	public void _RippleRound(final View _view,
	                         final String _color,
	                         final String _pressColor,
	                         final double _round,
	                         final double _width,
	                         final String _stroke) {
		
		// Builds a rounded, stroked shape under a ripple of _pressColor and installs the result as
		// the view's background.
		android.graphics.drawable.GradientDrawable _shape = new android.graphics.drawable.GradientDrawable();
		_shape.setColor(android.graphics.Color.parseColor(_color));
		_shape.setCornerRadius((float)_round);
		// Any "#" is stripped from the stroke color and one is added back, so "007AFF" and
		// "#007AFF" both parse; _width is truncated to whole pixels.
		_shape.setStroke((int)_width, android.graphics.Color.parseColor("#" + _stroke.replace("#", "")));
		
		// A single empty state set matches every view state, so the ripple always uses
		// _pressColor.
		android.content.res.ColorStateList _colorStateList = new android.content.res.ColorStateList(
				new int[][]{new int[]{}},
				new int[]{android.graphics.Color.parseColor(_pressColor)});
		
		android.graphics.drawable.RippleDrawable _ripple = new android.graphics.drawable.RippleDrawable(
				_colorStateList,
				_shape,
				null);
		
		_view.setBackground(_ripple);
	}

	
	public void _Loading(final boolean _show, final String _text) {
		// Shows an indeterminate progress dialog with the given message, or dismisses it; later
		// shows reuse the instance and only update the text.
		if (_show) {
			
			if (prog == null) {
				prog = new ProgressDialog(this);
				prog.setMax(100);
				prog.setIndeterminate(true);
				prog.setCancelable(false);
				prog.setCanceledOnTouchOutside(false); }
			
			prog.setMessage(_text);
			prog.show();
			try {
				
				// The spinner is found through the platform's "progress" id. If no view comes
				// back, the tint is skipped, and any exception is swallowed, so tinting never
				// blocks the dialog.
				int progressId = getResources().getIdentifier("progress", "id", "android");
				ProgressBar progressBar = prog.findViewById(progressId);
				if (progressBar != null) {
					progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#147368"), PorterDuff.Mode.SRC_IN);
					
				}
				
			} catch (Exception e) {
			}
		} else {
			if (prog != null) {
				prog.dismiss();
			}
		}
	}
	
	
	public void _ProgressColors(final ProgressBar _progressbar, final String _color) {
		// Tints the bar's indeterminate drawable, and an unparseable color string makes parseColor
		// throw IllegalArgumentException.
		_progressbar.getIndeterminateDrawable().setColorFilter(android.graphics.Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	
	// Rejects any typed or pasted text that contains whitespace
	public void _Remove(final TextView _editText) {
		_editText.setFilters( new InputFilter[] {
				new InputFilter() {
					@Override
					public CharSequence filter( CharSequence sc, int
							start, int end, Spanned dst, int dstart, int dend)
					{
						// Only the inserted range from start to end is checked. Returning "" drops
						// the whole insertion, so pasting "a b" inserts nothing rather than "ab",
						// while null keeps the input as typed.
						for ( int i = start; i < end; i++ ) {
							if (Character.isWhitespace(sc.charAt(i))) {
								return "";
							}
						}
						return null;
					} } });
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills [x, y] relative to the window; getLocationX returns index 0
		// and getLocationY returns index 1.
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
		// Both ends of the range are included: min 3 and max 5 give nextInt(3) in 0..2, plus 3, so
		// 3..5. A _max below _min makes the bound non-positive, and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold entries whose value is false, so only true entries are kept,
		// and each position key is stored as a Double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels at the current density; for example, 16 dp at density 2.0 is 32.0
		// px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Returns the display size in raw pixels from the current display metrics, and the height
		// method works the same way.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}

}
