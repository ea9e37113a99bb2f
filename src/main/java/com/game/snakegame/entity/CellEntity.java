package com.game.snakegame.entity;

import com.game.snakegame.util.constants.SnakeConstants;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;

/** An entity on one cell of the board, shown by its sprite. */
public class CellEntity extends Entity implements SnakeConstants {
	private int mCellX;
	private int mCellY;

	/**
	 * The sprite must be child 0: animate casts it to AnimatedSprite.
	 */
	public CellEntity(final int pCellX, final int pCellY, final Entity pSprite) {
		this.attachChild(pSprite);
		this.setCell(pCellX, pCellY);
	}

	public int getCellX() {
		return this.mCellX;
	}

	public int getCellY() {
		return this.mCellY;
	}

	/**
	 * The pixel position follows the cell: cell (2, 3) sits at (2 * CELL_WIDTH, 3 * CELL_HEIGHT).
	 */
	public void setCell(final int pCellX, final int pCellY) {
		this.mCellX = pCellX;
		this.mCellY = pCellY;
		this.setPosition(pCellX * CELL_WIDTH, pCellY * CELL_HEIGHT);
	}

	/**
	 * Compares cells, not pixel positions.
	 */
	public boolean isInSameCell(final CellEntity pCellEntity) {
		return this.mCellX == pCellEntity.mCellX && this.mCellY == pCellEntity.mCellY;
	}

	/** Only for the animated ones: the head and the frog. */
	public void animate(final long pFrameDurationMilliseconds) {
		((AnimatedSprite) this.getChild(0)).animate(pFrameDurationMilliseconds);
	}
}
