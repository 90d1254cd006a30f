/*
 * Checks the home screen: the profile summary, the open-match counts per type, the
 * bottom-navigation tabs (my matches, results, profile), backend-driven dialogs for updates,
 * maintenance and bans, the external links, and the logout and back confirmations. The home()
 * helper signs in and waits until the name shows PlayerOne, so any test that uses it starts after
 * the profile reply is applied. Tests that change backend.data do so before calling home(), so the
 * screen reads the altered values on its first load. Tabs are switched through tab(), which
 * selects an item on the bottom navigation view.
 */
package com.galnodor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicInteger;

public class HomeTest extends AppHarness {

	/**
	 * Returns only after the profile reply has been applied, so callers can read the balance and
	 * stats without waiting again.
	 */
	private MehediHomeActivity home() {
		signedIn(EMAIL);
		MehediHomeActivity home = start(MehediHomeActivity.class);
		waitFor("the profile", () -> text(home, R.id.Name).equals("PlayerOne"));
		return home;
	}

	/**
	 * setSelectedItemId fires the same selection listener a user tap would, so the tab's content
	 * loads as it would in use.
	 */
	private void tab(MehediHomeActivity home, int item) {
		((BottomNavigationView) home.findViewById(R.id.Navigation)).setSelectedItemId(item);
	}

	@Test
	public void showsTheProfileSummaryAndOpenMatchCounts() {
		MehediHomeActivity home = home();
		assertEquals("BDT 150", text(home, R.id.Balance));
		assertEquals("3", text(home, R.id.Played));
		assertEquals("100", text(home, R.id.Won));
		// The counts are waited for separately from the profile. Once Found1 is set, the other
		// five are read directly, on the expectation that they are filled in the same pass.
		waitFor("the counts", () -> text(home, R.id.Found1).equals("2 Matches Found"));
		assertEquals("1 Matches Found", text(home, R.id.Found2));
		assertEquals("2 Matches Found", text(home, R.id.Found3));
		assertEquals("1 Matches Found", text(home, R.id.Found4));
		assertEquals("1 Matches Found", text(home, R.id.Found5));
		assertEquals("1 Matches Found", text(home, R.id.Found6));
		// Match2 opens the match list with Type "CLASH SQUAD"; nextScreen gives the intent the
		// home screen started.
		click(home, R.id.Match2);
		Intent list = nextScreen();
		assertEquals(MehediFreefireActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("CLASH SQUAD", list.getStringExtra("Type"));
	}

	@Test
	public void myMatchesListsTheUsersEntries() {
		MehediHomeActivity home = home();
		tab(home, 2);
		RecyclerView list = home.findViewById(R.id.DxM_MyMatch_View);
		waitFor("my matches", () -> rows(home, R.id.DxM_MyMatch_View) == 3 && list.getVisibility() == View.VISIBLE);
		View first = row(list, 0);
		assertEquals("Clash Duo Rush", text(first, R.id.Title));
		assertEquals("৳ 30", text(first, R.id.Winning));
	}

	@Test
	public void emptyRepliesLeaveAWorkingHome() throws Exception {
		signedIn(EMAIL);
		AtomicInteger answered = brokenBackend("");
		MehediHomeActivity home = start(MehediHomeActivity.class);
		// With every reply empty, the test waits for seven answered requests and then checks that
		// the home layout linear19 is still visible.
		waitForReplies(answered, 7);
		assertEquals(View.VISIBLE, home.findViewById(R.id.linear19).getVisibility());
	}

	@Test
	public void resultsFollowTheTypeChipsAndOpenThePlayers() {
		MehediHomeActivity home = home();
		tab(home, 3);
		View empty = home.findViewById(R.id.DxF);
		RecyclerView list = home.findViewById(R.id.DxM_Result_View);
		// DxF is the results empty view and must be GONE while rows are shown.
		waitFor("BR results", () -> rows(home, R.id.DxM_Result_View) == 1 && list.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, empty.getVisibility());
		assertEquals("BR Solo Classic", text(row(list, 0), R.id.tital));
		click(home, R.id.List2);
		waitFor("clash results", () -> rows(home, R.id.DxM_Result_View) == 1 && text(row(list, 0), R.id.tital).equals("Clash Squad Final"));
		click(home, R.id.List3);
		// The third chip has no finished matches in the test data, so the list hides and DxF
		// shows.
		waitFor("no lone wolf results", () -> empty.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE);
		click(home, R.id.List1);
		// Returning to the first chip must restore the list's visibility as well as its row.
		waitFor("BR results again", () -> list.getVisibility() == View.VISIBLE && rows(home, R.id.DxM_Result_View) == 1);
		// Bg1 on a result row opens the players screen with that match's Id, "8" here.
		row(list, 0).findViewById(R.id.Bg1).performClick();
		Intent players = nextScreen();
		assertEquals(MehediPlayerActivity.class.getName(), players.getComponent().getClassName());
		assertEquals("8", players.getStringExtra("Id"));
	}

	@Test
	public void supportAndTopUpOpenTheBackendLinks() {
		MehediHomeActivity home = home();
		// The click is repeated inside waitFor because the admin link arrives in a backend reply;
		// until it has come, a click may start nothing.
		waitFor("the links", () -> {
			click(home, R.id._fab);
			return shadowOf(app).peekNextStartedActivity() != null;
		});
		assertEquals(backend.data.getAsJsonObject("links").get("AdminLink").getAsString(), nextLink().getData().toString());
		tab(home, 0);
		click(home, R.id.imageview1);
		assertEquals(backend.data.getAsJsonObject("links").get("DiamondLink").getAsString(), nextLink().getData().toString());
	}

	@Test
	public void pendingUpdateShowsTheUpdateDialog() {
		// Setting VersionCode to 2.0 before the first load makes the info reply announce a pending
		// update, and the dialog shows that version in Tv2.
		backend.data.getAsJsonObject("info").addProperty("VersionCode", "2.0");
		home();
		TextView version = inDialog(R.id.Update);
		assertEquals("2.0", ((TextView) version.getRootView().findViewById(R.id.Tv2)).getText().toString());
	}

	@Test
	public void closedAppShowsTheReason() {
		// Application "OFF" turns the info reply into the maintenance case, whose reason text the
		// dialog shows.
		backend.data.getAsJsonObject("info").addProperty("Application", "OFF");
		home();
		TextView exit = inDialog(R.id.Tv3);
		assertEquals("The app is under maintenance.", ((TextView) exit.getRootView().findViewById(R.id.Tv2)).getText().toString());
	}

	@Test
	public void bannedUserIsStopped() {
		// A status of "Ban" stops the user with a dialog that greets them by username.
		backend.user(EMAIL).addProperty("status", "Ban");
		home();
		TextView greeting = inDialog(R.id.Tv1);
		assertEquals("Dear, PlayerOne", greeting.getText().toString());
	}

	@Test
	public void showsTheNoticeAndTheSlides() {
		MehediHomeActivity home = home();
		ViewPager pager = home.findViewById(R.id.ViewPage);
		// The pager adapter is set only after the slides reply arrives, so its presence and its
		// count are polled together. The RecyclerView with id RecyclerView is then expected to
		// hold the same three entries.
		waitFor("the slides", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
		assertEquals(3, rows(home, R.id.RecyclerView));
		waitFor("the notice", () -> text(home, R.id.DxM_Notice).equals(backend.data.getAsJsonObject("notice").get("ScrollNotice").getAsString()));
	}

	@Test
	public void walletIconOpensTheWalletOnAFreshHome() {
		MehediHomeActivity home = home();
		click(home, R.id.Wallet);
		assertOpens(MehediWalletActivity.class);
	}

	@Test
	public void profileTabEntriesOpenTheirScreens() {
		MehediHomeActivity home = home();
		tab(home, 4);
		// entries and screens are parallel arrays; each click must start the activity at the same
		// index, checked in order.
		int[] entries = {R.id.BgWallet, R.id.BgWithdraw, R.id.BgProfile, R.id.BgAllRules, R.id.BgTop, R.id.BgDeveloper};
		Class<?>[] screens = {MehediWalletActivity.class, MehediWithdrawActivity.class, MehediProfileActivity.class,
				MehediAllRulesActivity.class, MehediLeaderboardActivity.class, MehediDeveloperActivity.class};
		for (int i = 0; i < entries.length; i++) {
			click(home, entries[i]);
			assertEquals(screens[i].getName(), nextScreen().getComponent().getClassName());
		}
	}

	@Test
	public void logOutClearsTheUserAfterAsking() {
		MehediHomeActivity home = home();
		click(home, R.id.Logout);
		// Logout first asks for confirmation; the positive button carries it out.
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are You Sure?", shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertOpens(MehediLoginActivity.class);
		// After logout the User preferences file must be empty.
		assertTrue(app.getSharedPreferences("User", 0).getAll().isEmpty());
	}

	@Test
	public void backAsksBeforeLeaving() {
		MehediHomeActivity home = home();
		home.onBackPressed();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to exit", shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The exit is polled rather than asserted at once after the positive button is tapped.
		waitFor("the exit", home::isFinishing);
	}
}
