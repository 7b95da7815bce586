package com.rennolix.streetball;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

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

	/** Opens the game scene from the main menu, the next spawn drawn from the given seed. */
	void play(long seed) {
		activity.getEngine().setScene(activity.mainScene);
		Util.RANDOM.setSeed(seed);
		tap(PLAY);
	}

	/** Drags from the ball's centre by (dx, dy) and lets go. */
	void throwBall(float dx, float dy) {
		float x = activity.ballSprite.getX() + 25, y = activity.ballSprite.getY() + 25;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_MOVE, x + dx, y + dy);
		touch(MotionEvent.ACTION_UP, x + dx, y + dy);
	}

	long plays(String sound) {
		return ShadowLog.getLogsForTag("Sound").stream().filter(log -> log.msg.equals("play sfx/" + sound + ".mp3")).count();
	}
}
