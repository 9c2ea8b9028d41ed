/* Stand-in for AndEngine's Camera (no registry serves the engine): the part of the scene that fills
 * the view, and its HUD. */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {

	private final float mX, mY, mWidth, mHeight;
	private HUD mHUD;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/** A point of a view of the given size, in scene coordinates. */
	public float[] convertViewToSceneCoordinates(float pX, float pY, int pViewWidth, int pViewHeight) {
		return new float[] { mX + pX * mWidth / pViewWidth, mY + pY * mHeight / pViewHeight };
	}

	public HUD getHUD() {
		return mHUD;
	}

	public void setHUD(HUD pHUD) {
		mHUD = pHUD;
	}
}
