/*
 * Checks the match list screen for each match type against the backend data. It covers row texts,
 * spot counts, the Join, Closed and MATCH FULL states, countdowns, the prize and room dialogs, and
 * the path from an empty list to a refresh. matchList opens the list for a type string such as "BR
 * MATCH". Rows are then read through row and text, and each tap on a row view is checked through
 * the intent it starts or the dialog it shows.
 */
package com.galnodor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MatchListTest extends AppHarness {

	@Test
	public void listsTheOpenMatchesOfTheType() {
		MehediFreefireActivity screen = matchList("BR MATCH");
		RecyclerView list = screen.findViewById(R.id.MatchView);
		assertEquals(2, rows(screen, R.id.MatchView));
		View first = row(list, 0);
		assertEquals("BR Solo Night", text(first, R.id.tital));
		assertEquals("৳500", text(first, R.id.Prize));
		assertEquals("৳20", text(first, R.id.Fee));
		// 10 of 48 joined gives 48 − 10 = 38 spots left.
		assertEquals("10/48", text(first, R.id.Joiner));
		assertEquals("Only 38 Spots Left", text(first, R.id.Spots));
		// Tv7 reads Joined for a match the user is in, and Closed for the second BR match. Opening
		// the rules from the joined row passes Status "True".
		assertEquals("Joined", text(first, R.id.Tv7));
		assertEquals("Closed", text(row(list, 1), R.id.Tv7));
		first.findViewById(R.id.Bg1).performClick();
		Intent rules = nextScreen();
		assertEquals(MehediRulesActivity.class.getName(), rules.getComponent().getClassName());
		assertEquals("True", rules.getStringExtra("Status"));
	}

	@Test
	public void spotsDecideBetweenJoinAndMatchFull() {
		MehediFreefireActivity screen = matchList("LONE WOLF");
		RecyclerView list = screen.findViewById(R.id.MatchView);
		View open = row(list, 0);
		// The two spaces on each side of Join are part of the expected text.
		assertEquals("  Join  ", text(open, R.id.Tv7));
		assertEquals("Only 17 Spots Left", text(open, R.id.Spots));
		assertEquals("Free", text(open, R.id.Fee));
		View full = row(list, 1);
		assertEquals("MATCH FULL", text(full, R.id.Tv7));
		assertEquals("No Spots Left! Match Is Full", text(full, R.id.Spots));
		// A tap on Join in a full match must start nothing, so the queue of started activities
		// stays empty.
		full.findViewById(R.id.Join).performClick();
		assertNull(shadowOf(app).getNextStartedActivity());
		open.findViewById(R.id.Join).performClick();
		Intent join = nextScreen();
		assertEquals(MehediJoinActivity.class.getName(), join.getComponent().getClassName());
		// The Spots Left extra drops the word "Only" that the row shows.
		assertEquals("17 Spots Left", join.getStringExtra("Spots Left"));
	}

	@Test
	public void countdownShowsTheTimeLeftOrTheRoomHint() {
		MehediFreefireActivity upcoming = matchList("BR MATCH");
		View row = row(upcoming.findViewById(R.id.MatchView), 0);
		// The expected format is days, then two-digit hours, minutes and seconds. It is polled
		// because the countdown is written after the row is bound.
		waitFor("the countdown", () -> text(row, R.id.day).matches("\\d+d \\d{2}h \\d{2}m \\d{2}s"));
		assertEquals(View.VISIBLE, row.findViewById(R.id.sttext).getVisibility());
		MehediFreefireActivity started = matchList("SOLO SURVIVAL");
		View past = row(started.findViewById(R.id.MatchView), 0);
		// A match whose time has passed shows the room hint text instead of a countdown and hides
		// sttext.
		assertEquals("কাস্টম Ready Room Details থেকে নিন", text(past, R.id.day));
		assertEquals(View.GONE, past.findViewById(R.id.sttext).getVisibility());
	}

	@Test
	public void dialogsShowThePrizePoolAndTheRoom() {
		MehediFreefireActivity br = matchList("BR MATCH");
		View joinedWithoutRoom = row(br.findViewById(R.id.MatchView), 0);
		joinedWithoutRoom.findViewById(R.id.price).performClick();
		// Each dialog is dismissed so that the next inDialog finds the newly opened one.
		assertEquals("1st: 250, 2nd: 150, 3rd: 100", ((TextView) inDialog(R.id.Tv2)).getText().toString());
		ShadowDialog.getLatestDialog().dismiss();
		// For a joined match without room details, the Room dialog shows the match title in TT.
		joinedWithoutRoom.findViewById(R.id.Room).performClick();
		assertEquals("BR Solo Night", ((TextView) inDialog(R.id.TT)).getText().toString());
		ShadowDialog.getLatestDialog().dismiss();

		MehediFreefireActivity clash = matchList("CLASH SQUAD");
		row(clash.findViewById(R.id.MatchView), 0).findViewById(R.id.Room).performClick();
		// A clash match with room details shows the Room ID and Password in Tv2.
		assertEquals("Room ID: 4455  Password: cbd9", ((TextView) inDialog(R.id.Tv2)).getText().toString());
		ShadowDialog.getLatestDialog().dismiss();

		MehediFreefireActivity wolf = matchList("LONE WOLF");
		row(wolf.findViewById(R.id.MatchView), 0).findViewById(R.id.Room).performClick();
		// For this lone wolf match the dialog shows ImgBG and has no TT view.
		inDialog(R.id.ImgBG);
		assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.TT));
	}

	@Test
	public void emptyTypeShowsNotFoundUntilRefreshBringsAMatch() {
		// Marking the match at index 10 as having a result leaves no FREE MATCH in the list.
		// Setting it back to "NO" and refreshing must then bring exactly one row.
		backend.data.getAsJsonArray("matches").get(10).getAsJsonObject().addProperty("match_result", "YES");
		MehediFreefireActivity screen = matchList("FREE MATCH");
		waitForToast("No Match Found");
		assertEquals(View.VISIBLE, screen.findViewById(R.id.FoundView).getVisibility());
		backend.data.getAsJsonArray("matches").get(10).getAsJsonObject().addProperty("match_result", "NO");
		click(screen, R.id.imageview_refresh);
		// LoadingView must show at once after the refresh tap, before the reply is handled.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.LoadingView).getVisibility());
		waitFor("the refreshed list", () -> screen.findViewById(R.id.MatchView).getVisibility() == View.VISIBLE);
		assertEquals(1, rows(screen, R.id.MatchView));
		assertTrue(ShadowToast.shownToastCount() >= 1);
	}
}
