// Stand-in for AndEngine's GLES1 API: nothing is rendered, so the game's view simply fills its place.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pRatioWidth, final float pRatioHeight) {
	}
}
