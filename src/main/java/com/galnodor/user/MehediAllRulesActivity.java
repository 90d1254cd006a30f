/*
 * Shows six rule texts fetched from a server, with a row of six tabs that switch which text
 * appears in the Rules view. onCreate sets the layout, then initialize looks up views and builds
 * the tab, back and network listeners, and initializeLogic styles the screen and marks the first
 * tab as selected. On every onStart the activity either closes the app's task when VpnDetection
 * reports a VPN, or sends a GET for rules.php under the base URL stored in the "Api" preferences.
 * The response listener stores the texts in Rules1 to Rules6, which the tab handlers later copy
 * into the Rules view; until a successful reply arrives they stay empty.
 */
package com.galnodor.user;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MehediAllRulesActivity extends AppCompatActivity {
    
    /**
     * Tab texts filled by the response listener; they start empty, so tapping a tab before a
     * successful reply clears the Rules view.
     */
    private String Rules1 = "";
    private String Rules2 = "";
    private String Rules3 = "";
    private String Rules4 = "";
    private String Rules5 = "";
    private String Rules6 = "";
    private String Rules7 = "";
    
    /**
     * Preferences file holding the server base URL under the key "Api", read each time onStart
     * builds the request URL.
     */
    private SharedPreferences Api;
    private LinearLayout Bg1;
    private LinearLayout Bg2;
    private LinearLayout Bg25;
    private HorizontalScrollView hscroll1;
    private LinearLayout List1;
    private LinearLayout List2;
    private LinearLayout List3;
    private LinearLayout List4;
    private LinearLayout List5;
    private LinearLayout List6;
    private LinearLayout linear1;
    private LinearLayout linear83;
    private LinearLayout Result;
    private LinearLayout ResultBG;
    private ScrollView Scroll1;
    private View view84;
    
    private CardView cardview19;
    
    private ImageView Img1;
    
    private HashMap<String, Object> Header = new HashMap<>();
    private HashMap<String, Object> Map1 = new HashMap<>();
    
    private String Bonus = "";
    
    /**
     * Last parsed server reply, replaced on every response; values are read with toString, so each
     * key must be present and non-null.
     */
    private HashMap<String, Object> DxM_Rules = new HashMap<>();
    
    private LinearLayout Dev1;
    private LinearLayout Dev2;
    private TextView Rules;
    private RequestNetwork Rules_Get;
    private TextView TOLBAR;
    private TextView Tv12;
    private TextView Tv13;
    private TextView Tv14;
    private TextView Tv15;
    private TextView Tv16;
    private TextView textview3;
    
    /**
     * Created in initialize and passed to every request made in onStart, which runs after
     * onCreate, so it is already set when first used.
     */
    private RequestNetwork.RequestListener _Rules_Get_request_listener;
    
    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        // The layout must be set before initialize, because every findViewById there searches this
        // content view.
        setContentView(R.layout.mehedi_all_rules);
        // initialize runs before initializeLogic, which styles the views this call looks up.
        initialize(_savedInstanceState);
        FirebaseApp.initializeApp(this);
        initializeLogic();
    }
    
    private void initialize(Bundle _savedInstanceState) {
        Bg1 = findViewById(R.id.Bg1);
        cardview19 = findViewById(R.id.cardview19);
        ResultBG = findViewById(R.id.ResultBG);
        linear1 = findViewById(R.id.linear1);
        Result = findViewById(R.id.Result);
        linear83 = findViewById(R.id.linear83);
        Dev1 = findViewById(R.id.Dev1);
        TOLBAR = findViewById(R.id.TOLBAR);
        Dev2 = findViewById(R.id.Dev2);
        view84 = findViewById(R.id.view84);
        Img1 = findViewById(R.id.Img1);
        hscroll1 = findViewById(R.id.hscroll1);
        Bg25 = findViewById(R.id.Bg25);
        List1 = findViewById(R.id.List1);
        List2 = findViewById(R.id.List2);
        List3 = findViewById(R.id.List3);
        List4 = findViewById(R.id.List4);
        List5 = findViewById(R.id.List5);
        List6 = findViewById(R.id.List6);
        textview3 = findViewById(R.id.textview3);
        Tv12 = findViewById(R.id.Tv12);
        Tv13 = findViewById(R.id.Tv13);
        Tv14 = findViewById(R.id.Tv14);
        Tv15 = findViewById(R.id.Tv15);
        Tv16 = findViewById(R.id.Tv16);
        Scroll1 = findViewById(R.id.Scroll1);
        Bg2 = findViewById(R.id.Bg2);
        Rules = findViewById(R.id.Rules);
        // One request helper is kept for the activity's lifetime and reused by each onStart.
        Rules_Get = new RequestNetwork(this);
        Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
        
        Img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // overridePendingTransition runs straight after finish so the closing uses the
                // reverse slide animation instead of the default one.
                finish();
                overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
            }
        });
        
        // Each of the six tab handlers follows the same pattern: show its own text, paint its tab
        // blue and the other five white, and make its own label white and the other labels gray.
        // The tab and label pairs are List1 with textview3, List2 with Tv12, List3 with Tv13,
        // List4 with Tv14, List5 with Tv15 and List6 with Tv16.
        List1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Rules.setText(Rules1);
                android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
                GG.setColor(Color.parseColor("#007AFF"));
                // The radius is given in dp and scaled by screen density; at density 2.0 it
                // becomes 40 pixels.
                GG.setCornerRadius(20 * getResources().getDisplayMetrics().density);
                // One white drawable is set on all five unselected tabs, so they share a single
                // instance.
                android.graphics.drawable.GradientDrawable GG2 = new android.graphics.drawable.GradientDrawable();
                GG2.setColor(Color.parseColor("#FFFFFF"));
                GG2.setCornerRadius(20 * getResources().getDisplayMetrics().density);
               
                List1.setBackground(GG);
                List2.setBackground(GG2);
                List3.setBackground(GG2);
                List4.setBackground(GG2);
                List5.setBackground(GG2);
                List6.setBackground(GG2);
                
                textview3.setTextColor(Color.parseColor("#FFFFFF"));
                Tv12.setTextColor(Color.parseColor("#8E8E93"));
                Tv13.setTextColor(Color.parseColor("#8E8E93"));
                Tv14.setTextColor(Color.parseColor("#8E8E93"));
                Tv15.setTextColor(Color.parseColor("#8E8E93"));
                Tv16.setTextColor(Color.parseColor("#8E8E93"));
            }
        });
        
        // Selects the second tab and shows Rules2.
        List2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Rules.setText(Rules2);
                android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
                GG.setColor(Color.parseColor("#007AFF"));
                GG.setCornerRadius(20 * getResources().getDisplayMetrics().density);
                android.graphics.drawable.GradientDrawable GG2 = new android.graphics.drawable.GradientDrawable();
                GG2.setColor(Color.parseColor("#FFFFFF"));
                GG2.setCornerRadius(20 * getResources().getDisplayMetrics().density);
                List1.setBackground(GG2);
                List2.setBackground(GG);
                List3.setBackground(GG2);
                List4.setBackground(GG2);
                List5.setBackground(GG2);
                List6.setBackground(GG2);
                
                textview3.setTextColor(Color.parseColor("#8E8E93"));
                Tv12.setTextColor(Color.parseColor("#FFFFFF"));
                Tv13.setTextColor(Color.parseColor("#8E8E93"));
                Tv14.setTextColor(Color.parseColor("#8E8E93"));
                Tv15.setTextColor(Color.parseColor("#8E8E93"));
                Tv16.setTextColor(Color.parseColor("#8E8E93"));
            }
        });
        
        // Selects the third tab and shows Rules3.
        List3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Rules.setText(Rules3);
                android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
                GG.setColor(Color.parseColor("#007AFF"));
                GG.setCornerRadius(20 * getResources().getDisplayMetrics().density);
                android.graphics.drawable.GradientDrawable GG2 = new android.graphics.drawable.GradientDrawable();
                GG2.setColor(Color.parseColor("#FFFFFF"));
                GG2.setCornerRadius(20 * getResources().getDisplayMetrics().density);
                List1.setBackground(GG2);
                List2.setBackground(GG2);
                List3.setBackground(GG);
                List4.setBackground(GG2);
                List5.setBackground(GG2);
                List6.setBackground(GG2);
                
                textview3.setTextColor(Color.parseColor("#8E8E93"));
                Tv12.setTextColor(Color.parseColor("#8E8E93"));
                Tv13.setTextColor(Color.parseColor("#FFFFFF"));
                Tv14.setTextColor(Color.parseColor("#8E8E93"));
                Tv15.setTextColor(Color.parseColor("#8E8E93"));
                Tv16.setTextColor(Color.parseColor("#8E8E93"));
            }
        });
        
        // Selects the fourth tab and shows Rules4.
        List4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Rules.setText(Rules4);
                android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
                GG.setColor(Color.parseColor("#007AFF"));
                GG.setCornerRadius(20 * getResources().getDisplayMetrics().density);
                android.graphics.drawable.GradientDrawable GG2 = new android.graphics.drawable.GradientDrawable();
                GG2.setColor(Color.parseColor("#FFFFFF"));
                GG2.setCornerRadius(20 * getResources().getDisplayMetrics().density);
                List1.setBackground(GG2);
                List2.setBackground(GG2);
                List3.setBackground(GG2);
                List4.setBackground(GG);
                List5.setBackground(GG2);
                List6.setBackground(GG2);
                
                textview3.setTextColor(Color.parseColor("#8E8E93"));
                Tv12.setTextColor(Color.parseColor("#8E8E93"));
                Tv13.setTextColor(Color.parseColor("#8E8E93"));
                Tv14.setTextColor(Color.parseColor("#FFFFFF"));
                Tv15.setTextColor(Color.parseColor("#8E8E93"));
                Tv16.setTextColor(Color.parseColor("#8E8E93"));
            }
        });
        
        // Selects the fifth tab and shows Rules5.
        List5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Rules.setText(Rules5);
                android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
                GG.setColor(Color.parseColor("#007AFF"));
                GG.setCornerRadius(20 * getResources().getDisplayMetrics().density);
                android.graphics.drawable.GradientDrawable GG2 = new android.graphics.drawable.GradientDrawable();
                GG2.setColor(Color.parseColor("#FFFFFF"));
                GG2.setCornerRadius(20 * getResources().getDisplayMetrics().density);
                List1.setBackground(GG2);
                List2.setBackground(GG2);
                List3.setBackground(GG2);
                List4.setBackground(GG2);
                List5.setBackground(GG);
                List6.setBackground(GG2);
                
                textview3.setTextColor(Color.parseColor("#8E8E93"));
                Tv12.setTextColor(Color.parseColor("#8E8E93"));
                Tv13.setTextColor(Color.parseColor("#8E8E93"));
                Tv14.setTextColor(Color.parseColor("#8E8E93"));
                Tv15.setTextColor(Color.parseColor("#FFFFFF"));
                Tv16.setTextColor(Color.parseColor("#8E8E93"));
            }
        });
        
        // Selects the sixth tab and shows Rules6.
        List6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Rules.setText(Rules6);
                android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
                GG.setColor(Color.parseColor("#007AFF"));
                GG.setCornerRadius(20 * getResources().getDisplayMetrics().density);
                android.graphics.drawable.GradientDrawable GG2 = new android.graphics.drawable.GradientDrawable();
                GG2.setColor(Color.parseColor("#FFFFFF"));
                GG2.setCornerRadius(20 * getResources().getDisplayMetrics().density);
                List1.setBackground(GG2);
                List2.setBackground(GG2);
                List3.setBackground(GG2);
                List4.setBackground(GG2);
                List5.setBackground(GG2);
                List6.setBackground(GG);
                
                textview3.setTextColor(Color.parseColor("#8E8E93"));
                Tv12.setTextColor(Color.parseColor("#8E8E93"));
                Tv13.setTextColor(Color.parseColor("#8E8E93"));
                Tv14.setTextColor(Color.parseColor("#8E8E93"));
                Tv15.setTextColor(Color.parseColor("#8E8E93"));
                Tv16.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
        
        // The reply body arrives as the second argument; the other two arguments are not read.
        _Rules_Get_request_listener = new RequestNetwork.RequestListener() {
            @Override
            public void onResponse(String _param1, final String _param2, final HashMap<String, Object> _param3) {
                final String _response = _param2;
                // Gson parses into a map of Object values, and toString turns each value into
                // text. A JSON number arrives as a Double, so 5 would display as "5.0".
                // A reply that is not such a map, or lacks a key, changes nothing.
                try {
                    DxM_Rules = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
                    // A missing or null status throws inside the try, so nothing is updated; any
                    // status other than "success" also leaves the fields as they were.
                    if (DxM_Rules.get("status").toString().equals("success")) {
                        // The first text is shown at once to match the first tab. Keys are then
                        // read in order, so a missing later key stops at that point and leaves the
                        // displayed text and the fields before it already updated.
                        Rules.setText(DxM_Rules.get("Rules1").toString());
                        Rules1 = DxM_Rules.get("Rules1").toString();
                        Rules2 = DxM_Rules.get("Rules2").toString();
                        Rules3 = DxM_Rules.get("Rules3").toString();
                        Rules4 = DxM_Rules.get("Rules4").toString();
                        Rules5 = DxM_Rules.get("Rules5").toString();
                        Rules6 = DxM_Rules.get("Rules6").toString();
                    }
                } catch (Exception e) {
                    
                }
            }
            
            // A failed request does nothing, so the tabs keep whatever texts they held, which are
            // empty if no reply ever succeeded.
            @Override
            public void onErrorResponse(String _param1, String _param2) {
            }
        };
    }
    
    /**
     * Applies bold type, hides scroll bars, colors the status bar, plays the entry animation and
     * sets the initial tab look, which matches what the List1 handler draws.
     */
    private void initializeLogic() {
        TOLBAR.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        textview3.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        Tv12.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        Tv13.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        Tv14.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        Tv15.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        Tv16.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        Rules.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        Scroll1.setVerticalScrollBarEnabled(false);
        Scroll1.setHorizontalScrollBarEnabled(false);
        hscroll1.setVerticalScrollBarEnabled(false);
        hscroll1.setHorizontalScrollBarEnabled(false);
        Window window = getWindow();
        // The status bar color set below only takes effect when the translucent flag is cleared
        // and the window draws the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#F2F2F7"));
        // Dark status bar icons keep them readable against the light #F2F2F7 bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Forces the light theme for the whole app rather than this screen alone.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        
        // This looks up the same view as Bg1; the null check lets a layout without it skip the
        // animation.
        View bgView1 = findViewById(R.id.Bg1);
        if (bgView1 != null) {
            bgView1.setAlpha(0f);
            // The view starts invisible and 150 pixels low, then fades in and rises to its place
            // over 700 ms; the overshoot interpolator with tension 1.2 carries it slightly past
            // its resting spot before it settles.
            bgView1.setTranslationY(150f);
            bgView1.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(700)
                .setInterpolator(new android.view.animation.OvershootInterpolator(1.2f))
                .start();
                
        }
        
        // Draws the first tab as selected at start, matching the text that a successful reply
        // shows first.
        android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
                GG.setColor(Color.parseColor("#007AFF"));
                GG.setCornerRadius(20 * getResources().getDisplayMetrics().density);
                android.graphics.drawable.GradientDrawable GG2 = new android.graphics.drawable.GradientDrawable();
                GG2.setColor(Color.parseColor("#FFFFFF"));
                GG2.setCornerRadius(20 * getResources().getDisplayMetrics().density);
               
                List1.setBackground(GG);
                List2.setBackground(GG2);
                List3.setBackground(GG2);
                List4.setBackground(GG2);
                List5.setBackground(GG2);
                List6.setBackground(GG2);
                
                textview3.setTextColor(Color.parseColor("#FFFFFF"));
                Tv12.setTextColor(Color.parseColor("#8E8E93"));
                Tv13.setTextColor(Color.parseColor("#8E8E93"));
                Tv14.setTextColor(Color.parseColor("#8E8E93"));
                Tv15.setTextColor(Color.parseColor("#8E8E93"));
                Tv16.setTextColor(Color.parseColor("#8E8E93"));
    }
    
    @Override
    public void onBackPressed() {
        // Same exit as tapping Img1: finish with the reverse slide animation.
        finish();
        overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
    }
    /**
     * Runs on each return to the screen, so the rules are fetched again every time the activity
     * becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        
        
        // When VpnDetection.IsVpnConnected returns true, the message is shown and finishAffinity
        // closes this activity together with those below it in the same task, so no request is
        // made.
        if (VpnDetection.IsVpnConnected(getApplicationContext())) {
        SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
        finishAffinity();
        
} else {
        // The URL is the stored base string with "rules.php" appended, so the stored value needs
        // its trailing separator.
        Rules_Get.startRequestNetwork("GET", Api.getString("Api", "").concat("rules.php"), "", _Rules_Get_request_listener);
        
}
    }
    
    @Deprecated
    public void showMessage(String _s) {
        Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Returns the view's left edge in window coordinates, the first slot filled by
     * getLocationInWindow.
     */
    @Deprecated
    public int getLocationX(View _v) {
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[0];
    }
    
    /**
     * Returns the view's top edge in window coordinates, the second slot filled by
     * getLocationInWindow.
     */
    @Deprecated
    public int getLocationY(View _v) {
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[1];
    }
    
    /**
     * Both bounds are inclusive: for 3 and 5, nextInt(3) gives 0 to 2 and adding 3 yields 3 to 5.
     * If max is less than min, the bound is zero or negative and nextInt throws
     * IllegalArgumentException.
     */
    @Deprecated
    public int getRandom(int _min, int _max) {
        Random random = new Random();
        return random.nextInt(_max - _min + 1) + _min;
    }
    
    /**
     * The sparse array can hold entries for positions that are no longer checked, so only entries
     * with a true value are added, as doubles. The list must use a choice mode, because with none
     * getCheckedItemPositions returns null and the loop throws.
     */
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
    
    /**
     * Converts dp to pixels with the current display metrics; 16 dp at density 3.0 gives 48
     * pixels.
     */
    @Deprecated
    public float getDip(int _input) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
    }
    
    /**
     * Width of the current display in pixels, from the resources' display metrics.
     */
    @Deprecated
    public int getDisplayWidthPixels() {
        return getResources().getDisplayMetrics().widthPixels;
    }
    
    /**
     * Height of the current display in pixels, from the resources' display metrics.
     */
    @Deprecated
    public int getDisplayHeightPixels() {
        return getResources().getDisplayMetrics().heightPixels;
    }
}
