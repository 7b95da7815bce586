/*
 * Callback that receives the Sprite a click came from.
 */
package com.rennolix.streetball;

import org.andengine.entity.sprite.Sprite;

public interface ISceneListener {
	
	public void onButtonClicked(Sprite sender);

}
