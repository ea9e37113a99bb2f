/*
 * A frog on one board cell, drawn by an animated sprite at offset 0,0 inside the cell entity.
 */
package com.game.snakegame.entity;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Frog extends CellEntity {
	public Frog(final int pCellX, final int pCellY, final TiledTextureRegion pTiledTextureRegion) {
		super(pCellX, pCellY, new AnimatedSprite(0, 0, pTiledTextureRegion));
	}
}
