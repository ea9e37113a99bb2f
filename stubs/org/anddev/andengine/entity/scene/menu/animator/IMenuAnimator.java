// Stand-in for AndEngine's GLES1 API: places the shown menu items, given row by row.
package org.anddev.andengine.entity.scene.menu.animator;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.menu.item.IMenuItem;

public interface IMenuAnimator {
	void buildAnimations(ArrayList<ArrayList<IMenuItem>> pMenuItemRows, float pCameraWidth,
			float pCameraHeight);
}
