package com.rennolix.streetball;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game on Robolectric, the Android host here, with the log on the console, and runs
 * the app's clock for -Dseconds (6 by default): the logo scene, then the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(BasketballActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 6)));
	}
}
