/*
 * Runs the app's main screen. A bottom navigation bar with the items Shop, Play, My Matches,
 * Result and Profile switches between panels of one layout, showing one panel and hiding the rest.
 * On each onStart, seven RequestNetwork objects fetch profile data, the match tables, the user's
 * match history, links, app info, a notice and slider images, and each response listener fills its
 * part of the screen. TYPE picks which finished matches the result list shows, and the joiner rows
 * in ListMap3 feed _JoiningStatus as result rows bind. One java.util.Timer thread runs both the
 * slider rotation and short delayed requests, and the Timer field keeps only the newest task,
 * which every tab switch cancels.
 */
package com.galnodor.user;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.glide.slider.library.SliderLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class MehediHomeActivity extends AppCompatActivity {
	
	/**
	 * The single background thread that runs every TimerTask on this screen: the slider rotation
	 * scheduled in _ImagesSliders and the one-shot delayed requests from tab and filter clicks.
	 * Each task moves to the UI thread with runOnUiThread before it touches views. onDestroy
	 * cancels this timer, which stops all of those tasks at once.
	 */
	private Timer _timer = new Timer();
	
	private FloatingActionButton _fab;
	private LinearLayout Bg4;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private BottomNavigationView Navigation;
	private ImageView Img1;
	private TextView Tv1;
	private LinearLayout Bg3;
	private ImageView Wallet;
	private LinearLayout GoingBg;
	private SmoothNestedScrollView HomeBG;
	private LinearLayout ResultBg;
	private LinearLayout ProfileBg;
	private LinearLayout ShopBg;
	private LinearLayout Bg5;
	private LinearLayout MatchBG;
	private LinearLayout linear19;
	private LinearLayout linear24;
	private LinearLayout MY_STASTYES;
	private TextView Tv2;
	private TextView Tv3;
	private LinearLayout Bg99;
	private TextView Xxx;
	private LinearLayout linear34;
	private TextView Tv27;
	private LinearLayout linear35;
	private TextView textview10;
	private ProgressBar progressbar5;
	private RecyclerView DxM_MyMatch_View;
	private LinearLayout Bg6;
	private LinearLayout linear2;
	private TextView Tv23;
	private LinearLayout Elevation;
	private LinearLayout not_bg;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout Bg9;
	private LinearLayout linear6;
	private ViewPager ViewPage;
	private LinearLayout DotBG;
	private RecyclerView RecyclerView;
	private ImageView imageview8;
	private LinearLayout linear44;
	private LinearLayout linear45;
	private TextView DxM_Notice;
	private ImageView imageview2;
	private TextView textview25;
	private TextView textview1;
	private LinearLayout Match1;
	private LinearLayout Match2;
	private CardView Corner1;
	private LinearLayout linear7;
	private CardView Round1;
	private LinearLayout linear8;
	private LinearLayout C1;
	private LinearLayout linear36;
	private CardView TB1;
	private TextView TBT1;
	private TextView Tv_Br;
	private TextView Found1;
	private CardView Corner2;
	private LinearLayout C2;
	private CardView Round2;
	private LinearLayout Bg8;
	private LinearLayout linear10;
	private LinearLayout linear39;
	private CardView TB2;
	private TextView TBT2;
	private TextView Tv_Cs;
	private TextView Found2;
	private LinearLayout Match3;
	private LinearLayout Match4;
	private CardView Corner3;
	private LinearLayout linear11;
	private CardView Round3;
	private LinearLayout linear12;
	private LinearLayout linear40;
	private CardView TB3;
	private TextView TBT3;
	private TextView Tv_Lw;
	private TextView Found3;
	private CardView Corner4;
	private LinearLayout linear14;
	private CardView Round4;
	private LinearLayout linear15;
	private LinearLayout linear41;
	private CardView TB4;
	private TextView TBT4;
	private TextView Tv_Varses;
	private TextView Found4;
	private LinearLayout Match5;
	private LinearLayout Match6;
	private CardView Corner5;
	private LinearLayout linear17;
	private CardView Round5;
	private LinearLayout Bg20;
	private LinearLayout linear42;
	private CardView TB5;
	private TextView TBT6;
	private TextView Tv_Ludo;
	private TextView Found5;
	private CardView Corner6;
	private LinearLayout Bg21;
	private CardView Round6;
	private LinearLayout Bg23;
	private LinearLayout linear43;
	private CardView TB6;
	private TextView TBT5;
	private TextView Tv_Free;
	private TextView Found6;
	private LinearLayout Bg10;
	private LinearLayout ResultBG;
	private LinearLayout DxL;
	private RecyclerView DxM_Result_View;
	private LinearLayout DxF;
	private ImageView Img3;
	private LinearLayout Bg24;
	private LinearLayout Result;
	private TextView textview2;
	private HorizontalScrollView hscroll1;
	private LinearLayout Bg25;
	private LinearLayout List1;
	private LinearLayout List2;
	private LinearLayout List3;
	private LinearLayout List4;
	private LinearLayout List5;
	private LinearLayout List6;
	private TextView textview3;
	private TextView Tv12;
	private TextView Tv13;
	private TextView Tv14;
	private TextView Tv15;
	private TextView Tv16;
	private TextView textview15;
	private ProgressBar Load1;
	private TextView Tv9;
	private LinearLayout ProfileBG;
	private LinearLayout Bg28;
	private LinearLayout BgWallet;
	private LinearLayout Bg43;
	private LinearLayout BgWithdraw;
	private LinearLayout Bg42;
	private LinearLayout BgProfile;
	private LinearLayout Bg41;
	private LinearLayout BgAllRules;
	private LinearLayout Bg44;
	private LinearLayout BgTop;
	private LinearLayout Bg40;
	private LinearLayout BgDeveloper;
	private LinearLayout Bg39;
	private LinearLayout Logout;
	private CircleImageView circleimageview1;
	private TextView Name;
	private LinearLayout TotalBg;
	private LinearLayout Bg29;
	private LinearLayout Bg30;
	private LinearLayout Bg31;
	private TextView Played;
	private TextView Tv18;
	private TextView Balance;
	private TextView Won;
	private TextView Tv19;
	private ImageView imageview5;
	private TextView Tv20;
	private LinearLayout Bg32;
	private ImageView imageview6;
	private TextView Tv21;
	private LinearLayout Bg33;
	private ImageView Img5;
	private TextView Tv50;
	private LinearLayout Bg36;
	private ImageView Img4;
	private TextView Tv22;
	private LinearLayout Bg34;
	private ImageView imageview7;
	private ImageView Img6;
	private TextView Tv24;
	private LinearLayout Bg37;
	private ImageView Img7;
	private TextView Tv25;
	private LinearLayout Bg38;
	private TextView Tv26;
	private CardView cardview1;
	private LinearLayout linear38;
	private ImageView imageview1;
	private TextView textview18;
	SliderLayout Sl;
	
	/**
	 * Preferences file "User". Email is read for every request that identifies the user. Each
	 * profile response writes Name, Balance, Winning and Fcm, and writes Username and Number only
	 * while they are not yet stored. _FcmDeviceID adds FcmId, and the logout confirmation clears
	 * the whole file.
	 */
	private SharedPreferences User;
	/**
	 * Each endpoint has its own RequestNetwork instance, paired with one listener field assigned
	 * later in initialize, so headers and params are set on each instance before it starts.
	 */
	private RequestNetwork MySql;
	/**
	 * Its "Api" key is the base that every endpoint name is concatenated onto, so with no stored
	 * value the requests go to bare names such as "link.php". Its "Apiii" key supplies the typekey
	 * parameter that the result filter chips send.
	 */
	private SharedPreferences Api;
	private RequestNetwork FreeFire;
	private RequestNetwork Joiners_Get;
	private AlertDialog.Builder DxM_Dialog;
	private RequestNetwork Link_Get;
	private RequestNetwork Info_Get;
	private RequestNetwork Notice_Get;
	/**
	 * Preferences file "Home_Notice". When its HomeNotice key is "true", the notice listener shows
	 * the full notice dialog once and removes the key.
	 */
	private SharedPreferences Mehedi_Notice;
	private RequestNetwork Slider_Get;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private RequestNetwork.RequestListener _FreeFire_request_listener;
	private OnCompleteListener Fcm_onCompleteListener;
	private RequestNetwork.RequestListener _Joiners_Get_request_listener;
	private RequestNetwork.RequestListener _Link_Get_request_listener;
	private RequestNetwork.RequestListener _Info_Get_request_listener;
	private RequestNetwork.RequestListener _Notice_Get_request_listener;
	private RequestNetwork.RequestListener _Slider_Get_request_listener;
	
	private double Exit = 0;
	/**
	 * Index of the slider page selected last. The dots adapter compares each dot's int position
	 * with this double to choose the highlighted dot.
	 */
	private double Position = 0;
	private String Support = "";
	private String Version = "";
	/**
	 * The one parameter map reused by every request here, and also as the row map while finished
	 * matches are parsed. Each use either replaces it with a new HashMap or clears it first.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	private HashMap<String, Object> Map2 = new HashMap<>();
	private double Num1 = 0;
	private HashMap<String, Object> Map3 = new HashMap<>();
	private double Num2 = 0;
	private double Num3 = 0;
	private boolean HasJoined = false;
	private String Tutorial = "";
	private String Topup = "";
	private HashMap<String, Object> Map4 = new HashMap<>();
	/**
	 * Holds only the most recently created TimerTask: first the slider rotation from
	 * _ImagesSliders, later the one-shot delayed request of the last tab or chip click.
	 * Timer.cancel() in the navigation listener therefore cancels just that task; a task already
	 * replaced in this field can no longer be cancelled through it. _timer, not this field, is the
	 * java.util.Timer that runs the tasks.
	 */
	private TimerTask Timer;
	/**
	 * Rebuilt with the User-Agent entry before each request that sends it, and cleared once that
	 * request has been started.
	 */
	private HashMap<String, Object> Header = new HashMap<>();
	private double SliderView = 0;
	private double SlideVew = 0;
	/**
	 * Next slider page for the rotation task to show. onPageSelected keeps it in step with the
	 * page the user swipes to.
	 */
	private double SlideIndex = 0;
	private String Url = "";
	/**
	 * Match type that the result list is filtered by; the filter chips set it to one of "BR
	 * MATCH", "CLASH SQUAD", "LONE WOLF", "CS 2V2", "SOLO SURVIVAL" or "FREE MATCH". It starts
	 * empty, so the result fetch in onStart collects no rows unless a match has an empty
	 * match_type. The result adapter also picks its row icon from it.
	 */
	private String TYPE = "";
	private HashMap<String, Object> stastus = new HashMap<>();
	private HashMap<String, Object> mapsta = new HashMap<>();
	private HashMap<String, Object> Link = new HashMap<>();
	private HashMap<String, Object> link = new HashMap<>();
	private HashMap<String, Object> info = new HashMap<>();
	private HashMap<String, Object> notice = new HashMap<>();
	private double Dev_Toxic = 0;
	
	/**
	 * IDs of unfinished matches (match_result "NO") for one match type, rebuilt on every matches
	 * response. Only the list sizes are used, as the counts in Found1 to Found6.
	 */
	private ArrayList<String> BrMatchIds = new ArrayList<>();
	private ArrayList<String> ClashSquadIds = new ArrayList<>();
	/**
	 * The user's match history rows from joiners.php, reversed from the server's order. The My
	 * Matches adapter reads match_title, played_on, winnings, paid and match_id from each row.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	private ArrayList<String> ImageUrl = new ArrayList<>();
	private ArrayList<String> Description = new ArrayList<>();
	private ArrayList<String> ActivityUrl = new ArrayList<>();
	/**
	 * Finished matches of the current TYPE, shown by the result list. Rows are inserted at the
	 * front, so they end up in reverse of their order in the table.
	 */
	private ArrayList<HashMap<String, Object>> ListMap2 = new ArrayList<>();
	/**
	 * Joiner rows from "Table 2" of the matches response, each with type, email and match_id.
	 * _JoiningStatus scans this list to set HasJoined.
	 */
	private ArrayList<HashMap<String, Object>> ListMap3 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap4 = new ArrayList<>();
	private ArrayList<String> LoneWolfIds = new ArrayList<>();
	private ArrayList<String> Cs2v2Ids = new ArrayList<>();
	private ArrayList<String> SoloSurvivalIds = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Slide = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Slides = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> sta = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> anik = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap100 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap6 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListString6 = new ArrayList<>();
	private ArrayList<String> FreeMatchIds = new ArrayList<>();
	
	/**
	 * One Intent reused for every activity launch on this screen. putExtra adds to it, so extras
	 * set for an earlier launch stay on later ones. For example, after a Match1 click a Wallet
	 * launch still carries Type "BR MATCH" until another launch overwrites that extra.
	 */
	private Intent Screen = new Intent();
	/**
	 * Reused ACTION_VIEW intent for outside links: support, top-up, update and slider links.
	 */
	private Intent Website = new Intent();

	/**
	 * initialize must run before initializeLogic, because initializeLogic uses the view fields
	 * that initialize looks up. The response listener fields are also assigned in initialize.
	 * Requests start only from onStart or from later clicks, both after onCreate, so every
	 * listener is set before its first use.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_home);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Looks up every view by id, opens the three preference files and creates the request objects,
	 * then wires the click handlers and response listeners. It starts no request and does not
	 * change what any view shows.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_fab = (FloatingActionButton) findViewById(R.id._fab);
		Bg4 = (LinearLayout) findViewById(R.id.Bg4);
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		Navigation = (BottomNavigationView) findViewById(R.id.Navigation);
		Img1 = (ImageView) findViewById(R.id.Img1);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		Bg3 = (LinearLayout) findViewById(R.id.Bg3);
		Wallet = (ImageView) findViewById(R.id.Wallet);
		GoingBg = (LinearLayout) findViewById(R.id.GoingBg);
		HomeBG = (SmoothNestedScrollView) findViewById(R.id.HomeBG);
		ResultBg = (LinearLayout) findViewById(R.id.ResultBg);
		ProfileBg = (LinearLayout) findViewById(R.id.ProfileBg);
		ShopBg = (LinearLayout) findViewById(R.id.ShopBg);
		Bg5 = (LinearLayout) findViewById(R.id.Bg5);
		MatchBG = (LinearLayout) findViewById(R.id.MatchBG);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		MY_STASTYES = (LinearLayout) findViewById(R.id.MY_STASTYES);
		Tv2 = (TextView) findViewById(R.id.Tv2);
		Tv3 = (TextView) findViewById(R.id.Tv3);
		Bg99 = (LinearLayout) findViewById(R.id.Bg99);
		Xxx = (TextView) findViewById(R.id.Xxx);
		linear34 = (LinearLayout) findViewById(R.id.linear34);
		Tv27 = (TextView) findViewById(R.id.Tv27);
		linear35 = (LinearLayout) findViewById(R.id.linear35);
		textview10 = (TextView) findViewById(R.id.textview10);
		progressbar5 = (ProgressBar) findViewById(R.id.progressbar5);
		DxM_MyMatch_View = (RecyclerView) findViewById(R.id.DxM_MyMatch_View);
		Bg6 = (LinearLayout) findViewById(R.id.Bg6);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		Tv23 = (TextView) findViewById(R.id.Tv23);
		Elevation = (LinearLayout) findViewById(R.id.Elevation);
		not_bg = (LinearLayout) findViewById(R.id.not_bg);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		Bg9 = (LinearLayout) findViewById(R.id.Bg9);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		ViewPage = (ViewPager) findViewById(R.id.ViewPage);
		DotBG = (LinearLayout) findViewById(R.id.DotBG);
		RecyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		linear44 = (LinearLayout) findViewById(R.id.linear44);
		linear45 = (LinearLayout) findViewById(R.id.linear45);
		DxM_Notice = (TextView) findViewById(R.id.DxM_Notice);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		textview25 = (TextView) findViewById(R.id.textview25);
		textview1 = (TextView) findViewById(R.id.textview1);
		Match1 = (LinearLayout) findViewById(R.id.Match1);
		Match2 = (LinearLayout) findViewById(R.id.Match2);
		Corner1 = (CardView) findViewById(R.id.Corner1);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		Round1 = (CardView) findViewById(R.id.Round1);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		C1 = (LinearLayout) findViewById(R.id.C1);
		linear36 = (LinearLayout) findViewById(R.id.linear36);
		TB1 = (CardView) findViewById(R.id.TB1);
		TBT1 = (TextView) findViewById(R.id.TBT1);
		Tv_Br = (TextView) findViewById(R.id.Tv_Br);
		Found1 = (TextView) findViewById(R.id.Found1);
		Corner2 = (CardView) findViewById(R.id.Corner2);
		C2 = (LinearLayout) findViewById(R.id.C2);
		Round2 = (CardView) findViewById(R.id.Round2);
		Bg8 = (LinearLayout) findViewById(R.id.Bg8);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear39 = (LinearLayout) findViewById(R.id.linear39);
		TB2 = (CardView) findViewById(R.id.TB2);
		TBT2 = (TextView) findViewById(R.id.TBT2);
		Tv_Cs = (TextView) findViewById(R.id.Tv_Cs);
		Found2 = (TextView) findViewById(R.id.Found2);
		Match3 = (LinearLayout) findViewById(R.id.Match3);
		Match4 = (LinearLayout) findViewById(R.id.Match4);
		Corner3 = (CardView) findViewById(R.id.Corner3);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		Round3 = (CardView) findViewById(R.id.Round3);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		linear40 = (LinearLayout) findViewById(R.id.linear40);
		TB3 = (CardView) findViewById(R.id.TB3);
		TBT3 = (TextView) findViewById(R.id.TBT3);
		Tv_Lw = (TextView) findViewById(R.id.Tv_Lw);
		Found3 = (TextView) findViewById(R.id.Found3);
		Corner4 = (CardView) findViewById(R.id.Corner4);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		Round4 = (CardView) findViewById(R.id.Round4);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		linear41 = (LinearLayout) findViewById(R.id.linear41);
		TB4 = (CardView) findViewById(R.id.TB4);
		TBT4 = (TextView) findViewById(R.id.TBT4);
		Tv_Varses = (TextView) findViewById(R.id.Tv_Varses);
		Found4 = (TextView) findViewById(R.id.Found4);
		Match5 = (LinearLayout) findViewById(R.id.Match5);
		Match6 = (LinearLayout) findViewById(R.id.Match6);
		Corner5 = (CardView) findViewById(R.id.Corner5);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		Round5 = (CardView) findViewById(R.id.Round5);
		Bg20 = (LinearLayout) findViewById(R.id.Bg20);
		linear42 = (LinearLayout) findViewById(R.id.linear42);
		TB5 = (CardView) findViewById(R.id.TB5);
		TBT6 = (TextView) findViewById(R.id.TBT6);
		Tv_Ludo = (TextView) findViewById(R.id.Tv_Ludo);
		Found5 = (TextView) findViewById(R.id.Found5);
		Corner6 = (CardView) findViewById(R.id.Corner6);
		Bg21 = (LinearLayout) findViewById(R.id.Bg21);
		Round6 = (CardView) findViewById(R.id.Round6);
		Bg23 = (LinearLayout) findViewById(R.id.Bg23);
		linear43 = (LinearLayout) findViewById(R.id.linear43);
		TB6 = (CardView) findViewById(R.id.TB6);
		TBT5 = (TextView) findViewById(R.id.TBT5);
		Tv_Free = (TextView) findViewById(R.id.Tv_Free);
		Found6 = (TextView) findViewById(R.id.Found6);
		Bg10 = (LinearLayout) findViewById(R.id.Bg10);
		ResultBG = (LinearLayout) findViewById(R.id.ResultBG);
		DxL = (LinearLayout) findViewById(R.id.DxL);
		DxM_Result_View = (RecyclerView) findViewById(R.id.DxM_Result_View);
		DxF = (LinearLayout) findViewById(R.id.DxF);
		Img3 = (ImageView) findViewById(R.id.Img3);
		Bg24 = (LinearLayout) findViewById(R.id.Bg24);
		Result = (LinearLayout) findViewById(R.id.Result);
		textview2 = (TextView) findViewById(R.id.textview2);
		hscroll1 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		Bg25 = (LinearLayout) findViewById(R.id.Bg25);
		List1 = (LinearLayout) findViewById(R.id.List1);
		List2 = (LinearLayout) findViewById(R.id.List2);
		List3 = (LinearLayout) findViewById(R.id.List3);
		List4 = (LinearLayout) findViewById(R.id.List4);
		List5 = (LinearLayout) findViewById(R.id.List5);
		List6 = (LinearLayout) findViewById(R.id.List6);
		textview3 = (TextView) findViewById(R.id.textview3);
		Tv12 = (TextView) findViewById(R.id.Tv12);
		Tv13 = (TextView) findViewById(R.id.Tv13);
		Tv14 = (TextView) findViewById(R.id.Tv14);
		Tv15 = (TextView) findViewById(R.id.Tv15);
		Tv16 = (TextView) findViewById(R.id.Tv16);
		textview15 = (TextView) findViewById(R.id.textview15);
		Load1 = (ProgressBar) findViewById(R.id.Load1);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		ProfileBG = (LinearLayout) findViewById(R.id.ProfileBG);
		Bg28 = (LinearLayout) findViewById(R.id.Bg28);
		BgWallet = (LinearLayout) findViewById(R.id.BgWallet);
		Bg43 = (LinearLayout) findViewById(R.id.Bg43);
		BgWithdraw = (LinearLayout) findViewById(R.id.BgWithdraw);
		Bg42 = (LinearLayout) findViewById(R.id.Bg42);
		BgProfile = (LinearLayout) findViewById(R.id.BgProfile);
		Bg41 = (LinearLayout) findViewById(R.id.Bg41);
		BgAllRules = (LinearLayout) findViewById(R.id.BgAllRules);
		Bg44 = (LinearLayout) findViewById(R.id.Bg44);
		BgTop = (LinearLayout) findViewById(R.id.BgTop);
		Bg40 = (LinearLayout) findViewById(R.id.Bg40);
		BgDeveloper = (LinearLayout) findViewById(R.id.BgDeveloper);
		Bg39 = (LinearLayout) findViewById(R.id.Bg39);
		Logout = (LinearLayout) findViewById(R.id.Logout);
		circleimageview1 = (CircleImageView) findViewById(R.id.circleimageview1);
		Name = (TextView) findViewById(R.id.Name);
		TotalBg = (LinearLayout) findViewById(R.id.TotalBg);
		Bg29 = (LinearLayout) findViewById(R.id.Bg29);
		Bg30 = (LinearLayout) findViewById(R.id.Bg30);
		Bg31 = (LinearLayout) findViewById(R.id.Bg31);
		Played = (TextView) findViewById(R.id.Played);
		Tv18 = (TextView) findViewById(R.id.Tv18);
		Balance = (TextView) findViewById(R.id.Balance);
		Won = (TextView) findViewById(R.id.Won);
		Tv19 = (TextView) findViewById(R.id.Tv19);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		Tv20 = (TextView) findViewById(R.id.Tv20);
		Bg32 = (LinearLayout) findViewById(R.id.Bg32);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		Tv21 = (TextView) findViewById(R.id.Tv21);
		Bg33 = (LinearLayout) findViewById(R.id.Bg33);
		Img5 = (ImageView) findViewById(R.id.Img5);
		Tv50 = (TextView) findViewById(R.id.Tv50);
		Bg36 = (LinearLayout) findViewById(R.id.Bg36);
		Img4 = (ImageView) findViewById(R.id.Img4);
		Tv22 = (TextView) findViewById(R.id.Tv22);
		Bg34 = (LinearLayout) findViewById(R.id.Bg34);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		Img6 = (ImageView) findViewById(R.id.Img6);
		Tv24 = (TextView) findViewById(R.id.Tv24);
		Bg37 = (LinearLayout) findViewById(R.id.Bg37);
		Img7 = (ImageView) findViewById(R.id.Img7);
		Tv25 = (TextView) findViewById(R.id.Tv25);
		Bg38 = (LinearLayout) findViewById(R.id.Bg38);
		Tv26 = (TextView) findViewById(R.id.Tv26);
		cardview1 = (CardView) findViewById(R.id.cardview1);
		linear38 = (LinearLayout) findViewById(R.id.linear38);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview18 = (TextView) findViewById(R.id.textview18);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		FreeFire = new RequestNetwork(this);
		Joiners_Get = new RequestNetwork(this);
		DxM_Dialog = new AlertDialog.Builder(this);
		Link_Get = new RequestNetwork(this);
		Info_Get = new RequestNetwork(this);
		Notice_Get = new RequestNetwork(this);
		Mehedi_Notice = getSharedPreferences("Home_Notice", Activity.MODE_PRIVATE);
		Slider_Get = new RequestNetwork(this);
		
		// Item ids 0 to 4 are the ids _HomeDesign gives Shop, Play, My Matches, Result and
		// Profile. Every branch sets the same five panels, so exactly one of ShopBg, HomeBG,
		// GoingBg, ResultBg and ProfileBg ends up visible, and Bg1 is hidden only for Shop and
		// Profile.
		Navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(MenuItem item) {
				final int itemId = item.getItemId();
				if (itemId == 0) {
					// Cancels whatever task Timer holds before the switch. The first switch stops
					// the slider rotation, and no branch here schedules the rotation again. A
					// later switch instead cancels a delayed request that has not run yet, such as
					// the My Matches fetch when the user leaves within its short delay.
					Timer.cancel();
					Bg1.setVisibility(View.GONE);
					ShopBg.setVisibility(View.VISIBLE);
					GoingBg.setVisibility(View.GONE);
					HomeBG.setVisibility(View.GONE);
					ResultBg.setVisibility(View.GONE);
					ProfileBg.setVisibility(View.GONE);
				}
				if (itemId == 1) {
					Timer.cancel();
					Bg1.setVisibility(View.VISIBLE);
					ShopBg.setVisibility(View.GONE);
					GoingBg.setVisibility(View.GONE);
					HomeBG.setVisibility(View.VISIBLE);
					ResultBg.setVisibility(View.GONE);
					ProfileBg.setVisibility(View.GONE);
					// Play fetches the profile again so the name, counts and balance update. The
					// response goes to _MySql_request_listener, the same listener as the fetch in
					// onStart.
					Header = new HashMap<>();
					Header.put("User-Agent", new Object() {
						int t;
						public String toString() {
							t = -1202953852;
							byte[] buf = {(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2), (byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5), (byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4), (byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
							return new String(buf);
						}}.toString());
					MySql.setHeaders(Header);
					Map1 = new HashMap<>();
					Map1.put("type", "one");
					Map1.put("email", User.getString("Email", ""));
					MySql.setParams(Map1, 0);
					MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() {
						int t;
						public String toString() {
							t = -1017370062;
							byte[] buf = {(byte) (910783991 >>> 8), (byte) (1117580665 >>> 14), (byte) (-1120396941 >>> 6), (byte) (-1525634614 >>> 2), (byte) (658190804 >>> 20), (byte) (-189220657 >>> 18), (byte) (560865161 >>> 13), (byte) (-923339357 >>> 2), (byte) (-1017370062 >>> 14)};
							return new String(buf);
						}}.toString()), "", _MySql_request_listener);
					// Both maps are cleared once the request has started; the next request builds
					// them again.
					Header.clear();
					Map1.clear();
				}
				if (itemId == 2) {
					Timer.cancel();
					Bg1.setVisibility(View.VISIBLE);
					ShopBg.setVisibility(View.GONE);
					GoingBg.setVisibility(View.VISIBLE);
					HomeBG.setVisibility(View.GONE);
					ResultBg.setVisibility(View.GONE);
					// linear24 stays visible until the joiners response hides it. linear19, the
					// panel shown when the history is empty, stays hidden until that response
					// decides between it and the list.
					linear24.setVisibility(View.VISIBLE);
					linear19.setVisibility(View.GONE);
					DxM_MyMatch_View.setVisibility(View.GONE);
					ProfileBg.setVisibility(View.GONE);
					DxF.setVisibility(View.GONE);
					DxL.setVisibility(View.VISIBLE);
					DxM_MyMatch_View.setVisibility(View.GONE);
					// Shows the My Matches loader briefly, then fires the request from the UI
					// thread. The response is read by _Joiners_Get_request_listener as a JSON array into
					// ListMap1.
					Timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									DxL.setVisibility(View.GONE);
									DxM_MyMatch_View.setVisibility(View.VISIBLE);
									// Same parameters as the joiners fetch in onStart: type
									// "statistics" and the stored Email.
									Map1 = new HashMap<>();
									Map1.put("type", "statistics");
									Map1.put("email", User.getString("Email", ""));
									Joiners_Get.setParams(Map1, 0);
									Joiners_Get.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat("joiners.php"), "", _Joiners_Get_request_listener);
									Map1.clear();
								}
							});
						}
					};
					// The request runs after a short random delay from
					// SketchwareUtil.getRandom(100, 500), in milliseconds as Timer.schedule
					// expects. A new TimerTask is built on every click because a TimerTask can be
					// scheduled only once.
					_timer.schedule(Timer, (int)(SketchwareUtil.getRandom(100, 500)));
				}
				if (itemId == 3) {
					Timer.cancel();
					// The Result tab resets the filter to its first chip: List1 gets the amber
					// fill and stroke, and the other five get the grey stroke on a light fill.
					// These shapes use a 12 px radius, while initializeLogic first draws the chips
					// with 100.
					List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFFFEC107, 0xFFFEC107));
					List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
					List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
					List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
					List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
					List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
					TYPE = "BR MATCH";
					Bg1.setVisibility(View.VISIBLE);
					ShopBg.setVisibility(View.GONE);
					GoingBg.setVisibility(View.GONE);
					HomeBG.setVisibility(View.GONE);
					ResultBg.setVisibility(View.VISIBLE);
					ProfileBg.setVisibility(View.GONE);
					DxF.setVisibility(View.GONE);
					DxL.setVisibility(View.VISIBLE);
					DxM_Result_View.setVisibility(View.GONE);
					// Result fetch started from the tab. Unlike the chip clicks below, it sends no
					// typekey parameter, the same as the fetch in onStart.
					Timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									DxL.setVisibility(View.GONE);
									DxM_Result_View.setVisibility(View.VISIBLE);
									Header = new HashMap<>();
									Header.put("User-Agent", new Object() {
										int t;
										public String toString() {
											t = -1202953852;
											byte[] buf = {(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2), (byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5), (byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4), (byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
											return new String(buf);
										}}.toString());
									FreeFire.setHeaders(Header);
									Map1 = new HashMap<>();
									Map1.put("table1", "freefire");
									Map1.put("table2", "joiners");
									FreeFire.setParams(Map1, 0);
									FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
										int t;
										public String toString() {
											t = -672588780;
											byte[] buf = {(byte) (1864558683 >>> 9), (byte) (1639172025 >>> 24), (byte) (-1311365038 >>> 12), (byte) (2105400092 >>> 6), (byte) (-1503713446 >>> 20), (byte) (-2140248633 >>> 5), (byte) (249660691 >>> 17), (byte) (2002854304 >>> 2), (byte) (-672588780 >>> 6)};
											return new String(buf);
										}}.toString()), "", _FreeFire_request_listener);
									Header.clear();
									Map1.clear();
								}
							});
						}
					};
					_timer.schedule(Timer, (int)(SketchwareUtil.getRandom(100, 500)));
				}
				if (itemId == 4) {
					Timer.cancel();
					Bg1.setVisibility(View.GONE);
					ShopBg.setVisibility(View.GONE);
					GoingBg.setVisibility(View.GONE);
					HomeBG.setVisibility(View.GONE);
					ResultBg.setVisibility(View.GONE);
					ProfileBg.setVisibility(View.VISIBLE);
				}
				// Returning true lets BottomNavigationView mark the tapped item as selected.
				return true;
			}
		});
		
		// The wallet icon opens MehediWalletActivity with the slide animation; BgWallet on the
		// profile panel opens the same screen with a fade.
		Wallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediWalletActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		ViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int _param1, float _param2, int _param3) {
				
			}
			
			@Override
			public void onPageSelected(int _param1) {
				// Position decides which dot is highlighted, and SlideIndex is set to match so that
				// auto-rotation continues from the page the user swiped to. A new adapter rebinds
				// every dot, which clears the old highlight.
				Position = _param1;
				SlideIndex = Position;
				RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
				RecyclerView.smoothScrollToPosition((int) Position);
			}
			
			@Override
			public void onPageScrollStateChanged(int _param1) {
				
			}
		});
		
		// All six match cards open MehediFreefireActivity and differ only in the Type extra. That
		// extra uses the same strings as TYPE and as match_type in the matches table.
		Match1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediFreefireActivity.class);
				Screen.putExtra("Type", "BR MATCH");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediFreefireActivity.class);
				Screen.putExtra("Type", "CLASH SQUAD");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediFreefireActivity.class);
				Screen.putExtra("Type", "LONE WOLF");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediFreefireActivity.class);
				Screen.putExtra("Type", "CS 2V2");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediFreefireActivity.class);
				Screen.putExtra("Type", "SOLO SURVIVAL");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediFreefireActivity.class);
				Screen.putExtra("Type", "FREE MATCH");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		// Each filter chip highlights itself, greys the other five, sets TYPE and re-runs the
		// matches request after a short delay; the listener then rebuilds the result list for the
		// new TYPE. The six chip handlers differ only in which chip they highlight and which TYPE
		// string they set.
		List1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFFFEC107, 0xFFFEC107));
				List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				TYPE = "BR MATCH";
				
				// DxL is the loading panel and DxF the empty panel. The loader stays until the
				// delayed task swaps it for the list, and the listener then chooses between the
				// list and DxF.
				DxL.setVisibility(View.VISIBLE);
				DxF.setVisibility(View.GONE);
				DxM_Result_View.setVisibility(View.GONE);
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								DxL.setVisibility(View.GONE);
								DxM_Result_View.setVisibility(View.VISIBLE);
								Header = new HashMap<>();
								Header.put("User-Agent", new Object() {
									int t;
									public String toString() {
										t = -1202953852;
										byte[] buf = {(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2), (byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5), (byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4), (byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
										return new String(buf);
									}}.toString());
								FreeFire.setHeaders(Header);
								Map1 = new HashMap<>();
								// typekey takes the stored "Apiii" value, which is empty when none
								// is stored. The tab fetch and the onStart fetch omit this
								// parameter.
								Map1.put("typekey", Api.getString("Apiii", ""));
								Map1.put("table1", "freefire");
								Map1.put("table2", "joiners");
								FreeFire.setParams(Map1, 0);
								FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
									int t;
									public String toString() {
										t = -672588780;
										byte[] buf = {(byte) (1864558683 >>> 9), (byte) (1639172025 >>> 24), (byte) (-1311365038 >>> 12), (byte) (2105400092 >>> 6), (byte) (-1503713446 >>> 20), (byte) (-2140248633 >>> 5), (byte) (249660691 >>> 17), (byte) (2002854304 >>> 2), (byte) (-672588780 >>> 6)};
										return new String(buf);
									}}.toString()), "", _FreeFire_request_listener);
								Header.clear();
								Map1.clear();
							}
						});
					}
				};
				_timer.schedule(Timer, (int)(SketchwareUtil.getRandom(100, 500)));
			}
		});
		
		List2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFFFEC107, 0xFFFEC107));
				List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				TYPE = "CLASH SQUAD";
				
				DxL.setVisibility(View.VISIBLE);
				DxF.setVisibility(View.GONE);
				DxM_Result_View.setVisibility(View.GONE);
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								DxL.setVisibility(View.GONE);
								DxM_Result_View.setVisibility(View.VISIBLE);
								Header = new HashMap<>();
								Header.put("User-Agent", new Object() {
									int t;
									public String toString() {
										t = -1202953852;
										byte[] buf = {(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2), (byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5), (byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4), (byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
										return new String(buf);
									}}.toString());
								FreeFire.setHeaders(Header);
								Map1 = new HashMap<>();
								Map1.put("typekey", Api.getString("Apiii", ""));
								Map1.put("table1", "freefire");
								Map1.put("table2", "joiners");
								FreeFire.setParams(Map1, 0);
								FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
									int t;
									public String toString() {
										t = -672588780;
										byte[] buf = {(byte) (1864558683 >>> 9), (byte) (1639172025 >>> 24), (byte) (-1311365038 >>> 12), (byte) (2105400092 >>> 6), (byte) (-1503713446 >>> 20), (byte) (-2140248633 >>> 5), (byte) (249660691 >>> 17), (byte) (2002854304 >>> 2), (byte) (-672588780 >>> 6)};
										return new String(buf);
									}}.toString()), "", _FreeFire_request_listener);
								Header.clear();
								Map1.clear();
							}
						});
					}
				};
				_timer.schedule(Timer, (int)(SketchwareUtil.getRandom(100, 500)));
			}
		});
		
		List3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFFFEC107, 0xFFFEC107));
				List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				TYPE = "LONE WOLF";
				
				DxF.setVisibility(View.GONE);
				DxL.setVisibility(View.VISIBLE);
				DxM_Result_View.setVisibility(View.GONE);
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								DxL.setVisibility(View.GONE);
								DxM_Result_View.setVisibility(View.VISIBLE);
								Header = new HashMap<>();
								Header.put("User-Agent", new Object() {
									int t;
									public String toString() {
										t = -1202953852;
										byte[] buf = {(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2), (byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5), (byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4), (byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
										return new String(buf);
									}}.toString());
								FreeFire.setHeaders(Header);
								Map1 = new HashMap<>();
								Map1.put("typekey", Api.getString("Apiii", ""));
								Map1.put("table1", "freefire");
								Map1.put("table2", "joiners");
								FreeFire.setParams(Map1, 0);
								FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
									int t;
									public String toString() {
										t = -672588780;
										byte[] buf = {(byte) (1864558683 >>> 9), (byte) (1639172025 >>> 24), (byte) (-1311365038 >>> 12), (byte) (2105400092 >>> 6), (byte) (-1503713446 >>> 20), (byte) (-2140248633 >>> 5), (byte) (249660691 >>> 17), (byte) (2002854304 >>> 2), (byte) (-672588780 >>> 6)};
										return new String(buf);
									}}.toString()), "", _FreeFire_request_listener);
								Header.clear();
								Map1.clear();
							}
						});
					}
				};
				_timer.schedule(Timer, (int)(SketchwareUtil.getRandom(100, 500)));
			}
		});
		
		List4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFFFEC107, 0xFFFEC107));
				List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				TYPE = "CS 2V2";
				
				DxL.setVisibility(View.VISIBLE);
				DxF.setVisibility(View.GONE);
				DxM_Result_View.setVisibility(View.GONE);
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								DxL.setVisibility(View.GONE);
								DxM_Result_View.setVisibility(View.VISIBLE);
								Header = new HashMap<>();
								Header.put("User-Agent", new Object() {
									int t;
									public String toString() {
										t = -1202953852;
										byte[] buf = {(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2), (byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5), (byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4), (byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
										return new String(buf);
									}}.toString());
								FreeFire.setHeaders(Header);
								Map1 = new HashMap<>();
								Map1.put("typekey", Api.getString("Apiii", ""));
								Map1.put("table1", "freefire");
								Map1.put("table2", "joiners");
								FreeFire.setParams(Map1, 0);
								FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
									int t;
									public String toString() {
										t = -672588780;
										byte[] buf = {(byte) (1864558683 >>> 9), (byte) (1639172025 >>> 24), (byte) (-1311365038 >>> 12), (byte) (2105400092 >>> 6), (byte) (-1503713446 >>> 20), (byte) (-2140248633 >>> 5), (byte) (249660691 >>> 17), (byte) (2002854304 >>> 2), (byte) (-672588780 >>> 6)};
										return new String(buf);
									}}.toString()), "", _FreeFire_request_listener);
								Header.clear();
								Map1.clear();
							}
						});
					}
				};
				_timer.schedule(Timer, (int)(SketchwareUtil.getRandom(100, 500)));
			}
		});
		
		List5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFFFEC107, 0xFFFEC107));
				List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				TYPE = "SOLO SURVIVAL";
				
				DxL.setVisibility(View.VISIBLE);
				DxF.setVisibility(View.GONE);
				DxM_Result_View.setVisibility(View.GONE);
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								DxL.setVisibility(View.GONE);
								DxM_Result_View.setVisibility(View.VISIBLE);
								Header = new HashMap<>();
								Header.put("User-Agent", new Object() {
									int t;
									public String toString() {
										t = -1202953852;
										byte[] buf = {(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2), (byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5), (byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4), (byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
										return new String(buf);
									}}.toString());
								FreeFire.setHeaders(Header);
								Map1 = new HashMap<>();
								Map1.put("typekey", Api.getString("Apiii", ""));
								Map1.put("table1", "freefire");
								Map1.put("table2", "joiners");
								FreeFire.setParams(Map1, 0);
								FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
									int t;
									public String toString() {
										t = -672588780;
										byte[] buf = {(byte) (1864558683 >>> 9), (byte) (1639172025 >>> 24), (byte) (-1311365038 >>> 12), (byte) (2105400092 >>> 6), (byte) (-1503713446 >>> 20), (byte) (-2140248633 >>> 5), (byte) (249660691 >>> 17), (byte) (2002854304 >>> 2), (byte) (-672588780 >>> 6)};
										return new String(buf);
									}}.toString()), "", _FreeFire_request_listener);
								Header.clear();
								Map1.clear();
							}
						});
					}
				};
				_timer.schedule(Timer, (int)(SketchwareUtil.getRandom(100, 500)));
			}
		});
		
		List6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFFFEC107, 0xFFFEC107));
				List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(12, 2, 0xFF757575, 0xFFC5CAE8));
				TYPE = "FREE MATCH";
				
				DxL.setVisibility(View.VISIBLE);
				DxF.setVisibility(View.GONE);
				DxM_Result_View.setVisibility(View.GONE);
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								DxL.setVisibility(View.GONE);
								DxM_Result_View.setVisibility(View.VISIBLE);
								Header = new HashMap<>();
								Header.put("User-Agent", new Object() {
									int t;
									public String toString() {
										t = -1202953852;
										byte[] buf = {(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2), (byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5), (byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4), (byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
										return new String(buf);
									}}.toString());
								FreeFire.setHeaders(Header);
								Map1 = new HashMap<>();
								Map1.put("typekey", Api.getString("Apiii", ""));
								Map1.put("table1", "freefire");
								Map1.put("table2", "joiners");
								FreeFire.setParams(Map1, 0);
								FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
									int t;
									public String toString() {
										t = -672588780;
										byte[] buf = {(byte) (1864558683 >>> 9), (byte) (1639172025 >>> 24), (byte) (-1311365038 >>> 12), (byte) (2105400092 >>> 6), (byte) (-1503713446 >>> 20), (byte) (-2140248633 >>> 5), (byte) (249660691 >>> 17), (byte) (2002854304 >>> 2), (byte) (-672588780 >>> 6)};
										return new String(buf);
									}}.toString()), "", _FreeFire_request_listener);
								Header.clear();
								Map1.clear();
							}
						});
					}
				};
				_timer.schedule(Timer, (int)(SketchwareUtil.getRandom(100, 500)));
			}
		});
		
		// Same screen as the wallet icon opens, reached from the profile panel with a fade instead
		// of a slide.
		BgWallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediWalletActivity.class);
				startActivity(Screen);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
		BgWithdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediWithdrawActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		BgProfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediProfileActivity.class);
				startActivity(Screen);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
		BgAllRules.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediAllRulesActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		BgTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediLeaderboardActivity.class);
				startActivity(Screen);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
		BgDeveloper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediDeveloperActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		// Asks for confirmation on DxM_Dialog, the builder that onBackPressed also uses.
		Logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				DxM_Dialog.setMessage("Are You Sure?");
				DxM_Dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				DxM_Dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// On YES: marks LOGIN as NO, opens the login screen, clears every key in
						// the User file, then finishes this activity so that back does not return
						// to it.
						User.edit().putString("LOGIN", "NO").commit();
						Screen.setClass(getApplicationContext(), MehediLoginActivity.class);
						startActivity(Screen);
						SharedPreferences sp = getSharedPreferences("User", Activity.MODE_PRIVATE); sp.edit().clear().apply();
						overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
						finish();
					}
				});
				// DxM_Dialog is the same builder that onBackPressed uses, so the title it sets there
				// is cleared here.
				DxM_Dialog.setTitle(null);
				// The cancelable flag stays set on the shared builder. onBackPressed does not set
				// it, so after one logout prompt the exit prompt also ignores back presses and
				// outside taps.
				DxM_Dialog.setCancelable(false);
				DxM_Dialog.create().show();
			}
		});
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Topup.startsWith("https://")) {
					Website.setAction(Intent.ACTION_VIEW);
					Website.setData(Uri.parse(Topup));
					startActivity(Website);
				}
			}
		});
		
		// The support button follows the same rule as the top-up image, using Support.
		_fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Support.startsWith("https://")) {
					Website.setAction(Intent.ACTION_VIEW);
					Website.setData(Uri.parse(Support));
					startActivity(Website);
				}
			}
		});
		
		// Fills the profile panel and stores the user's figures from the profile endpoint's JSON
		// object. Every step sits in one try, so a missing key or a body that is not an object
		// stops the handler at that point. Views and preferences already updated keep their new
		// values, and the later steps, including the ban check, are skipped.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				try {
					Map2 = new com.google.gson.Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					Name.setText(Map2.get("username").toString());
					Played.setText(Map2.get("total_play").toString());
					Won.setText("".concat(Map2.get("total_paid").toString()));
					// The balance shown is balance plus winning, cut to a whole number: "120.5"
					// and "30" give 150.5, shown as "BDT 150". Both values must parse as numbers,
					// or the rest of the handler is skipped.
					Balance.setText("BDT ".concat(String.valueOf((long)(Double.parseDouble(Map2.get("balance").toString()) + Double.parseDouble(Map2.get("winning").toString())))));
					User.edit().putString("Name", Map2.get("username").toString()).commit();
					// Username and Number are written only the first time, so later responses do
					// not replace stored values. Name, by contrast, is rewritten on every
					// response.
					if (!User.contains("Username")) {
						User.edit().putString("Username", Map2.get("username").toString()).commit();
					}
					if (!User.contains("Number")) {
						User.edit().putString("Number", Map2.get("number").toString()).commit();
					}
					User.edit().putString("Balance", Map2.get("balance").toString()).commit();
					User.edit().putString("Winning", Map2.get("winning").toString()).commit();
					// "Fcm" holds the key the server returned. _FcmDeviceID then stores this
					// device's own token under the separate key "FcmId".
					User.edit().putString("Fcm", Map2.get("fcm_key").toString()).commit();
					_FcmDeviceID();
					// A status of exactly "Ban" shows the blocking dialog. The dialog cannot be
					// cancelled, and its OK button closes every activity of the task.
					if (Map2.get("status").toString().equals("Ban")) {
						final AlertDialog Dialog = new AlertDialog.Builder(MehediHomeActivity.this).create();
						View inflate = getLayoutInflater().inflate(R.layout.block, null);
						Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						Dialog.setView(inflate);
						
						// These locals shadow the activity's Tv1 and Bg1 fields and refer to views
						// inside the dialog layout.
						TextView Tv1 = inflate.findViewById(R.id.Tv1);
						LinearLayout Bg1 = inflate.findViewById(R.id.Bg1);
						TextView OK = inflate.findViewById(R.id.OK);
						
						Tv1.setText("Dear, ".concat(Map2.get("username").toString()));
						
						Bg1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(5, Color.WHITE));
						_RippleRound(OK, "#2196F3", "#BBDEFB", 10, 0, "#000000");
						OK.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								finishAffinity();
							}
						});
						
						Dialog.setCancelable(false);
						Dialog.show();
					}
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		// Parses the matches response: a JSON object with the arrays "Table 1" (matches) and
		// "Table 2" (joiners). It makes three passes, each in its own try, so a failure in one
		// pass leaves the others to run. The passes build the open-match counts, the
		// finished-match list for TYPE and the joiner rows, and a last step picks which result
		// panel to show.
		_FreeFire_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				
				// The lists are cleared before parsing, so an unparsable body shows "No Matches
				// Found" on all six cards rather than the old counts.
				BrMatchIds.clear();
				ClashSquadIds.clear();
				LoneWolfIds.clear();
				Cs2v2Ids.clear();
				SoloSurvivalIds.clear();
				FreeMatchIds.clear();
				try {
					JSONArray ListArray1 = new JSONObject(_response).getJSONArray("Table 1");
					{
						for (int _repeat1 = 0; _repeat1 < ListArray1.length(); _repeat1++) {
							JSONObject ListObject1 = ListArray1.getJSONObject(_repeat1);
							// Only rows with match_result "NO" are counted. A row's id goes into
							// the list whose type string equals its match_type exactly; a row with
							// any other type is not counted.
							if (ListObject1.getString("match_result").equals("NO")) {
								if (ListObject1.getString("match_type").equals("BR MATCH")) {
									BrMatchIds.add(ListObject1.getString("id"));
								}
								if (ListObject1.getString("match_type").equals("CLASH SQUAD")) {
									ClashSquadIds.add(ListObject1.getString("id"));
								}
								if (ListObject1.getString("match_type").equals("LONE WOLF")) {
									LoneWolfIds.add(ListObject1.getString("id"));
								}
								if (ListObject1.getString("match_type").equals("CS 2V2")) {
									Cs2v2Ids.add(ListObject1.getString("id"));
								}
								if (ListObject1.getString("match_type").equals("SOLO SURVIVAL")) {
									SoloSurvivalIds.add(ListObject1.getString("id"));
								}
								if (ListObject1.getString("match_type").equals("FREE MATCH")) {
									FreeMatchIds.add(ListObject1.getString("id"));
								}
							}
						}
					}
				} catch (Exception e) {
					
				}
				// Example: three "BR MATCH" rows with match_result "NO" give Found1 "3 Matches
				// Found", and none gives "No Matches Found".
				if (BrMatchIds.size() > 0) {
					Found1.setText(String.valueOf(BrMatchIds.size()).concat(" Matches Found"));
				}
				else {
					Found1.setText("No Matches Found");
				}
				if (ClashSquadIds.size() > 0) {
					Found2.setText(String.valueOf(ClashSquadIds.size()).concat(" Matches Found"));
				}
				else {
					Found2.setText("No Matches Found");
				}
				if (LoneWolfIds.size() > 0) {
					Found3.setText(String.valueOf(LoneWolfIds.size()).concat(" Matches Found"));
				}
				else {
					Found3.setText("No Matches Found");
				}
				if (Cs2v2Ids.size() > 0) {
					Found4.setText(String.valueOf(Cs2v2Ids.size()).concat(" Matches Found"));
				}
				else {
					Found4.setText("No Matches Found");
				}
				if (SoloSurvivalIds.size() > 0) {
					Found5.setText(String.valueOf(SoloSurvivalIds.size()).concat(" Matches Found"));
				}
				else {
					Found5.setText("No Matches Found");
				}
				if (FreeMatchIds.size() > 0) {
					Found6.setText(String.valueOf(FreeMatchIds.size()).concat(" Matches Found"));
				}
				else {
					Found6.setText("No Matches Found");
				}
				
				// ListMap2 is the same list the current result adapter holds, so clearing it
				// empties what that adapter shows. If no row is added below, the final step hides
				// the list view.
				Map1.clear();
				Map4.clear();
				ListMap2.clear();
				ListMap4.clear();
				try {
					JSONArray ListArray2 = new JSONObject(_response).getJSONArray("Table 1");
					{
						for (int _repeat3 = 0; _repeat3 < ListArray2.length(); _repeat3++) {
							JSONObject ListObject2 = ListArray2.getJSONObject(_repeat3);
							// Keeps finished rows (match_result "YES") whose match_type equals
							// TYPE. A row missing any of the eleven fields read here throws, and
							// the pass ends with the rows collected so far.
							if (ListObject2.getString("match_type").equals(TYPE)) {
								if (ListObject2.getString("match_result").equals("YES")) {
									Map1 = new HashMap<>();
									Map1.put("id",ListObject2.getString("id"));
									Map1.put("match_title",ListObject2.getString("match_title"));
									Map1.put("match_time",ListObject2.getString("match_time"));
									Map1.put("total_prize",ListObject2.getString("total_prize"));
									Map1.put("per_kill",ListObject2.getString("per_kill"));
									Map1.put("entry_fee",ListObject2.getString("entry_fee"));
									Map1.put("entry_type",ListObject2.getString("entry_type"));
									Map1.put("version",ListObject2.getString("version"));
									Map1.put("play_map",ListObject2.getString("play_map"));
									Map1.put("match_type",ListObject2.getString("match_type"));
									Map1.put("prize_details",ListObject2.getString("prize_details"));
									// Inserting at index 0 reverses the table order: rows A, B and
									// C in "Table 1" appear as C, B and A. A new adapter over the
									// same ListMap2 is set after each insert, so the last one set
									// shows the full list.
									ListMap2.add(0, Map1);
									DxM_Result_View.setAdapter(new DxM_Result_ViewAdapter(ListMap2));
									}
								}
							}
						}
					} catch (Exception e) {
					
				}
				Map3.clear();
				ListMap3.clear();
				try {
					// ListMap3 is rebuilt in full from "Table 2", and each joiner row keeps type,
					// email and match_id. _JoiningStatus reads this list whenever a result row
					// binds.
					JSONArray ListArray3 = new JSONObject(_response).getJSONArray("Table 2");
					{
						for (int _repeat8 = 0; _repeat8 < ListArray3.length(); _repeat8++) {
							JSONObject ListObject3 = ListArray3.getJSONObject(_repeat8);
							Map3 = new HashMap<>();
							Map3.put("type",ListObject3.getString("type"));
							Map3.put("email",ListObject3.getString("email"));
							Map3.put("match_id",ListObject3.getString("match_id"));
							ListMap3.add(Map3);
							}
						}
					} catch (Exception e) {
					
				}
				// The list shows when at least one finished match of TYPE was found, and DxF shows
				// otherwise. DxL, the loader, is hidden in both cases.
				if (ListMap2.size() > 0) {
					DxM_Result_View.setVisibility(View.VISIBLE);
					DxL.setVisibility(View.GONE);
					DxF.setVisibility(View.GONE);
				}
				else {
					DxM_Result_View.setVisibility(View.GONE);
					DxL.setVisibility(View.GONE);
					DxF.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		Fcm_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(Task<InstanceIdResult> task) {
				String _token = task.getResult().getToken();
				if (task.isSuccessful()) {
					
					} else {
					
					if (task.getException() != null) {
						
					}
				}
			}
		};
		
		// Fills the My Matches list from joiners.php, which answers with a JSON array of the
		// user's played matches.
		_Joiners_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				// linear24 is hidden as soon as any response arrives, even one that then fails to
				// parse.
				linear24.setVisibility(View.GONE);
				try {
					// Gson can return null here, for example for a body of JSON null.
					// Collections.reverse then throws, the catch skips the adapter, and the null
					// check below shows the empty panel. A body that is not an array throws before
					// ListMap1 is assigned, so the previous rows are kept.
					ListMap1 = new com.google.gson.Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					// Reverses the server's order, so the last array element is listed first,
					// numbered 1.
					Collections.reverse(ListMap1);
					DxM_MyMatch_View.setAdapter(new DxM_MyMatch_ViewAdapter(ListMap1));
				} catch (Exception e) {
					
				}
				if (ListMap1 != null && ListMap1.size() > 0) {
					linear19.setVisibility(View.GONE);
					DxM_MyMatch_View.setVisibility(View.VISIBLE);
				}
				else {
					linear19.setVisibility(View.VISIBLE);
					DxM_MyMatch_View.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		// Stores the links for the support button, the top-up image and Tutorial from link.php.
		_Link_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				try {
					link = new com.google.gson.Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					// The links change only when status is "success". Otherwise, or when the reply is
					// not such a map or lacks a key, they keep their previous values, which are empty
					// strings at start.
					if (link.get("status").toString().equals("success")) {
						Support = link.get("AdminLink").toString();
						Tutorial = link.get("JoinLink").toString();
						Topup = link.get("DiamondLink").toString();
					}
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		_Info_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				// A reply that is not such a map, or lacks a key, shows no dialog.
				try {
					info = new com.google.gson.Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					// Shows at most one dialog: the update dialog when status is "success" and
					// VersionCode is non-empty, otherwise the closed dialog when Application is
					// "OFF".
					if (info.get("status").toString().equals("success")) {
						// Any non-empty VersionCode shows the update dialog; this code does not
						// compare it with the installed Version.
						if (!info.get("VersionCode").toString().equals("")) {
							final AlertDialog Dialog = new AlertDialog.Builder(MehediHomeActivity.this).create();
							View inflate = getLayoutInflater().inflate(R.layout.update, null);
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(inflate);
						
							LinearLayout Bg1 = inflate.findViewById(R.id.Bg1);
							TextView Update = inflate.findViewById(R.id.Update);
							TextView Tv2 = inflate.findViewById(R.id.Tv2);
							TextView Tv4 = inflate.findViewById(R.id.Tv4);
							TextView Tv5 = inflate.findViewById(R.id.Tv5);
						
							Tv2.setText(info.get("VersionCode").toString());
							Tv4.setText(info.get("UpdateNotice").toString());
							Tv5.setText(info.get("ApiKey").toString());
							Tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
							Tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
							Update.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
							Bg1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(15, 0, 0xFFFFFFFF, 0xFFFFFFFF));
							Update.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(20, 0, 0xFFFFFFFF, 0xFFFFA827));
							// The update dialog cannot be cancelled, and the Update button only
							// opens UpdateLink without dismissing the dialog.
							Update.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Website.setAction(Intent.ACTION_VIEW);
									Website.setData(Uri.parse(info.get("UpdateLink").toString()));
									startActivity(Website);
								}
							});
						
							Dialog.setCancelable(false);
							Dialog.show();
						}
						else {
							if (info.get("Application").toString().equals("OFF")) {
								final AlertDialog Dialog = new AlertDialog.Builder(MehediHomeActivity.this).create();
								View inflate = getLayoutInflater().inflate(R.layout.closed, null);
								Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
								Dialog.setView(inflate);
							
								LinearLayout Bg1 = inflate.findViewById(R.id.Bg1);
								TextView Tv2 = inflate.findViewById(R.id.Tv2);
								TextView Tv3 = inflate.findViewById(R.id.Tv3);
							
								Tv2.setText(info.get("ClosedReason").toString());
								Bg1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(15, 0, 0xFFFFFFFF, 0xFFFFFFFF));
								Tv3.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View _view) {
										finishAffinity();
									}
								});
							
								Dialog.setCancelable(false);
								Dialog.show();
							}
						}
					}
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		// Handles notice.php: the ScrollNotice text goes into the marquee that _NoticeScrolling
		// set up, and the full Notice may open in a dialog.
		_Notice_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				// A reply that is not such a map, or lacks a key, shows no notice.
				try {
					notice = new com.google.gson.Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (notice.get("status").toString().equals("success")) {
						DxM_Notice.setText(notice.get("ScrollNotice").toString());
						// The dialog appears only when HomeNotice is "true". Because the key is
						// removed before the dialog shows, it appears once per time the key is set
						// to "true", while the scrolling text updates on every response.
						if (Mehedi_Notice.contains("HomeNotice") && Mehedi_Notice.getString("HomeNotice", "").equals("true")) {
							Mehedi_Notice.edit().remove("HomeNotice").commit();
							final AlertDialog Dialog = new AlertDialog.Builder(MehediHomeActivity.this).create();
							View inflate = getLayoutInflater().inflate(R.layout.notice, null);
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(inflate);
						
							TextView Notice = inflate.findViewById(R.id.Notice);
							LinearLayout Bg1 = inflate.findViewById(R.id.Bg1);
							LinearLayout close = inflate.findViewById(R.id.close);
						
							// Notice is optional; without it the dialog keeps the text from its
							// layout.
							if (notice.containsKey("Notice")) {
								Notice.setText(notice.get("Notice").toString());
							}
							Bg1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(10, 0xFFFFFFFF));
							_RippleRound(close, "#FFFB8C00", "#FFFFFFFF", 20, 0, "#FFFFFFFF");
							close.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
								}
							});
						
							Dialog.setCancelable(false);
							Dialog.show();
						}
					}
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		_Slider_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				// Slides is replaced by the parsed list, and both the pager and the dots get that
				// same list. The rotation task reads Slides.size() from this new list on its next
				// tick. A body that is not a list keeps the slides there were; an empty one leaves
				// none.
				try {
					Slides = new com.google.gson.Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				} catch (Exception e) {
					
				}
				if (Slides == null) {
					Slides = new ArrayList<>();
				}
				ViewPage.setAdapter(new ViewPageAdapter(Slides));
				RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
	}
	
	/**
	 * Builds the parts of the screen that the layout leaves out: first the navigation menu and
	 * slider rotation, then window styling, backgrounds, list adapters over the still-empty lists,
	 * and press animations. It starts no network request; data arrives through the requests in
	 * onStart.
	 */
	private void initializeLogic() {
		_HomeDesign();
		_ImagesSliders();
		Window window = getWindow();
		// Clearing translucency and using a transparent status bar with layout-fullscreen lets the
		// content run under the status bar, and the light-status-bar flag gives it dark icons.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		// density is truncated to a whole number before scaling
		int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		// At a display density of 2.75, the truncated value 2 gives a 40 px corner radius and 12
		// px elevation, rather than 55 and 16.5.
		GradientDrawable _Bg1 = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{0xFFFF7E5F,0xFFFEB47B});
		_Bg1.setCornerRadius(density * 20);
		not_bg.setElevation(density * 6);
		// The ripple uses the gradient's first color. The view is made clickable so that it takes
		// the pressed state the ripple responds to.
		RippleDrawable _ripBg1 = new RippleDrawable(new ColorStateList (new int[][]{ new int[]{ }, }, new int[]{ 0xFFFF7E5F}), _Bg1, null);
		not_bg.setBackground(_ripBg1);
		not_bg.setClickable(true);
		// Forces the light theme for the whole app process, whatever the system setting is.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		
		// A null tint list shows the menu icons in their own drawable colors instead of tinting
		// them.
		Navigation.setItemIconTintList(null);
		
		if ( _fab != null){
			_fab.setImageTintList(null);
			// Rounds 54 dp to pixels: at density 2.75, 148.5 + 0.5 gives 149 px.
			_fab.setMaxImageSize((int)(54 * getResources().getDisplayMetrics().density + 0.5f));
			_fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EBDDFF")));
			_fab.setCompatElevation(15);
		}
		
		// The initial chip shapes use a 100 px radius, rounder than the 12 px that the chip clicks
		// and the Result tab use later.
		List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(100, 2, 0xFFFEC107, 0xFFFEC107));
		List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(100, 2, 0xFF757575, 0xFFC5CAE8));
		List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(100, 2, 0xFF757575, 0xFFC5CAE8));
		List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(100, 2, 0xFF757575, 0xFFC5CAE8));
		List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(100, 2, 0xFF757575, 0xFFC5CAE8));
		List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(100, 2, 0xFF757575, 0xFFC5CAE8));
		GradientDrawable x = new GradientDrawable();
		x.setColor(Color.WHITE);
		float lt = getDip(0);
		float tr = getDip(0);
		float rb = getDip(14);
		float bl = getDip(14);
		// setCornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
		// bottom-left, so only the bottom corners of Elevation round, by 14 dp.
		x.setCornerRadii(new float[]{lt, lt, tr, tr, rb, rb, bl, bl});
		Elevation.setElevation(getDip(30));
		Elevation.setBackground(x);
		Tv27.setText("No My Matches Found");
		// Adapters are attached to the empty lists now, so both lists have an adapter and a layout
		// manager before any response arrives; responses later replace the adapters.
		DxM_MyMatch_View.setAdapter(new DxM_MyMatch_ViewAdapter(ListMap1));
		DxM_MyMatch_View.setLayoutManager(new LinearLayoutManager(this));
		DxM_Result_View.setAdapter(new DxM_Result_ViewAdapter(ListMap2));
		DxM_Result_View.setLayoutManager(new LinearLayoutManager(this));
		DxM_Result_View.setVerticalScrollBarEnabled(false);
		TB1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(20, 3,0xFFFFFFFF, 0xFFF64082));
		TB2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(20, 3,0xFFFFFFFF, 0xFFF64082));
		TB3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(20, 3,0xFFFFFFFF, 0xFFF64082));
		TB4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(20, 3,0xFFFFFFFF, 0xFFF64082));
		TB5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(20, 3,0xFFFFFFFF, 0xFFF64082));
		TB6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(20, 3,0xFFFFFFFF, 0xFFF64082));
		DxM_MyMatch_View.setVerticalScrollBarEnabled(false);
		
		// Bg4 fades in over 600 ms, once, at creation.
		AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
		fadeIn.setDuration(600); // Specify the duration of the animation in milliseconds
		Bg4.startAnimation(fadeIn);
		GradientDrawable gradient = new GradientDrawable(
		GradientDrawable.Orientation.TL_BR,
		new int[] {0xFF1A1A2E, 0xFF16213E, 0xFF0F3460}
		);
		Bg28.setBackground(gradient);
		// One drawable instance becomes the background of six views, so its color and radii are
		// shared: changing it later changes all six. Its top corners are 0, so only the bottom
		// corners round, by 22 dp.
		GradientDrawable pro = new GradientDrawable();
		pro.setColor(Color.parseColor("#FFFFFF"));
		float rp = 22 * getResources().getDisplayMetrics().density; // 22dp to px
		pro.setCornerRadii(new float[]{
			0, 0,   // top-left
			0, 0,   // top-right
			rp, rp,   // bottom-right
			rp, rp  // bottom-left
		});
		linear8.setBackground(pro);
		Bg8.setBackground(pro);
		linear12.setBackground(pro);
		linear15.setBackground(pro);
		Bg20.setBackground(pro);
		Bg23.setBackground(pro);
		GradientDrawable grd = new GradientDrawable(
		GradientDrawable.Orientation.LEFT_RIGHT,
		new int[] {0xFFFF4B4B, 0xFFFF0055}
		);
		grd.setCornerRadius(100);
		Logout.setElevation(10);
		RippleDrawable ripple = new RippleDrawable(
		new ColorStateList(
		new int[][] { new int[]{} },
		new int[] { 0xFFFFFFFF } // ripple color
		),
		grd,
		null
		);
		// This replaces the background that _HomeDesign gave Logout through _RippleRound, so the
		// red gradient with a white ripple is what shows.
		Logout.setBackground(ripple);
		// Shared by the six match cards and cardview1. A press shrinks the view to 96 % over 150
		// ms, and a release or cancel restores it.
		View.OnTouchListener touchListener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					v.animate().scaleX(0.96f).scaleY(0.96f).setDuration(150).start();
					break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
					v.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
					break;
				}
				// Returning false leaves the event unconsumed, so the views' own click handling
				// still runs.
				return false;
			}
		};
		Corner1.setOnTouchListener(touchListener);
		Corner2.setOnTouchListener(touchListener);
		Corner3.setOnTouchListener(touchListener);
		Corner4.setOnTouchListener(touchListener);
		Corner5.setOnTouchListener(touchListener);
		Corner6.setOnTouchListener(touchListener);
		cardview1.setOnTouchListener(touchListener);
	}
	
	/**
	 * Replaces the default back action with a confirmation dialog on the shared builder. super is
	 * not called, so back alone does not close the screen; YES ends every activity in the task.
	 */
	@Override
	public void onBackPressed() {
		DxM_Dialog.setTitle("Exit App");
		DxM_Dialog.setMessage("Are you sure want to exit");
		DxM_Dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				
			}
		});
		DxM_Dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				finishAffinity();
			}
		});
		DxM_Dialog.create().show();
	}
	
	/**
	 * Cancelling _timer stops the slider task and any delayed request still pending. Without this,
	 * the timer thread would keep running after the screen is gone.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	/**
	 * Runs on every start, including a return from the wallet, profile or match screens, so all
	 * seven requests repeat each time. When VpnDetection reports a VPN connection, it shows a
	 * message and closes the task instead.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (VpnDetection.IsVpnConnected(getApplicationContext()))
		{
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			finishAffinity();
		}
		else {
			// The User-Agent header is set here on MySql and FreeFire only; the other five
			// requests start without a setHeaders call in this method.
			Header = new HashMap<>();
			Header.put("User-Agent", new Object() {
				int t;
				public String toString() {
					t = -1202953852;
					byte[] buf = {(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2), (byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5), (byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4), (byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
					return new String(buf);
				}}.toString());
			MySql.setHeaders(Header);
			FreeFire.setHeaders(Header);
			Map1 = new HashMap<>();
			Map1.put("type", "one");
			Map1.put("email", User.getString("Email", ""));
			MySql.setParams(Map1, 0);
			MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() {
				int t;
				public String toString() {
					t = -1017370062;
					byte[] buf = {(byte) (910783991 >>> 8), (byte) (1117580665 >>> 14), (byte) (-1120396941 >>> 6), (byte) (-1525634614 >>> 2), (byte) (658190804 >>> 20), (byte) (-189220657 >>> 18), (byte) (560865161 >>> 13), (byte) (-923339357 >>> 2), (byte) (-1017370062 >>> 14)};
					return new String(buf);
				}}.toString()), "", _MySql_request_listener);
			// Map1 is cleared and replaced between requests, so each setParams call gets its own
			// map.
			Map1.clear();
			Map1 = new HashMap<>();
			Map1.put("table1", "freefire");
			Map1.put("table2", "joiners");
			FreeFire.setParams(Map1, 0);
			FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
				int t;
				public String toString() {
					t = -672588780;
					byte[] buf = {(byte) (1864558683 >>> 9), (byte) (1639172025 >>> 24), (byte) (-1311365038 >>> 12), (byte) (2105400092 >>> 6), (byte) (-1503713446 >>> 20), (byte) (-2140248633 >>> 5), (byte) (249660691 >>> 17), (byte) (2002854304 >>> 2), (byte) (-672588780 >>> 6)};
					return new String(buf);
				}}.toString()), "", _FreeFire_request_listener);
			Map1.clear();
			Map1 = new HashMap<>();
			Map1.put("type", "statistics");
			Map1.put("email", User.getString("Email", ""));
			Joiners_Get.setParams(Map1, 0);
			Joiners_Get.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat("joiners.php"), "", _Joiners_Get_request_listener);
			Map1.clear();
			// GET requests with no params for the links, app info, notice and slider, each handled
			// by its own listener.
			Link_Get.startRequestNetwork(RequestNetworkController.GET, Api.getString("Api", "").concat("link.php"), "", _Link_Get_request_listener);
			Info_Get.startRequestNetwork(RequestNetworkController.GET, Api.getString("Api", "").concat("info.php"), "", _Info_Get_request_listener);
			Notice_Get.startRequestNetwork(RequestNetworkController.GET, Api.getString("Api", "").concat("notice.php"), "", _Notice_Get_request_listener);
			Slider_Get.startRequestNetwork(RequestNetworkController.GET, Api.getString("Api", "").concat("slider.php"), "", _Slider_Get_request_listener);
		}
	}
	
	/**
	 * Adds the navigation items and applies fonts, sizes, padding and ripple backgrounds. It must
	 * run before any navigation selection, since the listener tests the item ids set here.
	 */
	public void _HomeDesign() {
		// The second argument is the item id that the navigation listener tests, 0 to 4. Five
		// items is the most a BottomNavigationView accepts.
		Navigation.getMenu().add(0, 0, 0, "Shop").setIcon(R.drawable.shop);
		Navigation.getMenu().add(0, 1, 0, "Play").setIcon(R.drawable.play);
		Navigation.getMenu().add(0, 2, 0, "My Matches").setIcon(R.drawable.my_matches);
		Navigation.getMenu().add(0, 3, 0, "Result").setIcon(R.drawable.results);
		Navigation.getMenu().add(0, 4, 0, "Profile").setIcon(R.drawable.profile);
		// HasJoined is still false at startup, so this call does not mark Play as checked.
		Navigation.getMenu().getItem(1).setChecked(HasJoined);
		DxM_Notice.setText("");
		_ProgressColors(Load1, "#48454E");
		_ProgressColors(progressbar5, "#48454E");
		_NoticeScrolling(DxM_Notice);
		// Pads each match card by 5.5 dp rounded to pixels: at density 3, 16.5 + 0.5 gives 17 px
		// on every side.
		Match1.setPadding((int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f));
		Match2.setPadding((int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f));
		Match3.setPadding((int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f));
		Match4.setPadding((int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f));
		Match5.setPadding((int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f));
		Match6.setPadding((int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f),(int)(5.5f*getResources().getDisplayMetrics().density+0.5f));
		Tv2.setTextSize(23);
		Tv3.setTextSize(17);
		hscroll1.setVerticalScrollBarEnabled(false);
		hscroll1.setHorizontalScrollBarEnabled(false);
		// Typeface style 1 is bold.
		Found1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arkhip.ttf"), 1);
		Found2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arkhip.ttf"), 1);
		Found3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arkhip.ttf"), 1);
		Found4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arkhip.ttf"), 1);
		Found5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arkhip.ttf"), 1);
		Found6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arkhip.ttf"), 1);
		Tv_Br.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv_Cs.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv_Lw.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv_Varses.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv_Ludo.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		Tv_Free.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		DxM_Notice.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 0);
		Name.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Tv18.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Tv19.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Balance.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Won.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Played.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		HomeBG.setVerticalScrollBarEnabled(false);
		try {
			// Reads versionName from the installed package; versionName "1.2" shows as "Version:
			// V1.2". On failure the catch only prints the stack trace, and Tv23 keeps its layout
			// text.
			Version= getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			Tv23.setText("Version: V".concat(Version));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		_RippleRound(BgWallet, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgWithdraw, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgProfile, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgAllRules, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgTop, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgDeveloper, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(Logout, "#42A5F5", "#FFFFFF", 360, 0, "#FFFFFF");
	}
	
	
	/**
	 * Gives a view a solid rounded background with a ripple of the given color. Radius and stroke
	 * width are pixel values, and the stroke width is truncated, so 2.5 becomes 2 px.
	 * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws on others.
	 */
	public void _RippleRound(final View _view, final String _color, final String _ripple, final double _radius, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_color));
		GG.setCornerRadius((float)_radius);
		// Strips any "#" from the stroke color and adds one back, so "000000" and "#000000" both
		// parse. The fill and ripple colors still need their own "#".
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		android.content.res.ColorStateList RE = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor(_ripple)});
		android.graphics.drawable.RippleDrawable RD = new android.graphics.drawable.RippleDrawable(RE, GG, null);
		_view.setBackground(RD);
	}
	
	
	/**
	 * Asks Firebase for the instance id and, on success, stores its token in User under "FcmId".
	 * The call returns at once, and the token is written later from the listener. It runs after
	 * every profile response.
	 */
	public void _FcmDeviceID() {
		FirebaseInstanceId.getInstance().getInstanceId()
		.addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(@NonNull Task<InstanceIdResult> task) {
				if (task.isSuccessful()) {
					final String fcm_token = task.getResult().getToken();
					User.edit().putString("FcmId", fcm_token).commit();
				}
			}
		});
	}
	
	
	/**
	 * Looks through the joiner rows for one of type "freefire" with the stored Email and the given
	 * match id. Num2 tracks the loop index and ends equal to ListMap3.size(). HasJoined is set to
	 * true on a hit and set to false only when ListMap3 is empty. In every other case it keeps its
	 * previous value, for example true from an earlier call.
	 */
	public void _JoiningStatus(final String _match_id) {
		Num2 = 0;
		Num3 = 0;
		for(int _repeat204 = 0; _repeat204 < (int)(ListMap3.size()); _repeat204++) {
			if (ListMap3.get((int)Num2).get("type").toString().equals("freefire")) {
				if (ListMap3.get((int)Num2).get("email").toString().equals(User.getString("Email", ""))) {
					if (ListMap3.get((int)Num2).get("match_id").toString().equals(_match_id)) {
						Num3 = 1;
						HasJoined = true;
					}
				}
			}
			Num2++;
		}
		if (Num2 == 0) {
			HasJoined = false;
		}
	}
	
	
	/**
	 * Clears any earlier filter and tints the image with one flat color, for example "#3F51B5" for
	 * the icons in result rows.
	 */
	public void _ImageColor(final ImageView _imgView, final String _hex) {
		_imgView.clearColorFilter();
		_imgView.setColorFilter(Color.parseColor(_hex.toString()));
	}
	
	
	/**
	 * A TextView's marquee scrolls only while the view is selected, so setSelected(true) is what
	 * starts the single-line scroll. _Scrolling below does exactly the same.
	 */
	public void _NoticeScrolling(final TextView tv) {
		tv.setSingleLine(true);
		tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		tv.setSelected(true);
	}
	
	
	public void _Scrolling(final TextView _textview) {
		_textview.setSingleLine(true);
		_textview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_textview.setSelected(true);
	}
	
	
	/**
	 * SRC_IN paints the spinner's shape in the given color and keeps its transparency.
	 */
	public void _ProgressColors(final ProgressBar _progressbar, final String _hex) {
		_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_hex), PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * Starts the slider auto-rotation. The dots list scrolls horizontally. Position and SlideIndex
	 * both start at page 0.
	 */
	public void _ImagesSliders() {
		RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		RecyclerView.setHasFixedSize(true);
		Position = 0;
		SlideIndex = 0;
		Timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Shows page SlideIndex and then moves the index on, wrapping to 0 when it
						// reaches Slides.size() or passes it (an empty or shorter list). With 3
						// slides the pages shown are 0, 1, 2, 0, 1 and so on.
						ViewPage.setCurrentItem((int) SlideIndex);
						SlideIndex++;
						if (SlideIndex >= Slides.size()) {
							SlideIndex = 0;
						}
					}
				});
			}
		};
		// The first page change comes 3 s after start and then every 3 s at a fixed rate. On its
		// first run the task shows page 0, which is already the current page.
		_timer.scheduleAtFixedRate(Timer, 3000, 3000);
	}
	
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Left edge of the view in its window, in pixels; getLocationY below gives the top edge.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a value from _min to _max inclusive: (100, 500) calls nextInt(401) and adds 100.
	 * _max must be at least _min, since nextInt needs a positive bound. A new Random is created on
	 * each call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects, as doubles, the positions whose checked flag is true. getCheckedItemPositions
	 * returns null when the list's choice mode is none, so the list needs a choice mode.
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
	 * Converts dp to pixels for this display; for example, 14 dp at density 3 gives 42.0.
	 */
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
	 * Binds the user's match history rows. Each row reads its fields straight from its map.
	 */
	public class DxM_MyMatch_ViewAdapter extends RecyclerView.Adapter<DxM_MyMatch_ViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public DxM_MyMatch_ViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
			// Inflating with no parent drops the layout params of the layout's root, so
			// full-width, wrap-content params are set by hand.
			View _view = getLayoutInflater().inflate(R.layout.statistics, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView cardview1 = (CardView) _view.findViewById(R.id.cardview1);
			final LinearLayout Bg = (LinearLayout) _view.findViewById(R.id.Bg);
			final LinearLayout linear187 = (LinearLayout) _view.findViewById(R.id.linear187);
			final LinearLayout linear188 = (LinearLayout) _view.findViewById(R.id.linear188);
			final LinearLayout linear8 = (LinearLayout) _view.findViewById(R.id.linear8);
			// This local shadows the activity's Position field inside this method.
			final TextView Position = (TextView) _view.findViewById(R.id.Position);
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final TextView won = (TextView) _view.findViewById(R.id.won);
			final TextView Title = (TextView) _view.findViewById(R.id.Title);
			final TextView Time = (TextView) _view.findViewById(R.id.Time);
			final LinearLayout linear189 = (LinearLayout) _view.findViewById(R.id.linear189);
			final TextView Status = (TextView) _view.findViewById(R.id.Status);
			final TextView Winning = (TextView) _view.findViewById(R.id.Winning);
			
			Position.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			won.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Winning.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Status.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			
			Bg.setElevation(5);
			Bg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(5, 0xFFFEF7FF));
			// Rows are numbered from 1: position 0 shows "1".
			Position.setText(String.valueOf(_position+1));
			Title.setText(_data.get(_position).get("match_title").toString());
			Time.setText("Played On ".concat(_data.get(_position).get("played_on").toString()));
			// Winnings "50" shows as "Won Amount 50TK", and paid is shown after the taka sign.
			won.setText("Won Amount ".concat(_data.get(_position).get("winnings").toString().concat("TK")));
			Winning.setText("৳ ".concat(_data.get(_position).get("paid").toString()));
			Status.setText("#".concat(_data.get(_position).get("match_id").toString()));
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
	 * Draws the finished matches of TYPE. Every row takes its icon from TYPE at bind time, and
	 * binding also runs _JoiningStatus, so HasJoined reflects the row bound last.
	 */
	public class DxM_Result_ViewAdapter extends RecyclerView.Adapter<DxM_Result_ViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public DxM_Result_ViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
			View _view = getLayoutInflater().inflate(R.layout.result, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView CardView1 = (CardView) _view.findViewById(R.id.CardView1);
			final LinearLayout Bg1 = (LinearLayout) _view.findViewById(R.id.Bg1);
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear16 = (LinearLayout) _view.findViewById(R.id.linear16);
			final LinearLayout linear9 = (LinearLayout) _view.findViewById(R.id.linear9);
			final LinearLayout Bg8 = (LinearLayout) _view.findViewById(R.id.Bg8);
			final LinearLayout Price = (LinearLayout) _view.findViewById(R.id.Price);
			final LinearLayout Bg14 = (LinearLayout) _view.findViewById(R.id.Bg14);
			final CardView cardview4 = (CardView) _view.findViewById(R.id.cardview4);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linear6 = (LinearLayout) _view.findViewById(R.id.linear6);
			final TextView time = (TextView) _view.findViewById(R.id.time);
			final TextView tital = (TextView) _view.findViewById(R.id.tital);
			final LinearLayout Bg69 = (LinearLayout) _view.findViewById(R.id.Bg69);
			final TextView matchesid = (TextView) _view.findViewById(R.id.matchesid);
			final LinearLayout linear20 = (LinearLayout) _view.findViewById(R.id.linear20);
			final LinearLayout linear21 = (LinearLayout) _view.findViewById(R.id.linear21);
			final LinearLayout linear22 = (LinearLayout) _view.findViewById(R.id.linear22);
			final TextView textview10 = (TextView) _view.findViewById(R.id.textview10);
			final TextView Prize = (TextView) _view.findViewById(R.id.Prize);
			final TextView textview12 = (TextView) _view.findViewById(R.id.textview12);
			final TextView Kill = (TextView) _view.findViewById(R.id.Kill);
			final TextView textview14 = (TextView) _view.findViewById(R.id.textview14);
			final TextView Fee = (TextView) _view.findViewById(R.id.Fee);
			final TextView Type = (TextView) _view.findViewById(R.id.Type);
			final TextView Map = (TextView) _view.findViewById(R.id.Map);
			final TextView Version = (TextView) _view.findViewById(R.id.Version);
			final LinearLayout Watch = (LinearLayout) _view.findViewById(R.id.Watch);
			final LinearLayout Joined = (LinearLayout) _view.findViewById(R.id.Joined);
			final TextView textview7 = (TextView) _view.findViewById(R.id.textview7);
			final TextView textview8 = (TextView) _view.findViewById(R.id.textview8);
			final ImageView Img4 = (ImageView) _view.findViewById(R.id.Img4);
			final TextView Tv9 = (TextView) _view.findViewById(R.id.Tv9);
			final ImageView Img5 = (ImageView) _view.findViewById(R.id.Img5);
			final TextView Tv10 = (TextView) _view.findViewById(R.id.Tv10);
			final LinearLayout Upload = (LinearLayout) _view.findViewById(R.id.Upload);
			final ImageView Img6 = (ImageView) _view.findViewById(R.id.Img6);
			final TextView Tv11 = (TextView) _view.findViewById(R.id.Tv11);
			
			tital.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			matchesid.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Prize.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Type.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv2.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv3.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Kill.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv10.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Version.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv9.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Fee.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv11.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Map.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			// Rows take their icon from the activity-wide TYPE rather than from their own
			// match_type.
			if (TYPE.equals("BR MATCH")) {
				imageview1.setImageResource(R.drawable.br_match);
			}
			if (TYPE.equals("CLASH SQUAD")) {
				imageview1.setImageResource(R.drawable.cs_match);
			}
			if (TYPE.equals("LONE WOLF")) {
				imageview1.setImageResource(R.drawable.lonewolf_match);
			}
			if (TYPE.equals("CS 2V2")) {
				imageview1.setImageResource(R.drawable.varses_match);
			}
			if (TYPE.equals("SOLO SURVIVAL")) {
				imageview1.setImageResource(R.drawable.ludo_match);
			}
			if (TYPE.equals("FREE MATCH")) {
				imageview1.setImageResource(R.drawable.free_match);
			}
			linear6.setVisibility(View.GONE);
			_RippleRound(linear20, "#FFE9E9E9", "#FFE9E9E9", 12, 1, "#FFCCCCCC");
			_RippleRound(linear21, "#FFE9E9E9", "#FFE9E9E9", 12, 1, "#FFCCCCCC");
			_RippleRound(linear22, "#FFE9E9E9", "#FFE9E9E9", 12, 1, "#FFCCCCCC");
			// Updates the activity-wide HasJoined for this row's id each time the row is bound.
			_JoiningStatus(_data.get(_position).get("id").toString());
			Bg1.setElevation(5);
			_RippleRound(Bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
			_RippleRound(Watch, "#66BB61", "#A5D6A7", 10, 0, "#000000");
			_RippleRound(Joined, "#1976D3", "#9FA8DA", 10, 0, "#000000");
			_RippleRound(Price, "#FFFFFF", "#EEEEEE", 7.5f, 2.5f, "#3F51B5");
			_ImageColor(Img4, "#3F51B5");
			_ImageColor(Img5, "#3F51B5");
			matchesid.setText("# ".concat(_data.get(_position).get("id").toString()));
			tital.setText(_data.get(_position).get("match_title").toString());
			time.setText(_data.get(_position).get("match_time").toString());
			Prize.setText("৳".concat(_data.get(_position).get("total_prize").toString()));
			Type.setText(_data.get(_position).get("entry_type").toString());
			Kill.setText("৳".concat(_data.get(_position).get("per_kill").toString()));
			Version.setText(_data.get(_position).get("version").toString());
			// entry_fee is parsed as a number: "0" or "0.00" shows a green "Free", and "20" shows
			// "৳20". A fee that is not a number throws out of the bind.
			if (Double.parseDouble(_data.get(_position).get("entry_fee").toString()) == 0) {
				Fee.setText("Free");
				Fee.setTextColor(0xFF4CAF50);
			}
			else {
				Fee.setText("৳".concat(_data.get(_position).get("entry_fee").toString()));
				Fee.setTextColor(0xFF000000);
			}
			Map.setText(_data.get(_position).get("play_map").toString());
			// A click opens MehediPlayerActivity with the match id, "freefire" as Type and six
			// display fields. _position is the position captured when the row was bound.
			Bg1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Screen.setClass(getApplicationContext(), MehediPlayerActivity.class);
					Screen.putExtra("Id", _data.get(_position).get("id").toString());
					Screen.putExtra("Type", "freefire");
					Screen.putExtra("Match Title", _data.get(_position).get("match_title").toString());
					Screen.putExtra("Match Time", _data.get(_position).get("match_time").toString());
					Screen.putExtra("Total Prize", _data.get(_position).get("total_prize").toString());
					Screen.putExtra("Per Kill", _data.get(_position).get("per_kill").toString());
					Screen.putExtra("Entry Fee", _data.get(_position).get("entry_fee").toString());
					Screen.putExtra("Entry Type", _data.get(_position).get("entry_type").toString());
					startActivity(Screen);
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				}
			});
			// Slide Up + Fade
			CardView1.setAlpha(0f);
			CardView1.setTranslationY(80f);
			CardView1.animate()
			.alpha(1f)
			.translationY(0f)
			.setDuration(500)
			.setInterpolator(new DecelerateInterpolator())
			.start();
			// Prize Glow
			android.animation.ObjectAnimator prizeAnim =
			android.animation.ObjectAnimator.ofFloat(Prize, "alpha", 1f, 0.6f, 1f);
			prizeAnim.setDuration(1500);
			prizeAnim.setRepeatCount(android.animation.ObjectAnimator.INFINITE);
			// A rebind of a recycled row cancels the animator its last bind started.
			prizeAnim.setAutoCancel(true);
			prizeAnim.start();
			// Entry Fee Pulse
			android.animation.ObjectAnimator feeAnim =
			android.animation.ObjectAnimator.ofFloat(Fee, "alpha", 1f, 0.6f, 1f);
			feeAnim.setDuration(1500);
			feeAnim.setRepeatCount(android.animation.ObjectAnimator.INFINITE);
			feeAnim.setAutoCancel(true);
			feeAnim.start();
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
	 * Draws one dot per slide in the horizontal list. onPageSelected sets a new adapter, so every
	 * dot rebinds against the new Position.
	 */
	public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public RecyclerViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
			View _view = getLayoutInflater().inflate(R.layout.dots, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout Dev = (LinearLayout) _view.findViewById(R.id.Dev);
			
			// Dots wrap their content horizontally and fill the list's height, replacing the
			// full-width params set when the view was created.
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// Only the dot at Position turns orange and grows from 5 to 10 dp over 400 ms; every
			// other dot is grey.
			if (Position == _position) {
				Dev.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(4, 0xFFFF8800));
				ValueAnimator animator = ValueAnimator.ofInt(5, 10);
				animator.setDuration(400);
				animator.setInterpolator(new AccelerateDecelerateInterpolator());
				animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						int value = (int) animation.getAnimatedValue();
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) Dev.getLayoutParams();
						// A value of 10 at density 2 sets the width to 20 px.
						params.width = (int) (value * getResources().getDisplayMetrics().density);
						Dev.setLayoutParams(params);
					}
				});
				
				animator.start();
			}
			else {
				Dev.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(90, 0xFF9E9E9E));
				
				// Animating from 5 to 5 keeps each grey dot at 5 dp wide.
				ValueAnimator animator = ValueAnimator.ofInt(5, 5);
				animator.setDuration(400);
				animator.setInterpolator(new AccelerateDecelerateInterpolator());
				animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						int value = (int) animation.getAnimatedValue();
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) Dev.getLayoutParams();
						params.width = (int) (value * getResources().getDisplayMetrics().density);
						Dev.setLayoutParams(params);
					}
				});
				animator.start();
			}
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
	 * Pager for the slides: each page loads the image at the slide's Url and opens its Link on
	 * tap.
	 */
	public class ViewPageAdapter extends PagerAdapter {
		Context _context;
		ArrayList<HashMap<String, Object>> _data;
		
		public ViewPageAdapter(Context _ctx, ArrayList<HashMap<String, Object>> data) {
			_context = _ctx;
			_data = data;
		}
		
		/**
		 * Inflates pages with the application context rather than the activity, so pages do not
		 * get the activity's theme.
		 */
		public ViewPageAdapter(ArrayList<HashMap<String, Object>> data) {
			_context = getApplicationContext();
			_data = data;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == (View) object;
		}
		
		/**
		 * PagerAdapter's default is POSITION_UNCHANGED, so pages are not refreshed in place; the
		 * slider listener sets a new adapter when the data changes.
		 */
		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}
		
		@Override
		public CharSequence getPageTitle(int pos) {
			return "page " + String.valueOf(pos);
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, final int _position) {
			View _view;
			_view = LayoutInflater.from(_context).inflate(
			R.layout.slider, container, false
			);
				
			final ImageView Image;
			Image = _view.findViewById(
			R.id.Image
			);
			
			// Each page loads its "Url" through Glide into the page's ImageView; a slide without a
			// Url throws here.
			Glide.with(getApplicationContext()).load(
			Uri.parse(
			_data.get(
			_position
			).get("Url").toString())).into(Image);
			// Url ends up holding the address of whichever page the ViewPager created last. That
			// can be a neighbour of the visible page, since ViewPager also creates the pages on
			// either side.
			Url = _data.get(_position).get("Url").toString();
			Image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (_data.get(_position).containsKey("Link")) {
						if (_data.get(_position).get("Link").toString().contains("https://")) {
							Website.setAction(Intent.ACTION_VIEW);
							Website.setData(Uri.parse(_data.get(_position).get("Link").toString()));
							startActivity(Website);
						}
					}
				}
			});
			
			// The page is added to the container here and destroyItem removes the same view.
			// isViewFromObject works because the page view itself is the key object.
			container.addView(_view);
			return _view;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
	
}
