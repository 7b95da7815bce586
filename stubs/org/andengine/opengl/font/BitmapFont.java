// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.andengine.opengl.texture.TextureManager;

/**
 * An AngelCode .fnt asset; each page image it names must stand beside it.
 */
public class BitmapFont {

	final TextureManager textureManager;

	public BitmapFont(TextureManager pTextureManager, AssetManager pAssetManager, String pAssetPath) {
		textureManager = pTextureManager;
		String folder = pAssetPath.substring(0, pAssetPath.lastIndexOf('/') + 1);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(pAssetManager.open(pAssetPath)))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.startsWith("page ")) {
					String file = line.substring(line.indexOf("file=\"") + 6, line.lastIndexOf('"'));
					pAssetManager.open(folder + file).close();
				}
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot load font " + pAssetPath, e);
		}
	}

	/**
	 * Uploads the font's pages to the GPU on a device; there is no GL here.
	 */
	public void load() {
	}
}
