// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {

	final TextureManager textureManager;
	final int width;
	final int height;
	final TextureOptions textureOptions;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		textureManager = pTextureManager;
		width = pWidth;
		height = pHeight;
		textureOptions = pTextureOptions;
	}

	/**
	 * Uploads the atlas to the GPU on a device; there is no GL here.
	 */
	public void load() {
	}
}
