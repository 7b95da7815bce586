/*
 * Checks the start. The loading scene shows the centred logo and gives way to the main menu
 * between 4.9 and 5.1 s. A tap on the logo opens the menu at once, while a tap elsewhere does
 * nothing.
 */
package com.rennolix.streetball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class StartTest extends GameTest {

	@Test
	public void opensOnTheLogoThenTheMainMenuAfterFiveSeconds() {
		assertSame(activity.loadingScene, activity.getEngine().getScene());
		Sprite logo = (Sprite) activity.loadingScene.getChildByIndex(0);
		assertTrue(logo.isVisible());
		assertSame(activity.loadingHash.get("logo.png"), logo.getTextureRegion());
		// The logo's centre is at x 640, half the 1280-wide camera.
		assertEquals(640, logo.getX() + logo.getWidthScaled() / 2, 0.01f);
		idle(4.9f);
		assertSame(activity.loadingScene, activity.getEngine().getScene());
		idle(0.2f);
		assertSame(activity.mainScene, activity.getEngine().getScene());
	}

	@Test
	public void tappingTheLogoOpensTheMainMenu() {
		tap(new float[] { 100, 100 });
		assertSame(activity.loadingScene, activity.getEngine().getScene());
		tap(LOGO);
		assertSame(activity.mainScene, activity.getEngine().getScene());
	}
}
