/* Stand-in for AndEngine's TiledTextureRegion (no registry serves the engine): the tiles that an
 * animated sprite shows, by index. */
package org.andengine.opengl.texture.region;

public class TiledTextureRegion {

	private final TextureRegion[] mTextureRegions;

	public TiledTextureRegion(TextureRegion... pTextureRegions) {
		mTextureRegions = pTextureRegions;
	}

	public int getTileCount() {
		return mTextureRegions.length;
	}

	public TextureRegion getTextureRegion(int pTileIndex) {
		return mTextureRegions[pTileIndex];
	}
}
