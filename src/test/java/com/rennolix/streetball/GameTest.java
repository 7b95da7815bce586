package com.rennolix.streetball;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs BasketballActivity as the game joins it: engine loop on the main Looper, touches through
 * the RenderSurfaceView in camera coordinates, the back key through the activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	/** A point inside each button, from where the scenes place them. */
	static final float[] PLAY = { 832, 80 }, CREDITS = { 1023, 389 }, LEADERBOARD = { 1055, 209 },
			SOUND = { 898, 532 }, EXIT = { 748, 634 }, RESUME = { 668, 316 }, MAIN_MENU = { 515, 357 },
			BACK = { 922, 570 }, LOGO = { 640, 400 };

	ActivityController<BasketballActivity> controller;
	BasketballActivity activity;

	@Before
	public void startGame() {
		controller = Robolectric.buildActivity(BasketballActivity.class).setup();
		activity = controller.get();
		ShadowLog.clear();
	}

	void idle(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Runs the app's clock frame by frame until the condition holds, at most the given seconds. */
	void idleUntil(BooleanSupplier condition, float seconds) {
		for (float t = 0; t < seconds && !condition.getAsBoolean(); t += 0.016f) {
			idle(0.016f);
		}
	}

	void touch(int action, float x, float y) {
		View view = activity.findViewById(R.id.xmllayoutRenderSurfaceView);
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * view.getWidth() / 1280, y * view.getHeight() / 800, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float[] point) {
		touch(MotionEvent.ACTION_DOWN, point[0], point[1]);
		touch(MotionEvent.ACTION_UP, point[0], point[1]);
	}

	void backKey() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Opens the game scene from the logo or the main menu, the spawn drawn from the given seed. */
	void play(long seed) {
		tap(LOGO);
		Util.RANDOM.setSeed(seed);
		tap(PLAY);
	}

	/** Touches the ball's centre and drags by (dx, dy); returns where the finger is. */
	float[] aim(float dx, float dy) {
		float x = activity.ballSprite.getX() + 25, y = activity.ballSprite.getY() + 25;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_MOVE, x + dx, y + dy);
		return new float[] { x + dx, y + dy };
	}

	void throwBall(float dx, float dy) {
		float[] finger = aim(dx, dy);
		touch(MotionEvent.ACTION_UP, finger[0], finger[1]);
	}

	long plays(String sound) {
		return ShadowLog.getLogsForTag("Sound").stream().filter(log -> log.msg.equals("play sfx/" + sound + ".mp3")).count();
	}
}
