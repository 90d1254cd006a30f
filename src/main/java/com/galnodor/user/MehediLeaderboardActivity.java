/*
 * Lists players from the JSON array that leaderboard.php, under the stored Api base, returns. An
 * empty adapter is set first, and each reply replaces ListMap1 and sets a fresh PlayersAdapter
 * over it. Rows number themselves by position, so the rank shown is only the order the backend
 * sent, and nothing is sorted here. A failed request shows a NO CONNECTION! toast and leaves the
 * list as it was.
 */
package com.galnodor.user;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Top players: the backend returns them ranked by winnings, highest first, and each row shows its
 * rank, name and amount.
 */
public class MehediLeaderboardActivity extends AppCompatActivity {
	
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	
	private ImageView Img1;
	private RecyclerView Players;
	
	private SharedPreferences Api;
	private RequestNetwork Top_Get;
	private RequestNetwork.RequestListener _Top_Get_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_leaderboard);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Img1 = (ImageView) findViewById(R.id.Img1);
		Players = (RecyclerView) findViewById(R.id.Players);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		Top_Get = new RequestNetwork(this);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		_Top_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					// A reply that is not a JSON array throws and is swallowed, which keeps the
					// previous list. Gson returns null for an empty body, and the check below
					// turns that into an empty list.
					ListMap1 = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				} catch (Exception e) {
				}
				if (ListMap1 == null) {
					ListMap1 = new ArrayList<>();
				}
				// A new adapter is needed because ListMap1 now points at a new list that the old
				// adapter does not hold.
				Players.setAdapter(new PlayersAdapter(ListMap1));
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
	}
	
	private void initializeLogic() {
		// The layout manager must be set before any rows can be laid out.
		Players.setLayoutManager(new LinearLayoutManager(this));
		Players.setAdapter(new PlayersAdapter(ListMap1));
		Top_Get.startRequestNetwork(RequestNetworkController.GET, Api.getString("Api", "").concat("leaderboard.php"), "", _Top_Get_request_listener);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	public class PlayersAdapter extends RecyclerView.Adapter<PlayersAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public PlayersAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
			// Inflating with a null parent drops the row root's layout params, so they are set on
			// the next line to fill the width.
			View _view = getLayoutInflater().inflate(R.layout.leaderboard, null);
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			final TextView Rank = _view.findViewById(R.id.Rank);
			final TextView Name = _view.findViewById(R.id.Name);
			final TextView Amount = _view.findViewById(R.id.Amount);
			// Position 0 shows rank 1 and position 4 shows rank 5.
			Rank.setText(String.valueOf(_position + 1));
			Name.setText(_data.get(_position).get("name").toString());
			// Gson reads JSON numbers into Double, so a winning of 250 shows as 250.0 after the
			// currency sign, while the string "250" shows as 250.
			Amount.setText("৳".concat(_data.get(_position).get("winning").toString()));
		}
		
		@Override
		public int getItemCount() {
			// The count follows the list handed to the constructor.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
