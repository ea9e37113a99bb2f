// Stand-in for AndEngine's GLES1 API: runs its modifiers side by side.
package org.anddev.andengine.entity.modifier;

import java.util.ArrayList;
import java.util.Arrays;

import org.anddev.andengine.entity.Entity;

public class ParallelEntityModifier implements IEntityModifier {
	private final ArrayList<IEntityModifier> mEntityModifiers;

	public ParallelEntityModifier(final IEntityModifier... pEntityModifiers) {
		this.mEntityModifiers = new ArrayList<IEntityModifier>(Arrays.asList(pEntityModifiers));
	}

	@Override
	public boolean onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		for (int i = 0; i < this.mEntityModifiers.size(); i++) {
			if (this.mEntityModifiers.get(i).onUpdate(pSecondsElapsed, pEntity)) {
				this.mEntityModifiers.remove(i--);
			}
		}
		return this.mEntityModifiers.isEmpty();
	}
}
