// Stand-in for the Firebase client's FirebaseMessaging: no push service can be reached here, so a
// topic subscription is recorded on the device and the task succeeds once it is stored.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {

	private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

	public static FirebaseMessaging getInstance() {
		return INSTANCE;
	}

	public Task<Void> subscribeToTopic(String topic) {
		SharedPreferences store = FirebaseApp.getInstance().getApplicationContext()
				.getSharedPreferences("firebase_messaging", 0);
		Set<String> topics = new HashSet<>(store.getStringSet("topics", new HashSet<>()));
		topics.add(topic);
		if (!store.edit().putStringSet("topics", topics).commit()) {
			return Tasks.forException(new IllegalStateException("Topic not stored"));
		}
		return Tasks.forResult(null);
	}
}
