package com.velvatec.chinese.rice.cooking.manager;

import com.velvatec.chinese.rice.cooking.GameActivity;
import com.velvatec.chinese.rice.cooking.tp_file.Decoration_tp;

import org.andengine.engine.Engine;
import org.andengine.extension.texturepack.TexturePack;
import org.andengine.extension.texturepack.TexturePackLoader;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Single shared instance that every scene reaches for the activity, the engine and the textures.
 */
public class ResourceManager {

	private static final ResourceManager INSTANCE = new ResourceManager();

	public GameActivity activity;
	public Engine engine;
	public VertexBufferObjectManager vbom;
	// One region per Decoration_tp id, so the scenes index it by those names.
	public TextureRegion[] decorating_Region;

	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Must run before any scene or SoundClass is used, since they all go through these fields.
	 */
	public void prepareManager(GameActivity activity) {
		this.activity = activity;
		engine = activity.getEngine();
		vbom = engine.getVertexBufferObjectManager();
	}

	public TextureRegion getSimpleRegion(int width, int height, String assetPath) {
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(activity, assetPath, width, height);
	}

	/**
	 * The sheet's regions as count tiles, starting at the id that ids holds first.
	 */
	public TiledTextureRegion getAnimatedRegion(String folder, String xmlName, int[] ids, int count) {
		TexturePack pack = loadPack(folder, xmlName);
		TextureRegion[] tiles = new TextureRegion[count];
		for (int i = 0; i < count; i++) {
			tiles[i] = pack.get(ids[0] + i);
		}
		return new TiledTextureRegion(tiles);
	}

	public void loadDecoratingRegions() {
		TexturePack pack = loadPack("gfx/scene_Decorating/", "Decoration_tp.xml");
		decorating_Region = new TextureRegion[Decoration_tp.WHITE_INBOWL_ID + 1];
		for (int id = Decoration_tp.BASKET_ID; id <= Decoration_tp.WHITE_INBOWL_ID; id++) {
			decorating_Region[id] = pack.get(id);
		}
	}

	private TexturePack loadPack(String folder, String xmlName) {
		return new TexturePackLoader(activity.getAssets()).loadFromAsset(xmlName, folder);
	}
}
