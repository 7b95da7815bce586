// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * contains and collidesWith test the unrotated bounds.
 */
public class RectangularShape extends Entity implements IAreaShape {

	final float width;
	final float height;
	final VertexBufferObjectManager vertexBufferObjectManager;

	public RectangularShape(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		width = pWidth;
		height = pHeight;
		vertexBufferObjectManager = pVertexBufferObjectManager;
	}

	public float getWidthScaled() {
		return width * scaleX;
	}

	public float getHeightScaled() {
		return height * scaleY;
	}

	public boolean contains(float pX, float pY) {
		return pX >= x && pX < x + width && pY >= y && pY < y + height;
	}

	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		return new float[] { pX - x, pY - y };
	}

	public boolean collidesWith(RectangularShape pOther) {
		return x < pOther.x + pOther.width && pOther.x < x + width && y < pOther.y + pOther.height && pOther.y < y + height;
	}

	/**
	 * There is no renderer, so blending has nothing to act on.
	 */
	public void setBlendFunction(int pSourceBlendFunction, int pDestinationBlendFunction) {
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}
}
