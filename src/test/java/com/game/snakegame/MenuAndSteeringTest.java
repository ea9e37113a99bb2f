/*
 * Drives the game with keys, taps, swipes and tilts, checking the snake's heading, the menu's
 * items and what each item starts or stops.
 */
package com.game.snakegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.snakegame.adt.Direction;

import java.util.Arrays;

import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Steering by tap, swipe and tilt, the menu and its commands, difficulty. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndSteeringTest extends GameTestBase {

	private void key(final int pKeyCode) {
		this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, pKeyCode));
	}

	private void swipe(final float pFromX, final float pFromY, final float pToX, final float pToY) {
		this.touch(MotionEvent.ACTION_DOWN, pFromX, pFromY);
		this.touch(MotionEvent.ACTION_MOVE, (pFromX + pToX) / 2, (pFromY + pToY) / 2);
		this.touch(MotionEvent.ACTION_UP, pToX, pToY);
	}

	private Direction turnedBy(final float pX, final float pY, final Sensor pSensor,
			final ShadowSensorManager pSensorManager) {
		// Gives every listener on the manager a gravity reading with the tilt in x and y, then
		// returns the heading that results.
		pSensorManager.sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(pSensor, new float[] { pX, pY, 9.8f }).build());
		return this.snake().getDirection();
	}

	@Test
	public void tapsTurnAcrossTheHeadingAndTouchesIn200msAreIgnored() {
		this.launch();
		// While the snake heads right, a tap high on the screen turns it up; the second tap, sent
		// at once, is dropped.
		idle(2900);
		this.tap(100, 100);
		assertEquals(Direction.UP, this.snake().getDirection());
		this.tap(400, 100);
		assertEquals(Direction.UP, this.snake().getDirection());
		// After 250 ms, past the 200 ms window, a tap to the right turns the heading right.
		idle(250);
		this.tap(400, 100);
		assertEquals(Direction.RIGHT, this.snake().getDirection());
	}

	@Test
	public void swipesTurnTheSnakeThatWay() {
		this.launch();
		this.key(KeyEvent.KEYCODE_MENU);
		this.tapMenuItem("menu1");
		this.swipe(240, 600, 250, 300);
		assertEquals(Direction.UP, this.snake().getDirection());
		this.swipe(300, 300, 100, 320);
		assertEquals(Direction.LEFT, this.snake().getDirection());
		this.swipe(240, 100, 230, 500);
		assertEquals(Direction.DOWN, this.snake().getDirection());
		// A drag of 15 by 10 pixels leaves the heading down, so a short swipe does not steer.
		this.swipe(240, 700, 255, 690);
		assertEquals(Direction.DOWN, this.snake().getDirection());
		this.swipe(100, 300, 400, 300);
		assertEquals(Direction.RIGHT, this.snake().getDirection());
	}

	@Test
	public void tiltsPastTheThresholdTurnTheSnakeOnlyInGSensorMode() {
		this.launch();
		final ShadowSensorManager sensorManager = shadowOf(
				(SensorManager) this.activity.getSystemService(Context.SENSOR_SERVICE));
		final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The sensor is added before menu2 is chosen, and the events below reach only listeners
		// registered on this manager.
		sensorManager.addSensor(accelerometer);
		this.key(KeyEvent.KEYCODE_MENU);
		this.tapMenuItem("menu2");
		assertEquals(Direction.LEFT, this.turnedBy(1.5f, 0.2f, accelerometer, sensorManager));
		// With y at 0.7 and x at 0.2, neither passes the threshold, so the heading stays left; y
		// at 1 later passes it.
		assertEquals(Direction.LEFT, this.turnedBy(0.2f, 0.7f, accelerometer, sensorManager));
		// When both axes pass, the larger decides: y at -1.2 beats x at 1 and gives up.
		assertEquals(Direction.UP, this.turnedBy(1f, -1.2f, accelerometer, sensorManager));
		assertEquals(Direction.RIGHT, this.turnedBy(-2f, 0.5f, accelerometer, sensorManager));
		assertEquals(Direction.DOWN, this.turnedBy(0.2f, 1f, accelerometer, sensorManager));
		this.key(KeyEvent.KEYCODE_MENU);
		this.tapMenuItem("menu0");
		assertEquals(Direction.DOWN, this.turnedBy(-2f, 0, accelerometer, sensorManager));
	}

	@Test
	public void menuOpensByKeysAndButtonStopsTheGameAndFlashesTheChosenMode() {
		this.launch();
		idle(3100);
		this.key(KeyEvent.KEYCODE_MENU);
		assertNotNull(this.scene().getChildScene());
		for (final String name : Arrays.asList("menu_slug", "menu_worm", "menu_python", "menu0",
				"menu1", "menu2", "menu_reset", "menu_next", "menu_select")) {
			assertTrue(this.menuItem(name).isVisible());
		}
		idle(2000);
		// After two seconds with the menu open, the head has not moved, so the menu stops the
		// game.
		assertEquals("1,12", this.head());
		this.tapMenuItem("menu_next");
		assertNull(this.scene().getChildScene());
		idle(500);
		assertEquals("2,12", this.head());
		this.key(KeyEvent.KEYCODE_BACK);
		assertNotNull(this.scene().getChildScene());
		this.tapMenuItem("menu_next");
		// This tap near the top right, with no menu open, brings the menu back.
		this.tap(415, 35);
		assertNotNull(this.scene().getChildScene());
		this.tapMenuItem("menu1");
		assertNull(this.scene().getChildScene());
		assertTrue(this.texts().contains("GESTURE"));
		idle(2600);
		assertFalse(this.texts().contains("GESTURE"));
	}

	@Test
	public void resetStartsANewSnakeAndExitCloses() {
		this.launch();
		idle(2900);
		this.frog().setCell(1, 12);
		idle(300);
		this.key(KeyEvent.KEYCODE_MENU);
		this.tapMenuItem("menu_reset");
		assertNull(this.scene().getChildScene());
		// Reset closes the menu and starts a new snake with one tail part on the start cell; the
		// best score stays.
		assertEquals("0,12", this.head());
		assertEquals(1, this.snake().getTailLength());
		assertTrue(this.texts().contains("Score: 0\nBest:  30"));
		idle(500);
		assertEquals("1,12", this.head());
		this.key(KeyEvent.KEYCODE_MENU);
		this.tapMenuItem("menu_select");
		assertTrue(this.activity.isFinishing());
	}

	@Test
	public void difficultyFromBothMenusSetsPointsAndTick() {
		this.launch();
		this.snake().setDirection(Direction.LEFT);
		// Heading left, the first move leaves the board; by 6800 ms the game is over and the menu
		// has opened by itself.
		idle(6800);
		this.tapMenuItem("menu_python");
		assertNull(this.scene().getChildScene());
		assertEquals("0,12", this.head());
		assertFalse(this.texts().contains("Game\nOver"));
		this.frog().setCell(3, 12);
		idle(350);
		// Under python the head reaches 3,12 within 350 ms, and a frog is worth 100.
		assertEquals("3,12", this.head());
		assertTrue(this.texts().contains("Score: 100\nBest:  100"));
		this.key(KeyEvent.KEYCODE_MENU);
		this.tapMenuItem("menu_worm");
		this.frog().setCell(2, 12);
		idle(600);
		assertEquals("2,12", this.head());
		// Under worm the head reaches 2,12 within 600 ms; the score restarts and a frog is worth
		// 50, while the best stays 100.
		assertTrue(this.texts().contains("Score: 50\nBest:  100"));
	}

	@Test
	public void hiddenItemsTakeNoPlaceAndAnswerNoTap() {
		this.launch();
		this.key(KeyEvent.KEYCODE_MENU);
		final IMenuItem exit = this.menuItem("menu_select");
		final float exitX = exit.getX() + exit.getWidth() / 2;
		final float exitY = exit.getY() + exit.getHeight() / 2;
		this.tapMenuItem("menu_next");
		this.snake().setDirection(Direction.LEFT);
		idle(6800);
		// After game over only the difficulty row shows, so that row alone is centred down the
		// screen.
		assertEquals((800 - 64) / 2, this.menuItem("menu_slug").getY(), 0);
		// A tap where exit was neither finishes the activity nor closes the menu.
		this.tap(exitX, exitY);
		assertFalse(this.activity.isFinishing());
		assertNotNull(this.scene().getChildScene());
	}
}
