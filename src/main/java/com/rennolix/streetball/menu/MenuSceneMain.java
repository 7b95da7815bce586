/*
 * Builds the main menu from two background halves and five touchable buttons, each tagged with a
 * USER_DATA_MENU_MAIN constant as user data. Every button is registered as a touch area with the
 * scene itself as listener, so lifting a finger off any of them hands that sprite to the shared
 * ISceneListener. The sound button is an animated sprite on a tiled texture and is public, so code
 * outside the scene can reach it.
 */
package com.rennolix.streetball.menu;

import com.rennolix.streetball.Constants;
import com.rennolix.streetball.ISceneListener;

import java.util.HashMap;

import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MenuSceneMain extends Scene implements IOnAreaTouchListener{
	
	HashMap<String, ITextureRegion> images;
	ISceneListener listener;
	
	Sprite background1, background2;
	Sprite play, credits, exit, feint;
	/**
	 * Public, unlike the other buttons, and built on a tiled texture so it can show more than one
	 * frame.
	 */
	public AnimatedSprite sound;
	
	public MenuSceneMain(HashMap<String, ITextureRegion> images, ISceneListener listener, VertexBufferObjectManager vertexBufferObjectManager)
	{
		setOnAreaTouchListener(this);
		
		this.images = images;
		this.listener = listener;
		
		// Attached first so that the buttons attached later are drawn on top.
		background1 = new Sprite(0, 0, images.get("main_background_1.png"), vertexBufferObjectManager);
        attachChild(background1);
        background2 = new Sprite(640, 0, images.get("main_background_2.png"), vertexBufferObjectManager);
        attachChild(background2);
        
        play = new Sprite(812, 60, images.get("main_play.png"), vertexBufferObjectManager);
        play.setUserData(Constants.USER_DATA_MENU_MAIN_PLAY);
        // Registering a touch area is separate from attaching it: a sprite that is attached but
        // not registered is drawn yet never reaches onAreaTouched.
        registerTouchArea(play);
        attachChild(play);
        
        credits = new Sprite(1003, 369, images.get("main_credits.png"), vertexBufferObjectManager);
        credits.setUserData(Constants.USER_DATA_MENU_MAIN_CREDITS);
        registerTouchArea(credits);
        attachChild(credits);
        
        exit = new Sprite(728, 614, images.get("main_exit.png"), vertexBufferObjectManager);
        exit.setUserData(Constants.USER_DATA_MENU_MAIN_EXIT);
        registerTouchArea(exit);
        attachChild(exit);
        
        feint = new Sprite(1035, 189, images.get("main_feint.png"), vertexBufferObjectManager);
        feint.setUserData(Constants.USER_DATA_MENU_MAIN_FEINT);
        registerTouchArea(feint);
        attachChild(feint);
        
        // The map holds plain ITextureRegion values, so the entry under this key must be a tiled
        // region or this cast throws ClassCastException.
        sound = new AnimatedSprite(878, 512, (ITiledTextureRegion) images.get("main_sound.png"), vertexBufferObjectManager);
        sound.setUserData(Constants.USER_DATA_MENU_MAIN_SOUND);
        registerTouchArea(sound);
        attachChild(sound);
        
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		
		if(pSceneTouchEvent.isActionUp())
		{
			// AnimatedSprite is a Sprite subclass, so this cast holds for the sound button as well
			// as for the plain ones.
			listener.onButtonClicked((Sprite) pTouchArea);
		}
		
		// Returning true marks every event on a button as handled, whether or not it was a
		// release.
		return true;
	}
	
}
