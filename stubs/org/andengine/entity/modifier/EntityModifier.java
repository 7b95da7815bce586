// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Moves one value from its start to its end over its duration, eased, telling its listener when it
 * starts and when it finishes.
 */
public abstract class EntityModifier implements IEntityModifier {

	final float duration;
	final float fromValue;
	final float toValue;
	final IEntityModifierListener listener;
	final IEaseFunction easeFunction;
	float secondsElapsed;
	boolean started;
	boolean finished;

	protected EntityModifier(float pDuration, float pFromValue, float pToValue, IEntityModifierListener pListener, IEaseFunction pEaseFunction) {
		duration = pDuration;
		fromValue = pFromValue;
		toValue = pToValue;
		listener = pListener;
		easeFunction = pEaseFunction != null ? pEaseFunction : IEaseFunction.DEFAULT;
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);

	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (finished) {
			return 0;
		}
		if (!started) {
			started = true;
			if (listener != null) {
				listener.onModifierStarted(this, pItem);
			}
		}
		float left = duration - secondsElapsed;
		secondsElapsed = pSecondsElapsed >= left ? duration : secondsElapsed + pSecondsElapsed;
		onSetValue(pItem, fromValue + (toValue - fromValue) * easeFunction.getPercentage(secondsElapsed, duration));
		if (secondsElapsed >= duration) {
			finished = true;
			if (listener != null) {
				listener.onModifierFinished(this, pItem);
			}
		}
		return Math.min(pSecondsElapsed, left);
	}

	public boolean isFinished() {
		return finished;
	}

	public void reset() {
		secondsElapsed = 0;
		started = false;
		finished = false;
	}
}
