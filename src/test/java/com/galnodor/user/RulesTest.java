/*
 * Checks the rules screen opened from the first match of a type. The header comes from the intent;
 * the rules text and the joiners come from the backend. rulesOfFirstMatch taps Bg1 on the first
 * row and starts the rules screen with the intent that tap produced.
 */
package com.galnodor.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

public class RulesTest extends AppHarness {

	private MehediRulesActivity rulesOfFirstMatch(String type) {
		MehediFreefireActivity list = matchList(type);
		row(list.findViewById(R.id.MatchView), 0).findViewById(R.id.Bg1).performClick();
		return start(MehediRulesActivity.class, nextScreen());
	}

	@Test
	public void showsTheMatchItsRulesAndItsPlayers() {
		MehediRulesActivity rules = rulesOfFirstMatch("BR MATCH");
		assertEquals("BR Solo Night", text(rules, R.id.Title));
		assertEquals("Paid", text(rules, R.id.Entry));
		assertEquals("৳20", text(rules, R.id.Fee));
		// The rules text is chosen by match type: Rules1 for BR MATCH, and Rules6 for FREE MATCH
		// further down.
		waitFor("the rules", () -> text(rules, R.id.Rules).equals(backend.data.getAsJsonObject("rules").get("Rules1").getAsString()));
		RecyclerView joiners = rules.findViewById(R.id.DxM_Joiners);
		waitFor("the players", () -> rows(rules, R.id.DxM_Joiners) == 1);
		assertEquals("PlayerOne", text(row(joiners, 0), R.id.Name));
	}

	@Test
	public void anErrorPageLeavesTheRulesAsTheyWere() throws Exception {
		MehediFreefireActivity list = matchList("BR MATCH");
		row(list.findViewById(R.id.MatchView), 0).findViewById(R.id.Bg1).performClick();
		Intent match = nextScreen();
		// The backend is broken only after the list has loaded, so the intent is a real one, but
		// both requests from the rules screen get the error page. The text must stay at its
		// placeholder.
		AtomicInteger answered = brokenBackend("<html>502 Bad Gateway</html>");
		MehediRulesActivity rules = start(MehediRulesActivity.class, match);
		waitForReplies(answered, 2);
		assertEquals("Loading rules...", text(rules, R.id.Rules));
	}

	@Test
	public void freeMatchWithoutPlayersSaysSo() {
		MehediRulesActivity rules = rulesOfFirstMatch("FREE MATCH");
		assertEquals("Free", text(rules, R.id.Entry));
		// A free match with no joiners shows a toast instead of rows.
		waitForToast("No Players Are Registered Yet");
		waitFor("the rules", () -> text(rules, R.id.Rules).equals(backend.data.getAsJsonObject("rules").get("Rules6").getAsString()));
	}
}
