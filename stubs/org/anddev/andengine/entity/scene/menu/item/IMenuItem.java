// Stand-in for AndEngine's GLES1 API.
package org.anddev.andengine.entity.scene.menu.item;

/**
 * Has no onSelected or onUnselected, unlike AndEngine's, so items are not told when pressed.
 */
public interface IMenuItem {
	int getID();

	float getX();

	float getY();

	void setPosition(float pX, float pY);

	float getWidth();

	float getHeight();

	boolean isVisible();

	void setVisible(boolean pVisible);

	boolean contains(float pX, float pY);
}
