/* Stand-in for AndEngine's TexturePack (no registry serves the engine): a TexturePacker sheet's
 * regions by id. */
package org.andengine.extension.texturepack;

import android.util.SparseArray;

import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePack {

	private final SparseArray<TextureRegion> mRegions = new SparseArray<TextureRegion>();

	void put(int pID, TextureRegion pRegion) {
		mRegions.put(pID, pRegion);
	}

	public TextureRegion get(int pID) {
		return mRegions.get(pID);
	}
}
