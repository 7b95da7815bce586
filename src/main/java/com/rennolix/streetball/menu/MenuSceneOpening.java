/*
 * Shows a centred logo and moves on either when it is tapped or after five seconds, both by
 * passing the logo sprite to the shared ISceneListener. The timer is registered as an update
 * handler on the scene, so it counts only while the scene is being updated.
 */
package com.rennolix.streetball.menu;

import com.rennolix.streetball.Constants;
import com.rennolix.streetball.ISceneListener;

import java.util.HashMap;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MenuSceneOpening extends Scene implements IOnAreaTouchListener{
	
	HashMap<String, ITextureRegion> images;
	ISceneListener listener;
	
	Sprite background;
	TimerHandler timer;
	
	/**
	 * The listener parameter is final because the anonymous timer callback below captures it.
	 */
	public MenuSceneOpening(HashMap<String, ITextureRegion> images, final ISceneListener listener, VertexBufferObjectManager vertexBufferObjectManager)
	{
		setOnAreaTouchListener(this);
		
		this.images = images;
		this.listener = listener;
		
		background = new Sprite(0, 0, images.get("logo.png"), vertexBufferObjectManager);
		// Centres the logo on the point (640, 400) using its scaled size. For example, a 200 by
		// 100 logo lands at (540, 350).
		background.setPosition(640 - background.getWidthScaled()/2, 400 - background.getHeightScaled()/2);
		background.setUserData(Constants.USER_DATA_MENU_OPENING_BACKGROUND);
		registerTouchArea(background);
		this.attachChild(background);
		
		
		// Fires once after 5 seconds and hands over the same sprite a tap would, so the listener
		// cannot tell a timeout from a tap.
		timer = new TimerHandler(5f, new ITimerCallback(){

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				listener.onButtonClicked(background);
			}});

		registerUpdateHandler(timer);
		
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if(pSceneTouchEvent.isActionUp())
		{
			listener.onButtonClicked((Sprite) pTouchArea);
		}
		
		return true;
	}
	
}
