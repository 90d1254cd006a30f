/*
 * Checks the profile screen: the details loaded from the backend, and the password change form
 * with its local checks and its server check. profile() waits until the Email field shows EMAIL,
 * so tests start after the details reply. change() fills the three password fields and taps
 * Change.
 */
package com.galnodor.user;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

public class ProfileTest extends AppHarness {

	private MehediProfileActivity profile() {
		signedIn(EMAIL);
		MehediProfileActivity screen = start(MehediProfileActivity.class);
		waitFor("the details", () -> text(screen, R.id.Email).equals(EMAIL));
		return screen;
	}

	@Test
	public void anErrorPageLeavesTheDetailsEmpty() throws Exception {
		signedIn(EMAIL);
		AtomicInteger answered = brokenBackend("<html>502 Bad Gateway</html>");
		MehediProfileActivity screen = start(MehediProfileActivity.class);
		// One answered request is enough, and the error page must leave Email empty.
		waitForReplies(answered, 1);
		assertEquals("", text(screen, R.id.Email));
	}

	private void change(MehediProfileActivity screen, String old, String fresh, String confirm) {
		type(screen, R.id.OldPass, old);
		type(screen, R.id.NewPass, fresh);
		type(screen, R.id.ConfirmPass, confirm);
		click(screen, R.id.Change);
	}

	@Test
	public void showsTheDetailsAndChangesThePassword() {
		MehediProfileActivity screen = profile();
		assertEquals("PlayerOne", text(screen, R.id.UserName));
		assertEquals("01711111111", text(screen, R.id.Number));
		change(screen, "password1", "newpass1", "newpass1");
		waitForToast("Password Changed Successfully");
		assertEquals("newpass1", backend.user(EMAIL).get("password").getAsString());
	}

	@Test
	public void passwordChangeChecks() {
		MehediProfileActivity screen = profile();
		change(screen, "password1", "newpass1", "");
		// The local checks give their toast at once, so the latest toast is read without waiting.
		// They cover an empty confirm field, a mismatch, and a new password under 6 characters
		// ("12345" has 5).
		assertEquals("Please Fill All The Details", ShadowToast.getTextOfLatestToast());
		change(screen, "password1", "newpass1", "newpass2");
		assertEquals("Password Mismatch!", ShadowToast.getTextOfLatestToast());
		change(screen, "password1", "12345", "12345");
		assertEquals("Password Minimum 6 Digits", ShadowToast.getTextOfLatestToast());
		// Only a wrong old password needs the server, so its toast is awaited, and the stored
		// password must stay password1.
		change(screen, "not-my-password", "newpass1", "newpass1");
		waitForToast("Old Password Is Incorrect!");
		assertEquals("password1", backend.user(EMAIL).get("password").getAsString());
	}
}
