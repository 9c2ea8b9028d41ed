/* Stand-in for AndEngine's TexturePackLoader (no registry serves the engine): reads a TexturePacker XML
 * sheet from the assets, its texture file and each region's id, x, y, width and height. A missing
 * sheet or texture is an error. */
package org.andengine.extension.texturepack;

import android.content.res.AssetManager;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TexturePackLoader {

	private final AssetManager mAssetManager;

	public TexturePackLoader(AssetManager pAssetManager) {
		mAssetManager = pAssetManager;
	}

	public TexturePack loadFromAsset(String pAssetPath, String pAssetBasePath) {
		TexturePack pack = new TexturePack();
		String texture = null;
		try (InputStream in = mAssetManager.open(pAssetBasePath + pAssetPath)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if (parser.getName().equals("texture")) {
					texture = pAssetBasePath + parser.getAttributeValue(null, "file");
					mAssetManager.open(texture).close();
				} else if (parser.getName().equals("textureregion")) {
					pack.put(attribute(parser, "id"), new TextureRegion(texture, attribute(parser, "x"),
							attribute(parser, "y"), attribute(parser, "width"), attribute(parser, "height")));
				}
			}
		} catch (IOException | XmlPullParserException e) {
			throw new IllegalArgumentException("Cannot load the texture pack " + pAssetBasePath + pAssetPath, e);
		}
		return pack;
	}

	private static int attribute(XmlPullParser pParser, String pName) {
		return Integer.parseInt(pParser.getAttributeValue(null, pName));
	}
}
