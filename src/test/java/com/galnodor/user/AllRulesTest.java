/*
 * Robolectric tests of MehediAllRulesActivity against the test backend. Each of the six tabs must
 * show the matching rules text from the backend's data, and a reply that is not JSON must leave
 * the rules text untouched.
 */
package com.galnodor.user;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

public class AllRulesTest extends AppHarness {

	@Test
	public void tabsShowEachTypesRules() {
		MehediAllRulesActivity screen = start(MehediAllRulesActivity.class);
		// Before any tab is clicked, the screen shows Rules1.
		waitFor("the rules", () -> text(screen, R.id.Rules).equals(backend.data.getAsJsonObject("rules").get("Rules1").getAsString()));
		int[] tabs = {R.id.List1, R.id.List2, R.id.List3, R.id.List4, R.id.List5, R.id.List6};
		for (int i = 0; i < tabs.length; i++) {
			click(screen, tabs[i]);
			// Tab i shows key Rules(i+1): List1 shows Rules1 and List6 shows Rules6.
			assertEquals(backend.data.getAsJsonObject("rules").get("Rules" + (i + 1)).getAsString(), text(screen, R.id.Rules));
		}
	}

	@Test
	public void anErrorPageLeavesTheRulesAsTheyWere() throws Exception {
		// The broken server answers with status 200 and an HTML body.
		AtomicInteger answered = brokenBackend("<html>502 Bad Gateway</html>");
		MehediAllRulesActivity screen = start(MehediAllRulesActivity.class);
		// Waits until the single reply has been answered and handled before the text is checked.
		waitForReplies(answered, 1);
		assertEquals("Loading rules...", text(screen, R.id.Rules));
	}
}
