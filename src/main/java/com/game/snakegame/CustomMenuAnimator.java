/*
 * Places menu items in rows centred on the camera. The row heights are summed to centre the whole
 * block vertically. Each row is then centred horizontally, and its items are set left to right,
 * sharing the row's top y.
 */
package com.game.snakegame;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.menu.animator.IMenuAnimator;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;

/** Centres each row across the camera and the rows down it, pSpacing pixels apart. */
public class CustomMenuAnimator implements IMenuAnimator {
	private final float mSpacing;

	public CustomMenuAnimator(final float pSpacing) {
		this.mSpacing = pSpacing;
	}

	@Override
	public void buildAnimations(final ArrayList<ArrayList<IMenuItem>> pMenuItemRows,
			final float pCameraWidth, final float pCameraHeight) {
		// Starting at minus the spacing leaves n - 1 gaps for n rows: heights 40 and 24 with
		// spacing 10 give 74, so y starts at (800 - 74) / 2 = 363.
		float menuHeight = -this.mSpacing;
		for (final ArrayList<IMenuItem> row : pMenuItemRows) {
			menuHeight += getRowHeight(row) + this.mSpacing;
		}
		float y = (pCameraHeight - menuHeight) * 0.5f;
		for (final ArrayList<IMenuItem> row : pMenuItemRows) {
			float rowWidth = -this.mSpacing;
			for (final IMenuItem menuItem : row) {
				rowWidth += menuItem.getWidth() + this.mSpacing;
			}
			float x = (pCameraWidth - rowWidth) * 0.5f;
			for (final IMenuItem menuItem : row) {
				menuItem.setPosition(x, y);
				x += menuItem.getWidth() + this.mSpacing;
			}
			y += getRowHeight(row) + this.mSpacing;
		}
	}

	private static float getRowHeight(final ArrayList<IMenuItem> pRow) {
		float rowHeight = 0;
		for (final IMenuItem menuItem : pRow) {
			rowHeight = Math.max(rowHeight, menuItem.getHeight());
		}
		return rowHeight;
	}
}
