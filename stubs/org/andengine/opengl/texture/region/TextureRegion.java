/* Stand-in for AndEngine's TextureRegion (no registry serves the engine): a rectangle of a texture
 * file from the assets. */
package org.andengine.opengl.texture.region;

public class TextureRegion {

	private final String mTexture;
	private final float mX, mY, mWidth, mHeight;

	public TextureRegion(String pTexture, float pX, float pY, float pWidth, float pHeight) {
		mTexture = pTexture;
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
