/*
 * Plays throws through touches on the ball and checks the shooting rules. A seeded spawn hangs the
 * ball still with its marker, and a drag shows dots placed by getTrajectoryPoint. A release gives
 * the body the reversed drag as velocity, and a basket or miss then changes score, streak, best
 * score, sounds and popups over time. TWO_POINTER and THREE_POINTER are seeds and drags that
 * score; score and awaitNextBall step the clock until the activity's flags change.
 */
package com.rennolix.streetball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ShootingTest extends GameTest {

	/** A two-pointer and a three-pointer that score: a spawn seed and the drag from the ball. */
	static final float[] TWO_POINTER = { 4242, 88, 188 }, THREE_POINTER = { 15496, 228, 82 };

	/**
	 * Returns the first scene child drawn with that region, compared by identity; if none is
	 * found, the test fails.
	 */
	Sprite find(ITextureRegion textureRegion) {
		for (int i = 0; i < activity.gameScene.getChildCount(); i++) {
			if (activity.gameScene.getChildByIndex(i) instanceof Sprite sprite && sprite.getTextureRegion() == textureRegion) {
				return sprite;
			}
		}
		throw new AssertionError();
	}

	int visibleDots() {
		return (int) activity.trajectory.stream().filter(Sprite::isVisible).count();
	}

	void score(float[] shot) {
		play((long) shot[0]);
		throwBall(shot[1], shot[2]);
		// Runs up to four seconds of frames for the basket flag; the assert fails if it never
		// came.
		idleUntil(() -> activity.basketHappened, 4);
		assertTrue(activity.basketHappened);
	}

	void awaitNextBall() {
		// Waits for destroyBall to be set, then cleared, the span the tests use to reach the next
		// ball.
		idleUntil(() -> activity.destroyBall, 4);
		idleUntil(() -> !activity.destroyBall, 2);
	}

	@Test
	public void spawnHangsTheBallStillAndPlaysTheMarker() {
		play(4242);
		float x = activity.ballSprite.getX(), y = activity.ballSprite.getY();
		assertFalse(activity.circle.isAwake());
		assertTrue(activity.readyToShoot);
		// The marker sits 97 left of and 94 above the ball's corner, and it starts on its first
		// tile.
		assertEquals(x - 97, activity.ballPosition.getX(), 0.01f);
		assertEquals(y - 94, activity.ballPosition.getY(), 0.01f);
		assertEquals(0, activity.ballPosition.getCurrentTileIndex());
		idle(1);
		// A second later the ball has not fallen, and the marker has reached at least tile 9 and
		// is still running.
		assertEquals(y, activity.ballSprite.getY(), 0f);
		assertTrue(activity.ballPosition.getCurrentTileIndex() >= 9);
		assertTrue(activity.ballPosition.isAnimationRunning());
		// A touch down on the ball's centre (corner plus 25) hides the marker.
		touch(MotionEvent.ACTION_DOWN, x + 25, y + 25);
		idle(1);
		assertFalse(activity.ballPosition.isVisible());
	}

	@Test
	public void spawnsFallInTheRangeAndPastTheLineAreWorthThree() {
		// The first play leaves the logo; each pass goes back through pause and the main menu so a
		// new seed draws a new spawn.
		play(1);
		for (long seed = 0; seed < 30; seed++) {
			backKey();
			tap(MAIN_MENU);
			Util.RANDOM.setSeed(seed * 7919);
			tap(PLAY);
			float x = activity.ballSprite.getX() + 25, y = activity.ballSprite.getY() + 25;
			// Every spawn centre lies in x 392 to 1241 and y 184 to 598, and is worth 3 past x
			// 779, else 2.
			assertTrue(x >= 392 && x < 1241 && y >= 184 && y < 598);
			assertEquals(x > 779 ? 3 : 2, activity.points);
		}
	}

	@Test
	public void dragShowsTheTrajectoryAndReleaseThrows() {
		play(4242);
		float x = activity.ballSprite.getX() + 25, y = activity.ballSprite.getY() + 25;
		aim(60, 40);
		assertEquals(30, visibleDots());
		// The reversed drag times 2.8, in units of 32 pixels: a drag of (60, 40) gives (-5.25,
		// -3.5).
		Vector2 velocity = new Vector2(-60 * 2.8f / 32, -40 * 2.8f / 32);
		// Dot 10 is predicted 30 steps out from the ball's centre less 6 pixels, so dots are 3
		// steps apart, and its position times 32 is the sprite's.
		Vector2 dot = activity.getTrajectoryPoint(new Vector2((x - 6) / 32, (y - 6) / 32), velocity, 10 * 3);
		assertEquals(dot.x * 32, activity.trajectory.get(10).getX(), 0.01f);
		assertEquals(dot.y * 32, activity.trajectory.get(10).getY(), 0.01f);
		touch(MotionEvent.ACTION_UP, x + 60, y + 40);
		assertEquals(0, visibleDots());
		assertTrue(activity.circle.isAwake());
		assertEquals(velocity.x, activity.circle.getLinearVelocity().x, 1e-4f);
		assertEquals(velocity.y, activity.circle.getLinearVelocity().y, 1e-4f);
		// A throw also spins the body at 5.
		assertEquals(5, activity.circle.getAngularVelocity(), 0f);
		assertEquals(1, plays("shoot"));
		// A tap while the ball is in flight throws nothing, so shoot stays at one play.
		tap(new float[] { x, y });
		assertEquals(1, plays("shoot"));
		awaitNextBall();
		// On the next ball, a tap with no drag still throws and plays shoot, but leaves the body
		// at zero velocity.
		tap(new float[] { activity.ballSprite.getX() + 25, activity.ballSprite.getY() + 25 });
		assertEquals(2, plays("shoot"));
		assertEquals(new Vector2(0, 0), activity.circle.getLinearVelocity());
	}

	@Test
	public void trajectoryPointAddsGravityForEachStep() {
		play(4242);
		Vector2 start = new Vector2(1, 2), velocity = new Vector2(6, -3);
		Vector2 point = activity.getTrajectoryPoint(start, velocity, 3);
		// Three steps of 1/60 s give x = 1 + 0.3 = 1.3 and y = 2 - 0.15 + 0.0383 ≈ 1.8883.
		assertEquals(1 + 6 * 3 / 60f, point.x, 1e-5f);
		assertEquals(2 - 3 * 3 / 60f + 23 * 6 / 3600f, point.y, 1e-5f);
		// Start and velocity come back unchanged, so the method leaves its arguments alone.
		assertEquals(new Vector2(1, 2), start);
		assertEquals(new Vector2(6, -3), velocity);
	}

	@Test
	public void aStreakShortensTheTrajectoryToEightDotsAtMost() {
		play(4242);
		activity.successiveCount = 5;
		aim(60, 40);
		// A streak of 5 drops the dots from 30 to 25.
		assertEquals(25, visibleDots());
		// Moving to y 790, into the border, cancels this aim so the next aim begins with a fresh
		// touch down.
		touch(MotionEvent.ACTION_MOVE, 640, 790);
		activity.successiveCount = 40;
		aim(60, 40);
		// With a streak of 40, the count stops at 8 rather than falling further.
		assertEquals(8, visibleDots());
	}

	@Test
	public void dragIntoTheBorderCancelsTheAimUntilTheNextTouch() {
		play(4242);
		float[] finger = aim(40, 40);
		touch(MotionEvent.ACTION_MOVE, finger[0], 760);
		touch(MotionEvent.ACTION_UP, finger[0], 760);
		// The drag into the border at y 760 hid the dots and brought back the hand hint with one
		// modifier, and the release threw nothing.
		assertEquals(0, visibleDots());
		assertTrue(activity.handSprite.isVisible() && activity.handCircleSprite.isVisible());
		assertEquals(1, activity.handCircleSprite.getEntityModifierCount());
		assertFalse(activity.circle.isAwake());
		assertEquals(0, plays("shoot"));
		touch(MotionEvent.ACTION_DOWN, finger[0], finger[1]);
		// The next touch down hides the hint, and a full drag then throws as usual.
		assertFalse(activity.handSprite.isVisible() || activity.handCircleSprite.isVisible());
		throwBall(40, 40);
		assertTrue(activity.circle.isAwake());
		assertEquals(1, plays("shoot"));
	}

	@Test
	public void threePointerScoresOnceWithNetPopupAndCongratulation() {
		score(THREE_POINTER);
		// One basket gives score 3 and streak 1, plays the swish once and at least one backboard
		// sound.
		assertEquals(3, activity.scoreBoard.getCurrentScore());
		assertEquals(1, activity.successiveCount);
		assertEquals(1, plays("swish"));
		assertTrue(plays("backboard1") + plays("backboard2") > 0);
		Sprite fileArka = find(activity.fileArkaTextureRegion), pts3 = find(activity.pts3TextureRegion);
		// fileArka is hidden at the basket and shown again between 1.85 and 1.95 s later.
		assertFalse(fileArka.isVisible());
		assertEquals(1, pts3.getAlpha(), 0.05f);
		assertTrue(activity.animationCongSprite.isVisible() && !activity.animationSprite.isVisible());
		idle(1.85f);
		assertFalse(fileArka.isVisible());
		idle(0.1f);
		assertTrue(fileArka.isVisible());
		idle(1.15f);
		// By about 3.1 s the +3 popup has faded out after rising 90 from y 200, and the
		// congratulation pose gives way to the usual one.
		assertEquals(0, pts3.getAlpha(), 0f);
		assertEquals(200 - 90, pts3.getY(), 0.01f);
		assertFalse(activity.animationCongSprite.isVisible());
		assertTrue(activity.animationSprite.isVisible());
		awaitNextBall();
		// Waiting for the next ball adds nothing more, so the basket counted once.
		assertEquals(3, activity.scoreBoard.getCurrentScore());
	}

	@Test
	public void twoPointerShowsPlusTwoAndKeepsTheCharacter() {
		score(TWO_POINTER);
		assertEquals(2, activity.scoreBoard.getCurrentScore());
		assertEquals(1, find(activity.pts2TextureRegion).getAlpha(), 0.05f);
		assertEquals(0, find(activity.pts3TextureRegion).getAlpha(), 0f);
		assertTrue(activity.animationSprite.isVisible() && !activity.animationCongSprite.isVisible());
	}

	@Test
	public void aNewRecordFlashesGreenAndIsSavedAtOnce() {
		score(TWO_POINTER);
		assertEquals(1, plays("win"));
		assertEquals("2", activity.scoreBoard.bestScoreText.getText().toString());
		assertEquals(2, activity.dataSaver.getInt(Constants.DATA_SAVER_BESTSCORE_KEY));
		idle(0.25f);
		// A quarter second in, red is below half, a green flash; two seconds later red is back at
		// full.
		assertTrue(activity.scoreBoard.getColor().getRed() < 0.5f);
		idle(2);
		assertEquals(1, activity.scoreBoard.getColor().getRed(), 0f);
		// A fresh activity shows the best of 2, so the record reached storage.
		BasketballActivity next = Robolectric.buildActivity(BasketballActivity.class).setup().get();
		assertEquals("2", next.scoreBoard.bestScoreText.getText().toString());
	}

	@Test
	public void recordIsStrictlyAboveTheBest() {
		play(4242);
		// Opening with clear erases any saved best before 5 is stored as the best for this board.
		DataSaver dataSaver = new DataSaver(activity, Constants.DATA_SAVER_AREA_NAME, true);
		dataSaver.putInt(Constants.DATA_SAVER_BESTSCORE_KEY, 5);
		dataSaver.save();
		Scoreboard scoreboard = new Scoreboard(0, 0, activity.scoreboardTextureRegion, activity.getVertexBufferObjectManager(),
				dataSaver, activity.currentScoreFont, activity.bestScoreFont);
		int[] records = { 0 };
		scoreboard.setScoreboardListener(new IScoreboardListener() {
			public void resetScore() {
			}

			public void recordPassed() {
				records[0]++;
			}
		});
		// A score that equals the best of 5 is no record.
		scoreboard.addScore(5);
		assertEquals(0, records[0]);
		scoreboard.addScore(1);
		scoreboard.addScore(2);
		// Reaching 6 and then 8 passes the best each time, giving two records and a saved best of
		// 8.
		assertEquals(2, records[0]);
		assertEquals(8, dataSaver.getInt(Constants.DATA_SAVER_BESTSCORE_KEY));
		scoreboard.resetScore();
		assertEquals(0, scoreboard.getCurrentScore());
		// Reset zeroes the current score but keeps the best text at 8.
		assertEquals("8", scoreboard.bestScoreText.getText().toString());
	}

	@Test
	public void aMissEndsTheStreakAndFlashesRedOnlyWhenPointsAreLost() {
		score(TWO_POINTER);
		awaitNextBall();
		throwBall(-100, 0);
		idleUntil(() -> activity.destroyBall, 3);
		// The miss drops the score and the streak to 0, plays fail once and leaves the best at 2.
		assertEquals(0, activity.scoreBoard.getCurrentScore());
		assertEquals(0, activity.successiveCount);
		assertEquals(1, plays("fail"));
		assertEquals("2", activity.scoreBoard.bestScoreText.getText().toString());
		idle(0.25f);
		// Green below half a quarter second in means the scoreboard flashed red.
		assertTrue(activity.scoreBoard.getColor().getGreen() < 0.5f);
		assertTrue(plays("bounce") > 0);
		// The missed ball fades; within 0.8 s a new one stands elsewhere at full alpha, ready to
		// shoot.
		assertTrue(activity.ballSprite.getAlpha() < 1);
		float x = activity.ballSprite.getX();
		idle(0.8f);
		assertEquals(1, activity.ballSprite.getAlpha(), 0f);
		assertTrue(activity.readyToShoot);
		assertNotEquals(x, activity.ballSprite.getX(), 0f);
		idle(2);
		throwBall(-100, 0);
		idleUntil(() -> activity.destroyBall, 3);
		// A second miss loses no points, so fail stays at one play and the scoreboard starts no
		// flash.
		assertEquals(1, plays("fail"));
		assertEquals(0, activity.scoreBoard.getEntityModifierCount());
	}
}
