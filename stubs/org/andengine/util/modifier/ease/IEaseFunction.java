// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {

	public static final IEaseFunction DEFAULT = (pSecondsElapsed, pDuration) -> pSecondsElapsed / pDuration;

	public float getPercentage(float pSecondsElapsed, float pDuration);
}
