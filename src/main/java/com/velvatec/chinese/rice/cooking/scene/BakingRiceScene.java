/*
 * Shows a background and two touchable rice bowls. Touching a bowl stores its rice number, plays
 * the next sound unless sound is off, and opens decorating. The choice reaches the next scene
 * through the static instance set in the constructor, so count means something only after this
 * scene has been built and touched.
 */
package com.velvatec.chinese.rice.cooking.scene;

import com.velvatec.chinese.rice.cooking.manager.ResourceManager;
import com.velvatec.chinese.rice.cooking.manager.SceneManager;
import com.velvatec.chinese.rice.cooking.tp_file.Decoration_tp;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Rice choice: the white and the brown rice bowl. The one touched sets count, which the decorating
 * scene reads: 1 white, 2 brown.
 */
public class BakingRiceScene extends Scene {

	/**
	 * Each new scene overwrites this, so getInstance returns the newest scene, not necessarily the
	 * one on show.
	 */
	private static BakingRiceScene instance;

	public int count;
	Sprite Bg, white_rice, brown_rice;
	private TextureRegion bgRegion;

	public BakingRiceScene() {
		instance = this;
	}

	/**
	 * The scene created last.
	 */
	public static BakingRiceScene getInstance() {
		return instance;
	}

	public void createBakingRice() {
		// Touch areas are asked from the last attached first, so the topmost sprite gets the
		// touch.
		setOnAreaTouchTraversalFrontToBack();
		// Asks for an interstitial each time the rice choice opens.
		ResourceManager.getInstance().activity.admobInterstial();
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800, 480, "gfx/scene_Baking/bg.png");
		// Full 800 by 480, covering the whole camera.
		Bg = new Sprite(0, 0, 800, 480, bgRegion, ResMgr().vbom);
		attachChild(Bg);
		white_rice = riceBowl(150, 180, Decoration_tp.WHITE_INBOWL_ID, 1);
		brown_rice = riceBowl(450, 180, Decoration_tp.BROWN_INBOWL_ID, 2);
	}

	private Sprite riceBowl(float x, float y, int regionId, final int riceCount) {
		// The region comes from the decorating sheet loaded at start-up, so loadDecoratingRegions
		// must have run.
		Sprite bowl = new Sprite(x, y, ResMgr().decorating_Region[regionId], ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float touchX, float touchY) {
				// Acts only on the down event, so the up of the same tap does nothing more.
				if (e.isActionDown()) {
					count = riceCount;
					if (ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0) != 1) {
						SoundClass.getInstance().next_sound.play();
					}
					SceneManager.getInstance().createDecoratingScene();
				}
				return true;
			}
		};
		attachChild(bowl);
		// Without registering, the overridden onAreaTouched is never called.
		registerTouchArea(bowl);
		return bowl;
	}

	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
}
