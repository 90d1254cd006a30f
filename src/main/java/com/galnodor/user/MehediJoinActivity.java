/*
 * Runs the screen where a player joins a match as Solo, Duo or Squad, using match details passed
 * in the launching Intent's string extras. onCreate binds the views and listeners, then runs the
 * styling and setup in initializeLogic. onStart asks the server for the user's balance and a
 * support link. Mode taps update the shown fee and the button label, Join checks the name fields
 * and shows a confirm panel, and Confirm posts the entry. The server's reply picks either the
 * success panel or a low-balance dialog. The panels JoinView, LoadingView, ConfirmView and
 * SuccessBG are switched by visibility, and the field Entry carries the chosen mode between
 * handlers.
 */
package com.galnodor.user;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import xyz.hasnat.sweettoast.SweetToast;

public class MehediJoinActivity extends AppCompatActivity {

    /**
     * Parameter map for outgoing requests, rebuilt as a new HashMap before each POST and cleared
     * after the request is started.
     */
    private HashMap<String, Object> Map1 = new HashMap<>();
    /**
     * Holds the parsed JSON reply for the user record; the balance, winning, refer_by and username
     * values are read from it.
     */
    private HashMap<String, Object> Map2 = new HashMap<>();
    private String Bonus = "";
    private String refer_by = "";
    private String username = "";
    /**
     * Current mode, one of "Solo", "Duo" or "Squad". The mode taps and setup code write it, and
     * the Join and Confirm handlers branch on it; any other value makes them show "Choose A Valid
     * Option".
     */
    private String Entry = "";
    private HashMap<String, Object> Min = new HashMap<>();
    private HashMap<String, Object> Link = new HashMap<>();
    private String Support = "";
    private String UpperCase = "";
    private String Numbers = "";
    private String All = "";
    private HashMap<String, Object> link = new HashMap<>();
    /**
     * Whole-number total of balance plus winning from the user reply, kept as text for the
     * low-balance dialog message.
     */
    private String TotalBalance = "";
    /**
     * Per-player entry fee exactly as passed in the "Entry Fee" extra, not multiplied by the
     * player count.
     */
    private String EntryFee = "";

    private LinearLayout BG;
    private LinearLayout TopBar;
    private ScrollView vscroll2;
    private LinearLayout linear4;
    private TextView textview3;
    private ImageView Img1;
    private FrameLayout frame_layout5;
    private LinearLayout JoinView;
    private LinearLayout LoadingView;
    private LinearLayout ConfirmView;
    private LinearLayout SuccessBG;
    private CardView cardview9;
    private LinearLayout Bg10;
    private CardView cardview10;
    private LinearLayout Bg1;
    private TextView Title1;
    private TextView Time1;
    private LinearLayout linear1;
    private LinearLayout Bg2;
    private TextView Margin1;
    private LinearLayout Bg4;
    private LinearLayout Bg5;
    private LinearLayout Bg6;
    private LinearLayout Bg7;
    private LinearLayout Bg8;
    private LinearLayout Bg9;
    private TextView textview1;
    private TextView DxM_Balance;
    private TextView Prize1;
    private LinearLayout Bg3;
    private TextView Fee1;
    private TextView Tv1;
    private LinearLayout Solo;
    private LinearLayout Duo;
    private LinearLayout Squad;
    private TextView Tv2;
    private TextView Tv3;
    private TextView Tv4;
    private EditText Player1;
    private EditText Player2;
    private EditText Player3;
    private EditText Player4;
    private LinearLayout Join;
    private TextView Tv26;
    private TextView Tv9;
    private ProgressBar Load1;
    private CardView cardview11;
    private LinearLayout Bg11;
    private TextView Title2;
    private TextView Time2;
    private LinearLayout Bg12;
    private TextView Margin2;
    private LinearLayout Bg13;
    private LinearLayout bg15;
    private TextView Prize2;
    private LinearLayout Bg14;
    private TextView Fee2;
    private TextView Tv5;
    private TextView Name1;
    private TextView Name2;
    private TextView Name3;
    private TextView Name4;
    private TextView Margin3;
    private LinearLayout Bg16;
    private CardView cardview12;
    private CardView cardview13;
    private LinearLayout Edit;
    private TextView Tv6;
    private LinearLayout Confirm;
    private TextView Tv7;
    private CardView cardview14;
    private LinearLayout Bg18;
    private LinearLayout Bg17;
    private TextView Title3;
    private TextView Time3;
    private LinearLayout Bg22;
    private TextView Margin4;
    private LinearLayout Bg19;
    private CardView cardview15;
    private CardView cardview16;
    private ImageView Img3;
    private TextView Tv8;
    private TextView Prize3;
    private LinearLayout Bg20;
    private TextView Fee3;
    private TextView PlayerName1;
    private TextView PlayerName2;
    private TextView PlayerName3;
    private TextView PlayerName4;
    private TextView Margin5;
    private TextView Tv12;
    private LinearLayout Links;
    private ImageView Img2;
    private TextView Tv10;
    private LinearLayout Done;
    private TextView Tv11;

    /**
     * Three separate request clients, one per endpoint, so each reply goes to its own listener:
     * user data, join submission and support link.
     */
    private RequestNetwork Users;
    private RequestNetwork MySql;
    private SharedPreferences Api;
    private SharedPreferences User;
    private SharedPreferences Finish;
    private RequestNetwork Link_Get;

    /**
     * One Intent reused by the Links, Done and dialog handlers; an action or data set by one
     * handler stays on it when a later handler reuses it.
     */
    private Intent Screen = new Intent();
    /**
     * Loading dialog created on first use by _TelegramLoader and reused for later shows.
     */
    private ProgressDialog DsProg;

    /**
     * Listener fields are assigned in initialize, which onCreate runs before onStart, so they
     * exist when onStart starts the requests.
     */
    private RequestNetwork.RequestListener _Users_request_listener;
    private RequestNetwork.RequestListener _MySql_request_listener;
    private RequestNetwork.RequestListener _Link_Get_request_listener;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        // Views must be bound in initialize before initializeLogic or any handler touches them.
        setContentView(R.layout.mehedi_join);
        initialize(_savedInstanceState);
        FirebaseApp.initializeApp(this);

        // When storage read permission is missing, setup waits for the permission callback;
        // otherwise initializeLogic runs at once.
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!(permissionCheck == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
        } else {
            initializeLogic();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs setup for request code 1000 whether the permission was granted or denied, since
        // grantResults is not checked.
        if (requestCode == 1000) {
            initializeLogic();
        }
    }

    private void initialize(Bundle _savedInstanceState) {
        BG = findViewById(R.id.BG);
        TopBar = findViewById(R.id.TopBar);
        vscroll2 = findViewById(R.id.vscroll2);
        linear4 = findViewById(R.id.linear4);
        textview3 = findViewById(R.id.textview3);
        Img1 = findViewById(R.id.Img1);
        frame_layout5 = findViewById(R.id.frame_layout5);
        JoinView = findViewById(R.id.JoinView);
        LoadingView = findViewById(R.id.LoadingView);
        ConfirmView = findViewById(R.id.ConfirmView);
        SuccessBG = findViewById(R.id.SuccessBG);
        cardview9 = findViewById(R.id.cardview9);
        Bg10 = findViewById(R.id.Bg10);
        cardview10 = findViewById(R.id.cardview10);
        Bg1 = findViewById(R.id.Bg1);
        Title1 = findViewById(R.id.Title1);
        Time1 = findViewById(R.id.Time1);
        linear1 = findViewById(R.id.linear1);
        Bg2 = findViewById(R.id.Bg2);
        Margin1 = findViewById(R.id.Margin1);
        Bg4 = findViewById(R.id.Bg4);
        Bg5 = findViewById(R.id.Bg5);
        Bg6 = findViewById(R.id.Bg6);
        Bg7 = findViewById(R.id.Bg7);
        Bg8 = findViewById(R.id.Bg8);
        Bg9 = findViewById(R.id.Bg9);
        textview1 = findViewById(R.id.textview1);
        DxM_Balance = findViewById(R.id.DxM_Balance);
        Prize1 = findViewById(R.id.Prize1);
        Bg3 = findViewById(R.id.Bg3);
        Fee1 = findViewById(R.id.Fee1);
        Tv1 = findViewById(R.id.Tv1);
        Solo = findViewById(R.id.Solo);
        Duo = findViewById(R.id.Duo);
        Squad = findViewById(R.id.Squad);
        Tv2 = findViewById(R.id.Tv2);
        Tv3 = findViewById(R.id.Tv3);
        Tv4 = findViewById(R.id.Tv4);
        Player1 = findViewById(R.id.Player1);
        Player2 = findViewById(R.id.Player2);
        Player3 = findViewById(R.id.Player3);
        Player4 = findViewById(R.id.Player4);
        Join = findViewById(R.id.Join);
        Tv26 = findViewById(R.id.Tv26);
        Tv9 = findViewById(R.id.Tv9);
        Load1 = findViewById(R.id.Load1);
        cardview11 = findViewById(R.id.cardview11);
        Bg11 = findViewById(R.id.Bg11);
        Title2 = findViewById(R.id.Title2);
        Time2 = findViewById(R.id.Time2);
        Bg12 = findViewById(R.id.Bg12);
        Margin2 = findViewById(R.id.Margin2);
        Bg13 = findViewById(R.id.Bg13);
        bg15 = findViewById(R.id.bg15);
        Prize2 = findViewById(R.id.Prize2);
        Bg14 = findViewById(R.id.Bg14);
        Fee2 = findViewById(R.id.Fee2);
        Tv5 = findViewById(R.id.Tv5);
        Name1 = findViewById(R.id.Name1);
        Name2 = findViewById(R.id.Name2);
        Name3 = findViewById(R.id.Name3);
        Name4 = findViewById(R.id.Name4);
        Margin3 = findViewById(R.id.Margin3);
        Bg16 = findViewById(R.id.Bg16);
        cardview12 = findViewById(R.id.cardview12);
        cardview13 = findViewById(R.id.cardview13);
        Edit = findViewById(R.id.Edit);
        Tv6 = findViewById(R.id.Tv6);
        Confirm = findViewById(R.id.Confirm);
        Tv7 = findViewById(R.id.Tv7);
        cardview14 = findViewById(R.id.cardview14);
        Bg18 = findViewById(R.id.Bg18);
        Bg17 = findViewById(R.id.Bg17);
        Title3 = findViewById(R.id.Title3);
        Time3 = findViewById(R.id.Time3);
        Bg22 = findViewById(R.id.Bg22);
        Margin4 = findViewById(R.id.Margin4);
        Bg19 = findViewById(R.id.Bg19);
        cardview15 = findViewById(R.id.cardview15);
        cardview16 = findViewById(R.id.cardview16);
        Img3 = findViewById(R.id.Img3);
        Tv8 = findViewById(R.id.Tv8);
        Prize3 = findViewById(R.id.Prize3);
        Bg20 = findViewById(R.id.Bg20);
        Fee3 = findViewById(R.id.Fee3);
        PlayerName1 = findViewById(R.id.PlayerName1);
        PlayerName2 = findViewById(R.id.PlayerName2);
        PlayerName3 = findViewById(R.id.PlayerName3);
        PlayerName4 = findViewById(R.id.PlayerName4);
        Margin5 = findViewById(R.id.Margin5);
        Tv12 = findViewById(R.id.Tv12);
        Links = findViewById(R.id.Links);
        Img2 = findViewById(R.id.Img2);
        Tv10 = findViewById(R.id.Tv10);
        Done = findViewById(R.id.Done);
        Tv11 = findViewById(R.id.Tv11);
        Users = new RequestNetwork(this);
        MySql = new RequestNetwork(this);
        // The "Api" preference holds the base URL that every endpoint name is appended to; with no
        // saved value the default "" leaves only the endpoint name as the URL.
        Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
        User = getSharedPreferences("User", Activity.MODE_PRIVATE);
        // The "Finish" preference gets "Join" set to "True" after a successful join and when the
        // Done button is tapped.
        Finish = getSharedPreferences("Finish", Activity.MODE_PRIVATE);
        Link_Get = new RequestNetwork(this);

        // --- Back Button ---
        Img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // With the confirm panel open, back returns to the join form instead of closing
                // the screen; from any other panel the activity finishes with the reverse slide.
                if (ConfirmView.getVisibility() == View.VISIBLE) {
                    _TransitionManager(BG, 300);
                    JoinView.setVisibility(View.VISIBLE);
                    LoadingView.setVisibility(View.GONE);
                    ConfirmView.setVisibility(View.GONE);
                    SuccessBG.setVisibility(View.GONE);
                } else {
                    finish();
                    overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
                }
            }
        });

        // --- Solo Click ---
        Solo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // Solo shows one row (Bg6), highlights Solo in amber and resets the other two mode
                // buttons to the outlined style.
                Entry = "Solo";
                Bg6.setVisibility(View.VISIBLE);
                Bg7.setVisibility(View.GONE);
                Bg8.setVisibility(View.GONE);
                Bg9.setVisibility(View.GONE);
                _RippleRound(Solo, "#FEC107", "#FEC107",
                        12, 0, "#757575");
                _RippleRound(Duo, "#CFCAE8", "#9E9E9E",
                        12, 2, "#757575");
                _RippleRound(Squad, "#CFCAE8", "#9E9E9E",
                        12, 2, "#757575");
                // The fee is parsed as a double and cast to long, which drops any fraction: an
                // extra of "20.5" shows "Entry Fee : ৳20". The same text goes to all three fee
                // labels.
                Fee1.setText("Entry Fee : \u09f3".concat(String.valueOf((long) Double.parseDouble(
                        getIntent().getStringExtra("Entry Fee")))));
                Fee2.setText("Entry Fee : \u09f3".concat(String.valueOf((long) Double.parseDouble(
                        getIntent().getStringExtra("Entry Fee")))));
                Fee3.setText("Entry Fee : \u09f3".concat(String.valueOf((long) Double.parseDouble(
                        getIntent().getStringExtra("Entry Fee")))));
                // Balance test: "> fee - 1" passes when the balance is at least the fee for whole
                // numbers. With fee 20, a balance of 19 gives 19 > 19, false, so "ADD MONEY"; a
                // balance of 20 passes on to the slot test.
                if (Double.parseDouble(DxM_Balance.getText().toString().replace("৳", "")) > Double.parseDouble(getIntent().getStringExtra("Entry Fee")) - 1) {
                    // Slot test: total players must exceed current joiners + 1 - 1, meaning one
                    // more player still fits. With 48 total and 47 joined, 48 > 47 gives "JOIN
                    // NOW"; with 48 joined it gives "MATCH FULL".
                    if (Double.parseDouble(getIntent().getStringExtra("Total Player")) > Double.parseDouble(getIntent().getStringExtra("Total Joiner")) + 1 - 1) {
                        Tv26.setText("JOIN NOW");
                    } else {
                        Tv26.setText("MATCH FULL");
                    }
                } else {
                    Tv26.setText("ADD MONEY");
                }
            }
        });

        // --- Duo Click ---
        Duo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Entry = "Duo";
                Bg6.setVisibility(View.VISIBLE);
                Bg7.setVisibility(View.VISIBLE);
                Bg8.setVisibility(View.GONE);
                Bg9.setVisibility(View.GONE);
                _RippleRound(Duo, "#FEC107", "#FEC107",
                        12, 0, "#757575");
                _RippleRound(Solo, "#CFCAE8", "#9E9E9E",
                        12, 2, "#757575");
                _RippleRound(Squad, "#CFCAE8", "#9E9E9E",
                        12, 2, "#757575");
                // Duo shows double the per-player fee, cast to long after multiplying: a fee of
                // 15.5 becomes 31. Duo and Squad later read this label back as the amount to send.
                Fee1.setText("Entry Fee : \u09f3".concat(String.valueOf((long) (Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 2))));
                Fee2.setText("Entry Fee : \u09f3".concat(String.valueOf((long) (Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 2))));
                Fee3.setText("Entry Fee : \u09f3".concat(String.valueOf((long) (Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 2))));
                // Needs balance > 2 × fee − 1 and total > joiners + 1, so two slots must remain.
                // With total 48 and joiners 47: 48 > 48 is false, so "MATCH FULL".
                if (Double.parseDouble(DxM_Balance.getText().toString().replace("৳", "")) > Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 2 - 1) {
                    if (Double.parseDouble(getIntent().getStringExtra("Total Player")) > Double.parseDouble(getIntent().getStringExtra("Total Joiner")) + 2 - 1) {
                        Tv26.setText("JOIN NOW");
                    } else {
                        Tv26.setText("MATCH FULL");
                    }
                } else {
                    Tv26.setText("ADD MONEY");
                }
            }
        });

        // --- Squad Click ---
        Squad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Entry = "Squad";
                Bg6.setVisibility(View.VISIBLE);
                Bg7.setVisibility(View.VISIBLE);
                Bg8.setVisibility(View.VISIBLE);
                Bg9.setVisibility(View.VISIBLE);
                _RippleRound(Squad, "#FEC107", "#FEC107",
                        12, 0, "#757575");
                _RippleRound(Duo, "#CFCAE8", "#9E9E9E",
                        12, 2, "#757575");
                _RippleRound(Solo, "#CFCAE8", "#9E9E9E",
                        12, 2, "#757575");
                // Squad multiplies the fee by 4: a per-player fee of 20 shows "Entry Fee : ৳80".
                Fee1.setText("Entry Fee : \u09f3".concat(String.valueOf((long) (Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 4))));
                Fee2.setText("Entry Fee : \u09f3".concat(String.valueOf((long) (Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 4))));
                Fee3.setText("Entry Fee : \u09f3".concat(String.valueOf((long) (Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 4))));
                // Needs four free slots: with total 48, joiners up to 44 pass (48 > 47), while 45
                // gives 48 > 48, false.
                if (Double.parseDouble(DxM_Balance.getText().toString().replace("৳", "")) > Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 4 - 1) {
                    if (Double.parseDouble(getIntent().getStringExtra("Total Player")) > Double.parseDouble(getIntent().getStringExtra("Total Joiner")) + 4 - 1) {
                        Tv26.setText("JOIN NOW");
                    } else {
                        Tv26.setText("MATCH FULL");
                    }
                } else {
                    Tv26.setText("ADD MONEY");
                }
            }
        });

        // --- Join Button ---
        Join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // Fields are checked in order and only the first empty one gets an error, so a
                // Squad entry with Player2 and Player4 empty flags only Player2 on this tap.
                if (Entry.equals("Solo")) {
                    if (Player1.getText().toString().equals("")) {
                        Player1.setError("This Field Is Required");
                    } else {
                        // The transition has to start before the visibility changes so that
                        // AutoTransition can animate them.
                        _TransitionManager(BG, 300);
                        SuccessBG.setVisibility(View.GONE);
                        JoinView.setVisibility(View.GONE);
                        LoadingView.setVisibility(View.GONE);
                        ConfirmView.setVisibility(View.VISIBLE);
                        // Both label sets, Name* on the confirm card and PlayerName* on the
                        // success card, get the same text so each panel lists the entered players.
                        Name1.setText("Player 1 : ".concat(Player1.getText().toString()));
                        PlayerName1.setText("Player 1 : ".concat(Player1.getText().toString()));
                        Name1.setVisibility(View.VISIBLE);
                        Name2.setVisibility(View.GONE);
                        Name3.setVisibility(View.GONE);
                        Name4.setVisibility(View.GONE);
                        PlayerName1.setVisibility(View.VISIBLE);
                        PlayerName2.setVisibility(View.GONE);
                        PlayerName3.setVisibility(View.GONE);
                        PlayerName4.setVisibility(View.GONE);
                    }
                } else if (Entry.equals("Duo")) {
                    if (Player1.getText().toString().equals("")) {
                        Player1.setError("This Field Is Required");
                    } else {
                        if (Player2.getText().toString().equals("")) {
                            Player2.setError("This Field Is Required");
                        } else {
                            _TransitionManager(BG, 300);
                            SuccessBG.setVisibility(View.GONE);
                            JoinView.setVisibility(View.GONE);
                            LoadingView.setVisibility(View.GONE);
                            ConfirmView.setVisibility(View.VISIBLE);
                            Name1.setText("Player 1 : ".concat(Player1.getText().toString()));
                            Name2.setText("Player 2 : ".concat(Player2.getText().toString()));
                            PlayerName1.setText("Player 1 : ".concat(Player1.getText().toString()));
                            PlayerName2.setText("Player 2 : ".concat(Player2.getText().toString()));
                            Name1.setVisibility(View.VISIBLE);
                            Name2.setVisibility(View.VISIBLE);
                            Name3.setVisibility(View.GONE);
                            Name4.setVisibility(View.GONE);
                            PlayerName1.setVisibility(View.VISIBLE);
                            PlayerName2.setVisibility(View.VISIBLE);
                            PlayerName3.setVisibility(View.GONE);
                            PlayerName4.setVisibility(View.GONE);
                        }
                    }
                } else if (Entry.equals("Squad")) {
                    if (Player1.getText().toString().equals("")) {
                        Player1.setError("This Field Is Required");
                    } else {
                        if (Player2.getText().toString().equals("")) {
                            Player2.setError("This Field Is Required");
                        } else {
                            if (Player3.getText().toString().equals("")) {
                                Player3.setError("This Field Is Required");
                            } else {
                                if (Player4.getText().toString().equals("")) {
                                    Player4.setError("This Field Is Required");
                                } else {
                                    _TransitionManager(BG, 300);
                                    SuccessBG.setVisibility(View.GONE);
                                    JoinView.setVisibility(View.GONE);
                                    LoadingView.setVisibility(View.GONE);
                                    ConfirmView.setVisibility(View.VISIBLE);
                                    SuccessBG.setVisibility(View.GONE);
                                    Name1.setText("Player 1 : ".concat(Player1.getText().toString()));
                                    Name2.setText("Player 2 : ".concat(Player2.getText().toString()));
                                    Name3.setText("Player 3 : ".concat(Player3.getText().toString()));
                                    Name4.setText("Player 4 : ".concat(Player4.getText().toString()));
                                    PlayerName1.setText("Player 1 : ".concat(Player1.getText().toString()));
                                    PlayerName2.setText("Player 2 : ".concat(Player2.getText().toString()));
                                    PlayerName3.setText("Player 3 : ".concat(Player3.getText().toString()));
                                    PlayerName4.setText("Player 4 : ".concat(Player4.getText().toString()));
                                    Name1.setVisibility(View.VISIBLE);
                                    Name2.setVisibility(View.VISIBLE);
                                    Name3.setVisibility(View.VISIBLE);
                                    Name4.setVisibility(View.VISIBLE);
                                    PlayerName1.setVisibility(View.VISIBLE);
                                    PlayerName2.setVisibility(View.VISIBLE);
                                    PlayerName3.setVisibility(View.VISIBLE);
                                    PlayerName4.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                } else {
                    // This branch is reached only when Entry holds something other than the three
                    // known modes.
                    SketchwareUtil.showMessage(getApplicationContext(), "Choose A Valid Option");
                }
            }
        });

        // --- Edit Button ---
        Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                _TransitionManager(BG, 300);
                JoinView.setVisibility(View.VISIBLE);
                LoadingView.setVisibility(View.GONE);
                ConfirmView.setVisibility(View.GONE);
            }
        });

        // --- Confirm Button ---
        Confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (Entry.equals("Solo")) {
                    // The mode string is mapped to the player count 1, 2 or 4 that _PlayerJoining
                    // expects.
                    _PlayerJoining(1);
                } else if (Entry.equals("Duo")) {
                    _PlayerJoining(2);
                } else if (Entry.equals("Squad")) {
                    _PlayerJoining(4);
                } else {
                    SketchwareUtil.showMessage(getApplicationContext(), "Choose A Valid Option");
                }
            }
        });

        // --- Links Button ---
        Links.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // Support starts empty and is filled only by a successful link.php reply, so taps
                // before that reply arrive do nothing.
                if (Support.startsWith("https://")) {
                    Screen.setAction(Intent.ACTION_VIEW);
                    Screen.setData(Uri.parse(Support));
                    startActivity(Screen);
                }
            }
        });

        // --- Done Button ---
        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Screen.setClass(getApplicationContext(), MehediHomeActivity.class);
                // commit writes the flag synchronously before the home screen starts.
                Finish.edit().putString("Join", "True").commit();
                startActivity(Screen);
                finish();
            }
        });

        // --- User Data Listener ---
        _Users_request_listener = new RequestNetwork.RequestListener() {
            @Override
            public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
                // The response body arrives as the second argument; the first argument and the
                // header map are not used.
                final String _response = _param2;
                // A reply that is not the user's JSON leaves the balance and the button as they were.
                try {
                    Map2 = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Shown balance is balance plus winning, cast to long after adding: 50.7 and
                    // 10 give 60.7, shown as "৳60". It replaces the value that initializeLogic
                    // took from preferences.
                    DxM_Balance.setText("৳".concat(String.valueOf((long) (Double.parseDouble(Map2.get("balance").toString()) + Double.parseDouble(Map2.get("winning").toString())))));
                    TotalBalance = String.valueOf((long) (Double.parseDouble(Map2.get("balance").toString()) + Double.parseDouble(Map2.get("winning").toString())));
                    refer_by = Map2.get("refer_by").toString();
                    username = Map2.get("username").toString();
                    // Repeats the Solo button-label check against the fresh balance: one entry fee
                    // and one free slot.
                    if (Double.parseDouble(DxM_Balance.getText().toString().replace("৳", "")) > Double.parseDouble(getIntent().getStringExtra("Entry Fee")) - 1) {
                        if (Double.parseDouble(getIntent().getStringExtra("Total Player")) > Double.parseDouble(getIntent().getStringExtra("Total Joiner")) + 1 - 1) {
                            Tv26.setText("JOIN NOW");
                        } else {
                            Tv26.setText("MATCH FULL");
                        }
                    } else {
                        Tv26.setText("ADD MONEY");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(String _param1, String _param2) {
                // A failed user request closes the screen instead of leaving a stale balance
                // shown.
                SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
                finish();
                overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
            }
        };

        // --- MySql Response Listener ---
        _MySql_request_listener = new RequestNetwork.RequestListener() {
            @Override
            public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
                final String _response = _param2;
                // The loader that _PlayerJoining showed is hidden before either outcome is
                // handled.
                _TelegramLoader(false);
                // Only the exact text "Join Successfully" counts as success; every other body,
                // including other server errors, opens the low-balance dialog.
                if (_response.equals("Join Successfully")) {
                    SweetToast.success(getApplicationContext(), "Successfully Joined!");
                    _TransitionManager(BG, 300);
                    SuccessBG.setVisibility(View.VISIBLE);
                    JoinView.setVisibility(View.GONE);
                    LoadingView.setVisibility(View.GONE);
                    ConfirmView.setVisibility(View.GONE);
                    // The top bar is hidden as well, so the back arrow can no longer be used from
                    // the success panel.
                    TopBar.setVisibility(View.GONE);
                    Finish.edit().putString("Join", "True").commit();
                } else {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MehediJoinActivity.this);
                    AlertDialog dialog = dialogBuilder.create();
                    // The dialog layout is inflated without a parent, and its views are looked up
                    // inside that inflated layout, not in the activity.
                    View dialogView = getLayoutInflater().inflate(R.layout.join_fail, null);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setView(dialogView);
                    LinearLayout L1_custom = dialogView.findViewById(R.id.L1);
                    Button B1_custom = dialogView.findViewById(R.id.B1);
                    TextView Tv1_custom = dialogView.findViewById(R.id.Tv1);
                    // The message is built from the per-player EntryFee and the TotalBalance from
                    // the last user reply.
                    Tv1_custom.setText("\ud83d\udcb0 Low Balance!\n\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 \u09f3".concat(EntryFee.concat(" \u0995\u09bf\u09a8\u09cd\u09a4\u09c1 \u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09be\u099b\u09c7 \u0986\u099b\u09c7 \u09f3".concat(TotalBalance.concat(" \u099f\u09be\u0995\u09be")))));
                    // Anonymous GradientDrawable subclass whose getIns sets the corner radius and
                    // fill and returns itself, so the drawable can be built inline: radius 15 with
                    // opaque white.
                    L1_custom.setBackground(new GradientDrawable() {
                        public GradientDrawable getIns(int a, int b) {
                            setCornerRadius(a);
                            setColor(b);
                            return this;
                        }
                    }.getIns(15, 0xFFFFFFFF));
                    _rippleRoundStroke(B1_custom, "#000000", "#FFFFFF",
                            20, 0, "#ffffff");
                    // The dialog's button leads to the wallet screen and closes this one; the
                    // dialog cannot be cancelled, so this is its only exit.
                    B1_custom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Screen.setClass(getApplicationContext(), MehediWalletActivity.class);
                            startActivity(Screen);
                            finish();
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }

            @Override
            public void onErrorResponse(String _param1, String _param2) {
                _TelegramLoader(false);
                SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
            }
        };

        // --- Link Response Listener ---
        _Link_Get_request_listener = new RequestNetwork.RequestListener() {
            @Override
            public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
                final String _response = _param2;
                try {
                    link = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // The link is kept only when status is "success"; a missing key or a reply
                    // that is not JSON throws inside the try, and Support stays as it was.
                    if (link.get("status").toString().equals("success")) {
                        Support = link.get("AdminLink").toString();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(String _param1, String _param2) {
            }
        };
    }

    private void initializeLogic() {
        Window w = getWindow();
        // Status bar drawn by the app in the light page colour, with dark icons through
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and night mode forced off.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.parseColor("#F2F2F7"));
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Shows a first balance from the saved "Balance" and "Winning" strings, with "0" when
        // missing; the user reply in onStart overwrites it later.
        DxM_Balance.setText("৳".concat(String.valueOf((long) (Double.parseDouble(User.getString("Balance", "0")) + Double.parseDouble(User.getString("Winning", "0"))))));
        // Match details are set here, and the mode this sets is overridden when Entry is set to
        // "Solo" at the end of this method.
        _GetMatchesDetails();
        Bonus = "0";
        View bg = findViewById(R.id.BG);
        if (bg != null) {
            // Fades the page in while sliding it up 150 px over 700 ms; the overshoot tension of
            // 1.2 carries it slightly past its place before it settles.
            bg.setAlpha(0f);
            bg.setTranslationY(150f);
            bg.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(700)
                    .setInterpolator(new OvershootInterpolator(1.2f))
                    .start();
        }
        _ProgressColors(Load1, "#007AFF");
        // Online shows the join form and offline shows only the loading panel; nothing here
        // switches back later if the connection returns.
        if (SketchwareUtil.isConnected(getApplicationContext())) {
            LoadingView.setVisibility(View.GONE);
            ConfirmView.setVisibility(View.GONE);
            SuccessBG.setVisibility(View.GONE);
            JoinView.setVisibility(View.VISIBLE);
        } else {
            LoadingView.setVisibility(View.VISIBLE);
            ConfirmView.setVisibility(View.GONE);
            JoinView.setVisibility(View.GONE);
            SuccessBG.setVisibility(View.GONE);
        }
        // A single drawable instance is set as the background of all four rows, so a change to it
        // appears on all of them.
        android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
        gd.setColor(Color.parseColor("#F2F2F7"));
        gd.setCornerRadius(20);
        Bg6.setBackground(gd);
        Bg7.setBackground(gd);
        Bg8.setBackground(gd);
        Bg9.setBackground(gd);
        _RippleRound(Solo, "#F2F2F7", "#D1D1D6", 20,
                0, "#F2F2F7");
        _RippleRound(Duo, "#F2F2F7", "#D1D1D6", 20,
                0, "#F2F2F7");
        _RippleRound(Squad, "#F2F2F7", "#D1D1D6", 20,
                0, "#F2F2F7");
        _RippleRound(Join, "#007AFF", "#0056B3", 20,
                0, "#007AFF");
        _RippleRound(Edit, "#F2F2F7", "#D1D1D6", 16,
                0, "#F2F2F7");
        _RippleRound(Confirm, "#007AFF", "#0056B3", 16,
                0, "#007AFF");
        _RippleRound(Links, "#007AFF", "#0056B3", 16,
                0, "#007AFF");
        _RippleRound(Done, "#34C759", "#28A745", 16,
                0, "#34C759");
        Tv9.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Title1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Time1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Prize1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Fee1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Tv1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Title2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Time2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Prize2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Fee2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Tv5.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Name1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Name2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Name3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Name4.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Title3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Tv8.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Time3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Prize3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Fee3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        PlayerName1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        PlayerName2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        PlayerName3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        PlayerName4.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Tv10.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        Margin1.setTextSize(7);
        Margin2.setTextSize(7);
        Margin3.setTextSize(7);
        Margin4.setTextSize(7);
        Margin5.setTextSize(7);
        // All player rows start hidden until a mode button is tapped.
        Bg6.setVisibility(View.GONE);
        Bg7.setVisibility(View.GONE);
        Bg8.setVisibility(View.GONE);
        Bg9.setVisibility(View.GONE);
        TextView[] tvs = {(TextView) findViewById(R.id.Margin1), (TextView) findViewById(R.id.Margin2), (TextView) findViewById(R.id.Margin3), (TextView) findViewById(R.id.Margin4), (TextView) findViewById(R.id.Margin5)};
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // Fill each divider line with a dash pattern until it spans the screen width
        for (TextView t : tvs) {
            if (t != null) {
                StringBuilder sb = new StringBuilder();
                do {
                    sb.append("-_-_-");
                    t.setText(sb.toString());
                    t.measure(0, 0);
                } while (t.getMeasuredWidth() < screenWidth);
                t.setSingleLine(true);
            }
        }
        UpperCase = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Numbers = "0123456789";
        All = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".concat("0123456789");
        // From here on Join and Confirm act as Solo until a mode button is tapped, whatever "Entry
        // Type" set earlier.
        Entry = "Solo";
    }

    /**
     * Hardware back always closes the screen, even from the confirm panel, unlike the on-screen
     * back arrow.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With a VPN detected, every activity in the task is closed, not just this one.
        if (VpnDetection.IsVpnConnected(getApplicationContext())) {
            SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
            finishAffinity();
        } else {
            // Posts type "one" with the saved email to get the user's balance, winnings, referrer
            // and username; the endpoint name is built from a byte array and appended to the base
            // URL.
            Map1 = new HashMap<>();
            Map1.put("type", "one");
            Map1.put("email", User.getString("Email", ""));
            Users.setParams(Map1, 0);
            Users.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
                                          int Ds;

                                          public String toString() {
                                              Ds = -1017370062;
                                              byte[] bytes = {(byte) (910783991 >>> 8), (byte) (1117580665 >>> 14), (byte) (-1120396941 >>> 6), (byte) (-1525634614 >>> 2), (byte) (658190804 >>> 20), (byte) (-189220657 >>> 18), (byte) (560865161 >>> 13), (byte) (-923339357 >>> 2), (byte) (-1017370062 >>> 14)};
                                              return new String(bytes);
                                          }
                                      }.toString()),
                    "", _Users_request_listener);
            Map1.clear();
            // Fetches the support link in parallel with the user request; the two replies can
            // arrive in either order.
            Link_Get.startRequestNetwork("GET", Api.getString("Api", "").concat("link.php"), "", _Link_Get_request_listener);
        }
    }

    /**
     * Passing true shows the modal loader, and false dismisses it if it has ever been created.
     */
    public void _TelegramLoader(final boolean _visibility) {
        if (_visibility) {
            if (DsProg == null) {
                DsProg = new ProgressDialog(MehediJoinActivity.this);
                DsProg.setCancelable(false);
                DsProg.setCanceledOnTouchOutside(false);
                DsProg.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DsProg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Each show sets the content view again and adds a new RadialProgress to the newly
            // inflated Progress container.
            DsProg.show();
            DsProg.setContentView(R.layout.loading);
            LinearLayout _bg = (LinearLayout) DsProg.findViewById(R.id.ProgBg);
            LinearLayout _prog = (LinearLayout) DsProg.findViewById(R.id.Progress);
            android.graphics.drawable.GradientDrawable _gd = new android.graphics.drawable.GradientDrawable();
            _gd.setColor(Color.parseColor("#E0E0E0"));
            _gd.setCornerRadius(30);
            _gd.setStroke(0, 0XFFFFFFFF);
            _bg.setBackground(_gd);
            _prog.addView(new RadialProgress(MehediJoinActivity.this));
        } else {
            if (DsProg != null) {
                DsProg.dismiss();
            }
        }
    }

    /**
     * Reads the "Match Title", "Entry Fee", "Total Prize", "Match Time" and "Entry Type" extras.
     * getStringExtra returns null for a missing key, so a missing "Entry Type" makes the equals
     * call throw.
     */
    public void _GetMatchesDetails() {
        Title1.setText(getIntent().getStringExtra("Match Title"));
        Title2.setText(getIntent().getStringExtra("Match Title"));
        Title3.setText(getIntent().getStringExtra("Match Title"));
        EntryFee = getIntent().getStringExtra("Entry Fee");
        // Only Fee1 gets the raw fee text here; Fee2 and Fee3 keep their layout text until a mode
        // is tapped.
        Fee1.setText("Entry Fee : ৳".concat(getIntent().getStringExtra("Entry Fee")));
        Prize1.setText("Win Prize : ৳".concat(getIntent().getStringExtra("Total Prize")));
        Prize2.setText("Win Prize : ৳".concat(getIntent().getStringExtra("Total Prize")));
        Prize3.setText("Win Prize : ৳".concat(getIntent().getStringExtra("Total Prize")));
        Time1.setText("Time : ".concat(getIntent().getStringExtra("Match Time")));
        Time2.setText("Time : ".concat(getIntent().getStringExtra("Match Time")));
        Time3.setText("Time : ".concat(getIntent().getStringExtra("Match Time")));


        // A Solo match hides the Duo and Squad buttons. A Duo match keeps Solo and Duo and hides
        // Squad. A Squad match shows all three. An unknown type leaves the buttons and Entry
        // unchanged.
        if (getIntent().getStringExtra("Entry Type").equals("Solo")) {
            Squad.setVisibility(View.GONE);
            Duo.setVisibility(View.GONE);
            Bg6.setVisibility(View.GONE);
            Bg7.setVisibility(View.GONE);
            Bg8.setVisibility(View.GONE);
            Bg9.setVisibility(View.GONE);
            Entry = "Solo";
        } else if (getIntent().getStringExtra("Entry Type").equals("Duo")) {
            Solo.setVisibility(View.VISIBLE);
            Squad.setVisibility(View.GONE);
            Bg6.setVisibility(View.GONE);
            Bg7.setVisibility(View.GONE);
            Bg8.setVisibility(View.GONE);
            Bg9.setVisibility(View.GONE);
            Entry = "Duo";
        } else if (getIntent().getStringExtra("Entry Type").equals("Squad")) {
            Solo.setVisibility(View.VISIBLE);
            Duo.setVisibility(View.VISIBLE);
            Bg6.setVisibility(View.GONE);
            Bg7.setVisibility(View.GONE);
            Bg8.setVisibility(View.GONE);
            Bg9.setVisibility(View.GONE);
            Entry = "Squad";
        }
    }

    /**
     * The count arrives as a double and is compared with 1, 2 and 4; any other value sends nothing
     * and shows no loader.
     */
    public void _PlayerJoining(final double _entry) {
        if (VpnDetection.IsVpnConnected(getApplicationContext())) {
            SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
        } else {
            if (_entry == 1) {
                Map1 = new HashMap<>();
                Map1.put("type", "solo");
                Map1.put("entry", "1");
                Map1.put("name", Player1.getText().toString());
                Map1.put("email", User.getString("Email", ""));
                Map1.put("match_id", getIntent().getStringExtra("Id"));
                Map1.put("fcm_key", User.getString("FcmId", ""));
                // Solo sends the raw "Entry Fee" extra. Duo and Squad instead send the amount
                // shown in Fee1 with its prefix removed.
                Map1.put("entry_fee", getIntent().getStringExtra("Entry Fee"));
                Map1.put("refer_code", refer_by);
                Map1.put("refer_type", "refer");
                Map1.put("username", username);
                MySql.setParams(Map1, 0);
                MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
                                              int Ds;

                                              public String toString() {
                                                  Ds = -2142369476;
                                                  byte[] bytes = {(byte) (872648017 >>> 5), (byte) (1814238079 >>> 3), (byte) (-1563180165 >>> 17), (byte) (-105372627 >>> 18), (byte) (1744736883 >>> 24), (byte) (839660114 >>> 13), (byte) (916940559 >>> 23), (byte) (-1699556770 >>> 15), (byte) (1100289794 >>> 7), (byte) (1012494487 >>> 8), (byte) (1830698077 >>> 21), (byte) (-2142369476 >>> 13)};
                                                  return new String(bytes);
                                              }
                                          }.toString()),
                        "", _MySql_request_listener);
                Map1.clear();
                // The loader is shown after the request starts, and the MySql listener hides it on
                // either a reply or an error.
                _TelegramLoader(true);
            }
            if (_entry == 2) {
                Map1 = new HashMap<>();
                Map1.put("type", "duo");
                Map1.put("entry", "2");
                Map1.put("name", Player1.getText().toString());
                Map1.put("name2", Player2.getText().toString());
                Map1.put("email", User.getString("Email", ""));
                Map1.put("match_id", getIntent().getStringExtra("Id"));
                Map1.put("fcm_key", User.getString("FcmId", ""));
                // The amount is whatever Fee1 shows at this moment: after a Duo tap with a fee of
                // 20 it is "40".
                Map1.put("entry_fee", Fee1.getText().toString().replace("Entry Fee : ৳", ""));
                Map1.put("refer_code", refer_by);
                Map1.put("refer_type", "refer");
                Map1.put("username", username);
                MySql.setParams(Map1, 0);
                MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
                                              int Ds;

                                              public String toString() {
                                                  Ds = -2142369476;
                                                  byte[] bytes = {(byte) (872648017 >>> 5), (byte) (1814238079 >>> 3), (byte) (-1563180165 >>> 17), (byte) (-105372627 >>> 18), (byte) (1744736883 >>> 24), (byte) (839660114 >>> 13), (byte) (916940559 >>> 23), (byte) (-1699556770 >>> 15), (byte) (1100289794 >>> 7), (byte) (1012494487 >>> 8), (byte) (1830698077 >>> 21), (byte) (-2142369476 >>> 13)};
                                                  return new String(bytes);
                                              }
                                          }.toString()),
                        "", _MySql_request_listener);
                Map1.clear();
                _TelegramLoader(true);
            }
            if (_entry == 4) {
                Map1 = new HashMap<>();
                Map1.put("type", "squad");
                Map1.put("entry", "4");
                Map1.put("name", Player1.getText().toString());
                Map1.put("name2", Player2.getText().toString());
                Map1.put("name3", Player3.getText().toString());
                Map1.put("name4", Player4.getText().toString());
                Map1.put("email", User.getString("Email", ""));
                Map1.put("match_id", getIntent().getStringExtra("Id"));
                Map1.put("fcm_key", User.getString("FcmId", ""));
                // After a Squad tap with a fee of 20, Fee1 reads "Entry Fee : ৳80", so "80" is
                // sent.
                Map1.put("entry_fee", Fee1.getText().toString().replace("Entry Fee : ৳", ""));
                Map1.put("refer_code", refer_by);
                Map1.put("refer_type", "refer");
                Map1.put("username", username);
                MySql.setParams(Map1, 0);
                MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
                                              int Ds;

                                              public String toString() {
                                                  Ds = -2142369476;
                                                  byte[] bytes = {(byte) (872648017 >>> 5), (byte) (1814238079 >>> 3), (byte) (-1563180165 >>> 17), (byte) (-105372627 >>> 18), (byte) (1744736883 >>> 24), (byte) (839660114 >>> 13), (byte) (916940559 >>> 23), (byte) (-1699556770 >>> 15), (byte) (1100289794 >>> 7), (byte) (1012494487 >>> 8), (byte) (1830698077 >>> 21), (byte) (-2142369476 >>> 13)};
                                                  return new String(bytes);
                                              }
                                          }.toString()),
                        "", _MySql_request_listener);
                Map1.clear();
                _TelegramLoader(true);
            }
        }
    }

    /**
     * Queues an AutoTransition on the given root so that layout and visibility changes made later
     * in the same frame are animated. The view must be a LinearLayout, or the cast throws.
     */
    public void _TransitionManager(final View _view, final double _duration) {
        android.transition.Transition _t = new android.transition.AutoTransition();
        _t.setDuration((long) _duration);
        android.transition.TransitionManager.beginDelayedTransition((LinearLayout) _view, _t);
    }

    public void _ProgressColors(final ProgressBar _progbar, final String _color) {
        // Tints the indeterminate spinner with SRC_IN, which keeps the drawable's shape and
        // replaces its colour.
        _progbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    /**
     * Builds a rounded fill with an optional border and wraps it in a RippleDrawable whose press
     * colour comes from _Press_Color. The empty state set matches every state, so that one colour
     * is always used.
     */
    public void _RippleRound(final View _view, final String _ON_Color, final String _Press_Color, final double _Corner_radius, final double _Border_width, final String _Border_color) {
        android.graphics.drawable.GradientDrawable _guradiantDrawaable = new android.graphics.drawable.GradientDrawable();
        _guradiantDrawaable.setColor(Color.parseColor(_ON_Color));
        _guradiantDrawaable.setCornerRadius((float) _Corner_radius);
        // The border colour is normalised by removing any '#' and adding one back, so "757575" and
        // "#757575" both work. The width is cast to int, so 0 means no border.
        _guradiantDrawaable.setStroke((int) _Border_width, Color.parseColor("#" + _Border_color.replace("#", "")));
        android.content.res.ColorStateList _colorPress = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_Press_Color)});
        _view.setBackground(new android.graphics.drawable.RippleDrawable(_colorPress, _guradiantDrawaable, null));
    }

    /**
     * Same rounded ripple background as _RippleRound, except the ripple colour is fixed at
     * #FF757575.
     */
    public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
        android.graphics.drawable.GradientDrawable _gd = new android.graphics.drawable.GradientDrawable();
        _gd.setColor(Color.parseColor(_focus));
        _gd.setCornerRadius((float) _round);
        _gd.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
        android.content.res.ColorStateList _colorPress = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#FF757575")});
        _view.setBackground(new android.graphics.drawable.RippleDrawable(_colorPress, _gd, null));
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
        ArrayList<Double> _result = new ArrayList<>();
        SparseBooleanArray _arr = _list.getCheckedItemPositions();
        for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
            if (_arr.valueAt(_iIdx)) {
                _result.add((double) _arr.keyAt(_iIdx));
            }
        }
        return _result;
    }

    @Deprecated
    public float getDip(int _input) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) _input, getResources().getDisplayMetrics());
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
