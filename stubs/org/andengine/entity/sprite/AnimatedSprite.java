// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Shows one tile of its sheet. An animation plays its frames (the given tiles, or tiles 0 to n - 1)
 * for their durations in milliseconds, loopCount times or without end, advanced by the updates'
 * time. A new animate replaces the running one, also from inside a listener call.
 */
public class AnimatedSprite extends Sprite {

	public static final int LOOP_CONTINUOUSLY = -1;

	int currentTileIndex;
	Animation animation;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public int getCurrentTileIndex() {
		return currentTileIndex;
	}

	public void setCurrentTileIndex(int pCurrentTileIndex) {
		currentTileIndex = pCurrentTileIndex;
	}

	public boolean isAnimationRunning() {
		return animation != null;
	}

	public void animate(AnimationData pAnimationData) {
		animate(pAnimationData.frameDurations, null, pAnimationData.loopCount, null);
	}

	public void animate(long[] pFrameDurations, int[] pFrames) {
		animate(pFrameDurations, pFrames, LOOP_CONTINUOUSLY, null);
	}

	public void animate(long[] pFrameDurations, boolean pLoop, IAnimationListener pAnimationListener) {
		animate(pFrameDurations, null, pLoop ? LOOP_CONTINUOUSLY : 1, pAnimationListener);
	}

	public void animate(long[] pFrameDurations, int[] pFrames, boolean pLoop, IAnimationListener pAnimationListener) {
		animate(pFrameDurations, pFrames, pLoop ? LOOP_CONTINUOUSLY : 1, pAnimationListener);
	}

	public void animate(long[] pFrameDurations, int pLoopCount, IAnimationListener pAnimationListener) {
		animate(pFrameDurations, null, pLoopCount, pAnimationListener);
	}

	/**
	 * Frame durations and tiles are not checked against each other here, while AndEngine's
	 * AnimationData throws an IllegalArgumentException when their lengths differ; in this stub a
	 * shorter tiles array fails only when advance reaches a missing index.
	 */
	void animate(long[] pFrameDurations, int[] pFrames, int pLoopCount, IAnimationListener pAnimationListener) {
		animation = new Animation(pFrameDurations, pFrames, pLoopCount, pAnimationListener);
		currentTileIndex = animation.tile(0);
		if (pAnimationListener != null) {
			pAnimationListener.onAnimationStarted(this, pLoopCount);
		}
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (animation != null) {
			animation.advance(pSecondsElapsed * 1000);
		}
		super.onUpdate(pSecondsElapsed);
	}

	class Animation {

		final long[] frameDurations;
		final int[] frames;
		final int loopCount;
		final IAnimationListener listener;
		int loopsLeft;
		int frame;
		float frameMillis;

		Animation(long[] pFrameDurations, int[] pFrames, int pLoopCount, IAnimationListener pAnimationListener) {
			frameDurations = pFrameDurations;
			frames = pFrames;
			loopCount = pLoopCount;
			loopsLeft = pLoopCount;
			listener = pAnimationListener;
		}

		int tile(int pFrame) {
			return frames == null ? pFrame : frames[pFrame];
		}

		void advance(float pMillis) {
			frameMillis += pMillis;
			while (animation == this && frameMillis >= frameDurations[frame]) {
				frameMillis -= frameDurations[frame];
				int oldFrame = frame;
				frame = (frame + 1) % frameDurations.length;
				if (frame == 0) {
					if (loopsLeft != LOOP_CONTINUOUSLY) {
						loopsLeft--;
					}
					if (listener != null) {
						listener.onAnimationLoopFinished(AnimatedSprite.this, loopsLeft, loopCount);
					}
					if (loopsLeft == 0) {
						if (animation == this) {
							animation = null;
							if (listener != null) {
								listener.onAnimationFinished(AnimatedSprite.this);
							}
						}
						return;
					}
				}
				if (animation == this) {
					currentTileIndex = tile(frame);
					if (listener != null) {
						listener.onAnimationFrameChanged(AnimatedSprite.this, oldFrame, frame);
					}
				}
			}
		}
	}

	public interface IAnimationListener {

		public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		public void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
