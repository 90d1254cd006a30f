/*
 * Checks sign-up. A valid form creates the backend user and opens home; local field checks refuse
 * bad values with a toast; values the server finds taken produce a dialog naming the field. fill()
 * starts a fresh screen for each case, types the four fields and ticks Agree, so every case begins
 * with the agreement given.
 */
package com.galnodor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignUpTest extends AppHarness {

	private MehediSignupActivity fill(String username, String email, String number, String password) {
		MehediSignupActivity screen = start(MehediSignupActivity.class);
		type(screen, R.id.Username, username);
		type(screen, R.id.Email, email);
		type(screen, R.id.Number, number);
		type(screen, R.id.Password, password);
		((CheckBox) screen.findViewById(R.id.Agree)).setChecked(true);
		return screen;
	}

	@Test
	public void signsUpAndOpensHome() {
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-9");
		MehediSignupActivity screen = fill("NewPlayer", "new@gmail.com", "01799999999", "secret123");
		click(screen, R.id.Register);
		assertOpens(MehediHomeActivity.class);
		assertEquals("new@gmail.com", app.getSharedPreferences("User", 0).getString("Email", ""));
		assertEquals("NewPlayer", backend.user("new@gmail.com").get("username").getAsString());
		assertEquals("device-9", backend.user("new@gmail.com").get("device_id").getAsString());
		assertFalse(app.getSharedPreferences("User", 0).contains("Password"));
	}

	@Test
	public void fieldChecksRefuseBadValues() {
		// Each row holds a username, email, number and password, followed by the expected toast.
		// Each row differs from a valid form in one field: an empty username, a 3-character
		// username, an email on another domain, a 10-digit number, a number not starting with 01,
		// and a 7-character password.
		String[][] cases = {
			{"", "new@gmail.com", "01799999999", "secret123", "Fill All The Details"},
			{"abc", "new@gmail.com", "01799999999", "secret123", "Username Minimum 4 Digits"},
			{"NewPlayer", "new@yahoo.com", "01799999999", "secret123", "Invalid Email Address!"},
			{"NewPlayer", "new@gmail.com", "0179999999", "secret123", "Invalid Mobile Number!"},
			{"NewPlayer", "new@gmail.com", "02799999999", "secret123", "Invalid Mobile Number!"},
			{"NewPlayer", "new@gmail.com", "01799999999", "secret1", "Password Minimum 8 Digits"},
		};
		for (String[] c : cases) {
			MehediSignupActivity screen = fill(c[0], c[1], c[2], c[3]);
			click(screen, R.id.Register);
			assertEquals(c[4], ShadowToast.getTextOfLatestToast());
		}
		MehediSignupActivity unagreed = fill("NewPlayer", "new@gmail.com", "01799999999", "secret123");
		((CheckBox) unagreed.findViewById(R.id.Agree)).setChecked(false);
		click(unagreed, R.id.Register);
		assertEquals("Please Agree To The Rules", ShadowToast.getTextOfLatestToast());
		// None of the refused cases may have created the user.
		assertNull(backend.user("new@gmail.com"));
	}

	@Test
	public void takenValuesNameTheReason() {
		// Each case reuses one value already held by the EMAIL account: its email, the username
		// PlayerOne, or its number.
		String[][] cases = {
			{"NewPlayer", EMAIL, "01799999999", "Email Issue"},
			{"PlayerOne", "new@gmail.com", "01799999999", "Username Issue"},
			{"NewPlayer", "new@gmail.com", "01711111111", "Contact Issue"},
		};
		for (String[] c : cases) {
			MehediSignupActivity screen = fill(c[0], c[1], c[2], "secret123");
			click(screen, R.id.Register);
			TextView title = inDialog(R.id.title);
			assertEquals(c[3], title.getText().toString());
			// The dialog is dismissed so that the next inDialog finds the one opened by the next
			// case.
			org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
		}
		// The existing account must still be there after the clashes.
		assertNotNull(backend.user(EMAIL));
	}
}
