// Stand-in for AndEngine's GLES1 API: the engine's settings. The manifest fixes portrait and full screen.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;
	private final TouchOptions mTouchOptions = new TouchOptions();
	private boolean mNeedsSound;

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
			final RatioResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		// Fullscreen, orientation and resolution policy are dropped here, unlike AndEngine, which
		// applies them.
		this.mCamera = pCamera;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public boolean needsSound() {
		return this.mNeedsSound;
	}

	public void setNeedsSound(final boolean pNeedsSound) {
		this.mNeedsSound = pNeedsSound;
	}

	public TouchOptions getTouchOptions() {
		return this.mTouchOptions;
	}

	public enum ScreenOrientation {
		PORTRAIT
	}

	/** Touches already arrive on the main looper, which runs the updates too. */
	public static class TouchOptions {
		public void setRunOnUpdateThread(final boolean pRunOnUpdateThread) {
		}
	}
}
