// Stand-in for the Firebase client's FirebaseApp: the real library needs the project's Google
// services configuration and Google's servers, neither of which can be had here. It only keeps the
// application context for the instance-id and messaging stand-ins.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

	private static FirebaseApp instance;
	private final Context context;

	private FirebaseApp(Context context) {
		this.context = context;
	}

	public static FirebaseApp initializeApp(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new FirebaseApp(context.getApplicationContext());
		}
		return instance;
	}

	public static FirebaseApp getInstance() {
		if (instance == null) {
			throw new IllegalStateException("FirebaseApp is not initialized");
		}
		return instance;
	}

	public Context getApplicationContext() {
		return context;
	}
}
