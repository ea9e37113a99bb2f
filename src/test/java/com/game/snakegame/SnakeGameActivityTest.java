/*
 * Checks the countdown and tick, eating, the saved best score, game over with its shake, sound and
 * menu, and where the frog is placed.
 */
package com.game.snakegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.game.snakegame.adt.Direction;
import com.game.snakegame.entity.Snake;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

import org.anddev.andengine.engine.camera.Camera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

/** Start, eating, best score and game over. */
@RunWith(RobolectricTestRunner.class)
public class SnakeGameActivityTest extends GameTestBase {

	private boolean played(final String pSound) {
		// Sounds are loaded from copies in the cache directory, so the played path is looked up
		// there under mfx/.
		final ShadowSoundPool soundPool = shadowOf(this.activity.getSoundManager().getSoundPool());
		return soundPool.wasPathPlayed(new File(this.activity.getCacheDir(), "mfx/" + pSound).getPath());
	}

	@Test
	public void startCountsDownThenMovesOneCellATick() {
		this.launch();
		assertTrue(this.texts().containsAll(Arrays.asList("Score: 0\nBest:  0", "3")));
		assertEquals("0,12", this.head());
		assertEquals(Direction.RIGHT, this.snake().getDirection());
		assertEquals(480, this.scene().getChild(0).getChild(0).getWidth(), 0);
		assertEquals(355, this.activity.getEngine().getCamera().getHUD().getChild(0).getX(), 0);
		// The banner is the game view's sibling, pinned to the bottom and laid out with a height.
		final View banner = ((ViewGroup) this.gameView().getParent()).getChildAt(1);
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams())
				.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertTrue(banner.isShown() && banner.getHeight() > 0);
		// Traced from launch: 2 shows by 750 ms, 1 by 1450 and Go! by 2150; the head is still on
		// 0,12 at 2700, then reaches 1,12 by 3050 and 2,12 by 3550.
		idle(750);
		assertTrue(this.texts().contains("2"));
		idle(700);
		assertTrue(this.texts().contains("1"));
		idle(700);
		assertTrue(this.texts().contains("Go!"));
		idle(550);
		assertEquals("0,12", this.head());
		idle(350);
		assertEquals("1,12", this.head());
		idle(500);
		assertEquals("2,12", this.head());
	}

	@Test
	public void eatingScoresGrowsMunchesAndMovesTheFrog() {
		this.launch();
		idle(2900);
		// With the frog on 2,12 in the head's path, 700 ms takes the head onto it: 30 points, a
		// second tail part, the munch sound and a new frog cell.
		this.frog().setCell(2, 12);
		idle(700);
		assertEquals("2,12", this.head());
		assertTrue(this.texts().contains("Score: 30\nBest:  30"));
		assertEquals(2, this.snake().getTailLength());
		assertTrue(this.played("munch.ogg"));
		assertFalse(this.frog().getCellX() == 2 && this.frog().getCellY() == 12);
	}

	@Test
	public void bestScoreIsSavedAndShownOnTheNextLaunch() {
		// From target 24 on, Android refuses preferences that other apps may read.
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 24;
		this.launch();
		idle(2900);
		this.frog().setCell(2, 12);
		idle(700);
		// The best score is written as soon as it is reached, while the game is still running.
		assertEquals(30, this.activity.getSharedPreferences("sNakeGameActivity", Context.MODE_PRIVATE)
				.getInt("score", 0));
		this.launch();
		assertTrue(this.texts().contains("Score: 0\nBest:  30"));
	}

	@Test
	public void leavingTheBoardEndsTheGame() throws Exception {
		this.launch();
		final Field random = SnakeGameActivity.class.getDeclaredField("mRandom");
		random.setAccessible(true);
		// The one time in five that draws the interstitial.
		random.set(this.activity, new Random() {
			@Override
			public int nextInt(final int pBound) {
				return 1;
			}
		});
		this.snake().setDirection(Direction.LEFT);
		// Heading left from column 0, the first move leaves the board.
		idle(3050);
		final Camera camera = this.activity.getEngine().getCamera();
		boolean shaken = false;
		// Frames are sampled 17 ms apart; any centre away from 240,400 counts as a shake.
		for (int frame = 0; frame < 10; frame++, idle(17)) {
			shaken |= camera.getCenterX() != 240 || camera.getCenterY() != 400;
		}
		assertTrue(shaken);
		assertTrue(this.played("game_over.ogg"));
		assertTrue(this.texts().contains("Game\nOver"));
		// The bounds check comes before any move, so the head stays on 0,12 and no later tick
		// moves it.
		assertEquals("0,12", this.head());
		idle(3000);
		assertEquals("0,12", this.head());
		// Three seconds later the shake is over and the camera is back at rest; the menu opens
		// only after another 700 ms, with just the difficulty items shown.
		assertTrue(camera.getCenterX() == 240 && camera.getCenterY() == 400);
		assertNull(this.scene().getChildScene());
		idle(700);
		for (final String name : Arrays.asList("menu_slug", "menu_worm", "menu_python")) {
			assertTrue(this.menuItem(name).isVisible());
		}
		for (final String name : Arrays.asList("menu0", "menu1", "menu2", "menu_reset", "menu_next",
				"menu_select")) {
			assertFalse(this.menuItem(name).isVisible());
		}
	}

	@Test
	public void theFrogIsNeverPlacedOnTheSnake() throws Exception {
		this.launch();
		final Snake snake = this.snake();
		// A snake that fills rows 12 to 22, half of the frog's area.
		for (int part = 0; part < 164; part++) {
			snake.grow();
		}
		// A serpentine of 14 steps per row, with a step down between rows, covers all 15 cells of
		// each row from 12 to 22 in 164 moves.
		for (int row = 12; row <= 22; row++) {
			snake.setDirection(row % 2 == 0 ? Direction.RIGHT : Direction.LEFT);
			for (int step = 0; step < 14; step++) {
				snake.move();
			}
			snake.setDirection(Direction.DOWN);
			if (row < 22) {
				snake.move();
			}
		}
		final Method setFrogToRandomCell = SnakeGameActivity.class.getDeclaredMethod("setFrogToRandomCell");
		setFrogToRandomCell.setAccessible(true);
		// Invoked by reflection; each of the 100 placements must miss the head and every tail
		// part.
		for (int placement = 0; placement < 100; placement++) {
			setFrogToRandomCell.invoke(this.activity);
			assertFalse(this.frog().isInSameCell(snake.getHead()));
			for (int part = 0; part < snake.getTailLength(); part++) {
				assertFalse(this.frog().isInSameCell(snake.getSnakeBody(part)));
			}
		}
	}
}
