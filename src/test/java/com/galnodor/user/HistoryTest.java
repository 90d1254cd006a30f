/*
 * Drives the history screen through its three tabs against the test backend and checks which list
 * is shown and what its rows say. Each test signs in, starts the screen, then polls with waitFor
 * before reading any row, since the lists fill only after their replies are handled. List2 and
 * List3 switch to match entries and withdrawals. Bg3 is the no-data view, which must replace the
 * list when a reply is empty or cannot be read.
 */
package com.galnodor.user;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class HistoryTest extends AppHarness {

	@Test
	public void showsAddMoneyMatchEntryAndWithdrawHistories() {
		signedIn(EMAIL);
		MehediHistoryActivity screen = start(MehediHistoryActivity.class);
		RecyclerView added = screen.findViewById(R.id.DxM_Add_History);
		// Both conditions are needed so the texts below are read only once the add-money list is
		// both filled and shown.
		waitFor("add-money rows", () -> rows(screen, R.id.DxM_Add_History) == 1 && added.getVisibility() == View.VISIBLE);
		assertEquals("+ credited", text(row(added, 0), R.id.Status));
		assertEquals("Order ID: BK7781", text(row(added, 0), R.id.TrxID));
		click(screen, R.id.List2);
		waitFor("match entries", () -> rows(screen, R.id.DxM_Match_Entry) == 3);
		assertEquals("৳30", text(row(screen.findViewById(R.id.DxM_Match_Entry), 0), R.id.Title));
		click(screen, R.id.List3);
		RecyclerView withdrawn = screen.findViewById(R.id.DxM_With_History);
		waitFor("withdraw rows", () -> rows(screen, R.id.DxM_With_History) == 1 && withdrawn.getVisibility() == View.VISIBLE);
		assertEquals("rejected", text(row(withdrawn, 0), R.id.Status));
		assertEquals("01711111111", text(row(withdrawn, 0), R.id.Number));
	}

	@Test
	public void onlyTheSelectedTabsReplyIsShown() {
		signedIn(EMAIL);
		MehediHistoryActivity screen = start(MehediHistoryActivity.class);
		click(screen, R.id.List3);
		View added = screen.findViewById(R.id.DxM_Add_History);
		// The lambda asserts on every poll that the add-money list stays GONE. It returns true
		// only after at least one second has passed and the withdraw rows are in, so an add-money
		// reply that showed its list after the tab switch fails the test.
		long end = System.currentTimeMillis() + 1000;
		waitFor("the withdraw rows alone", () -> {
			assertEquals(View.GONE, added.getVisibility());
			return System.currentTimeMillis() > end && rows(screen, R.id.DxM_With_History) == 1;
		});
	}

	@Test
	public void emptyOrBrokenRepliesShowNoData() throws Exception {
		signedIn(EMAIL);
		// First an empty body and later an HTML error page; both must end in the no-data view.
		brokenBackend("");
		MehediHistoryActivity screen = start(MehediHistoryActivity.class);
		View empty = screen.findViewById(R.id.Bg3);
		waitFor("no add-money rows", () -> empty.getVisibility() == View.VISIBLE);
		brokenBackend("<html>502 Bad Gateway</html>");
		click(screen, R.id.List3);
		// Waiting for LoadingView to go GONE proves the withdraw reply was handled, rather than
		// Bg3 still showing from the add-money tab.
		waitFor("no withdraw rows", () -> empty.getVisibility() == View.VISIBLE && screen.findViewById(R.id.LoadingView).getVisibility() == View.GONE);
		assertEquals(View.GONE, screen.findViewById(R.id.DxM_With_History).getVisibility());
	}

	@Test
	public void emptyHistoriesShowNoData() {
		// A different account from EMAIL, whose histories the test expects to be empty.
		signedIn("ace@gmail.com");
		MehediHistoryActivity screen = start(MehediHistoryActivity.class);
		View empty = screen.findViewById(R.id.Bg3);
		waitFor("no add-money rows", () -> empty.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, screen.findViewById(R.id.DxM_Add_History).getVisibility());
		click(screen, R.id.List3);
		waitFor("the withdraw reply", () -> empty.getVisibility() == View.VISIBLE && screen.findViewById(R.id.LoadingView).getVisibility() == View.GONE
				&& screen.findViewById(R.id.DxM_With_History).getVisibility() == View.GONE);
	}
}
