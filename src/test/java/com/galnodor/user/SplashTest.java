/*
 * Checks the splash screen, MainActivity, against the harness's local backend, after pointing the
 * "api.base" property at that backend. A first start stores the address and parts of the reply in
 * preferences and opens sign-in. A signed-in user goes home and sees the backend's notice in a
 * dialog. A start with the backend down shows a Retry dialog, which proceeds once the backend is
 * back.
 */
package com.galnodor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.galnodor.backend.Backend;

import org.junit.Test;

import java.net.URI;

public class SplashTest extends AppHarness {

	@Test
	public void storesTheBackendReplyAndOpensSignIn() {
		System.setProperty("api.base", backend.base());
		// Emptying "Api" makes this start a first run, so the address checked below can only have
		// been written by it.
		app.getSharedPreferences("Api", 0).edit().clear().commit();
		start(MainActivity.class);
		assertOpens(MehediLoginActivity.class);
		assertEquals(backend.base(), app.getSharedPreferences("Api", 0).getString("Api", ""));
		assertEquals("app-notifications@stand-in.invalid", app.getSharedPreferences("data", 0).getString("Client Email", ""));
		// The reply's private key must be kept out of both the "data" and the "User" preferences.
		assertFalse(app.getSharedPreferences("data", 0).contains("Private Key"));
		SharedPreferences user = app.getSharedPreferences("User", 0);
		assertFalse(user.getString("FullResponse", "").contains("PRIVATE KEY"));
		assertEquals(backend.data.getAsJsonObject("notice").get("ScrollNotice").getAsString(), user.getString("ScrollNotice", ""));
		assertEquals("True", user.getString("Subscribe", ""));
	}

	@Test
	public void signedInUserGoesHomeAndSeesTheNoticeOnce() {
		System.setProperty("api.base", backend.base());
		signedIn(EMAIL);
		start(MainActivity.class);
		assertOpens(MehediHomeActivity.class);
		start(MehediHomeActivity.class);
		TextView notice = inDialog(R.id.Notice);
		assertEquals(backend.data.getAsJsonObject("notice").get("Notice").getAsString(), notice.getText().toString());
		assertTrue(!app.getSharedPreferences("Home_Notice", 0).contains("HomeNotice"));
	}

	@Test
	public void failedRequestOffersRetry() throws Exception {
		backend.stop();
		System.setProperty("api.base", backend.base());
		app.getSharedPreferences("Api", 0).edit().clear().commit();
		start(MainActivity.class);
		assertEquals("Retry", ((TextView) inDialog(R.id.Tv22)).getText().toString());
		// The backend restarts on the port the app already holds, so Retry reaches it at the same
		// address.
		backend = Backend.start(URI.create(backend.base()).getPort(), Backend.DATA_FILE);
		inDialog(R.id.Retry).performClick();
		assertOpens(MehediLoginActivity.class);
		assertEquals(backend.base(), app.getSharedPreferences("Api", 0).getString("Api", ""));
	}
}
