package com.galnodor.user;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** The app's name and version, and a contact button that opens the backend's AdminLink. */
public class MehediDeveloperActivity extends AppCompatActivity {
	
	private HashMap<String, Object> link = new HashMap<>();
	private String Support = "";
	/**
	 * One intent is reused; each tap sets its action and data again before starting it.
	 */
	private Intent Website = new Intent();
	
	private ImageView Img1;
	private TextView AppName;
	private TextView Version;
	private LinearLayout Contact;
	
	private SharedPreferences Api;
	private RequestNetwork Link_Get;
	private RequestNetwork.RequestListener _Link_Get_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_developer);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Img1 = (ImageView) findViewById(R.id.Img1);
		AppName = (TextView) findViewById(R.id.AppName);
		Version = (TextView) findViewById(R.id.Version);
		Contact = (LinearLayout) findViewById(R.id.Contact);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		Link_Get = new RequestNetwork(this);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		Contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Support.startsWith("https://")) {
					Website.setAction(Intent.ACTION_VIEW);
					Website.setData(Uri.parse(Support));
					startActivity(Website);
				}
			}
		});
		
		_Link_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// A reply that is not a JSON object, or that lacks status or AdminLink, throws
				// here and is swallowed, which leaves Support as it was.
				try {
					link = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (link.get("status").toString().equals("success")) {
						Support = link.get("AdminLink").toString();
					}
				} catch (Exception e) {
					
				}
			}
			
			// Failures are ignored, so Contact stays inert.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
	}
	
	private void initializeLogic() {
		AppName.setText(getApplicationInfo().loadLabel(getPackageManager()).toString());
		try {
			// The version name follows a fixed prefix, so 1.2 shows as "Version: V1.2". If the
			// lookup throws, the trace is printed and the label keeps its layout text.
			Version.setText("Version: V".concat(getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// With no Api base saved, the URL is just link.php; RequestNetwork reports that to
		// onErrorResponse, which ignores it.
		Link_Get.startRequestNetwork(RequestNetworkController.GET, Api.getString("Api", "").concat("link.php"), "", _Link_Get_request_listener);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		// Called after finish so that the reverse slide is used for leaving this screen.
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
}
