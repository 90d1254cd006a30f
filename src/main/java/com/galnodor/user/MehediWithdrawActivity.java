/*
 * Shows the signed-in user's winnings and sends withdraw requests. On open, a POST with type one
 * and the stored Email fetches the user's JSON record, whose winning value is both parsed into
 * Winnings and shown. The Withdraw button needs method, number and amount filled, and refuses an
 * amount above Winnings. It then POSTs them with the email to withdraw.php. The reply Request
 * Submitted clears only the amount; any other text becomes an error toast.
 */
package com.galnodor.user;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import xyz.hasnat.sweettoast.SweetToast;

/**
 * Withdraw: the winnings from the user request, and the withdraw request, which the backend keeps
 * as Pending in the withdraw history until it is paid.
 */
public class MehediWithdrawActivity extends AppCompatActivity {
	
	private HashMap<String, Object> Map1 = new HashMap<>();
	private HashMap<String, Object> Map2 = new HashMap<>();
	/**
	 * Stays zero until the user reply is parsed, so until then any positive amount is refused as
	 * more than the winnings.
	 */
	private double Winnings = 0;
	
	private ImageView Img1;
	private TextView Winning;
	private EditText Method;
	private EditText Number;
	private EditText Amount;
	private LinearLayout Withdraw;
	
	private SharedPreferences User;
	private SharedPreferences Api;
	private RequestNetwork MySql;
	private RequestNetwork Request;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private RequestNetwork.RequestListener _Request_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_withdraw);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Img1 = (ImageView) findViewById(R.id.Img1);
		Winning = (TextView) findViewById(R.id.Winning);
		Method = (EditText) findViewById(R.id.Method);
		Number = (EditText) findViewById(R.id.Number);
		Amount = (EditText) findViewById(R.id.Amount);
		Withdraw = (LinearLayout) findViewById(R.id.Withdraw);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Request = new RequestNetwork(this);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		Withdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Method.getText().toString().trim().isEmpty() || Number.getText().toString().trim().isEmpty() || Amount.getText().toString().trim().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Please Fill All The Details");
				}
				else {
					// An equal amount is allowed: with winnings of 150, "150" is sent and "150.01"
					// is refused.
					if (Double.parseDouble(Amount.getText().toString().trim()) > Winnings) {
						SketchwareUtil.showMessage(getApplicationContext(), "Amount Is More Than Your Winnings");
					}
					else {
						Map1 = new HashMap<>();
						Map1.put("email", User.getString("Email", ""));
						Map1.put("method", Method.getText().toString().trim());
						Map1.put("number", Number.getText().toString().trim());
						// The trimmed text is sent as typed, not the parsed value.
						Map1.put("amount", Amount.getText().toString().trim());
						Request.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
						Request.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat("withdraw.php"), "", _Request_request_listener);
						// RequestNetwork has already read the map by the time the request starts,
						// so clearing it here does not empty the form.
						Map1.clear();
					}
				}
			}
		});
		
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					Map2 = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
					// Parsing comes before setText, so a winning that is not a number leaves both
					// Winnings and the label unchanged. Gson's Double text, such as "150.0",
					// parses back without trouble.
					Winnings = Double.parseDouble(Map2.get("winning").toString());
					// Shows the Double's text, so 150 appears as ৳150.0.
					Winning.setText("৳".concat(Map2.get("winning").toString()));
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
		
		_Request_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				if (_param2.equals("Request Submitted")) {
					SweetToast.success(getApplicationContext(), "Withdraw Request Submitted");
					// Method and number stay filled for the next request; only the amount is
					// cleared.
					Amount.setText("");
				}
				else {
					SweetToast.error(getApplicationContext(), _param2);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
	}
	
	private void initializeLogic() {
		Map1 = new HashMap<>();
		Map1.put("type", "one");
		Map1.put("email", User.getString("Email", ""));
		// 0 matches REQUEST_PARAM, and the "POST" below matches RequestNetworkController.POST, so
		// the params go as form fields.
		MySql.setParams(Map1, 0);
		MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object(){
			int key;
			public String toString(){key = -1017370062;byte[] buf = new byte[]{(byte)(910783991>>>8),(byte)(1117580665>>>14),(byte)(-1120396941>>>6),(byte)(-1525634614>>>2),(byte)(658190804>>>20),(byte)(-189220657>>>18),(byte)(560865161>>>13),(byte)(-923339357>>>2),(byte)(-1017370062>>>14)};return new String(buf);}
		}.toString()), "", _MySql_request_listener);
		// Clearing after the request starts leaves what was sent unchanged.
		Map1.clear();
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
}
