/*
 * Drives the wallet, withdraw, history, leaderboard and developer screens against the harness
 * backend and checks what each one shows and sends. The seeded user is expected to have 100
 * balance and 50 winnings. Screens load asynchronously, so assertions wait with waitFor, and
 * fromHome opens a screen the way the home screen's profile entries do.
 */
package com.galnodor.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

public class WalletScreensTest extends AppHarness {

	/** The screen that the profile tab's entry opens on home. */
	@SuppressWarnings("unchecked")
	private <T extends Activity> T fromHome(int entry, Class<T> type) {
		signedIn(EMAIL);
		MehediHomeActivity home = start(MehediHomeActivity.class);
		click(home, entry);
		// Building the screen from nextScreen() means it opens with the intent the click fired.
		// That cast to the caller's type is unchecked.
		return start(type, nextScreen());
	}

	@Test
	public void addMoneyAndWithdrawRequestsShowAsPendingInTheHistory() {
		MehediWalletActivity wallet = fromHome(R.id.BgWallet, MehediWalletActivity.class);
		// Both amounts have to arrive before typing. Otherwise a late reply could overwrite the
		// screen after input.
		waitFor("the wallet", () -> text(wallet, R.id.Balance).equals("৳100") && text(wallet, R.id.Winning).equals("৳50"));
		type(wallet, R.id.Method, "bKash");
		type(wallet, R.id.Amount, "300");
		type(wallet, R.id.TrxID, "TX900");
		click(wallet, R.id.Add);
		waitForToast("Add Money Request Submitted");

		MehediWithdrawActivity withdraw = start(MehediWithdrawActivity.class);
		waitFor("the winnings", () -> text(withdraw, R.id.Winning).equals("৳50"));
		type(withdraw, R.id.Method, "Nagad");
		type(withdraw, R.id.Number, "01711111111");
		type(withdraw, R.id.Amount, "40");
		// 40 is within the 50 winnings, so the backend stores the request instead of refusing it.
		click(withdraw, R.id.Withdraw);
		waitForToast("Withdraw Request Submitted");

		// The wallet screen is still alive, so its History button opens the history screen for
		// both tables.
		click(wallet, R.id.History);
		MehediHistoryActivity history = start(MehediHistoryActivity.class, nextScreen());
		RecyclerView added = history.findViewById(R.id.DxM_Add_History);
		// Two add-money rows are expected: the single seeded row (see the count asserted at the
		// end of the refusal test) plus TX900.
		waitFor("add-money rows", () -> rows(history, R.id.DxM_Add_History) == 2 && added.getVisibility() == View.VISIBLE);
		assertEquals("Pending", text(row(added, 0), R.id.Status));
		assertEquals("Order ID: TX900", text(row(added, 0), R.id.TrxID));
		// List3 switches the history screen from add-money to withdraw rows.
		click(history, R.id.List3);
		RecyclerView withdrawn = history.findViewById(R.id.DxM_With_History);
		waitFor("withdraw rows", () -> rows(history, R.id.DxM_With_History) == 2 && withdrawn.getVisibility() == View.VISIBLE);
		assertEquals("Pending", text(row(withdrawn, 0), R.id.Status));
		assertEquals("৳40", text(row(withdrawn, 0), R.id.Amount));
	}

	@Test
	public void errorPagesLeaveTheScreensStanding() throws Exception {
		signedIn(EMAIL);
		// Every request now gets an HTML error page instead of data, and the counter records each
		// reply.
		AtomicInteger answered = brokenBackend("<html>502 Bad Gateway</html>");
		start(MehediWalletActivity.class);
		start(MehediWithdrawActivity.class);
		MehediLeaderboardActivity top = start(MehediLeaderboardActivity.class);
		start(MehediDeveloperActivity.class);
		// Waiting for four replies, one per screen started, makes sure each screen has handled its
		// error page before the check.
		waitForReplies(answered, 4);
		// The error page must yield no leaderboard rows rather than a crash.
		assertEquals(0, rows(top, R.id.Players));
	}

	@Test
	public void walletAndWithdrawRefuseBadRequests() {
		signedIn(EMAIL);
		MehediWalletActivity wallet = start(MehediWalletActivity.class);
		type(wallet, R.id.Method, "bKash");
		type(wallet, R.id.TrxID, "TX1");
		// Amount is still empty here, so the empty-field check fires before any amount check.
		click(wallet, R.id.Add);
		assertEquals("Please Fill All The Details", ShadowToast.getTextOfLatestToast());
		// Zero, a negative number and a non-number must each be refused with the same message.
		for (String amount : new String[] {"0", "-5", "ten"}) {
			type(wallet, R.id.Amount, amount);
			click(wallet, R.id.Add);
			assertEquals("Enter A Valid Amount", ShadowToast.getTextOfLatestToast());
		}

		MehediWithdrawActivity withdraw = start(MehediWithdrawActivity.class);
		waitFor("the winnings", () -> text(withdraw, R.id.Winning).equals("৳50"));
		type(withdraw, R.id.Method, "Nagad");
		type(withdraw, R.id.Amount, "40");
		click(withdraw, R.id.Withdraw);
		assertEquals("Please Fill All The Details", ShadowToast.getTextOfLatestToast());
		type(withdraw, R.id.Number, "01711111111");
		// 51 is one more than the 50 winnings, which is the smallest amount that must be refused.
		type(withdraw, R.id.Amount, "51");
		click(withdraw, R.id.Withdraw);
		assertEquals("Amount Is More Than Your Winnings", ShadowToast.getTextOfLatestToast());
		// No refused request was stored: each table still holds only its seeded row.
		assertEquals(1, backend.data.getAsJsonArray("addmoney").size());
		assertEquals(1, backend.data.getAsJsonArray("withdraw").size());
	}

	@Test
	public void topPlayersAreRankedByWinnings() {
		MehediLeaderboardActivity top = fromHome(R.id.BgTop, MehediLeaderboardActivity.class);
		waitFor("the players", () -> rows(top, R.id.Players) == 3);
		RecyclerView list = top.findViewById(R.id.Players);
		// Winnings in descending order, 500 > 120 > 50, give ranks 1 to 3.
		String[][] expected = {{"1", "AceKiller", "৳500"}, {"2", "GhostRider", "৳120"}, {"3", "PlayerOne", "৳50"}};
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i][0], text(row(list, i), R.id.Rank));
			assertEquals(expected[i][1], text(row(list, i), R.id.Name));
			assertEquals(expected[i][2], text(row(list, i), R.id.Amount));
		}
	}

	@Test
	public void developerShowsTheAppAndOpensTheContactLink() {
		MehediDeveloperActivity developer = fromHome(R.id.BgDeveloper, MehediDeveloperActivity.class);
		assertEquals("CBD ESPORTS", text(developer, R.id.AppName));
		assertEquals("Version: V1.0", text(developer, R.id.Version));
		waitFor("the link", () -> {
			// The click is repeated on each poll until an activity is started. An early click may
			// have no link yet.
			click(developer, R.id.Contact);
			return shadowOf(app).peekNextStartedActivity() != null;
		});
		// The started intent must carry the backend's AdminLink as its data.
		assertEquals(backend.data.getAsJsonObject("links").get("AdminLink").getAsString(), nextLink().getData().toString());
	}
}
