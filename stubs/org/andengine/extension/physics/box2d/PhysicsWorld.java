// Stand-in for the AndEngine Box2D extension, over the real gdx-box2d.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Each update steps the Box2D world by the elapsed seconds, then runs the connectors.
 */
public class PhysicsWorld implements IUpdateHandler {

	static final int VELOCITY_ITERATIONS = 8;
	static final int POSITION_ITERATIONS = 8;

	final World world;
	final ArrayList<PhysicsConnector> physicsConnectors = new ArrayList<PhysicsConnector>();

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
		world = new World(pGravity, pAllowSleep);
	}

	public void onUpdate(float pSecondsElapsed) {
		world.step(pSecondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		for (PhysicsConnector physicsConnector : new ArrayList<PhysicsConnector>(physicsConnectors)) {
			physicsConnector.onUpdate(pSecondsElapsed);
		}
	}

	public void reset() {
	}

	public Vector2 getGravity() {
		return world.getGravity();
	}

	public void setContactListener(ContactListener pContactListener) {
		world.setContactListener(pContactListener);
	}

	public void registerPhysicsConnector(PhysicsConnector pPhysicsConnector) {
		physicsConnectors.add(pPhysicsConnector);
	}

	public void unregisterPhysicsConnector(PhysicsConnector pPhysicsConnector) {
		physicsConnectors.remove(pPhysicsConnector);
	}

	public Body createBody(BodyDef pBodyDef) {
		return world.createBody(pBodyDef);
	}
}
