/*
 * Builds a menu by rows. add registers an item with the scene, in mItems under its name and in the
 * open row; br closes the row; buildAnimations passes the visible items, row by row, to the
 * animator.
 */
package com.game.snakegame;

import java.util.ArrayList;
import java.util.HashMap;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;

/** A menu of rows; items are also found by name in mItems. */
public class CustomMenuScene extends MenuScene {
	public final HashMap<String, IMenuItem> mItems = new HashMap<String, IMenuItem>();
	private final ArrayList<ArrayList<IMenuItem>> mRows = new ArrayList<ArrayList<IMenuItem>>();
	private ArrayList<IMenuItem> mRow = new ArrayList<IMenuItem>();

	public CustomMenuScene(final Camera pCamera) {
		super(pCamera);
	}

	public CustomMenuScene add(final String pName, final IMenuItem pMenuItem) {
		this.addMenuItem(pMenuItem);
		// A repeated name replaces the map entry, but both items stay in the menu and in their
		// rows.
		this.mItems.put(pName, pMenuItem);
		this.mRow.add(pMenuItem);
		return this;
	}

	/** Ends the current row. */
	public CustomMenuScene br() {
		// Items added after the last br stay out of mRows, so buildAnimations never places them.
		this.mRows.add(this.mRow);
		this.mRow = new ArrayList<IMenuItem>();
		return this;
	}

	/** Lays out the shown items again; a hidden item takes no place. */
	public void buildAnimations() {
		final ArrayList<ArrayList<IMenuItem>> shownRows = new ArrayList<ArrayList<IMenuItem>>();
		for (final ArrayList<IMenuItem> row : this.mRows) {
			final ArrayList<IMenuItem> shownRow = new ArrayList<IMenuItem>();
			for (final IMenuItem menuItem : row) {
				if (menuItem.isVisible()) {
					shownRow.add(menuItem);
				}
			}
			// A row with nothing shown is dropped, so it adds no height or spacing.
			if (!shownRow.isEmpty()) {
				shownRows.add(shownRow);
			}
		}
		this.mMenuAnimator.buildAnimations(shownRows, this.mCamera.getWidth(), this.mCamera.getHeight());
	}
}
