/*
 * Checks the login screen. A successful sign-in stores the session in the User preferences and
 * sends the FcmId value and the device id to the backend. Bad and empty input are refused, the
 * forgotten-password link comes from the backend, and back must be pressed twice to leave.
 */
package com.galnodor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppHarness {

	@Test
	public void signsInAndOpensHome() {
		// ANDROID_ID is set so that the device id sent with the login can be compared below.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
		MehediLoginActivity screen = start(MehediLoginActivity.class);
		type(screen, R.id.Email, EMAIL);
		type(screen, R.id.Password, "password1");
		click(screen, R.id.Login);
		assertOpens(MehediHomeActivity.class);
		SharedPreferences user = app.getSharedPreferences("User", 0);
		assertEquals("True", user.getString("Logged", ""));
		assertEquals(EMAIL, user.getString("Email", ""));
		assertFalse(user.getString("FcmId", "").isEmpty());
		// The stored FcmId must equal what the backend saved as fcm_key.
		assertEquals(user.getString("FcmId", ""), backend.user(EMAIL).get("fcm_key").getAsString());
		assertEquals("device-7", backend.user(EMAIL).get("device_id").getAsString());
		// The password must not be kept in the preferences.
		assertFalse(user.contains("Password"));
	}

	@Test
	public void wrongPasswordShowsTheInvalidDetailsDialog() {
		MehediLoginActivity screen = start(MehediLoginActivity.class);
		type(screen, R.id.Email, EMAIL);
		type(screen, R.id.Password, "wrong-password");
		click(screen, R.id.Login);
		TextView close = inDialog(R.id.Close);
		assertTrue(close.isShown());
		// A failed login must not write Logged.
		assertFalse(app.getSharedPreferences("User", 0).contains("Logged"));
	}

	@Test
	public void emptyFieldsAreRefused() {
		MehediLoginActivity screen = start(MehediLoginActivity.class);
		type(screen, R.id.Email, EMAIL);
		click(screen, R.id.Login);
		assertEquals("Please Fill All The Details", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void forgottenPasswordOpensTheBackendLink() {
		MehediLoginActivity screen = start(MehediLoginActivity.class);
		click(screen, R.id.ForgotEmail);
		assertEquals(backend.data.get("support").getAsString(), nextLink().getData().toString());
	}

	@Test
	public void backTwiceLeaves() {
		MehediLoginActivity screen = start(MehediLoginActivity.class);
		screen.onBackPressed();
		// The first back press only shows a toast and keeps the screen; the second finishes it.
		assertEquals("Press Once Again To Exit", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}
}
