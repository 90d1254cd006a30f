/*
 * Starts the players screen with a hand-built result intent for match 8 and checks the header and
 * the ranking. The Match Time extra carries a "Time: " prefix, which the screen replaces with
 * "Organized On ". Rows are expected in descending order of winnings (320, 100, 30).
 */
package com.galnodor.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class PlayersTest extends AppHarness {

	@Test
	public void ranksAFinishedMatchsPlayersByWinnings() {
		Intent result = new Intent(app, MehediPlayerActivity.class).putExtra("Id", "8").putExtra("Type", "freefire")
				.putExtra("Match Title", "BR Solo Classic").putExtra("Match Time", "Time: 10/12/2026 09:00 PM")
				.putExtra("Total Prize", "400").putExtra("Per Kill", "10").putExtra("Entry Fee", "20").putExtra("Entry Type", "Solo");
		MehediPlayerActivity screen = start(MehediPlayerActivity.class, result);
		assertEquals("Organized On 10/12/2026 09:00 PM", text(screen, R.id.Time));
		waitFor("the players", () -> rows(screen, R.id.DxM_Player_1) == 3);
		RecyclerView top = screen.findViewById(R.id.DxM_Player_1);
		String[] names = {"AceKiller", "PlayerOne", "GhostRider"};
		String[] won = {"৳320", "৳100", "৳30"};
		for (int i = 0; i < 3; i++) {
			assertEquals(names[i], text(row(top, i), R.id.Name));
			assertEquals(won[i], text(row(top, i), R.id.Win));
		}
		// Only the first row shows Bg1.
		assertEquals(View.VISIBLE, row(top, 0).findViewById(R.id.Bg1).getVisibility());
		assertEquals(View.GONE, row(top, 1).findViewById(R.id.Bg1).getVisibility());
	}
}
