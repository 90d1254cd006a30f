/*
 * Drives the join screen, either opened from the match list or started with a hand-built intent,
 * and checks the fee, the button state, validation and the balance change on the backend.
 * joinFirstMatch taps Join on the first row of a type, starts the join screen with the intent the
 * list produced, and waits until the balance is shown. A join goes in three steps: Join validates
 * the names and shows ConfirmView, Confirm makes the server call, and Done returns to home.
 */
package com.galnodor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

public class JoinTest extends AppHarness {

	/** The join screen as the match list opens it for the first open match of the type. */
	private MehediJoinActivity joinFirstMatch(String type) {
		MehediFreefireActivity list = matchList(type);
		row(list.findViewById(R.id.MatchView), 0).findViewById(R.id.Join).performClick();
		MehediJoinActivity join = start(MehediJoinActivity.class, nextScreen());
		// The wait ends when the balance text is no longer ৳0, or when the user's backend balance
		// really is "0". In that case ৳0 is already the final value, and waiting for a change
		// would time out.
		waitFor("the balance", () -> !text(join, R.id.DxM_Balance).equals("৳0") || backend.user(EMAIL).get("balance").getAsString().equals("0"));
		return join;
	}

	@Test
	public void joiningPaysTheFeeAndShowsSuccess() {
		MehediJoinActivity join = joinFirstMatch("CS 2V2");
		assertEquals("৳150", text(join, R.id.DxM_Balance));
		click(join, R.id.Duo);
		assertEquals("JOIN NOW", text(join, R.id.Tv26));
		type(join, R.id.Player1, "Neo");
		type(join, R.id.Player2, "Trinity");
		click(join, R.id.Join);
		assertEquals(View.VISIBLE, join.findViewById(R.id.ConfirmView).getVisibility());
		assertEquals("Player 1 : Neo", text(join, R.id.Name1));
		click(join, R.id.Confirm);
		waitFor("the success view", () -> join.findViewById(R.id.SuccessBG).getVisibility() == View.VISIBLE);
		// The balance falls from 150 to 70, a charge of 80 for the Duo entry. The match at index 5
		// then counts 6 joiners.
		assertEquals("70", backend.user(EMAIL).get("balance").getAsString());
		assertEquals("6", backend.data.getAsJsonArray("matches").get(5).getAsJsonObject().get("total_joiner").getAsString());
		click(join, R.id.Done);
		assertOpens(MehediHomeActivity.class);
		// The Finish preference records the join for the home screen.
		assertEquals("True", app.getSharedPreferences("Finish", 0).getString("Join", ""));
	}

	@Test
	public void entryChoiceSetsTheFeeAndTheButton() {
		// A hand-built intent in which 46 of 48 spots are taken and the fee is 10.
		Intent squad = new Intent(app, MehediJoinActivity.class).putExtra("Id", "2").putExtra("Match Title", "BR Squad Cup")
				.putExtra("Entry Fee", "10").putExtra("Entry Type", "Squad").putExtra("Total Player", "48").putExtra("Total Joiner", "46")
				.putExtra("Total Prize", "800").putExtra("Match Time", "31/12/2030 08:00 PM");
		signedIn(EMAIL);
		MehediJoinActivity join = start(MehediJoinActivity.class, squad);
		waitFor("the balance", () -> text(join, R.id.DxM_Balance).equals("৳150"));
		assertEquals(View.VISIBLE, join.findViewById(R.id.Duo).getVisibility());
		click(join, R.id.Duo);
		// The fee scales with the entry choice: a fee of 10 gives ৳20 for Duo and ৳40 for Squad.
		assertEquals("Entry Fee : ৳20", text(join, R.id.Fee1));
		assertEquals("JOIN NOW", text(join, R.id.Tv26));
		assertEquals(View.GONE, join.findViewById(R.id.Bg8).getVisibility());
		click(join, R.id.Squad);
		assertEquals("Entry Fee : ৳40", text(join, R.id.Fee1));
		// Squad needs 4 spots but only 48 − 46 = 2 remain, so the button reads MATCH FULL; Duo's 2
		// fit, so it read JOIN NOW.
		assertEquals("MATCH FULL", text(join, R.id.Tv26));
		assertEquals(View.VISIBLE, join.findViewById(R.id.Bg9).getVisibility());

		// Intent.putExtra returns the same Intent, so every later start keeps fee 100. Duo then
		// costs 200, more than the balance of 150, so the button reads ADD MONEY.
		MehediJoinActivity dear = start(MehediJoinActivity.class, squad.putExtra("Entry Fee", "100"));
		waitFor("the balance", () -> text(dear, R.id.Tv26).equals("JOIN NOW"));
		click(dear, R.id.Duo);
		assertEquals("ADD MONEY", text(dear, R.id.Tv26));

		// Entry Type Solo hides both the Duo and the Squad choice.
		MehediJoinActivity solo = start(MehediJoinActivity.class, squad.putExtra("Entry Type", "Solo"));
		assertEquals(View.GONE, solo.findViewById(R.id.Duo).getVisibility());
		assertEquals(View.GONE, solo.findViewById(R.id.Squad).getVisibility());
	}

	@Test
	public void anErrorPageLeavesTheBalanceUnread() throws Exception {
		signedIn(EMAIL);
		AtomicInteger answered = brokenBackend("<html>502 Bad Gateway</html>");
		MehediJoinActivity join = start(MehediJoinActivity.class, new Intent(app, MehediJoinActivity.class).putExtra("Id", "2")
				.putExtra("Match Title", "BR Squad Cup").putExtra("Entry Fee", "10").putExtra("Entry Type", "Squad").putExtra("Total Player", "48")
				.putExtra("Total Joiner", "46").putExtra("Total Prize", "800").putExtra("Match Time", "31/12/2030 08:00 PM"));
		// Two answered requests are awaited before checking that the balance stayed at its initial
		// ৳0.
		waitForReplies(answered, 2);
		assertEquals("৳0", text(join, R.id.DxM_Balance));
	}

	@Test
	public void everyPlayerNameIsRequired() {
		MehediJoinActivity join = joinFirstMatch("CS 2V2");
		click(join, R.id.Duo);
		type(join, R.id.Player1, "Neo");
		click(join, R.id.Join);
		// Only the empty Player2 field gets the error, and ConfirmView must not open.
		assertEquals("This Field Is Required", ((EditText) join.findViewById(R.id.Player2)).getError().toString());
		assertEquals(View.GONE, join.findViewById(R.id.ConfirmView).getVisibility());
	}

	@Test
	public void refusedJoinOffersTheWallet() {
		// Both balance and winning are set to 0 so the Confirm step is refused.
		backend.user(EMAIL).addProperty("balance", "0");
		backend.user(EMAIL).addProperty("winning", "0");
		MehediJoinActivity join = joinFirstMatch("SOLO SURVIVAL");
		click(join, R.id.Solo);
		type(join, R.id.Player1, "Neo");
		click(join, R.id.Join);
		click(join, R.id.Confirm);
		TextView message = inDialog(R.id.Tv1);
		assertTrue(message.getText().toString().startsWith("💰 Low Balance!"));
		message.getRootView().findViewById(R.id.B1).performClick();
		assertOpens(MehediWalletActivity.class);
		// The refused join must leave that match's joiner count at 12.
		assertEquals("12", backend.data.getAsJsonArray("matches").get(6).getAsJsonObject().get("total_joiner").getAsString());
	}
}
