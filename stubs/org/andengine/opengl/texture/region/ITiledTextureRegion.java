// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.opengl.texture.region;

/**
 * Its width and height are those of one tile.
 */
public interface ITiledTextureRegion extends ITextureRegion {

	public int getTileCount();
}
