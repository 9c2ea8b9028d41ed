package com.velvatec.chinese.rice.cooking;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velvatec.chinese.rice.cooking.manager.ResourceManager;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;

/**
 * Drives the game as a player would: starts the launcher activity, lets the clock run, and gives
 * touches and the back key through the activity's views.
 */
public class Game {

	public final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

	public void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public Scene scene() {
		return ResourceManager.getInstance().engine.getScene();
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** One touch action at a point of the 800 by 480 scene. */
	public void touch(int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 800f,
				y * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the middle of an entity wherever it lies in the scene. */
	public void tap(Entity entity) {
		float[] centre = entity.convertLocalToSceneCoordinates(entity.getWidth() / 2, entity.getHeight() / 2);
		tap(centre[0], centre[1]);
	}

	/** Down on the entity's middle, moves in steps to the point, then up there. */
	public void drag(Entity entity, float toX, float toY) {
		float[] from = entity.convertLocalToSceneCoordinates(entity.getWidth() / 2, entity.getHeight() / 2);
		touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
		for (int step = 1; step <= 10; step++) {
			touch(MotionEvent.ACTION_MOVE, from[0] + (toX - from[0]) * step / 10,
					from[1] + (toY - from[1]) * step / 10);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
	}
}
