// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {

	final float textureX;
	final float textureY;
	final float width;
	final float height;

	public TextureRegion(float pTextureX, float pTextureY, float pWidth, float pHeight) {
		textureX = pTextureX;
		textureY = pTextureY;
		width = pWidth;
		height = pHeight;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
