// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Runs the update loop on the main thread's Looper, about 60 frames a second, each updating the
 * current scene by the seconds since the previous frame. Touches on the view reach the scene in
 * camera coordinates.
 */
public class Engine implements View.OnTouchListener {

	static final long FRAME_MILLIS = 16;

	final Camera camera;
	final Handler handler = new Handler(Looper.getMainLooper());
	Scene scene;
	long lastFrame;

	final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			if (scene != null) {
				scene.onUpdate((now - lastFrame) / 1000f);
			}
			lastFrame = now;
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		camera = pEngineOptions.getCamera();
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene pScene) {
		scene = pScene;
		Log.i("Engine", "showing " + pScene.getClass().getSimpleName());
	}

	public void start() {
		handler.removeCallbacks(frame);
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	public void stop() {
		handler.removeCallbacks(frame);
	}

	public boolean onTouch(View pView, MotionEvent pEvent) {
		if (scene != null) {
			scene.onSceneTouchEvent(new TouchEvent(pEvent.getX() * camera.getWidth() / pView.getWidth(),
					pEvent.getY() * camera.getHeight() / pView.getHeight(), pEvent.getActionMasked()));
		}
		return true;
	}
}
