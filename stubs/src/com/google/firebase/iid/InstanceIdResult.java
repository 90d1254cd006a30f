// Stand-in for the Firebase client's InstanceIdResult (see FirebaseInstanceId).
package com.google.firebase.iid;

public interface InstanceIdResult {
	String getToken();
}
