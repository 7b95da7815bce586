/*
 * Draws a pause panel with two touchable buttons, resume and main menu, over whatever lies behind
 * it, because the scene's own background is switched off. Each button is tagged with a
 * USER_DATA_MENU_PAUSE constant, and lifting a finger off either one passes that sprite to the
 * shared ISceneListener.
 */
package com.rennolix.streetball.menu;

import com.rennolix.streetball.Constants;
import com.rennolix.streetball.ISceneListener;

import java.util.HashMap;

import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MenuScenePause extends Scene implements IOnAreaTouchListener{
	
	HashMap<String, ITextureRegion> images;
	ISceneListener listener;
	
	Sprite background;
	
	Sprite resume;
	Sprite mainMenu;
	
	public MenuScenePause (HashMap<String, ITextureRegion> images, ISceneListener listener, VertexBufferObjectManager vertexBufferObjectManager)
	{
		setOnAreaTouchListener(this);
		
		this.images = images;
		this.listener = listener;
		
		// Without this, the scene would fill the screen with its background colour and hide what
		// is behind the panel.
		setBackgroundEnabled(false);
		
		background = new Sprite(0, 0, images.get("pause_background.png"), vertexBufferObjectManager);
		// The panel is not registered as a touch area, so taps on it outside the two buttons never
		// reach onAreaTouched.
		background.setPosition(461, 186);
		attachChild(background);
		
		resume = new Sprite(648, 296, images.get("pause_resume.png"), vertexBufferObjectManager);
		resume.setUserData(Constants.USER_DATA_MENU_PAUSE_RESUME);
		registerTouchArea(resume);
		attachChild(resume);
		
		mainMenu = new Sprite(495, 337,images.get("pause_main_menu.png"), vertexBufferObjectManager);
		mainMenu.setUserData(Constants.USER_DATA_MENU_PAUSE_MAIN_MENU);
		registerTouchArea(mainMenu);
		attachChild(mainMenu);
		
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if(pSceneTouchEvent.isActionUp())
		{
			listener.onButtonClicked((Sprite) pTouchArea);
		}
		
		// Returning true also consumes down and move events, not only the release that triggers
		// the click.
		return true;
	}

}
