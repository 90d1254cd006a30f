/*
 * Shows the signed-in user's profile and lets them change their password through a remote
 * endpoint. On start, initializeLogic styles the window and the cards. Unless VpnDetection reports
 * a VPN, it then posts a "one" lookup with the email saved in the "User" preferences, and
 * _MySql_request_listener fills the name, email and number views from the JSON reply. The Change
 * button checks the three password fields and posts a "pass" request tagged "Pass";
 * _Update_request_listener turns its plain-text reply into a success or error toast. Both requests
 * share the Header and Map1 fields and the base URL stored under "Api" in the "Api" preferences.
 */
package com.galnodor.user;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import xyz.hasnat.sweettoast.SweetToast;

public class MehediProfileActivity extends AppCompatActivity {
	
	/**
	 * Request parameters. A new map is built before each post and emptied after the request is
	 * started.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Holds the most recent profile reply, parsed from JSON by the lookup listener.
	 */
	private HashMap<String, Object> Map2 = new HashMap<>();
	/**
	 * Headers for both requests. It is rebuilt with a single User-Agent entry before each post.
	 */
	private HashMap<String, Object> Header = new HashMap<>();
	private Intent Screen = new Intent();
	
	private LinearLayout TopBar;
	private SmoothNestedScrollView Scroll;
	private LinearLayout linear24;
	private TextView Tv1;
	private ImageView Img1;
	private LinearLayout linear1;
	private LinearLayout cardview4;
	private TextView textview6;
	private CardView cardview5;
	private TextView textview10;
	private CardView cardview6;
	private LinearLayout DxM_BG_1;
	private LinearLayout Pic;
	private TextView Name;
	private TextView Email11;
	private ImageView imageview1;
	private LinearLayout DxM_BG_2;
	private LinearLayout linear5;
	private LinearLayout linear13;
	private View view8;
	private LinearLayout linear14;
	private View view10;
	private LinearLayout linear15;
	private ImageView imageview2;
	private TextView textview1;
	private LinearLayout linear7;
	private LinearLayout linear25;
	private ImageView imageview8;
	private TextView textview7;
	private EditText UserName;
	private LinearLayout linear9;
	private LinearLayout linear26;
	private ImageView imageview9;
	private TextView textview8;
	private EditText Email;
	private LinearLayout linear11;
	private LinearLayout linear27;
	private ImageView imageview10;
	private TextView textview9;
	private EditText Number;
	private LinearLayout DxM_BG_3;
	private LinearLayout linear17;
	private LinearLayout linear18;
	private LinearLayout linear19;
	private LinearLayout linear20;
	private CardView ChangeCard;
	private ImageView imageview11;
	private TextView textview2;
	private ImageView imageview12;
	private EditText OldPass;
	private ImageView eye_old;
	private ImageView imageview13;
	private EditText NewPass;
	private ImageView eye_new;
	private ImageView imageview14;
	private EditText ConfirmPass;
	private ImageView eye_confirm;
	private LinearLayout Change;
	private TextView textview3;
	
	/**
	 * Preferences that hold the stored "Email"; initializeLogic sends it as the lookup key.
	 */
	private SharedPreferences User;
	/**
	 * Network client for the profile lookup; its reply goes to _MySql_request_listener.
	 */
	private RequestNetwork MySql;
	/**
	 * Preferences that hold the base URL under "Api". Each request appends its path suffix to that
	 * URL.
	 */
	private SharedPreferences Api;
	/**
	 * Network client for the password change; its reply goes to _Update_request_listener.
	 */
	private RequestNetwork Update;
	
	private RequestNetwork.RequestListener _MySql_request_listener;
	private RequestNetwork.RequestListener _Update_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_profile);
		// initialize must run before initializeLogic. The listeners are assigned in initialize,
		// and initializeLogic passes _MySql_request_listener to the lookup request; with the order
		// reversed, that argument would still be null.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		TopBar = (LinearLayout) findViewById(R.id.TopBar);
		Scroll = (SmoothNestedScrollView) findViewById(R.id.Scroll);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		Img1 = (ImageView) findViewById(R.id.Img1);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		cardview4 = (LinearLayout) findViewById(R.id.cardview4);
		textview6 = (TextView) findViewById(R.id.textview6);
		cardview5 = (CardView) findViewById(R.id.cardview5);
		textview10 = (TextView) findViewById(R.id.textview10);
		cardview6 = (CardView) findViewById(R.id.cardview6);
		DxM_BG_1 = (LinearLayout) findViewById(R.id.DxM_BG_1);
		Pic = (LinearLayout) findViewById(R.id.Pic);
		Name = (TextView) findViewById(R.id.Name);
		Email11 = (TextView) findViewById(R.id.Email11);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		DxM_BG_2 = (LinearLayout) findViewById(R.id.DxM_BG_2);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		view8 = (View) findViewById(R.id.view8);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		view10 = (View) findViewById(R.id.view10);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		textview1 = (TextView) findViewById(R.id.textview1);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear25 = (LinearLayout) findViewById(R.id.linear25);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		textview7 = (TextView) findViewById(R.id.textview7);
		UserName = (EditText) findViewById(R.id.UserName);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear26 = (LinearLayout) findViewById(R.id.linear26);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		textview8 = (TextView) findViewById(R.id.textview8);
		Email = (EditText) findViewById(R.id.Email);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		linear27 = (LinearLayout) findViewById(R.id.linear27);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		textview9 = (TextView) findViewById(R.id.textview9);
		Number = (EditText) findViewById(R.id.Number);
		DxM_BG_3 = (LinearLayout) findViewById(R.id.DxM_BG_3);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		ChangeCard = (CardView) findViewById(R.id.ChangeCard);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		textview2 = (TextView) findViewById(R.id.textview2);
		imageview12 = (ImageView) findViewById(R.id.imageview12);
		OldPass = (EditText) findViewById(R.id.OldPass);
		eye_old = (ImageView) findViewById(R.id.eye_old);
		imageview13 = (ImageView) findViewById(R.id.imageview13);
		NewPass = (EditText) findViewById(R.id.NewPass);
		eye_new = (ImageView) findViewById(R.id.eye_new);
		imageview14 = (ImageView) findViewById(R.id.imageview14);
		ConfirmPass = (EditText) findViewById(R.id.ConfirmPass);
		eye_confirm = (ImageView) findViewById(R.id.eye_confirm);
		Change = (LinearLayout) findViewById(R.id.Change);
		textview3 = (TextView) findViewById(R.id.textview3);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Update = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		// The top-bar back icon closes the screen with the same reverse slide used by
		// onBackPressed.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		Change.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The checks run in order and the first failure picks the message: empty fields
				// first, then a mismatch, then the length.
				if (!OldPass.getText().toString().isEmpty() && !NewPass.getText().toString().isEmpty() && !ConfirmPass.getText().toString().isEmpty()) {
					if (NewPass.getText().toString().equals(ConfirmPass.getText().toString())) {
						// Requires at least 6 characters. "abcde" (length 5) fails 5 < 5 and shows
						// the minimum-length error, while "abcdef" passes.
						if ((5 < NewPass.getText().toString().length())) {
							// When a VPN is detected, no request is sent and the generic
							// no-connection message is shown.
							if (VpnDetection.IsVpnConnected(getApplicationContext())) {
								SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
							}
							else {
								Header = new HashMap<>();
								// The User-Agent value is assembled at call time from the shifted
								// integers in the byte array. The lookup request sends the same
								// value.
								Header.put("User-Agent", new Object(){
									int key;
									public String toString(){key = -1202953852;byte[] buf = new byte[]{(byte)(-862198971>>>17),(byte)(-627316949>>>14),(byte)(774598121>>>2),(byte)(-1925923003>>>15),(byte)(227345074>>>21),(byte)(407195037>>>5),(byte)(-1022501365>>>19),(byte)(1766575504>>>14),(byte)(554951513>>>4),(byte)(779385521>>>24),(byte)(-1202953852>>>3)};return new String(buf);}
								}.toString());
								Update.setHeaders(Header);
								Map1 = new HashMap<>();
								Map1.put("type", "pass");
								// The email comes from the editable Email field, which the lookup
								// reply normally fills. If that reply never arrived, the field is
								// sent as it stands.
								Map1.put("email", Email.getText().toString());
								Map1.put("oldpass", OldPass.getText().toString());
								Map1.put("newpass", NewPass.getText().toString());
								Update.setParams(Map1, 0);
								// The target is the stored base URL plus a path suffix built from
								// bytes. The "Pass" tag tells the shared listener which reply this
								// is.
								Update.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object(){
									int key;
									public String toString(){key = -1017370062;byte[] buf = new byte[]{(byte)(910783991>>>8),(byte)(1117580665>>>14),(byte)(-1120396941>>>6),(byte)(-1525634614>>>2),(byte)(658190804>>>20),(byte)(-189220657>>>18),(byte)(560865161>>>13),(byte)(-923339357>>>2),(byte)(-1017370062>>>14)};return new String(buf);}
								}.toString()), "Pass", _Update_request_listener);
								Header.clear();
								Map1.clear();
							}
						}
						else {
							SweetToast.error(getApplicationContext(), "Password Minimum 6 Digits");
						}
					}
					else {
						SweetToast.error(getApplicationContext(), "Password Mismatch!");
					}
				}
				else {
					SweetToast.error(getApplicationContext(), "Please Fill All The Details");
				}
			}
		});
		
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// toString() is called on the username, email and number values directly, so a reply
				// that is not a JSON object holding all three stops filling the fields.
				try {
					// Gson maps JSON numbers to Double in a map of Object values. If "number"
					// arrives as the JSON number 5551234, it is shown as "5551234.0".
					Map2 = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
				
					Name.setText(Map2.get("username").toString());
					UserName.setText(Map2.get("username").toString());
					Email11.setText(Map2.get("email").toString());
					Email.setText(Map2.get("email").toString());
					Number.setText(Map2.get("number").toString());
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Any transport failure of the lookup shows only this message; the fields keep
				// their layout defaults.
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION !");
			}
		};
		
		_Update_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				// Replies are matched as exact strings. A different case or trailing whitespace
				// falls through to the generic error toast.
				if (_tag.equals("Pass")) {
					if (_response.equals("Old Password Is Incorrect!")) {
						SweetToast.error(getApplicationContext(), "Old Password Is Incorrect!");
					}
					else {
						if (_response.equals("Password Changed Successfully")) {
							SweetToast.success(getApplicationContext(), _response);
						}
						else {
							SweetToast.error(getApplicationContext(), "Error Changing Password");
						}
					}
				}
				else {
					// Any tag other than "Pass" is handled as a profile update, and only the exact
					// success text counts as success.
					if (_response.equals("Profile Updated Successfully")) {
						SweetToast.success(getApplicationContext(), _response);
					}
					else {
						SweetToast.error(getApplicationContext(), "Error Updating Profile");
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION !");
			}
		};
	}
	
	private void initializeLogic() {
		Window window = getWindow();
		// Clearing translucency and enabling system-bar backgrounds lets setStatusBarColor take
		// effect. The light-status-bar flag then switches the icons to dark so they stay visible
		// on the pale grey.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(0xFFF2F2F7);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		// This sets night mode for the whole process, not just this screen.
		androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
		
		Scroll.setVerticalScrollBarEnabled(false);
		// The scroll content starts invisible and 150 px lower, then moves into place over 700 ms.
		// Overshoot tension 1.2 carries it slightly past its final position before it settles.
		Scroll.setAlpha(0);
		Scroll.setTranslationY(150);
		Scroll.animate().alpha(1).translationY(0).setDuration(700).setInterpolator(new android.view.animation.OvershootInterpolator(1.2f)).start();
		
		// The parents of the three field icons are the username, email and number rows. Each row
		// gets its own rounded grey drawable.
		View[] inputs = {((View)(findViewById(R.id.imageview8)).getParent()),((View)(findViewById(R.id.imageview9)).getParent()),((View)(findViewById(R.id.imageview10)).getParent())};
		for (View v : inputs) {
		android.graphics.drawable.GradientDrawable base = new android.graphics.drawable.GradientDrawable();
		base.setColor(Color.parseColor("#E5E5EA")); 
		// GradientDrawable radii are in pixels, so corners look smaller on higher-density screens.
		base.setCornerRadius(24);
		v.setBackground(base);
		}
		
		android.graphics.drawable.GradientDrawable cardBg = new android.graphics.drawable.GradientDrawable();
		cardBg.setColor(Color.parseColor("#F2F2F7")); 
		cardBg.setCornerRadius(16); 
		// All three password rows share one drawable instance, unlike the input rows above, which
		// each get their own.
		linear18.setBackground(cardBg); 
		linear19.setBackground(cardBg); 
		linear20.setBackground(cardBg);
		
		// Blue fill with a darker blue ripple, a 16 px radius and no stroke. The header card gets
		// a white pill shape with a 50 px radius.
		_RippleRound(Change, "#007AFF", "#0056B3", 16, 0, "#007AFF");
		_RippleRound(DxM_BG_1, "#FFFFFF", "#F2F2F7", 50, 0, "#FFFFFF");
		
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			// finishAffinity closes this activity and every activity below it in the same task.
			finishAffinity();
		}
		else {
			Header = new HashMap<>();
			Header.put("User-Agent", new Object(){
				int key;
				public String toString(){key = -1202953852;byte[] buf = new byte[]{(byte)(-862198971>>>17),(byte)(-627316949>>>14),(byte)(774598121>>>2),(byte)(-1925923003>>>15),(byte)(227345074>>>21),(byte)(407195037>>>5),(byte)(-1022501365>>>19),(byte)(1766575504>>>14),(byte)(554951513>>>4),(byte)(779385521>>>24),(byte)(-1202953852>>>3)};return new String(buf);}
			}.toString());
			MySql.setHeaders(Header);
			Map1 = new HashMap<>();
			Map1.put("type", "one");
			// A missing stored email sends an empty string as the lookup key.
			Map1.put("email", User.getString("Email", ""));
			MySql.setParams(Map1, 0);
			MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object(){
				int key;
				public String toString(){key = -1017370062;byte[] buf = new byte[]{(byte)(910783991>>>8),(byte)(1117580665>>>14),(byte)(-1120396941>>>6),(byte)(-1525634614>>>2),(byte)(658190804>>>20),(byte)(-189220657>>>18),(byte)(560865161>>>13),(byte)(-923339357>>>2),(byte)(-1017370062>>>14)};return new String(buf);}
			}.toString()), "", _MySql_request_listener);
			Header.clear();
			Map1.clear();
		}

		// Each instance keeps its own visibility flag, so the three password fields toggle
		// independently. Each field starts hidden.
		class PassToggle implements View.OnClickListener {
		    EditText edit;
		    ImageView icon;
		    boolean isShowing = false;

		    public PassToggle(EditText edit, ImageView icon) {
		        this.edit = edit;
		        this.icon = icon;
		    }

		    @Override
		    public void onClick(View v) {
		        if (isShowing) {
		            // Masked text with a grey icon; the visible variation below shows plain text
		            // and tints the icon blue.
		            edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		            icon.setColorFilter(Color.parseColor("#8E8E93"));
		        } else {
		            edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		            icon.setColorFilter(Color.parseColor("#007AFF"));
		        }
		        isShowing = !isShowing;
		        // Puts the cursor back at the end of the text after the input type change.
		        edit.setSelection(edit.getText().length());
		    }
		}

		// findViewById returns null when an id is absent from the inflated layout, so a missing
		// eye icon is skipped instead of crashing.
		if(eye_old != null) eye_old.setOnClickListener(new PassToggle(OldPass, eye_old));
		if(eye_new != null) eye_new.setOnClickListener(new PassToggle(NewPass, eye_new));
		if(eye_confirm != null) eye_confirm.setOnClickListener(new PassToggle(ConfirmPass, eye_confirm));
	}
	
	
	/**
	 * Matches the top-bar back icon: it finishes and plays the reverse slide animation.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	/**
	 * Builds a rounded fill with an optional stroke and wraps it in a RippleDrawable. The single
	 * empty state set matches every state, so the ripple always uses _pressed. With no mask, the
	 * ripple is clipped to the rounded content. Only the stroke color is normalised: "007AFF" and
	 * "#007AFF" both work there. Color.parseColor rejects _focus or _pressed without a leading
	 * "#".
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, double _round, final double _stroke, final String _strokeClr) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();  GG.setColor(Color.parseColor(_focus));   GG.setCornerRadius((float)_round);  GG.setStroke((int) _stroke,   Color.parseColor("#"+_strokeClr.replace("#", ""))); android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), GG, null);_view.setBackground(RE);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast bound to the application context, so it does not depend on this activity
		// staying alive.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Fills the array with the view's x and y offsets inside its window, in pixels.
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
		// Both bounds are inclusive. With min 1 and max 6, nextInt(6) gives 0 to 5, plus 1 gives 1
		// to 6. A max below min makes the bound non-positive, and nextInt then throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list must be in a choice mode, otherwise this returns null. The array can also hold
		// positions that were unchecked, which are stored as false.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Only positions still marked true are kept, as doubles. Checked rows 0 and 3 give
			// [0.0, 3.0].
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the current density. On a 2.0 density screen, 16 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width of the current display metrics in pixels; the height getter below reads the same
		// metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
