/*
 * Drives a launched game from Robolectric tests. idle advances the main looper's clock, and the
 * accessors read the snake, frog, shown texts and named menu items from the engine's scene. touch
 * scales camera coordinates to view pixels.
 */
package com.game.snakegame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.game.snakegame.entity.Frog;
import com.game.snakegame.entity.Snake;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.text.Text;
import org.robolectric.Robolectric;

/** Plays the game as a player would: the activity through its lifecycle, time, touches and keys. */
public abstract class GameTestBase {
	protected SnakeGameActivity activity;

	protected SnakeGameActivity launch() {
		// setup runs create, start and resume and makes the activity visible; each call replaces
		// the field with the new activity.
		this.activity = Robolectric.buildActivity(SnakeGameActivity.class).setup().get();
		return this.activity;
	}

	protected static void idle(final long pMilliseconds) {
		// Runs every main-looper task that falls due within pMilliseconds, advancing the shared
		// clock.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMilliseconds));
	}

	protected Scene scene() {
		return this.activity.getEngine().getScene();
	}

	protected Snake snake() {
		// Relies on the scene's child order: child 2's first child is the snake, and child 1's is
		// the frog.
		return (Snake) this.scene().getChild(2).getChild(0);
	}

	protected Frog frog() {
		return (Frog) this.scene().getChild(1).getChild(0);
	}

	protected String head() {
		return this.snake().getHead().getCellX() + "," + this.snake().getHead().getCellY();
	}

	/** The texts that show, in the scene and the open menu. */
	protected static List<String> texts(final Entity pEntity, final List<String> pTexts) {
		// Only alpha is checked, so a text faded to 0 is left out but an invisible one is not.
		if (pEntity instanceof Text && pEntity.getAlpha() > 0) {
			pTexts.add(((Text) pEntity).getText());
		}
		for (int i = 0; i < pEntity.getChildCount(); i++) {
			texts(pEntity.getChild(i), pTexts);
		}
		return pTexts;
	}

	protected List<String> texts() {
		return texts(this.scene(), new ArrayList<String>());
	}

	protected View gameView() {
		final ViewGroup content = this.activity.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	/** A touch at camera coordinates (480 x 800) on the game's view. */
	protected void touch(final int pAction, final float pX, final float pY) {
		final View view = this.gameView();
		final long now = SystemClock.uptimeMillis();
		// For example, on a view 720 pixels wide, x 100 becomes 150; without the scaling, taps
		// would miss on screens that are not 480 x 800.
		final MotionEvent event = MotionEvent.obtain(now, now, pAction, pX * view.getWidth() / 480,
				pY * view.getHeight() / 800, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(final float pX, final float pY) {
		this.touch(MotionEvent.ACTION_DOWN, pX, pY);
		this.touch(MotionEvent.ACTION_UP, pX, pY);
	}

	protected IMenuItem menuItem(final String pName) {
		return ((CustomMenuScene) this.scene().getChildScene()).mItems.get(pName);
	}

	protected void tapMenuItem(final String pName) {
		final IMenuItem item = this.menuItem(pName);
		// Item positions are camera coordinates set by the menu animator, so the item's centre is
		// tapped through the same scaling.
		this.tap(item.getX() + item.getWidth() / 2, item.getY() + item.getHeight() / 2);
	}
}
