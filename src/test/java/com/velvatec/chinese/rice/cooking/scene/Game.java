package com.velvatec.chinese.rice.cooking.scene;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velvatec.chinese.rice.cooking.GameActivity;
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

	public static final float PAN_X = 460, PAN_Y = 300, BOWL_X = 390, BOWL_Y = 380;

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

	/** Down on the entity's middle, moves to the point in steps of at most 10, then up there. */
	public void drag(Entity entity, float toX, float toY) {
		float[] from = entity.convertLocalToSceneCoordinates(entity.getWidth() / 2, entity.getHeight() / 2);
		touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
		int steps = (int) Math.ceil(Math.hypot(toX - from[0], toY - from[1]) / 10);
		for (int step = 1; step <= steps; step++) {
			touch(MotionEvent.ACTION_MOVE, from[0] + (toX - from[0]) * step / steps,
					from[1] + (toY - from[1]) * step / steps);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	/** Splash, then the menu once its start button has grown in. */
	public MenuScene menu() {
		idle(6.1);
		return (MenuScene) scene();
	}

	/** Started from the menu, once the bottles have slid in. */
	public BakingScene baking() {
		tap(menu().start_btn);
		idle(2.8);
		return (BakingScene) scene();
	}

	/** Each baking step in its turn, then the arrow. */
	public EggScene egg() {
		BakingScene baking = baking();
		tap(baking.on_off_btn);
		drag(baking.oil_bottle, PAN_X, PAN_Y);
		idle(2.1);
		drag(baking.dhaniya_bottle, PAN_X, PAN_Y);
		idle(0.4);
		drag(baking.salt_bottle, PAN_X, PAN_Y);
		idle(3.4);
		drag(baking.butter_packet, PAN_X, PAN_Y);
		tap(baking.next_arrow);
		return (EggScene) scene();
	}

	/** The three eggs into the bowl, the mixer, then the arrow. */
	public BakingRiceScene riceChoice() {
		EggScene egg = egg();
		for (Entity each : new Entity[] { egg.egg1, egg.egg2, egg.egg3 }) {
			drag(each, BOWL_X, BOWL_Y);
			idle(0.4);
		}
		drag(egg.mixer, BOWL_X, BOWL_Y);
		tap(egg.next_arrow);
		return (BakingRiceScene) scene();
	}

	public DecoratingScene decorating(boolean whiteRice) {
		BakingRiceScene rice = riceChoice();
		tap(whiteRice ? rice.white_rice : rice.brown_rice);
		return (DecoratingScene) scene();
	}

	/** The status that the action passes to System.exit; the process goes on. */
	public static int exitStatusOf(Runnable action) {
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new ExitException(status);
			}
		});
		try {
			action.run();
		} catch (ExitException exit) {
			return exit.status;
		} finally {
			System.setSecurityManager(before);
		}
		throw new AssertionError("the process was not ended");
	}

	private static class ExitException extends SecurityException {
		final int status;

		ExitException(int status) {
			this.status = status;
		}
	}
}
