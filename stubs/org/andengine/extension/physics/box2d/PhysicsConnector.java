// Stand-in for the AndEngine Box2D extension, over the real gdx-box2d.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.shape.IAreaShape;

/**
 * Puts the shape where the body is, its top-left from the body's centre, and turns it by the
 * body's angle.
 */
public class PhysicsConnector implements IUpdateHandler {

	final IAreaShape shape;
	final Body body;
	final boolean updatePosition;
	final boolean updateRotation;

	public PhysicsConnector(IAreaShape pAreaShape, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
		shape = pAreaShape;
		body = pBody;
		updatePosition = pUpdatePosition;
		updateRotation = pUpdateRotation;
	}

	public void onUpdate(float pSecondsElapsed) {
		if (updatePosition) {
			Vector2 position = body.getPosition();
			shape.setPosition(position.x * PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT - shape.getWidthScaled() / 2,
					position.y * PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT - shape.getHeightScaled() / 2);
		}
		if (updateRotation) {
			shape.setRotation(MathUtils.radiansToDegrees * body.getAngle());
		}
	}

	public void reset() {
	}
}
