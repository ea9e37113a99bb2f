package com.game.snakegame;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as Android does and lets it run for -Dseconds (10 by default), printing once a
 * second the texts shown in that second, the head's cell and the frog's cell. Not a test: run it
 * with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class SnakeGameLauncher extends GameTestBase {

	@Test
	public void play() {
		this.launch();
		// -Dseconds sets the run length; it defaults to 10.
		final int seconds = Integer.getInteger("seconds", 10);
		for (int second = 1; second <= seconds; second++) {
			// Keeps the first-seen order and drops repeats.
			final Set<String> shown = new LinkedHashSet<String>();
			// Ten samples a second, so a text shown for under 100 ms may be missed.
			for (int step = 0; step < 10; step++) {
				shown.addAll(this.texts());
				idle(100);
			}
			System.out.println(second + " s: " + String.join(" | ", shown).replace('\n', ' ') + " | head "
					+ this.head() + " | frog " + this.frog().getCellX() + "," + this.frog().getCellY()
					+ (this.scene().getChildScene() != null ? " | menu open" : ""));
		}
	}
}
