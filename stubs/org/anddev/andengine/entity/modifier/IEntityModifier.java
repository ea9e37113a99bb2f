// Stand-in for AndEngine's GLES1 API: changes an entity over time.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public interface IEntityModifier {
	/** @return true once the modifier has finished. */
	boolean onUpdate(float pSecondsElapsed, Entity pEntity);
}
