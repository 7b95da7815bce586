// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * An update runs the entity's modifiers, then its update handlers, then its children. A modifier
 * leaves the list once it has finished.
 */
public class Entity implements IEntity {

	protected float x;
	protected float y;
	boolean visible = true;
	int zIndex;
	Object userData;
	final Color color = new Color(1, 1, 1, 1);
	protected float scaleX = 1;
	protected float scaleY = 1;
	float rotation;
	final ArrayList<IEntity> children = new ArrayList<IEntity>();
	final ArrayList<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();
	final ArrayList<IEntityModifier> entityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setPosition(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean pVisible) {
		visible = pVisible;
	}

	public int getZIndex() {
		return zIndex;
	}

	public void setZIndex(int pZIndex) {
		zIndex = pZIndex;
	}

	public Object getUserData() {
		return userData;
	}

	public void setUserData(Object pUserData) {
		userData = pUserData;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		color.set(pRed, pGreen, pBlue, color.getAlpha());
	}

	public void setColor(float pRed, float pGreen, float pBlue, float pAlpha) {
		color.set(pRed, pGreen, pBlue, pAlpha);
	}

	public float getAlpha() {
		return color.getAlpha();
	}

	public void setAlpha(float pAlpha) {
		color.set(color.getRed(), color.getGreen(), color.getBlue(), pAlpha);
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setScale(float pScale) {
		scaleX = pScale;
		scaleY = pScale;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float pRotation) {
		rotation = pRotation;
	}

	public void attachChild(IEntity pEntity) {
		// No parent is set or checked here, unlike AndEngine, which throws when the entity already
		// has a parent.
		children.add(pEntity);
	}

	public int getChildCount() {
		return children.size();
	}

	public IEntity getChildByIndex(int pIndex) {
		return children.get(pIndex);
	}

	/**
	 * Orders the children by z-index; the sort is stable, so equal values keep their attach order.
	 */
	public void sortChildren(boolean pImmediate) {
		// The argument is ignored and the sort always runs at once, unlike AndEngine, where false
		// only marks the children for sorting on the next update.
		Collections.sort(children, Comparator.comparingInt(IEntity::getZIndex));
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		entityModifiers.add(pEntityModifier);
	}

	public int getEntityModifierCount() {
		return entityModifiers.size();
	}

	public void onUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(entityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				entityModifiers.remove(modifier);
			}
		}
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(updateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (IEntity child : new ArrayList<IEntity>(children)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
