/*
 * Creates each scene, has it build its own entities, then sets it on the engine, which is the only
 * holder of the current scene. A scene is rebuilt on every call, so coming back to one gives a new
 * instance. The back key asks the engine which scene is on show and opens that scene's dialog by
 * its type.
 */
package com.velvatec.chinese.rice.cooking.manager;

import com.velvatec.chinese.rice.cooking.scene.BakingRiceScene;
import com.velvatec.chinese.rice.cooking.scene.BakingScene;
import com.velvatec.chinese.rice.cooking.scene.DecoratingScene;
import com.velvatec.chinese.rice.cooking.scene.EggScene;
import com.velvatec.chinese.rice.cooking.scene.MenuScene;
import com.velvatec.chinese.rice.cooking.scene.SplashScene;

import org.andengine.entity.scene.Scene;

/**
 * Builds each scene and sets it on the engine; the back key goes to the scene on show.
 */
public class SceneManager {

	/**
	 * Eager singleton, shared by every caller from class load.
	 */
	private static final SceneManager INSTANCE = new SceneManager();

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public Scene createSplashScene() {
		SplashScene scene = new SplashScene();
		// Built before setScene, so the scene has its entities when the engine first shows it.
		scene.createScene();
		return setScene(scene);
	}

	public void createMenuScene() {
		MenuScene scene = new MenuScene();
		scene.createMenuScene();
		setScene(scene);
	}

	public void createBakingScene() {
		BakingScene scene = new BakingScene();
		scene.createBaking();
		setScene(scene);
	}

	public void createEggScene() {
		EggScene scene = new EggScene();
		scene.createEgg();
		setScene(scene);
	}

	public void createBakingRiceScene() {
		BakingRiceScene scene = new BakingRiceScene();
		scene.createBakingRice();
		setScene(scene);
	}

	public void createDecoratingScene() {
		DecoratingScene scene = new DecoratingScene();
		scene.createDecorating();
		setScene(scene);
	}

	/**
	 * Opens the exit dialog of the scene on show; the splash and rice choice have none.
	 */
	public void onBackKeyPressed() {
		// Reads the scene the engine shows, not the last one made here, so a scene set on the
		// engine directly is handled too.
		Scene scene = ResourceManager.getInstance().engine.getScene();
		// Any other scene type falls through, and the key, already consumed by the activity, does
		// nothing.
		if (scene instanceof MenuScene) {
			((MenuScene) scene).appearDialog();
		} else if (scene instanceof BakingScene) {
			((BakingScene) scene).appearDialog();
		} else if (scene instanceof EggScene) {
			((EggScene) scene).appearDialog();
		} else if (scene instanceof DecoratingScene) {
			((DecoratingScene) scene).appearDialog();
		}
	}

	/**
	 * Returns the scene so createSplashScene can hand it on to onCreateScene.
	 */
	private Scene setScene(Scene scene) {
		ResourceManager.getInstance().engine.setScene(scene);
		return scene;
	}
}
