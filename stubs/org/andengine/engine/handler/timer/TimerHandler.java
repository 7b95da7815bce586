// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Calls its callback once, when its seconds have passed.
 */
public class TimerHandler implements IUpdateHandler {

	final float timerSeconds;
	final ITimerCallback timerCallback;
	float secondsElapsed;
	boolean callbackTriggered;

	public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
		timerSeconds = pTimerSeconds;
		timerCallback = pTimerCallback;
	}

	public void onUpdate(float pSecondsElapsed) {
		if (!callbackTriggered) {
			secondsElapsed += pSecondsElapsed;
			if (secondsElapsed >= timerSeconds) {
				callbackTriggered = true;
				timerCallback.onTimePassed(this);
			}
		}
	}

	public void reset() {
		secondsElapsed = 0;
		callbackTriggered = false;
	}
}
