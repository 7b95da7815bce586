// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.opengl.texture.region;

/**
 * A sheet of columns by rows tiles of equal size.
 */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {

	final int tileColumns;
	final int tileRows;

	public TiledTextureRegion(float pTextureX, float pTextureY, float pWidth, float pHeight, int pTileColumns, int pTileRows) {
		super(pTextureX, pTextureY, pWidth / pTileColumns, pHeight / pTileRows);
		tileColumns = pTileColumns;
		tileRows = pTileRows;
	}

	public int getTileCount() {
		return tileColumns * tileRows;
	}
}
