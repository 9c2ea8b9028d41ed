/*
 * Shows a full-screen 800 by 480 splash image and, after four seconds, asks SceneManager to build
 * the menu scene. createScene must be called to set the static instance, attach the background and
 * start the timer; until then getSplashSceneInstance returns null.
 */
package com.velvatec.chinese.rice.cooking.scene;

import com.velvatec.chinese.rice.cooking.manager.ResourceManager;
import com.velvatec.chinese.rice.cooking.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

public class SplashScene extends Scene {
	private TextureRegion bgRegion;
	Sprite Bg;
	private static SplashScene instance;

	public static SplashScene getSplashSceneInstance() {
		return instance;
	}

	public void createScene() {
		instance = this;

		splashBg();
		moveToMenuScreen();
	}

	private void moveToMenuScreen() {
		registerUpdateHandler(new TimerHandler(4.0f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// The handler removes itself from this scene before the switch to the menu.
				unregisterUpdateHandler(pTimerHandler);

				SceneManager.getInstance().createMenuScene();
			}
		}));
	}

	private void splashBg() {
		// The region size matches the sprite, so the image fills the whole screen from the origin.
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800, 480,
				"gfx/scene_splash/splash.png");
		Bg = new Sprite(0, 0, 800, 480, bgRegion,
				ResourceManager.getInstance().vbom);
		this.attachChild(Bg);
	}

}
