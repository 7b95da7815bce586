// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs its modifier loopCount times, or without end.
 */
public class LoopEntityModifier implements IEntityModifier {

	public static final int LOOP_CONTINUOUS = -1;

	final IEntityModifier modifier;
	final int loopCount;
	int loop;

	public LoopEntityModifier(IEntityModifier pModifier) {
		this(pModifier, LOOP_CONTINUOUS);
	}

	public LoopEntityModifier(IEntityModifier pModifier, int pLoopCount) {
		modifier = pModifier;
		loopCount = pLoopCount;
	}

	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		while (!isFinished() && used < pSecondsElapsed) {
			used += modifier.onUpdate(pSecondsElapsed - used, pItem);
			if (modifier.isFinished()) {
				loop++;
				if (!isFinished()) {
					modifier.reset();
				}
			}
		}
		return used;
	}

	public boolean isFinished() {
		return loopCount != LOOP_CONTINUOUS && loop >= loopCount;
	}

	public void reset() {
		loop = 0;
		modifier.reset();
	}
}
