/*
 * Loads the signed-in user's balance and winnings, and sends add-money requests. On open, a POST
 * with type one and the stored Email goes to a path under the Api base, and its JSON reply fills
 * both labels. The Add button checks that method, amount and transaction id are filled and that
 * the amount parses to a positive number. It then POSTs them with the email to addmoney.php. Only
 * the exact reply Request Submitted counts as success and clears the fields; any other text is
 * shown as an error toast.
 */
package com.galnodor.user;

import android.app.Activity;
import android.content.Intent;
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
 * Wallet: the balance and winnings from the user request, and the add-money request, which the
 * backend keeps as Pending in the add-money history until it is checked.
 */
public class MehediWalletActivity extends AppCompatActivity {
	
	/**
	 * Request params; they are rebuilt for each request and cleared once that request has been
	 * built.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * The last parsed user reply.
	 */
	private HashMap<String, Object> Map2 = new HashMap<>();
	private Intent Screen = new Intent();
	
	private ImageView Img1;
	private TextView Balance;
	private TextView Winning;
	private EditText Method;
	private EditText Amount;
	private EditText TrxID;
	private LinearLayout Add;
	private LinearLayout History;
	
	private SharedPreferences User;
	private SharedPreferences Api;
	private RequestNetwork MySql;
	private RequestNetwork AddMoney;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private RequestNetwork.RequestListener _AddMoney_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_wallet);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Img1 = (ImageView) findViewById(R.id.Img1);
		Balance = (TextView) findViewById(R.id.Balance);
		Winning = (TextView) findViewById(R.id.Winning);
		Method = (EditText) findViewById(R.id.Method);
		Amount = (EditText) findViewById(R.id.Amount);
		TrxID = (EditText) findViewById(R.id.TrxID);
		Add = (LinearLayout) findViewById(R.id.Add);
		History = (LinearLayout) findViewById(R.id.History);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		AddMoney = new RequestNetwork(this);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		History.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediHistoryActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Fields are checked after trimming, so an entry of only spaces counts as empty.
				if (Method.getText().toString().trim().isEmpty() || Amount.getText().toString().trim().isEmpty() || TrxID.getText().toString().trim().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Please Fill All The Details");
				}
				else {
					// The negated test also refuses NaN, since NaN > 0 is false. So "abc" gives 0,
					// "-5" gives -5 and "NaN" gives NaN, and all three are refused, while "100"
					// passes.
					if (!(_Amount(Amount.getText().toString()) > 0)) {
						SketchwareUtil.showMessage(getApplicationContext(), "Enter A Valid Amount");
					}
					else {
						Map1 = new HashMap<>();
						Map1.put("email", User.getString("Email", ""));
						Map1.put("method", Method.getText().toString().trim());
						// The trimmed text is sent, not the parsed number, so "100.50" goes as
						// typed.
						Map1.put("amount", Amount.getText().toString().trim());
						Map1.put("trxid", TrxID.getText().toString().trim());
						AddMoney.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
						AddMoney.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat("addmoney.php"), "", _AddMoney_request_listener);
						// RequestNetwork reads this map while building the request inside
						// startRequestNetwork, so clearing it afterwards does not change what is
						// sent.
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
					// A JSON 50 arrives as the Double 50.0 and shows as ৳50.0. If winning is
					// missing, the exception comes after Balance is already set, so only Winning
					// keeps its old text.
					Balance.setText("৳".concat(Map2.get("balance").toString()));
					Winning.setText("৳".concat(Map2.get("winning").toString()));
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
		
		_AddMoney_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// This is an exact match: extra whitespace or other wording takes the error branch
				// and is shown as received.
				if (_param2.equals("Request Submitted")) {
					SweetToast.success(getApplicationContext(), "Add Money Request Submitted");
					Method.setText("");
					Amount.setText("");
					TrxID.setText("");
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
		// 0 is the same value as REQUEST_PARAM.
		MySql.setParams(Map1, 0);
		// "POST" equals RequestNetworkController.POST, so the type and email go as form fields.
		MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object(){
			int key;
			public String toString(){key = -1017370062;byte[] buf = new byte[]{(byte)(910783991>>>8),(byte)(1117580665>>>14),(byte)(-1120396941>>>6),(byte)(-1525634614>>>2),(byte)(658190804>>>20),(byte)(-189220657>>>18),(byte)(560865161>>>13),(byte)(-923339357>>>2),(byte)(-1017370062>>>14)};return new String(buf);}
		}.toString()), "", _MySql_request_listener);
		// This is safe to clear here for the same reason as after the add-money request.
		Map1.clear();
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	/** The typed amount, or 0 when it is not a number. */
	public double _Amount(final String _text) {
		try {
			// Input is trimmed before parsing, and forms such as "1e3" parse to 1000.0.
			return Double.parseDouble(_text.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
