// Stand-in for the Firebase client's FirebaseInstanceId: no Google servers can be reached here, so
// this install's token is made once on the device and kept in its preferences.
package com.google.firebase.iid;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {

	private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

	public static FirebaseInstanceId getInstance() {
		return INSTANCE;
	}

	public Task<InstanceIdResult> getInstanceId() {
		SharedPreferences store = FirebaseApp.getInstance().getApplicationContext()
				.getSharedPreferences("firebase_instance_id", 0);
		String token = store.getString("token", null);
		if (token == null) {
			token = UUID.randomUUID().toString();
			store.edit().putString("token", token).commit();
		}
		final String kept = token;
		return Tasks.forResult(() -> kept);
	}
}
