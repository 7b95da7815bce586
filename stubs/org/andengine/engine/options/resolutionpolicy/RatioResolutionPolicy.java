// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.engine.options.resolutionpolicy;

/**
 * Keeps the camera's aspect ratio on the device; the view fills the screen here.
 */
public class RatioResolutionPolicy {

	final float ratio;

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
		ratio = pWidthRatio / pHeightRatio;
	}
}
