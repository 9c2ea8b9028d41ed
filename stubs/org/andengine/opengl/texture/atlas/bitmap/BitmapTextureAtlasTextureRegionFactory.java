/* Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (no registry serves the engine):
 * nothing is uploaded, so a region is the asset's path and the size asked for. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	/** A missing asset is an error. */
	public static TextureRegion createFromAsset(Context pContext, String pAssetPath, int pWidth, int pHeight) {
		try {
			pContext.getAssets().open(pAssetPath).close();
		} catch (IOException e) {
			throw new IllegalArgumentException("No such asset: " + pAssetPath, e);
		}
		return new TextureRegion(pAssetPath, 0, 0, pWidth, pHeight);
	}
}
