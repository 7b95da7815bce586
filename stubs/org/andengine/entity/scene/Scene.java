// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * A child scene is updated with its parent and takes the touches first. Modal for update, it stops
 * the parent's own updates; modal for touch, it keeps touches from the parent.
 */
public class Scene extends Entity {

	final ArrayList<ITouchArea> touchAreas = new ArrayList<ITouchArea>();
	IOnAreaTouchListener onAreaTouchListener;
	IOnSceneTouchListener onSceneTouchListener;
	boolean backgroundEnabled = true;
	Scene parentScene;
	Scene childScene;
	boolean childSceneModalUpdate;
	boolean childSceneModalTouch;

	public void registerTouchArea(ITouchArea pTouchArea) {
		touchAreas.add(pTouchArea);
	}

	public void setOnAreaTouchListener(IOnAreaTouchListener pOnAreaTouchListener) {
		onAreaTouchListener = pOnAreaTouchListener;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		onSceneTouchListener = pOnSceneTouchListener;
	}

	public void setBackgroundEnabled(boolean pEnabled) {
		backgroundEnabled = pEnabled;
	}

	public Scene getChildScene() {
		return childScene;
	}

	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		pChildScene.parentScene = this;
		childScene = pChildScene;
		childSceneModalUpdate = pModalUpdate;
		childSceneModalTouch = pModalTouch;
	}

	/**
	 * Closes this scene where it is a child scene.
	 */
	public void back() {
		if (parentScene != null) {
			parentScene.childScene = null;
			parentScene = null;
		}
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		Scene child = childScene;
		if (child == null || !childSceneModalUpdate) {
			super.onUpdate(pSecondsElapsed);
		}
		if (child != null) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Touch areas are tried back to front; the scene's listener gets what none of them takes.
	 */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		Scene child = childScene;
		if (child != null && (child.onSceneTouchEvent(pSceneTouchEvent) || childSceneModalTouch)) {
			return true;
		}
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			ITouchArea touchArea = touchAreas.get(i);
			if (touchArea.contains(x, y)) {
				float[] local = touchArea.convertSceneToLocalCoordinates(x, y);
				if (onAreaTouchListener.onAreaTouched(pSceneTouchEvent, touchArea, local[0], local[1])) {
					return true;
				}
			}
		}
		return onSceneTouchListener != null && onSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
