/*
 * Collects a new user's username, email, phone number and password, checks each field on the
 * device, and posts them with the Android ID and the Firebase messaging token to a path appended
 * to the base URL stored in the "Api" preferences. initializeLogic styles the form and starts the
 * token lookup, which fills FcmId later. It also reads the Android ID and replaces typing in the
 * email field with a Google account chooser, whose pick arrives in onActivityResult. The Register
 * handler runs its checks in a fixed order, and the first failing check shows its message; if all
 * pass, it sends the request and shows the loading dialog, which _MySql_request_listener hides
 * again. A success reply marks the user as logged in and opens the home screen, and any other
 * reply opens a failure dialog.
 */
package com.galnodor.user;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MehediSignupActivity extends AppCompatActivity {
	
	/**
	 * Request parameters for signup, rebuilt from scratch on each submit and emptied as soon as
	 * the request has started.
	 */
	private HashMap<String, Object> Map = new HashMap<>();
	/**
	 * Set from Settings.Secure.ANDROID_ID in initializeLogic, before any click can reach Register,
	 * and sent as device_id.
	 */
	private String DeviceId = "";
	/**
	 * Written by the task listener in _FcmDeviceID when the token lookup completes; until then, or
	 * if it fails, it stays empty and "" is both sent as fcm_key and saved on success.
	 */
	private String FcmId = "";
	private HashMap<String, Object> Header = new HashMap<>();
	/**
	 * Holds "toxic_bd" while the Agree box is checked and "" otherwise; Register compares it
	 * against that exact string.
	 */
	private String Allow = "";
	/**
	 * One intent is reused for every screen change, and setClass overwrites its target each time.
	 */
	private Intent Screen = new Intent();
	
	private LinearLayout linear74;
	private ScrollView scroll1;
	private LinearLayout Bg7;
	private ImageView Img1;
	private LinearLayout Bg10;
	private LinearLayout Bg8;
	private LinearLayout Bg11;
	private TextView Tv7;
	private LinearLayout linear1;
	private LinearLayout linear2;
	private View view75;
	private View view76;
	private View view77;
	private View view78;
	private TextView textview9;
	private TextView textview10;
	private TextView textview11;
	private TextView textview12;
	private LinearLayout linear15;
	private LinearLayout linear16;
	private LinearLayout linear17;
	private LinearLayout linear18;
	private LinearLayout RegisterBG;
	private RelativeLayout relativelayout12;
	private CardView cardview7;
	private CardView cardview23;
	private LinearLayout Bg2_signup;
	private TextView Tv5;
	private TextView Tv6;
	private LinearLayout linear14;
	private LinearLayout linear79;
	private CardView cardview8;
	private LinearLayout Bg17;
	private LinearLayout Bg12;
	private LinearLayout Bg13;
	private LinearLayout Bg14;
	private LinearLayout Bg15;
	private ImageView imageview42;
	private EditText Username;
	private ImageView imageview43;
	private EditText Email;
	private ImageView imageview44;
	private EditText Number;
	private ImageView imageview45;
	private EditText Password;
	private ImageView ic_eye_signup;
	private CheckBox Agree;
	private LinearLayout Register;
	private TextView Tv8;
	private TextView textview4;
	private TextView Tv9;
	private LinearLayout linear80;
	private CardView cardview24;
	private ImageView imageview46;
	
	/**
	 * Created on the first show and reused for every later show and dismiss.
	 */
	private ProgressDialog DsProg;
	private RequestNetwork MySql;
	private SharedPreferences User;
	private SharedPreferences Api;
	private OnCompleteListener Fcm_onCompleteListener;
	/**
	 * Assigned near the end of initialize, before any click can fire, so Register never passes a
	 * null listener.
	 */
	private RequestNetwork.RequestListener _MySql_request_listener;
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_signup);
		initialize(_savedInstanceState);
		// Firebase must be initialized before initializeLogic, because initializeLogic calls
		// _FcmDeviceID, which asks FirebaseInstanceId for the token.
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear74 = (LinearLayout) findViewById(R.id.linear74);
		scroll1 = (ScrollView) findViewById(R.id.scroll1);
		Bg7 = (LinearLayout) findViewById(R.id.Bg7);
		Img1 = (ImageView) findViewById(R.id.Img1);
		Bg10 = (LinearLayout) findViewById(R.id.Bg10);
		Bg8 = (LinearLayout) findViewById(R.id.Bg8);
		Bg11 = (LinearLayout) findViewById(R.id.Bg11);
		Tv7 = (TextView) findViewById(R.id.Tv7);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		view75 = (View) findViewById(R.id.view75);
		view76 = (View) findViewById(R.id.view76);
		view77 = (View) findViewById(R.id.view77);
		view78 = (View) findViewById(R.id.view78);
		textview9 = (TextView) findViewById(R.id.textview9);
		textview10 = (TextView) findViewById(R.id.textview10);
		textview11 = (TextView) findViewById(R.id.textview11);
		textview12 = (TextView) findViewById(R.id.textview12);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		RegisterBG = (LinearLayout) findViewById(R.id.RegisterBG);
		relativelayout12 = (RelativeLayout) findViewById(R.id.relativelayout12);
		cardview7 = (CardView) findViewById(R.id.cardview7);
		cardview23 = (CardView) findViewById(R.id.cardview23);
		Bg2_signup = (LinearLayout) findViewById(R.id.Bg2_signup);
		Tv5 = (TextView) findViewById(R.id.Tv5);
		Tv6 = (TextView) findViewById(R.id.Tv6);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		linear79 = (LinearLayout) findViewById(R.id.linear79);
		cardview8 = (CardView) findViewById(R.id.cardview8);
		Bg17 = (LinearLayout) findViewById(R.id.Bg17);
		Bg12 = (LinearLayout) findViewById(R.id.Bg12);
		Bg13 = (LinearLayout) findViewById(R.id.Bg13);
		Bg14 = (LinearLayout) findViewById(R.id.Bg14);
		Bg15 = (LinearLayout) findViewById(R.id.Bg15);
		imageview42 = (ImageView) findViewById(R.id.imageview42);
		Username = (EditText) findViewById(R.id.Username);
		imageview43 = (ImageView) findViewById(R.id.imageview43);
		Email = (EditText) findViewById(R.id.Email);
		imageview44 = (ImageView) findViewById(R.id.imageview44);
		Number = (EditText) findViewById(R.id.Number);
		imageview45 = (ImageView) findViewById(R.id.imageview45);
		Password = (EditText) findViewById(R.id.Password);
		ic_eye_signup = (ImageView) findViewById(R.id.ic_eye_signup);
		Agree = (CheckBox) findViewById(R.id.Agree);
		Register = (LinearLayout) findViewById(R.id.Register);
		Tv8 = (TextView) findViewById(R.id.Tv8);
		textview4 = (TextView) findViewById(R.id.textview4);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		linear80 = (LinearLayout) findViewById(R.id.linear80);
		cardview24 = (CardView) findViewById(R.id.cardview24);
		imageview46 = (ImageView) findViewById(R.id.imageview46);
		MySql = new RequestNetwork(this);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The login screen opens without finishing this one, so Back from login returns
				// here.
				Screen.setClass(getApplicationContext(), MehediLoginActivity.class);
				startActivity(Screen);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
		Agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				// _param2 is the new checked state of the box.
				if (_param2) {
					Allow = "toxic_bd";
				}
				else {
					Allow = "";
				}
			}
		});
		
		Register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Emptiness is tested on the raw text, so a value of only spaces passes this check
				// for email, number and password.
				if (!(Username.getText().toString().isEmpty())
				&& (!(Email.getText().toString().isEmpty())
				&& (!(Number.getText().toString().isEmpty())
				&& !(Password.getText().toString().isEmpty())))) {
					// At least four characters: "abcd" passes, "abc" fails.
					if (3 < Username.getText().toString().length()) {
						if (Email.getText().toString().endsWith("@gmail.com")) {
							// Exactly eleven characters beginning with "01", for example "01"
							// followed by nine more characters.
							if (Number.getText().toString().length() == 11 && Number.getText().toString().startsWith("01")) {
								// Length is counted after trimming, so " 1234567 " counts as 7 and
								// is rejected, while the untrimmed text is what gets sent.
								if (7 < Password.getText().toString().trim().length()) {
									// Agreement is checked only after every field passes, so this
									// message appears only when the form itself is valid.
									if (!Allow.equals("toxic_bd")) {
										SketchwareUtil.showMessage(getApplicationContext(), "Please Agree To The Rules");
									}
									else if (VpnDetection.IsVpnConnected(getApplicationContext())) {
										SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
										finishAffinity();
									}
									else {
										Map = new HashMap<>();
										Map.put("username", Username.getText().toString());
										Map.put("email", Email.getText().toString());
										Map.put("number", Number.getText().toString());
										Map.put("password", Password.getText().toString());
										Map.put("device_id", DeviceId);
										Map.put("fcm_key", FcmId);
										MySql.setParams(Map, 0);
										// request path is assembled from shifted bytes and appended to the stored API base
										MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
											int seed;
											public String toString() {
												seed = -2079453202;
												byte[] bytes = new byte[]{(byte)(1429863951 >>> 15),(byte)(1766478445 >>> 24),(byte)(-217120353 >>> 2),(byte)(-1217214508 >>> 23),(byte)(1465804291 >>> 20),(byte)(-1162842029 >>> 8),(byte)(722563197 >>> 11),(byte)(1209495055 >>> 5),(byte)(2123065501 >>> 8),(byte)(-2079453202 >>> 13)};
												// The bytes are decoded with the platform default
												// charset.
												return new String(bytes);
											}
										}.toString()), "", _MySql_request_listener);
										// Emptying the map here is harmless for later submits
										// because the branch above builds a new map each time.
										Map.clear();
										SketchwareUtil.hideKeyboard(getApplicationContext());
										// Both listener callbacks hide the loader again.
										_TelegramLoader(true);
									}
								}
								else {
									SketchwareUtil.showMessage(getApplicationContext(), "Password Minimum 8 Digits");
								}
							}
							else {
								SketchwareUtil.showMessage(getApplicationContext(), "Invalid Mobile Number!");
							}
						}
						else {
							SketchwareUtil.showMessage(getApplicationContext(), "Invalid Email Address!");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "Username Minimum 4 Digits");
					}
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Fill All The Details");
				}
			}
		});
		
		Tv9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		Fcm_onCompleteListener = new OnCompleteListener<InstanceIdResult>() { @Override public void onComplete(Task<InstanceIdResult> task) { final boolean _success = task.isSuccessful(); final String _token = task.getResult().getToken(); final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
		
		}};
		
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// The loader is hidden first, so it closes on every reply, successful or not.
				_TelegramLoader(false);
				// Success is recognized only by these two exact reply strings; any other text goes
				// to the failure dialog.
				if (_param2.equals("Data Insertion Success") || _param2.equals("Data Insertion And Update Success")) {
					// Each value is written with its own synchronous commit, and Email is read
					// from the field at reply time, not at submit time.
					User.edit().putString("Logged", "True").commit();
					User.edit().putString("Email", Email.getText().toString()).commit();
					User.edit().putString("FcmId", FcmId).commit();
					Screen.setClass(getApplicationContext(), MehediHomeActivity.class);
					startActivity(Screen);
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
					SketchwareUtil.showMessage(getApplicationContext(), "Registration Successful! Logging In");
					// Finishing keeps Back on the home screen from returning to signup.
					finish();
				} else {
					final AlertDialog alert = new AlertDialog.Builder(MehediSignupActivity.this).create();
					View view = getLayoutInflater().inflate(R.layout.signfail, null);
					alert.setView(view);
					// A transparent window lets the inflated layout's own background show as the
					// dialog shape.
					alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					TextView heading = view.findViewById(R.id.Tv11);
					TextView title = view.findViewById(R.id.title);
					TextView sms = view.findViewById(R.id.sms);
					TextView close = view.findViewById(R.id.Close);
					heading.setText("Signup Failed");
					// The checks run in this order and are case-sensitive, so a reply that
					// mentions both "Email" and "Username" is reported as an email issue.
					if (_param2.contains("Email")) {
						title.setText("Email Issue");
						sms.setText("This email is already registered.");
					} else if (_param2.contains("Username")) {
						title.setText("Username Issue");
						sms.setText("This username is already taken.");
					} else if (_param2.contains("Number")) {
						title.setText("Contact Issue");
						sms.setText("This number is already used.");
					} else {
						title.setText("Error Occurred");
						// An unrecognized reply is shown to the user exactly as received.
						sms.setText(_param2);
					}
					close.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							alert.dismiss();
						}
					});
					alert.show();
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Every network error gets the same generic message, whatever _param2 says.
				_TelegramLoader(false);
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
	}
	
	private void initializeLogic() {
		Window w = getWindow();
		// Dropping the translucent flag and drawing the bar background lets setStatusBarColor take
		// effect, and the light-status-bar flag switches the icons to dark so they stay visible on
		// the pale color.
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.parseColor("#F2F2F7"));
		w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

		// This sets the night mode for the whole app process, not only this screen.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		
		View container = findViewById(R.id.relativelayout12);
		if (container != null) {
			container.setAlpha(0f);
			container.setTranslationY(150f);
			// The card starts 150 px low and fully transparent, then rises and fades in over 700
			// ms, overshooting slightly with a tension of 1.2.
			container.animate().alpha(1f).translationY(0f).setDuration(700)
			.setInterpolator(new android.view.animation.OvershootInterpolator(1.2f)).start();
		}

		// One drawable instance is shared by four backgrounds, so a later change to it would
		// change all four.
		GradientDrawable sf = new GradientDrawable();
		sf.setColor(Color.parseColor("#F2F2F7"));
		sf.setCornerRadius(20f);
		findViewById(R.id.Bg12).setBackground(sf);
		findViewById(R.id.Bg13).setBackground(sf);
		findViewById(R.id.Bg14).setBackground(sf);
		findViewById(R.id.Bg15).setBackground(sf);

		// Blue fill, darker ripple color, 18 px corners, and a stroke of width 0.
		_RippleRound(findViewById(R.id.Register), "#007AFF", "#0056B3", 18, 0, "#007AFF");
		
		Tv5.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv6.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Agree.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv7.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Username.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Email.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Number.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Password.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv8.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv9.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		
		Allow = "";
		
		// Gaining focus opens the account chooser instead of the keyboard. Clearing focus first
		// lets the next tap focus the field again and reopen the chooser.
		Email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View _v, boolean _hasFocus)
			{
				if (_hasFocus) {
					Email.clearFocus();
					// The chooser lists only "com.google" accounts, and with
					// alwaysPromptForAccount set to false it may skip the prompt when the choice
					// is unambiguous.
					Intent googlePicker = AccountManager.newChooseAccountIntent(null, null,
					new String[]{"com.google"},
					false, null,
					null, null, null);
					// Request code 94 is matched in onActivityResult.
					startActivityForResult(googlePicker, 94);
				}
			}
		});
		// Whitespace cannot be typed or pasted into the username.
		_Remove(Username);
		
		// The token arrives asynchronously, while the Android ID below is read at once.
		_FcmDeviceID();
		DeviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
		Settings.Secure.ANDROID_ID);
		// The eye toggle is wired only when both views exist in the inflated layout.
		if (ic_eye_signup != null && Password != null) {
			ic_eye_signup.setOnClickListener(new View.OnClickListener() {
				// Per-listener state that starts as false, meaning the password is hidden.
				boolean isShowing = false;
				@Override
				public void onClick(View v) {
					if (isShowing) {
						Password.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
						ic_eye_signup.setColorFilter(android.graphics.Color.parseColor("#8E8E93")); } 
						else {
							Password.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
							ic_eye_signup.setColorFilter(android.graphics.Color.parseColor("#007AFF")); }
								// Flipping the flag after the swap keeps it in step with the input
								// type, and the selection call puts the cursor back at the end of
								// the text.
								isShowing = !isShowing; Password.setSelection(Password.getText().length()); } }); }
		
		// The window resizes for the keyboard so the scroll view can bring lower fields into view.
		getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch (requestCode) {
			case 94:
			// On a cancel or any other result code, the email field keeps its old text.
			if (resultCode == RESULT_OK) {
				// "authAccount" is the account-name extra that AccountManager's chooser returns,
				// here the chosen Google address.
				String emailAddress = data.getStringExtra("authAccount");
				Email.setText(emailAddress);
			}
			break;
			default:
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		// Closes this screen with a fade instead of the default transition.
		finish();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
	
	/**
	 * Builds a rounded fill in _focus color with a _pressed-color ripple; radius and stroke width
	 * are in pixels, and the stroke width is truncated to an int.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, 
	final double _round, final double _stroke, final String _strokeclr) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		// Any '#' is stripped and one is prepended, so "007AFF" and "#007AFF" both parse.
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeclr.replace("#", "")));
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{(Color.parseColor(_pressed))}), GG, null);
		_view.setBackground(RE);
	}
	
	public void _FcmDeviceID() {
		OnCompleteListener<InstanceIdResult> mDeviceIdListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(@NonNull Task<InstanceIdResult> task) {
				// A failed lookup leaves FcmId at its previous value, which is "" if no token was
				// ever received.
				if (task.isSuccessful()) {
					FcmId = task.getResult().getToken();
				}
			}
		};
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(mDeviceIdListener);
	}
	
	/**
	 * true shows the loading dialog and false dismisses it.
	 */
	public void _TelegramLoader(final boolean _show) {
		if (_show) {
			if (DsProg == null) {
				DsProg = new ProgressDialog(this);
				DsProg.setCancelable(false);
				DsProg.setCanceledOnTouchOutside(false);
				// Window features must be requested before content is set, which is why this runs
				// once at creation, before the first show.
				DsProg.requestWindowFeature(Window.FEATURE_NO_TITLE);
				DsProg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			DsProg.show();
			// Setting the content view inflates a fresh copy of the loading layout, so each show
			// starts with an empty Progress container that gets one new RadialProgress.
			DsProg.setContentView(R.layout.loading);
			final LinearLayout bg = DsProg.findViewById(R.id.ProgBg);
			final LinearLayout container = DsProg.findViewById(R.id.Progress);
			GradientDrawable sf = new GradientDrawable();
			sf.setColor(Color.parseColor("#E0E0E0"));
			sf.setCornerRadius(30f);
			sf.setStroke(0, Color.WHITE);
			bg.setBackground(sf);
			container.addView(new RadialProgress(this));
		} else {
			// Hiding before any show does nothing.
			if (DsProg != null) {
				DsProg.dismiss();
		}
	}
}

// rejects any input chunk that contains whitespace
public void _Remove(final TextView _v) {
	// setFilters replaces any filters already on the view.
	_v.setFilters(new InputFilter[] { new InputFilter() {
		public CharSequence filter(CharSequence p1, int p2, int p3, Spanned p4, int p5, int p6) {
			int s = p2;
			while (s < p3) {
				// Returning "" drops the whole inserted chunk, so pasting "john doe" inserts
				// nothing at all. Returning null keeps the input unchanged.
				if (Character.isWhitespace(p1.charAt(s))) {
					return "";
				}
				s++;
			}
			return null;
		}
	}
});
}

@Deprecated
public void showMessage(String _s) {
	// Shows a short toast with the application context.
	Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
}

@Deprecated
public int getLocationX(View _v) {
	int _location[] = new int[2];
	// Coordinates are relative to the window, not the whole screen.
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
	// Both bounds are inclusive: min 1 and max 6 give nextInt(6) + 1, which is 1 to 6. Requires
	// _max >= _min, otherwise the bound is not positive and nextInt throws.
	return random.nextInt(_max - _min + 1) + _min;
}

@Deprecated
public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
	ArrayList<Double> _result = new ArrayList<Double>();
	SparseBooleanArray _arr = _list.getCheckedItemPositions();
	for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
		// The array can hold entries whose value is false, so only true entries are added, each
		// position converted to a double.
		if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
	}
	return _result;
}

@Deprecated
public float getDip(int _input) {
	// Converts dp to pixels: 16 at a density of 2.0 gives 32.0.
	return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
}

@Deprecated
public int getDisplayWidthPixels() {
	// The value comes from the current display metrics, so it follows the current orientation.
	return getResources().getDisplayMetrics().widthPixels;
}

@Deprecated
public int getDisplayHeightPixels() {
	return getResources().getDisplayMetrics().heightPixels;
}

}
