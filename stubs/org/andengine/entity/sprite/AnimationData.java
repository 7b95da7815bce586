// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.entity.sprite;

import java.util.Arrays;

/**
 * frameCount frames of frameDuration milliseconds each, looping or played once.
 */
public class AnimationData {

	final long[] frameDurations;
	final int loopCount;

	public AnimationData(long pFrameDuration, int pFrameCount, boolean pLoop) {
		frameDurations = new long[pFrameCount];
		Arrays.fill(frameDurations, pFrameDuration);
		loopCount = pLoop ? AnimatedSprite.LOOP_CONTINUOUSLY : 1;
	}
}
