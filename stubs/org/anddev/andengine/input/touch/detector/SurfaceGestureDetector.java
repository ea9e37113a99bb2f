// Stand-in for AndEngine's GLES1 API: turns a stroke, finger down to finger up, into a swipe or a tap.
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.input.touch.TouchEvent;

public class SurfaceGestureDetector {
	private static final float SWIPE_MIN_DISTANCE = 50;

	public abstract static class SurfaceGestureDetectorAdapter implements IOnSceneTouchListener {
		private boolean mEnabled = true;
		private float mDownX;
		private float mDownY;

		public void setEnabled(final boolean pEnabled) {
			this.mEnabled = pEnabled;
		}

		@Override
		public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
			if (!this.mEnabled) {
				return false;
			}
			if (pSceneTouchEvent.isActionDown()) {
				this.mDownX = pSceneTouchEvent.getX();
				this.mDownY = pSceneTouchEvent.getY();
				return true;
			}
			if (!pSceneTouchEvent.isActionUp()) {
				return false;
			}
			// The stroke counts along its longer axis.
			final float distanceX = pSceneTouchEvent.getX() - this.mDownX;
			final float distanceY = pSceneTouchEvent.getY() - this.mDownY;
			if (Math.max(Math.abs(distanceX), Math.abs(distanceY)) < SWIPE_MIN_DISTANCE) {
				return this.onSingleTap();
			}
			if (Math.abs(distanceX) > Math.abs(distanceY)) {
				return distanceX > 0 ? this.onSwipeRight() : this.onSwipeLeft();
			}
			return distanceY > 0 ? this.onSwipeDown() : this.onSwipeUp();
		}

		protected abstract boolean onSingleTap();

		/**
		 * Never called by this stub, which reports a short stroke as a single tap; AndEngine's
		 * detector reports double taps too.
		 */
		protected abstract boolean onDoubleTap();

		protected abstract boolean onSwipeUp();

		protected abstract boolean onSwipeDown();

		protected abstract boolean onSwipeLeft();

		protected abstract boolean onSwipeRight();
	}
}
