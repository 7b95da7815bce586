/*
 * Drives the menus through taps at button points and the back key. Each step checks which scene
 * the engine shows, or which child scene overlays the game. It covers sound persisting across a
 * recreated activity, pause and resume, Swarm's active activity, and the leaderboard button.
 */
package com.rennolix.streetball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmLeaderboard;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class MenuTest extends GameTest {

	void openMainMenu() {
		tap(LOGO);
	}

	@Test
	public void playOpensTheGameScene() {
		openMainMenu();
		tap(PLAY);
		assertSame(activity.gameScene, activity.getEngine().getScene());
		assertEquals(1, plays("button"));
	}

	@Test
	public void creditsReturnToTheMainMenuByBackButtonAndBackKey() {
		openMainMenu();
		tap(CREDITS);
		assertSame(activity.creditsScene, activity.getEngine().getScene());
		tap(BACK);
		assertSame(activity.mainScene, activity.getEngine().getScene());
		tap(CREDITS);
		backKey();
		assertSame(activity.mainScene, activity.getEngine().getScene());
	}

	@Test
	public void soundTurnsOffAndOnAndIsSavedOnDestroy() {
		openMainMenu();
		tap(SOUND);
		// Tile 1 is the off state. The one button play shows the tap was heard before sound went
		// off.
		assertEquals(1, activity.mainScene.sound.getCurrentTileIndex());
		assertEquals(1, plays("button"));
		play(4242);
		throwBall(-50, 0);
		idle(2);
		backKey();
		// Only that earlier button play is logged, so the play tap, the throw and the pause made
		// no sound while it was off.
		assertEquals(1, ShadowLog.getLogsForTag("Sound").size());
		// Destroying the activity keeps the setting, so the next activity opens with tile 1.
		controller.pause().stop().destroy();
		BasketballActivity next = Robolectric.buildActivity(BasketballActivity.class).setup().get();
		assertEquals(1, next.mainScene.sound.getCurrentTileIndex());
		activity = next;
		openMainMenu();
		tap(SOUND);
		assertEquals(0, next.mainScene.sound.getCurrentTileIndex());
		// The count stays at the one play logged before, so the tap that turns sound back on plays
		// nothing.
		assertEquals(1, plays("button"));
	}

	@Test
	public void exitAndTheBackKeyOnTheMainMenuFinish() {
		openMainMenu();
		tap(EXIT);
		assertTrue(activity.isFinishing());
		// startGame builds a fresh activity and clears the log, so the back key is tried on a new
		// main menu.
		startGame();
		openMainMenu();
		backKey();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backKeyPausesAndResumesTheGame() {
		play(4242);
		throwBall(-50, 20);
		idle(0.1f);
		backKey();
		assertSame(activity.pauseScene, activity.gameScene.getChildScene());
		float y = activity.ballSprite.getY();
		idle(1);
		assertEquals(y, activity.ballSprite.getY(), 0f);
		// A marker value: it is still -1 after this throw, which shows the paused game ignored the
		// touches.
		activity.touchDownX = -1;
		throwBall(-30, 0);
		assertEquals(-1, activity.touchDownX, 0f);
		backKey();
		assertNull(activity.gameScene.getChildScene());
		idle(0.1f);
		assertNotEquals(y, activity.ballSprite.getY(), 0f);
		backKey();
		// The third back key pauses again, so this tap closes the pause scene through its resume
		// button.
		tap(RESUME);
		assertNull(activity.gameScene.getChildScene());
		assertSame(activity.gameScene, activity.getEngine().getScene());
	}

	@Test
	public void mainMenuFromPauseThenPlayStartsAFreshThrow() {
		play(4242);
		throwBall(-50, 20);
		backKey();
		tap(MAIN_MENU);
		assertSame(activity.mainScene, activity.getEngine().getScene());
		assertNull(activity.gameScene.getChildScene());
		assertFalse(activity.ballPosition.isVisible());
		tap(PLAY);
		// Play resets the throw: the ball is ready, its body asleep, and the spawn marker shown
		// again.
		assertTrue(activity.readyToShoot);
		assertFalse(activity.circle.isAwake());
		assertTrue(activity.ballPosition.isVisible());
	}

	@Test
	public void leavingMidGamePausesItAndSetsSwarmInactive() {
		play(4242);
		assertSame(activity, Swarm.getActiveActivity());
		controller.pause();
		assertSame(activity.pauseScene, activity.gameScene.getChildScene());
		assertNull(Swarm.getActiveActivity());
		controller.resume();
		assertSame(activity, Swarm.getActiveActivity());
	}

	@Test
	public void leaderboardButtonSubmitsTheBestScoreAndShowsTheBoard() {
		// Seeds a best of 7, which the button submits as the guest's score on board 2149.
		activity.dataSaver.putInt(Constants.DATA_SAVER_BESTSCORE_KEY, 7);
		activity.dataSaver.save();
		openMainMenu();
		tap(LEADERBOARD);
		assertTrue(activity.leaderBoardOK);
		assertEquals(2149, activity.leaderBoard.id);
		assertTrue(ShadowLog.getLogsForTag("Swarm").stream().anyMatch(log -> log.msg.equals("Leaderboard 2149")));
		assertTrue(ShadowLog.getLogsForTag("Swarm").stream().anyMatch(log -> log.msg.equals("1. guest 7")));
		ShadowLog.clear();
		// A fresh board with leaderBoardOK false makes the button fetch again. The Swarm stub
		// answers on the main Looper, hence the idle before the log holds the board once more.
		activity.leaderBoard = new SwarmLeaderboard();
		activity.leaderBoardOK = false;
		tap(LEADERBOARD);
		idle(0.1f);
		assertEquals(List.of("Leaderboard 2149", "1. guest 7"), ShadowLog.getLogsForTag("Swarm").stream().map(log -> log.msg).toList());
	}
}
