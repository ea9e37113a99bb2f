/*
 * Adds a timed shake to the camera. shake records the resting centre and a duration; each onUpdate
 * then puts the centre at a fresh random offset from that rest until the time runs out, and sets
 * it back once.
 */
package com.game.snakegame;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.util.MathUtils;

/** The game's camera, which can shake. */
public class ShakeCamera extends Camera {
	private float mShakeSecondsLeft;
	private int mIntensity;
	private float mRestCenterX;
	private float mRestCenterY;

	public ShakeCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	/** Moves the view by random offsets of up to pIntensity pixels for pSeconds, then puts it back. */
	public void shake(final float pSeconds, final int pIntensity) {
		// The rest is taken only when no shake is running, so a new shake started mid-shake keeps
		// the true centre rather than an offset one.
		if (this.mShakeSecondsLeft <= 0) {
			this.mRestCenterX = this.getCenterX();
			this.mRestCenterY = this.getCenterY();
		}
		this.mShakeSecondsLeft = pSeconds;
		this.mIntensity = pIntensity;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (this.mShakeSecondsLeft > 0) {
			this.mShakeSecondsLeft -= pSecondsElapsed;
			if (this.mShakeSecondsLeft > 0) {
				this.setCenter(this.mRestCenterX + MathUtils.random(-this.mIntensity, this.mIntensity),
						this.mRestCenterY + MathUtils.random(-this.mIntensity, this.mIntensity));
			} else {
				this.setCenter(this.mRestCenterX, this.mRestCenterY);
			}
		}
	}
}
