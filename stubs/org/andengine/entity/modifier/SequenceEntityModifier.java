// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs its modifiers one after another, handing on the time each leaves.
 */
public class SequenceEntityModifier implements IEntityModifier {

	final IEntityModifier[] modifiers;
	int current;

	public SequenceEntityModifier(IEntityModifier... pModifiers) {
		modifiers = pModifiers;
	}

	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		while (current < modifiers.length && used < pSecondsElapsed) {
			used += modifiers[current].onUpdate(pSecondsElapsed - used, pItem);
			if (modifiers[current].isFinished()) {
				current++;
			}
		}
		return used;
	}

	public boolean isFinished() {
		return current == modifiers.length;
	}

	public void reset() {
		current = 0;
		for (IEntityModifier modifier : modifiers) {
			modifier.reset();
		}
	}
}
