/*
 * Shows the credits screen: two background halves side by side, a half-transparent black layer
 * over them, the credits image, and one touchable back button. The scene is its own area-touch
 * listener, so lifting a finger off the button passes that sprite to the shared ISceneListener,
 * which decides what happens next.
 */
package com.rennolix.streetball.menu;

import com.rennolix.streetball.Constants;
import com.rennolix.streetball.ISceneListener;

import java.util.HashMap;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MenuSceneCredits  extends Scene implements IOnAreaTouchListener {
	
	HashMap<String, ITextureRegion> images;
	ISceneListener listener;
	
	Sprite backgroundBack1;
	Sprite backgroundBack2;
	
	Rectangle backgroundFrontTile;
	
	Sprite creditsText;
	Sprite backButton;
	
	public MenuSceneCredits(HashMap<String, ITextureRegion> images, ISceneListener listener, VertexBufferObjectManager vertexBufferObjectManager) 
	{
		setOnAreaTouchListener(this);
		this.images = images;
		this.listener = listener;
		
		// Children are drawn in attach order, so the two backgrounds must be attached before the
		// dimming rectangle, and the text and button after it.
		backgroundBack1 = new Sprite(0, 0, images.get("sceneA.jpg"), vertexBufferObjectManager);
		this.attachChild(backgroundBack1);
		
		backgroundBack2 = new Sprite(640, 0, images.get("sceneB.jpg"), vertexBufferObjectManager);
		this.attachChild(backgroundBack2);
		
		backgroundFrontTile = new Rectangle(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, vertexBufferObjectManager);
		// Black at alpha 0.5 dims the backgrounds beneath while leaving them visible.
		backgroundFrontTile.setColor(0, 0, 0, 0.5f);
		this.attachChild(backgroundFrontTile);
		
		creditsText = new Sprite(0, 0, images.get("credits_text.png"), vertexBufferObjectManager);
		this.attachChild(creditsText);
		creditsText.setPosition(311, 109);
		
		// The x is counted back from the right edge: 190 plus 188, so the button starts 378 pixels
		// left of SCREEN_WIDTH.
		backButton = new Sprite(Constants.SCREEN_WIDTH - 190 - 188, 550, images.get("credits_back.png"), vertexBufferObjectManager);
		this.attachChild(backButton);
		backButton.setUserData(Constants.USER_DATA_MENU_CREDITS_BACK);
		// This is the only registered touch area, so it is the only area that reaches
		// onAreaTouched and the Sprite cast there always holds.
		this.registerTouchArea(backButton);
		
	}
	
	
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		// Only the finger release counts as a click, while down and move events are still consumed
		// by returning true.
		if(pSceneTouchEvent.isActionUp())
		{
			listener.onButtonClicked((Sprite) pTouchArea);
		}
		
		return true;
	}

}
