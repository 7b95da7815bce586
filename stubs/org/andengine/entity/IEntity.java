// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.entity;

public interface IEntity {

	public float getX();

	public float getY();

	public void setPosition(float pX, float pY);

	public int getZIndex();

	public void setZIndex(int pZIndex);

	public void setUserData(Object pUserData);

	public void setAlpha(float pAlpha);

	public void setScale(float pScale);

	public void setRotation(float pRotation);

	public void setColor(float pRed, float pGreen, float pBlue);

	public void onUpdate(float pSecondsElapsed);
}
