/*
 * Moves a snake made of a head and tail parts. move steps the head one cell in mDirection and each
 * part into the cell of the one before it; grow adds a part at the end. A step off the board or
 * onto a tail part throws SnakeSuicideException.
 */
package com.game.snakegame.entity;

import com.game.snakegame.adt.Direction;
import com.game.snakegame.adt.SnakeSuicideException;
import com.game.snakegame.util.constants.SnakeConstants;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** The head and its tail parts, part 0 next to the head. */
public class Snake extends Entity implements SnakeConstants {
	private final SnakeHead mHead;
	private final ArrayList<CellEntity> mTail = new ArrayList<CellEntity>();
	private final TextureRegion mTailPartTextureRegion;
	private Direction mDirection;

	public Snake(final Direction pDirection, final int pCellX, final int pCellY,
			final TiledTextureRegion pHeadTextureRegion, final TextureRegion pTailPartTextureRegion) {
		this.mDirection = pDirection;
		this.mTailPartTextureRegion = pTailPartTextureRegion;
		this.mHead = new SnakeHead(pCellX, pCellY, pHeadTextureRegion);
		this.attachChild(this.mHead);
	}

	public SnakeHead getHead() {
		return this.mHead;
	}

	public Direction getDirection() {
		return this.mDirection;
	}

	public void setDirection(final Direction pDirection) {
		this.mDirection = pDirection;
	}

	public int getTailLength() {
		return this.mTail.size();
	}

	public CellEntity getSnakeBody(final int pIndex) {
		return this.mTail.get(pIndex);
	}

	/** Adds a tail part on the cell of the tail's end; the next moves pull it out behind. */
	public void grow() {
		// With no tail the head is the end, so the first part starts under the head.
		final CellEntity end = this.mTail.isEmpty() ? this.mHead : this.mTail.get(this.mTail.size() - 1);
		final CellEntity tailPart = new CellEntity(end.getCellX(), end.getCellY(),
				new Sprite(0, 0, this.mTailPartTextureRegion));
		this.mTail.add(tailPart);
		this.attachChild(tailPart);
	}

	public void move() throws SnakeSuicideException {
		int cellX = this.mHead.getCellX();
		int cellY = this.mHead.getCellY();
		switch (this.mDirection) {
		case UP:
			cellY--;
			break;
		case DOWN:
			cellY++;
			break;
		case LEFT:
			cellX--;
			break;
		case RIGHT:
			cellX++;
			break;
		}
		// The bounds are checked before anything moves, so on this throw the head and tail stay
		// where they were.
		if (cellX < 0 || cellX >= CELLS_HORIZONTAL || cellY < 0 || cellY >= CELLS_VERTICAL) {
			throw new SnakeSuicideException();
		}
		// Going back to front, each part copies its predecessor's old cell; going front to back,
		// every part would get the head's cell.
		for (int i = this.mTail.size() - 1; i >= 0; i--) {
			final CellEntity before = i == 0 ? this.mHead : this.mTail.get(i - 1);
			this.mTail.get(i).setCell(before.getCellX(), before.getCellY());
		}
		this.mHead.setCell(cellX, cellY);
		// The check comes after moving, so entering the cell the last part just left is allowed;
		// on this throw the snake stays in its new cells.
		for (final CellEntity tailPart : this.mTail) {
			if (this.mHead.isInSameCell(tailPart)) {
				throw new SnakeSuicideException();
			}
		}
	}
}
