// Stand-in for AndEngine's GLES1 API: an entity the size of one tile of its region.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Entity {
	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY);
		this.mWidth = pTiledTextureRegion.getTileWidth();
		this.mHeight = pTiledTextureRegion.getTileHeight();
	}

	/** Nothing is drawn, so there are no frames to step through. */
	public void animate(final long pFrameDurationMilliseconds) {
	}
}
