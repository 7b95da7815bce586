/*
 * Runs a drag-to-throw basketball game on AndEngine with Box2D physics, and also drives its menus,
 * sound effects, saved settings and Swarm leaderboard. AndEngine calls onCreateEngineOptions,
 * onCreateResources, onCreateScene and onPopulateScene in that order. Those calls load every
 * texture and sound, then build the game scene, physics world, menu scenes and listeners, then add
 * the ball, the basket bodies and the sprites, and finally show the opening scene. Each round
 * starts in initializeShoot, which places a sleeping ball at a random spot worth 2 or 3 points.
 * onSceneTouchEvent turns a drag into a dotted trajectory preview and, on release, into the ball's
 * launch velocity. Two update handlers then watch the ball: one scores it when it touches two rim
 * sensors in order, and the other fades it out near the ground, clears the streak after a miss and
 * calls initializeShoot again, with shared flags such as readyToShoot, destroyBall and
 * basketHappened carrying round state between them.
 */
package com.rennolix.streetball;

import android.os.Bundle;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.rennolix.streetball.menu.MenuSceneCredits;
import com.rennolix.streetball.menu.MenuSceneMain;
import com.rennolix.streetball.menu.MenuSceneOpening;
import com.rennolix.streetball.menu.MenuScenePause;
import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmActiveUser;
import com.swarmconnect.SwarmLeaderboard;
import com.swarmconnect.delegates.SwarmLoginListener;

import java.util.ArrayList;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.IAreaShape;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimationData;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceInOut;
import org.andengine.util.modifier.ease.EaseQuadOut;

/**
 * Acts as both the Android activity and the game scene's touch listener, so the lifecycle
 * callbacks, menu handling and in-game input all share the fields below.
 */
public class BasketballActivity extends LayoutGameActivity implements IOnSceneTouchListener{

	public static final float SCREEN_WIDTH = 1280;
	public static final float SCREEN_HEIGHT = 800;
	Camera camera;
	
	/** The physic world */
	PhysicsWorld physicsWorld;
	/**
	 * Dynamic Box2D body of the ball; ballSprite follows it only while physicsConnector is
	 * registered with the physics world.
	 */
	Body circle;
	FixtureDef ballFixture;
	Body groundBody;
	Body potaDuvarBody;
	Body potaArkaNoktaBody;
	Body potaOnNoktaBody;
	Line moveLine;
	ITextureRegion ballTextureRegion;
	/**
	 * Copies circle's position and rotation onto ballSprite each step. It is unregistered after a
	 * landing fade so initializeShoot can place the sprite by hand, and registered again when a
	 * throw is released.
	 */
	PhysicsConnector physicsConnector;
	/**
	 * The four border rectangles are invisible strips of BORDER_THICKNESS along the screen edges;
	 * checkBorders tests a touch point against them, and a drag into any strip cancels the current
	 * aim.
	 */
	Rectangle borderCheckUp;
	Rectangle borderCheckDown;
	Rectangle borderCheckLeft;
	Rectangle borderCheckRight;
	AnimatedSprite animationSprite;
	ITextureRegion potaArkaTextureRegion;
	FixtureDef potaFixtureDef;
	IAreaShape potaDuvar;
	IAreaShape potaOnNokta;
	IAreaShape potaArkaNokta;
	ITextureRegion noktaTextureRegion;
	/**
	 * Animated indicator drawn around the spawned ball; initializeShoot and the touch handler pick
	 * which frame phase from Constants it plays.
	 */
	AnimatedSprite ballPosition;
	ITiledTextureRegion ballPositionTextureRegion;
	Sprite handSprite;
	ITextureRegion handTextureRegion;
	Sprite handCircleSprite;
	ITextureRegion handCircleTextureRegion;
	ITiledTextureRegion animationTextureRegion;
	ITiledTextureRegion fileAnimationTextureRegion;
	ITextureRegion scoreboardTextureRegion;
	ITextureRegion pts2TextureRegion;
	ITextureRegion pts3TextureRegion;
	AnimatedSprite animationCongSprite;
	ITiledTextureRegion animationCongTextureRegion;
	Scene gameScene;
	Sprite potaSprite;
	Sprite ballSprite;
	/**
	 * Dot sprites of the trajectory preview, created once in onPopulateScene and repositioned on
	 * every drag move.
	 */
	ArrayList<Sprite> trajectory;
	DataSaver dataSaver;
	Scoreboard scoreBoard;
	IScoreboardListener scoreboardListener;
	
	/**
	 * True from touch-down until touch-up or until a drag enters a border strip; the indicator's
	 * phase-1 listener reads it to choose phase 3 over phase 2.
	 */
	boolean screenTouched;
	/**
	 * Gate for aiming and throwing: set by initializeShoot, cleared by shoot and by a drag into a
	 * border strip.
	 */
	boolean readyToShoot;
	/**
	 * Set once the ball is near the ground so the landing handler starts its fade and respawn only
	 * once per throw; initializeShoot clears it.
	 */
	boolean destroyBall;
	float touchDownX;
	float touchDownY;
	/**
	 * Set when the ball touches the first rim sensor; a basket only counts if the second sensor is
	 * touched after this is set.
	 */
	boolean basketCheck1;
	/**
	 * Set on a scored basket so the scoring handler adds points only once per throw, and read by
	 * the landing handler to tell a miss from a score.
	 */
	boolean basketHappened;
	/**
	 * Set when a drag hits a border strip; the next touch-down clears it and re-arms readyToShoot,
	 * so the same ball can be aimed again.
	 */
	boolean borderOut;
	BitmapFont currentScoreFont;
	BitmapFont bestScoreFont;
	/**
	 * Points for the current ball, 2 or 3, fixed by its spawn x in initializeShoot and added to
	 * the score on a basket.
	 */
	int points;
	ITextureRegion sceneATextureRegion;
	ITextureRegion sceneBTextureRegion;
	ITextureRegion fileArkaTextureRegion;
	/**
	 * Sound switch loaded from DataSaver in onCreateScene, flipped by the menu sound button and
	 * saved in onDestroy; every play() call in this class is guarded by it.
	 */
	boolean sfxOn;
	HashMap<String, ITextureRegion> pauseHash;
	MenuScenePause pauseScene;
	HashMap<String, ITextureRegion> mainHash;
	HashMap<String, ITextureRegion> loadingHash;
	MenuSceneOpening loadingScene;
	MenuSceneMain mainScene;
	HashMap<String, ITextureRegion> creditsHash;
	MenuSceneCredits creditsScene;
		
	/** Resources & variables for sound and music */
	Sound bounceSound;
	Sound swishSound;
	Sound shootSound;
	Sound backboard1Sound;
	Sound backboard2Sound;
	Sound buttonSound;
	Sound failSound;
	Sound winSound;
	
	ISceneListener sceneListener;
	/**
	 * Index of the character animation set used for the whole session, shared by the texture
	 * loading and the sprite setup so the asset names and Constants arrays agree.
	 */
	int animationRandom;
	SwarmLeaderboard leaderBoard;
	/**
	 * True only after a non-null leaderboard has been stored in leaderBoard; no score is submitted
	 * while it is false.
	 */
	boolean leaderBoardOK;
	/**
	 * Stores a fetched leaderboard; used both by the login listener and by the leaderboard menu
	 * button.
	 */
	SwarmLeaderboard.GotLeaderboardCB callback;
	/**
	 * Baskets made in a row; it grows on each score, returns to zero on a miss, and shortens the
	 * trajectory preview through setTrajectoryVisible.
	 */
	int successiveCount;

	/** Function is called when app starts, it initializes properties. */
	public EngineOptions onCreateEngineOptions() {
		// The camera spans a fixed 1280x800 world, and RatioResolutionPolicy keeps that 16:10
		// ratio on any screen by letterboxing, so all positions in this class are in these world
		// pixels; the first EngineOptions argument requests fullscreen.
		camera = new Camera(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_SENSOR,
				new RatioResolutionPolicy(SCREEN_WIDTH, SCREEN_HEIGHT), camera);
		// Sounds can only be created in onCreateResources if the engine is told here that sound is
		// needed.
		engineOptions.getAudioOptions().setNeedsSound(true);
		// Chosen here because onCreateResources builds asset names from it and runs after this
		// method.
		animationRandom = (int) Util.getRandom(0f, 4f);
		// Placeholder board; leaderBoardOK stays false until callback stores a fetched one.
		leaderBoard = new SwarmLeaderboard();
		leaderBoardOK = false;
		return engineOptions;
	}

	/** Function is used to load resources, create must create resources and textures. */
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		// Main menu backgrounds
		loadingHash = new HashMap<String, ITextureRegion>();
		// These maps are handed to the menu scene constructors in onCreateScene, which receive
		// their regions by these string keys.
		mainHash = new HashMap<String, ITextureRegion>();
		pauseHash = new HashMap<String, ITextureRegion>();
		creditsHash = new HashMap<String, ITextureRegion>();
		
		// Each image gets its own atlas, sized to a power of two at least as large as the image,
		// with the region at the atlas origin; load() hands the atlas to the texture manager so it
		// can be drawn.
		final BitmapTextureAtlas mainBackground1Texture = new BitmapTextureAtlas(
				this.getTextureManager(), 1024, 1024,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		final ITextureRegion mainBackground1TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mainBackground1Texture, this,
						"main_background_1.jpg", 0, 0);
		mainBackground1Texture.load();
		
		mainHash.put("main_background_1.png", mainBackground1TextureRegion);
		
		final BitmapTextureAtlas mainBackground2Texture = new BitmapTextureAtlas(
				this.getTextureManager(), 1024, 1024,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);
		
		final ITextureRegion mainBackground2TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mainBackground2Texture, this,
						"main_background_2.jpg", 0, 0);
		mainBackground2Texture.load();
		
		mainHash.put("main_background_2.png", mainBackground2TextureRegion);
		
		// Main menu credits button
		final BitmapTextureAtlas mainCreditsTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);
		
		final ITextureRegion mainCreditsTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mainCreditsTexture, this, "main_credits.png",
						0, 0);
		mainCreditsTexture.load();
		
		mainHash.put("main_credits.png", mainCreditsTextureRegion);
		
		// Main menu exit button
		final BitmapTextureAtlas mainExitTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		final ITextureRegion mainExitTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mainExitTexture, this, "main_exit.png", 0, 0);
		mainExitTexture.load();
		
		mainHash.put("main_exit.png", mainExitTextureRegion);
		
		// Main menu feint button
		final BitmapTextureAtlas mainFeintTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		final ITextureRegion mainFeintTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mainFeintTexture, this, "main_feint.png", 0, 0);
		mainFeintTexture.load();
		
		mainHash.put("main_feint.png", mainFeintTextureRegion);
		
		// Main menu play button
		final BitmapTextureAtlas mainPlayTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		final ITextureRegion mainPlayTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mainPlayTexture, this, "main_play.png", 0, 0);
		mainPlayTexture.load();
		
		mainHash.put("main_play.png", mainPlayTextureRegion);
		
		// Main menu sound button
		final BitmapTextureAtlas mainSoundTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 512, 256,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		// Two tiles side by side; onCreateScene and the sound button show tile 0 while sound is on
		// and tile 1 while it is off.
		final ITiledTextureRegion mainSoundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mainSoundTexture, this.getApplicationContext(), "main_sound.png", 0, 0, 2, 1);
		mainSoundTexture.load();
		
		mainHash.put("main_sound.png", mainSoundTextureRegion);
		
		// Pause Resume
		final BitmapTextureAtlas pauseResumeTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		final ITextureRegion pauseResumeTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pauseResumeTexture, this, "pause_resume.png", 0, 0);
		pauseResumeTexture.load();
				
		pauseHash.put("pause_resume.png", pauseResumeTextureRegion);
		
		// Pause Main Menu
		final BitmapTextureAtlas pauseMainMenuTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		final ITextureRegion pauseMainMenuTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pauseMainMenuTexture, this, "pause_main_menu.png", 0, 0);
		pauseMainMenuTexture.load();
				
		pauseHash.put("pause_main_menu.png", pauseMainMenuTextureRegion);
		
		// Pause Background
		final BitmapTextureAtlas pauseBackgroundTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 512, 512,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		final ITextureRegion pauseBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pauseBackgroundTexture, this, "pause_background.png", 0, 0);
		pauseBackgroundTexture.load();
				
		pauseHash.put("pause_background.png", pauseBackgroundTextureRegion);
		
		// Loading logo
		final BitmapTextureAtlas logoTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 512, 512,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		final ITextureRegion logoTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(logoTexture, this, "logo.png", 0, 0);
		logoTexture.load();
				
		loadingHash.put("logo.png", logoTextureRegion);
		
		// Credits background texture
		final BitmapTextureAtlas creditsTextTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 1024, 1024,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);
		
		final ITextureRegion creditsTextTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(creditsTextTexture, this, "credits_text.png",
						0, 0);
		creditsTextTexture.load();
		
		creditsHash.put("credits_text.png", creditsTextTextureRegion);
		
		// Credits back (button) texture
		final BitmapTextureAtlas creditsBackTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);
		
		final ITextureRegion creditsBackTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(creditsBackTexture, this, "credits_back.png",
						0, 0);
		creditsBackTexture.load();
		
		creditsHash.put("credits_back.png", creditsBackTextureRegion);

		// Ball texture
		final BitmapTextureAtlas ballTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 64, 64,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		this.ballTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(ballTexture, this, "basketball.png", 0, 0);
		ballTexture.load();

		// Basket background texture
		final BitmapTextureAtlas potaArkaTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 512, 512,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		this.potaArkaTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(potaArkaTexture, this, "potaArka.png", 0, 0);
		potaArkaTexture.load();

		// First background for pota (gamescene)
		final BitmapTextureAtlas sceneATexture = new BitmapTextureAtlas(
				this.getTextureManager(), 1024, 1024,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		this.sceneATextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(sceneATexture, this, "sceneA.jpg", 0, 0);
		sceneATexture.load();
		
		// sceneA and sceneB are also placed in creditsHash, so the credits scene receives the same
		// background regions as the game scene.
		creditsHash.put("sceneA.jpg", sceneATextureRegion);
		
		// Second background for pota (gamescene)
		final BitmapTextureAtlas sceneBTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 1024, 1024,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		this.sceneBTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(sceneBTexture, this, "sceneB.jpg", 0, 0);
		sceneBTexture.load();
		
		creditsHash.put("sceneB.jpg", sceneBTextureRegion);

		// Dotted line texture
		final BitmapTextureAtlas noktaTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 16, 16,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		this.noktaTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(noktaTexture, this, "nokta.png", 0, 0);
		noktaTexture.load();

		// Burada top ile potaya vurma animasyonu var
		final BitmapTextureAtlas ballPositionTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 1024, 1024,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		// A 4x4 grid gives 16 indicator frames; the BALL_POSITION frame arrays in Constants pick
		// which of them each phase plays.
		this.ballPositionTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(ballPositionTexture,
						this.getApplicationContext(), "ballPosition.png", 0, 0,
						4,
						4);
		ballPositionTexture.load();

		final BitmapTextureAtlas scoreboardTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		this.scoreboardTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(scoreboardTexture, this, "scoreboard.png", 0,
						0);
		scoreboardTexture.load();

		final BitmapTextureAtlas pts2TextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 64, 64,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		this.pts2TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pts2TextureAtlas, this, "2pts.png", 0, 0);
		pts2TextureAtlas.load();

		final BitmapTextureAtlas pts3TextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 64, 64,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		this.pts3TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pts3TextureAtlas, this, "3pts.png", 0, 0);
		pts3TextureAtlas.load();

		// Potanýn arkasýna ağ doku
		final BitmapTextureAtlas fileArkaTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 128, 32,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		this.fileArkaTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(fileArkaTextureAtlas, this, "fileArka.png", 0,
						0);
		fileArkaTextureAtlas.load();

		final BitmapTextureAtlas netTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 1024, 512,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		
		// A 9x3 grid gives 27 net frames; tile 19 is used in onPopulateScene as the resting frame
		// and as the frame at which the back net sprite reappears.
		fileAnimationTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(netTextureAtlas,
						this.getApplicationContext(), "fileAnimation.png", 0, 0,
						9,
						3);
		netTextureAtlas.load();

		// Both the file name and the tile grid come from animationRandom, so the column, row and
		// frame-count arrays in Constants must line up with each numbered image.
		final BitmapTextureAtlas animationTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 1024, 1024,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		// Character animation; replaced by the congratulation animation
		// after a three-pointer
		animationTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(
						animationTextureAtlas,
						this.getApplicationContext(),
						"animation_" + animationRandom + ".png",
						0,
						0,
						Constants.ANIMATION_COLUMNS[animationRandom],
						Constants.ANIMATION_ROWS[animationRandom]);
		animationTextureAtlas.load();

		// Ardýndan bir cong yazýyor
		final BitmapTextureAtlas animationCongTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 1024, 1024,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		// Same index as the character set above, so the congratulation frames always belong to the
		// character on screen.
		animationCongTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(
						animationCongTextureAtlas,
						this.getApplicationContext(),
						"animation_" + animationRandom + "_cong.png",
						0,
						0,
						Constants.ANIMATION_CONG_COLUMNS[animationRandom],
						Constants.ANIMATION_CONG_ROWS[animationRandom]);
		animationCongTextureAtlas.load();

		final BitmapTextureAtlas handTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 128, 256,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		this.handTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(handTextureAtlas, this, "hand.png", 0, 0);
		handTextureAtlas.load();

		final BitmapTextureAtlas handCircleTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 128, 128,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		this.handCircleTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(handCircleTextureAtlas, this,
						"hand_circle.png", 0, 0);
		handCircleTextureAtlas.load();

		// Both fonts are passed to Scoreboard in onPopulateScene, one for the current score and
		// one for the best score.
		this.currentScoreFont = new BitmapFont(this.getTextureManager(),
				this.getAssets(), "font/fgfg.fnt");
		this.currentScoreFont.load();

		this.bestScoreFont = new BitmapFont(this.getTextureManager(),
				this.getAssets(), "font/kronika_kucuk.fnt");
		this.bestScoreFont.load();

		bounceSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "sfx/bounce.mp3");
		swishSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "sfx/swish.mp3");
		shootSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "sfx/shoot.mp3");
		backboard1Sound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "sfx/backboard1.mp3");
		backboard2Sound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "sfx/backboard2.mp3");
		buttonSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "sfx/button.mp3");
		failSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "sfx/fail.mp3");
		winSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "sfx/win.mp3");
		// Signals AndEngine to move on to onCreateScene, so it must come after every texture, font
		// and sound is created.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	/** Function to create scene and set scene. */
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		// The activity itself handles touches on the game scene; menu scenes report their buttons
		// through sceneListener instead.
		this.gameScene = new Scene();
		this.gameScene.setOnSceneTouchListener(this);
		// Gravity points along +y, which is downward in these scene coordinates; the false
		// argument keeps the world from putting resting bodies to sleep by itself, while
		// initializeShoot puts the ball to sleep explicitly.
		this.physicsWorld = new PhysicsWorld(new Vector2(0,
				Constants.GRAVITY), false);
		// Creating the ground
		IAreaShape ground = new Rectangle(0, Constants.ZEMIN_Y, SCREEN_WIDTH,
				2, getVertexBufferObjectManager());
		// Arguments are density, elasticity and friction, so the ground barely bounces compared
		// with the ball's 0.6 elasticity.
		FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(
				0.1f, 0.01f,
				0.3f);
		// The ground top is at ZEMIN_Y, 648 px. The landing check and the spawn range in
		// initializeShoot use the same line.
		this.groundBody = PhysicsFactory.createBoxBody(physicsWorld, ground,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		gameScene.attachChild(ground);
		ground.setZIndex(Constants.Z_INDEX_COLLISION);
		// Registering the world as an update handler steps the physics every frame the game scene
		// updates, so opening the pause scene as an update-modal child also freezes the ball.
		gameScene.registerUpdateHandler(this.physicsWorld);
		
		// These are border check rectangles. They are not visible, used for
		// check the touchable area.
		borderCheckDown = new Rectangle(0, SCREEN_HEIGHT - Constants.BORDER_THICKNESS, SCREEN_WIDTH,
				Constants.BORDER_THICKNESS, this.getVertexBufferObjectManager());
		gameScene.attachChild(borderCheckDown);
		borderCheckDown.setZIndex(Constants.Z_INDEX_COLLISION);
		
		borderCheckUp = new Rectangle(0, 0, SCREEN_WIDTH, Constants.BORDER_THICKNESS, this.getVertexBufferObjectManager());
		gameScene.attachChild(borderCheckUp);
		borderCheckUp.setZIndex(Constants.Z_INDEX_COLLISION);

		borderCheckLeft = new Rectangle(0, 0, Constants.BORDER_THICKNESS, SCREEN_HEIGHT, this.getVertexBufferObjectManager());
		gameScene.attachChild(borderCheckLeft);
		borderCheckLeft.setZIndex(Constants.Z_INDEX_COLLISION);
		
		borderCheckRight = new Rectangle(SCREEN_WIDTH - Constants.BORDER_THICKNESS, 0, Constants.BORDER_THICKNESS, SCREEN_HEIGHT,
				this.getVertexBufferObjectManager());
		gameScene.attachChild(borderCheckRight);
		borderCheckRight.setZIndex(Constants.Z_INDEX_COLLISION);
		
		// Holds the drag start (x1, y1) and the current finger point (x2, y2). Each touch-down
		// sets both ends to the touch point, so a release without a move throws with no velocity.
		// The throw velocity is read from this line.
		moveLine = new Line(20, 20, 100, 100, this.getVertexBufferObjectManager());
		// Attached at Z_INDEX_MOVE_LINE in onPopulateScene; its endpoints are what the touch
		// handler reads for the throw velocity.
		moveLine.setColor(1, 0, 0);
		trajectory = new ArrayList<Sprite>(Constants.TRAJECTORY_SIZE);
		
		// Ball fixture: density 0.1, elasticity 0.6 for a lively bounce, friction 0.8.
		ballFixture = PhysicsFactory.createFixtureDef(0.1f, 0.6f,
				0.8f);
				
		// DataSaver keeps the sound switch and the best score under the Constants keys between
		// sessions.
		dataSaver = new DataSaver(this.getApplicationContext(),
				Constants.DATA_SAVER_AREA_NAME, false);

		readyToShoot = false;
		destroyBall = false;
		screenTouched = false;
		basketCheck1 = false;
		basketHappened = false;
		borderOut = false;
		// Defaults to sound on when nothing has been saved yet.
		sfxOn = dataSaver.getBoolean(Constants.DATA_SAVER_SFXON_KEY, true);
		
		// Landing handler: each frame it checks whether the ball has come down near the ground
		// and, if so, ends the throw.
		gameScene.registerUpdateHandler(new IUpdateHandler() {
			
			public void reset(){
				
			}
			
			public void onUpdate(float pSecondsElapsed) {
				if(!destroyBall){					
					// Triggers when the ball's top edge is within 10 px of resting on the ground.
					// For the 50 px ball that is a top edge past ZEMIN_Y - 60, while
					// initializeShoot spawns the top edge at most at ZEMIN_Y - 75, so a freshly
					// placed ball never triggers it.
					if(ballSprite.getY() > Constants.ZEMIN_Y - ballSprite.getHeightScaled() - 10){
						destroyBall = true;
						FadeOutModifier fadeOut = new FadeOutModifier(1f, new IEntityModifier.IEntityModifierListener() {
							
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								// The connector is removed before respawning so the sprite stays
								// where initializeShoot puts it; the touch-up handler registers it
								// again for the next throw.
								physicsWorld.unregisterPhysicsConnector(physicsConnector);
								initializeShoot();
							}
						},EaseBounceInOut.getInstance());
						ballSprite.registerEntityModifier(fadeOut);
						
						// Hiç basket atamazsa, yani ilk atýþsa, bardaklýk puanýný yeniden sýfýrlar.
						if(!basketHappened){
							// A positive score means a streak was lost, so the fail sound and red
							// flash play; with a score of zero only the silent reset runs.
							if(scoreBoard.getCurrentScore() > 0){
								scoreBoard.getScoreboardListener().resetScore();
							}
							successiveCount = 0;
							scoreBoard.resetScore();
						}
					}
				}
			}
		});
		
		// Every menu scene reports taps here, and the branch is chosen by the button's user data
		// string from Constants.
		sceneListener = new ISceneListener() {
			
			public void onButtonClicked(Sprite button) {
				if(button.getUserData().equals(Constants.USER_DATA_MENU_OPENING_BACKGROUND)){
					getEngine().setScene(mainScene);
				}
				else if(button.getUserData().equals(Constants.USER_DATA_MENU_MAIN_PLAY)){
					// Starting play respawns the ball, clears the score and hides the border hint
					// and congratulation sprite left from an earlier game before switching scenes.
					if(sfxOn){
						buttonSound.play();
					}
					initializeShoot();
					scoreBoard.resetScore();
					handSprite.setVisible(false);
					handCircleSprite.setVisible(false);
					animationCongSprite.setVisible(false);
					animationSprite.setVisible(true);
					getEngine().setScene(gameScene);
				}
				else if(button.getUserData().equals(Constants.USER_DATA_MENU_PAUSE_RESUME)){
					if(sfxOn){
						buttonSound.play();
					}
					// back() closes the pause child scene, so the game scene updates and receives
					// touches again.
					gameScene.getChildScene().back();
				}
				else if(button.getUserData().equals(Constants.USER_DATA_MENU_PAUSE_MAIN_MENU)){
					if(sfxOn){
						buttonSound.play();
					}
					// The pause scene is closed first so the game scene is unpaused when it is
					// shown again; the indicator is hidden until the next Play calls
					// initializeShoot.
					gameScene.getChildScene().back();
					ballPosition.setVisible(false);
					getEngine().setScene(mainScene);
				}
				else if(button.getUserData().equals(Constants.USER_DATA_MENU_MAIN_EXIT)){
					if(sfxOn){
						buttonSound.play();
					}
					// Finishing the activity leads to onDestroy, which saves the sound switch.
					finish();
				}
				else if(button.getUserData().equals(Constants.USER_DATA_MENU_MAIN_FEINT)){
					if(sfxOn){
						buttonSound.play();
					}
					// Submits the saved best score to the stored leaderboard, fetching it first if
					// the login callback has not stored one yet, and opens the board once
					// submission reports back. Nothing is submitted while no board is stored.
					SwarmLeaderboard.GotLeaderboardCB submit = new SwarmLeaderboard.GotLeaderboardCB() {
						public void gotLeaderboard(SwarmLeaderboard l) {
							// Passing the result through callback first stores a newly fetched
							// board and sets leaderBoardOK, so the check below sees it; a null
							// result leaves the flag false and nothing is sent.
							callback.gotLeaderboard(l);
							if(leaderBoardOK)
								leaderBoard.submitScore(dataSaver.getInt(Constants.DATA_SAVER_BESTSCORE_KEY), "", new SwarmLeaderboard.SubmitScoreCB() {
									
									public void scoreSubmitted(int score) {
										leaderBoard.showLeaderboard();
									}
								});
						}
					};
					// Fetches with the same id the login listener uses when no board is stored;
					// otherwise runs submit at once on the stored board without another fetch.
					if(!leaderBoardOK)
						SwarmLeaderboard.getLeaderboardById(2149, submit); 
					else
						submit.gotLeaderboard(leaderBoard);
				}
				else if(button.getUserData().equals(Constants.USER_DATA_MENU_MAIN_CREDITS)){
					if(sfxOn){
						buttonSound.play();
					}
					getEngine().setScene(creditsScene);
				}
				else if(button.getUserData().equals(Constants.USER_DATA_MENU_CREDITS_BACK)){
					if(sfxOn){
						buttonSound.play();
					}
					getEngine().setScene(mainScene);
				}
				else if(button.getUserData().equals(Constants.USER_DATA_MENU_MAIN_SOUND)){
					if(sfxOn){
						buttonSound.play();
					}
					// The click above plays before the switch flips, so turning sound off still
					// clicks and turning it on is silent; the tile index mirrors the new state.
					if(sfxOn){
						sfxOn = false;
						mainScene.sound.setCurrentTileIndex(1);
					}
					else{
						sfxOn = true;
						mainScene.sound.setCurrentTileIndex(0);
					}
				}
			}
		};
		
		// Scoreboard receives this listener through setScoreboardListener, and the landing handler
		// also calls resetScore on it directly after a missed shot.
		scoreboardListener = new IScoreboardListener() {
			
			public void resetScore() {
				if(sfxOn){
					failSound.play();
				}
				// The flash starts from the scoreboard's color at call time: 0.3 s to red and 0.3
				// s back, looped 3 times, so it lasts 1.8 s and ends on that starting color.
				Color defColor = scoreBoard.getColor();
				ColorModifier colRed = new ColorModifier(0.3f, defColor, new Color(1,0,0));
				ColorModifier colRedDef = new ColorModifier(0.3f, new Color(1,0,0), defColor);
				SequenceEntityModifier seqModifier = new SequenceEntityModifier(colRed, colRedDef);
				LoopEntityModifier loopEntityModifier = new LoopEntityModifier(seqModifier, 3);
				scoreBoard.registerEntityModifier(loopEntityModifier);
			}
			
			public void recordPassed() {
				if(sfxOn){
					winSound.play();
				}
				// Same 1.8 s pattern as resetScore but flashing green with the win sound.
				Color defColor = scoreBoard.getColor();
				ColorModifier colGreen = new ColorModifier(0.3f, defColor, Color.GREEN);
				ColorModifier colGreenDef = new ColorModifier(0.3f, Color.GREEN, defColor);
				SequenceEntityModifier seqModifier = new SequenceEntityModifier(colGreen, colGreenDef);
				LoopEntityModifier loopEntityModifier = new LoopEntityModifier(seqModifier, 3);
				scoreBoard.registerEntityModifier(loopEntityModifier);
			}
		};
		
		// Each menu scene gets its region map and the shared sceneListener; the loading scene is
		// the one first shown at the end of this method.
		loadingScene = new MenuSceneOpening(loadingHash,
				sceneListener, this.getVertexBufferObjectManager());
		mainScene = new MenuSceneMain(mainHash,
				sceneListener, this.getVertexBufferObjectManager());
		// Sets the sound button's tile to match the saved switch before the main menu is first
		// shown.
		if(sfxOn)
			mainScene.sound.setCurrentTileIndex(0);
		else
			mainScene.sound.setCurrentTileIndex(1);
		pauseScene = new MenuScenePause(pauseHash,
				sceneListener, this.getVertexBufferObjectManager());
		creditsScene = new MenuSceneCredits(creditsHash,
				sceneListener, this.getVertexBufferObjectManager());
		
		// Hand hint shown in the screen center when a drag runs into a border strip, and hidden
		// again on the next touch-down or on Play.
		handSprite = new Sprite(SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2,
				handTextureRegion, this.getVertexBufferObjectManager());
		handSprite.setVisible(false);
		gameScene.attachChild(handSprite);
		handSprite.setZIndex(Constants.Z_INDEX_HAND);
		// Get hand_circle texture atlas and add to gameScene
		handCircleSprite = new Sprite(handSprite.getX() - 43,
				handSprite.getY() - 44, handCircleTextureRegion,
				this.getVertexBufferObjectManager());
		handCircleSprite.setVisible(false);
		gameScene.attachChild(handCircleSprite);
		// The circle sits just behind the hand, and alpha blending lets the blinking fade from the
		// touch handler show through.
		handCircleSprite.setZIndex(handSprite.getZIndex() - 1);
		handCircleSprite.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
		successiveCount = 0;
		
		// Contact listener used only for impact sounds; game logic does not depend on it.
		physicsWorld.setContactListener(new ContactListener() {
			
			public void preSolve(Contact contact, Manifold oldManifold) {
				
			}
			
			public void postSolve(Contact contact, ContactImpulse impulse) {
				
			}
			
			public void endContact(Contact contact) {
				
			}
			
			public void beginContact(Contact contact) {
				Fixture fixtureA = contact.getFixtureA();
				if(sfxOn){
					// Each basket and ground body has a single fixture from createBoxBody, so
					// index 0 is that fixture; only fixture A of the contact is compared.
					if(fixtureA.equals(potaOnNoktaBody.getFixtureList().get(0))
							|| fixtureA.equals(potaArkaNoktaBody.getFixtureList().get(0))
							|| fixtureA.equals(potaDuvarBody.getFixtureList().get(0))){
						// A value of 0 plays backboard1 and any other value backboard2, giving two
						// alternating impact sounds.
						int random = (int)Util.getRandom(0f, 2f);
						if(random == 0)
							backboard1Sound.play();
						else
							backboard2Sound.play();
					}
					if(fixtureA.equals(groundBody.getFixtureList().get(0))){
						bounceSound.play();
					}
				}
			}
		});
		
		// Stores the board only when the fetch returns one, so leaderBoardOK never points at a
		// missing board.
		callback = new SwarmLeaderboard.GotLeaderboardCB() {
    		public void gotLeaderboard(SwarmLeaderboard l) {
    			if (l != null)
    			{
    				leaderBoard = l;
    				leaderBoardOK = true;
    			}
    		}
		};
		
		SwarmLoginListener mySwarmLoginListener = new SwarmLoginListener() {
			public void loginStarted() {
			}
			public void loginCanceled() {
			}
			public void userLoggedIn(SwarmActiveUser user) {
				// Fetches the leaderboard as soon as a user logs in, so a later tap on the
				// leaderboard button can submit right away.
				SwarmLeaderboard.getLeaderboardById(2149, callback); 
			}
			public void userLoggedOut() {
			}
		};
		
		// Swarm.init is posted to the Android UI thread instead of being called from this engine
		// callback.
		runOnUiThread(new Runnable() {
			
			public void run() {
				Swarm.init(BasketballActivity.this, 0, "YOUR_SWARM_APP_KEY", mySwarmLoginListener);
			}
		});
		
		// The engine starts on the loading scene; a tap on its background switches to the main
		// menu through sceneListener.
		pOnCreateSceneCallback.onCreateSceneFinished(loadingScene);

	}
	
	/**
	 * The back key toggles the pause scene during play, returns from credits to the main menu and
	 * closes the app from the main menu; on any other scene it only plays the click.
	 */
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
        if(pKeyCode == KeyEvent.KEYCODE_BACK) {
        	if(sfxOn){
        		buttonSound.play();
        	}
            if(this.getEngine().getScene() == this.gameScene) {
                if(this.gameScene.getChildScene() != null){
                    this.gameScene.getChildScene().back();
                }
                else {
                    // The flags are modal draw, update and touch: the game stays drawn underneath
                    // while its physics, handlers and touches stop until back() closes the pause
                    // scene.
                    this.gameScene.setChildScene(this.pauseScene, false, true, true);
                }
            }
            else if(this.getEngine().getScene() == this.creditsScene) {
                this.getEngine().setScene(this.mainScene);
            }
            else if(this.getEngine().getScene() == this.mainScene) {
                this.finish();
            }
        }
        // Returns true for every key code, so no key event is passed on to the default activity
        // handling.
        return true;
    }
	
	protected void onPause(){
        // Leaving the app mid-game opens the pause scene, so play does not resume unnoticed when
        // the activity returns.
        if(this.getEngine().getScene() != null && this.getEngine().getScene() == this.gameScene){
            this.gameScene.setChildScene(this.pauseScene, false, true, true);
        }
        Swarm.setInactive(this);
        super.onPause();
	}

	/**
	 * Builds the ball, the basket collision bodies, the net and character animations, the rim
	 * sensors, the points popups, the trajectory dots, the indicator and the scoreboard, then
	 * spawns the first ball and applies the z-order.
	 */
	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// The starting position is replaced by initializeShoot; the 50x50 size sets the radius of
		// the circle body made from this sprite, 25 px or about 0.78 physics units.
		ballSprite = new Sprite(615, 375,
				50, 50, this.ballTextureRegion,
				this.getVertexBufferObjectManager());
		ballSprite.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);

		potaSprite = new Sprite(Constants.POTA_X, Constants.POTA_Y, potaArkaTextureRegion,
				getVertexBufferObjectManager());

		// Same density, elasticity and friction as the ground, so the basket parts barely bounce
		// the ball.
		potaFixtureDef = PhysicsFactory.createFixtureDef(0.1f,
				0.01f, 0.3f);

		// These rectangles are invisible, used for create pota
		potaDuvar = new Rectangle(potaSprite.getX() + Constants.POTA_DUVAR_X,
				potaSprite.getY() + Constants.POTA_DUVAR_Y, Constants.POTA_DUVAR_WIDTH, Constants.POTA_DUVAR_HEIGHT,
				this.getVertexBufferObjectManager());
		potaOnNokta = new Rectangle(potaSprite.getX() + Constants.POTA_ON_NOKTA_X,
				potaSprite.getY() + Constants.POTA_ON_NOKTA_Y, Constants.POTA_ON_NOKTA_WIDTH, Constants.POTA_ON_NOKTA_HEIGHT,
				this.getVertexBufferObjectManager());
		potaOnNokta.setUserData("potaOnNokta");
		potaArkaNokta = new Rectangle(potaSprite.getX() + Constants.POTA_ARKA_NOKTA_X,
				potaSprite.getY() + Constants.POTA_ARKA_NOKTA_Y, Constants.POTA_ARKA_NOKTA_WIDTH, Constants.POTA_ARKA_NOKTA_HEIGHT,
				this.getVertexBufferObjectManager());

		// The ball collides with these three static bodies rather than with the basket image; they
		// are built from invisible rectangles placed relative to potaSprite, so moving POTA_X or
		// POTA_Y moves the collision shapes with the image.
		potaDuvarBody = PhysicsFactory.createBoxBody(physicsWorld, potaDuvar,
				BodyDef.BodyType.StaticBody, potaFixtureDef);
		potaOnNoktaBody = PhysicsFactory.createBoxBody(physicsWorld,
				potaOnNokta, BodyDef.BodyType.StaticBody, potaFixtureDef);
		potaArkaNoktaBody = PhysicsFactory.createBoxBody(physicsWorld,
				potaArkaNokta, BodyDef.BodyType.StaticBody, potaFixtureDef);

		// Backgrounds for scene
		final Sprite sceneASprite = new Sprite(0, 0, this.sceneATextureRegion,
				this.getVertexBufferObjectManager());
		// Two background halves at x 0 and 640 together cover the 1280 px world width.
		final Sprite sceneBSprite = new Sprite(640, 0, this.sceneBTextureRegion,
				this.getVertexBufferObjectManager());

		final AnimatedSprite fileAnimation = new AnimatedSprite(
				potaSprite.getX() + Constants.FILE_X, potaSprite.getY() + Constants.FILE_Y,
				fileAnimationTextureRegion, this.getVertexBufferObjectManager());
		// Frame 19 is the net's resting frame, shown until a basket plays the full animation.
		fileAnimation.setCurrentTileIndex(19);

		final Sprite fileArkaSprite = new Sprite(potaSprite.getX() + Constants.FILE_X,
				potaSprite.getY() + Constants.FILE_Y, this.fileArkaTextureRegion,
				this.getVertexBufferObjectManager());
		
		animationSprite = new AnimatedSprite(Constants.ANIMATION_X[animationRandom], Constants.ANIMATION_Y[animationRandom],
				animationTextureRegion, this.getVertexBufferObjectManager());
		// 200 ms per frame, looping forever, over the frame count Constants gives for this
		// character set.
		AnimationData animData = new AnimationData(200L,
				Constants.ANIMATION_FRAME_COUNT[animationRandom], true);
		animationSprite.animate(animData);

		animationCongSprite = new AnimatedSprite(Constants.ANIMATION_CONG_X[animationRandom],
				Constants.ANIMATION_CONG_Y[animationRandom], animationCongTextureRegion,
				this.getVertexBufferObjectManager());

		// The 3x3 rim sensors have no physics bodies, so the ball passes through them; the scoring
		// handler tests them with collidesWith on the sprite bounds.
		final Rectangle basketCheck1Rect = new Rectangle(
				potaSprite.getX() + Constants.BASKET_CHECK_1_X, potaSprite.getY() + Constants.BASKET_CHECK_1_Y, 3, 3,
				this.getVertexBufferObjectManager());
		final Rectangle basketCheck2Rect = new Rectangle(
				potaSprite.getX() + Constants.BASKET_CHECK_2_X, potaSprite.getY() + Constants.BASKET_CHECK_2_Y, 3, 3,
				this.getVertexBufferObjectManager());

		// Each popup is centered on BASKET_POINTS_CENTER_X by subtracting half its width, and
		// stays invisible at alpha 0 until a basket.
		final Sprite pts2Sprite = new Sprite(Constants.BASKET_POINTS_CENTER_X - pts2TextureRegion.getWidth()/2, Constants.BASKET_POINTS_CENTER_Y, pts2TextureRegion,
				this.getVertexBufferObjectManager());
		final Sprite pts3Sprite = new Sprite(Constants.BASKET_POINTS_CENTER_X - pts3TextureRegion.getWidth()/2, Constants.BASKET_POINTS_CENTER_Y, pts3TextureRegion,
				this.getVertexBufferObjectManager());
		pts2Sprite.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
		pts3Sprite.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
		pts2Sprite.setAlpha(0f);
		pts3Sprite.setAlpha(0f);

		// Scoring handler: a basket needs the ball to touch basketCheck1Rect and then
		// basketCheck2Rect during the same throw, and it counts only once per throw.
		gameScene.registerUpdateHandler(new IUpdateHandler() {
			
			public void reset(){
		    	
		    }

		    public void onUpdate(float pSecondsElapsed)
		    {
		    	// Once set, this stays true until initializeShoot, so a later touch of the second
		    	// sensor in the same throw can still score.
		    	if(!basketCheck1){
		    		if(ballSprite.collidesWith(basketCheck1Rect)){
		    			basketCheck1 = true;
		    		}
		    	}
		    	if(!basketHappened){
		    		if(basketCheck1){
		    			if(ballSprite.collidesWith(basketCheck2Rect)){
		    				basketHappened = true;
		    				if(sfxOn){
		    					swishSound.play();
		    				}
		    				successiveCount++;
		    				// Adds the 2 or 3 points fixed when this ball was spawned.
		    				scoreBoard.addScore(points);
		    				// The back net is hidden while the animated net plays and reappears
		    				// through the listener when frame 19 comes around.
		    				fileArkaSprite.setVisible(false);
		    				// Plays one frame per entry of FILE_ANIMATION_FRAME_DURATIONS once,
		    				// without looping.
		    				fileAnimation.animate(
									Constants.FILE_ANIMATION_FRAME_DURATIONS,
									false, new AnimatedSprite.IAnimationListener() {

										public void onAnimationStarted(
												AnimatedSprite pAnimatedSprite,
												int pInitialLoopCount) {
										}

										public void onAnimationLoopFinished(
												AnimatedSprite pAnimatedSprite,
												int pRemainingLoopCount,
												int pInitialLoopCount) {
										}

										public void onAnimationFrameChanged(
												AnimatedSprite pAnimatedSprite,
												int pOldFrameIndex,
												int pNewFrameIndex) {
											if (pNewFrameIndex == 19) {
												fileArkaSprite.setVisible(true);
											}
										}

										public void onAnimationFinished(
												AnimatedSprite pAnimatedSprite) {

										}
									});
		    				
		    				if(points == 2){
		    					pts2Sprite.setAlpha(1f);
		    					// The position is reset because the previous popup's move left the
		    					// sprite 70 px higher.
		    					pts2Sprite.setPosition(Constants.BASKET_POINTS_CENTER_X - pts2TextureRegion.getWidth()/2, Constants.BASKET_POINTS_CENTER_Y);
		    					FadeOutModifier fadeOut = new FadeOutModifier(3f, EaseQuadOut.getInstance());    			
		    					// Over 3 s the popup fades out and rises 70 px, while in the first
		    					// 1.5 s it grows from 1x to 1.6x, all three in parallel.
		    					MoveYModifier moveUp = new MoveYModifier(3f, pts2Sprite.getY(), pts2Sprite.getY() - 70, EaseQuadOut.getInstance());
		    					ScaleModifier scale = new ScaleModifier(1.5f, 1f, 1.6f);
		    					ParallelEntityModifier parallelBoom = new ParallelEntityModifier(fadeOut, moveUp, scale);        			
		    					pts2Sprite.registerEntityModifier(parallelBoom);
		    				}
		    				else{
		    					pts3Sprite.setAlpha(1f);
		    					pts3Sprite.setPosition(Constants.BASKET_POINTS_CENTER_X - pts3TextureRegion.getWidth()/2, Constants.BASKET_POINTS_CENTER_Y);
		    					FadeOutModifier fadeOut = new FadeOutModifier(3f, EaseQuadOut.getInstance());    			
		    					// The 3-point popup rises further, 90 px, and grows to 3x, then
		    					// the character is swapped for its congratulation animation.
		    					MoveYModifier moveUp = new MoveYModifier(3f, pts3Sprite.getY(), pts3Sprite.getY() - 90, EaseQuadOut.getInstance());
		    					ScaleModifier scale = new ScaleModifier(1.5f, 1f, 3f);
		    					ParallelEntityModifier parallelBoom = new ParallelEntityModifier(fadeOut, moveUp, scale);        			
		    					pts3Sprite.registerEntityModifier(parallelBoom);
		    					animationSprite.setVisible(false);
		    					animationCongSprite.setVisible(true);
		    					// Every congratulation frame lasts 120 ms; the count comes from
		    					// Constants for the current character set.
		    					long[] congFrameDurations = new long[Constants.ANIMATION_CONG_FRAME_COUNT[animationRandom]];
		    					for(int i=0; i<congFrameDurations.length; i++){
		    						congFrameDurations[i] = 120;
		    					}
		    					// Runs with a loop count of 3; when it finishes the listener hides
		    					// it and shows the regular character animation again.
		    					animationCongSprite.animate(congFrameDurations, 3, new AnimatedSprite.IAnimationListener() {
									
									public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
										
									}
									
									public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
										
									}
									
									public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
										
									}
									
									public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
										pAnimatedSprite.setVisible(false);
										animationSprite.setVisible(true);
									}
								});
		    				}
		    			}
		    		}
		    	}
		    	
		    }
		});
		
		// Attach order does not decide drawing order here; the z-indices set below take effect
		// when sortChildren runs at the end of this method.
		gameScene.attachChild(animationCongSprite);
		animationCongSprite.setZIndex(Constants.Z_INDEX_ANIMATION);
		animationCongSprite.setVisible(false);
		gameScene.attachChild(animationSprite);
		animationSprite.setZIndex(Constants.Z_INDEX_ANIMATION);
		gameScene.attachChild(pts2Sprite);
		pts2Sprite.setZIndex(50);
		gameScene.attachChild(pts3Sprite);
		pts3Sprite.setZIndex(50);
		gameScene.attachChild(basketCheck1Rect);
		basketCheck1Rect.setZIndex(Constants.Z_INDEX_COLLISION);
		gameScene.attachChild(basketCheck2Rect);
		basketCheck2Rect.setZIndex(Constants.Z_INDEX_COLLISION);
		gameScene.attachChild(potaDuvar);
		potaDuvar.setZIndex(Constants.Z_INDEX_COLLISION);
		gameScene.attachChild(potaArkaNokta);
		potaArkaNokta.setZIndex(Constants.Z_INDEX_COLLISION);
		gameScene.attachChild(potaOnNokta);
		potaOnNokta.setZIndex(Constants.Z_INDEX_COLLISION);
		gameScene.attachChild(sceneASprite);
		sceneASprite.setZIndex(Constants.Z_INDEX_BACKGROUND);
		gameScene.attachChild(sceneBSprite);
		sceneBSprite.setZIndex(Constants.Z_INDEX_BACKGROUND);
		gameScene.attachChild(potaSprite);
		potaSprite.setZIndex(Constants.Z_INDEX_POTA_ARKA);
		gameScene.attachChild(ballSprite);
		ballSprite.setZIndex(Constants.Z_INDEX_BALL);
		gameScene.attachChild(fileAnimation);
		fileAnimation.setZIndex(Constants.Z_INDEX_FILE_ANIMATION);
		gameScene.attachChild(fileArkaSprite);
		fileArkaSprite.setZIndex(Constants.Z_INDEX_FILE_ARKA);
		gameScene.attachChild(moveLine);
		moveLine.setZIndex(Constants.Z_INDEX_MOVE_LINE);
		
		// The circle body gets its radius and center from ballSprite, in physics units of 32 px
		// each.
		this.circle = PhysicsFactory.createCircleBody(physicsWorld, ballSprite, BodyDef.BodyType.DynamicBody, ballFixture);
		this.circle.setUserData("circle");
		// Both booleans enable copying position and rotation, so the sprite spins with the body's
		// angular velocity from shoot.
		physicsConnector = new PhysicsConnector(ballSprite, circle, true, true);
		physicsWorld.registerPhysicsConnector(physicsConnector);
		
		// Creates TRAJECTORY_SIZE dots of 12x12 px; that size gives the 6 px offset the touch
		// handler uses to center each dot on its predicted point.
		for (int i = 0; i < Constants.TRAJECTORY_SIZE; i++) {
			Sprite noktaSprite = new Sprite(0, 0, 12, 12,
					this.noktaTextureRegion, this.getVertexBufferObjectManager());			
			noktaSprite.setZIndex(ballSprite.getZIndex() + 1);
			noktaSprite.setZIndex(Constants.Z_INDEX_TRAJECTORY);
			gameScene.attachChild(noktaSprite);
			trajectory.add(noktaSprite);
		}
		
		// The preview stays hidden until the first drag move.
		setTrajectoryVisible(false);
		ballPosition = new AnimatedSprite(0f, 0f, ballPositionTextureRegion,
				this.getVertexBufferObjectManager());
		gameScene.attachChild(ballPosition);
		ballPosition.setZIndex(Constants.Z_INDEX_BALL_POSITION);
		// The scoreboard sits at the top-left corner and reads and writes the best score through
		// dataSaver.
		scoreBoard = new Scoreboard(0, 0, this.scoreboardTextureRegion,
				this.getVertexBufferObjectManager(), dataSaver,
				this.currentScoreFont, this.bestScoreFont);
		gameScene.attachChild(scoreBoard);
		scoreBoard.setZIndex(Constants.Z_INDEX_SCOREBOARD);
		scoreBoard.setScoreboardListener(this.scoreboardListener);
		// The first spawn has to wait until now because initializeShoot uses circle, ballSprite
		// and ballPosition, which are only created above.
		initializeShoot();
		// Applies all z-indices set in this method and in onCreateScene in one sort.
		gameScene.sortChildren(true);
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * A touch-down starts the aim, moves update the line and preview, and a touch-up throws. Every
	 * path returns true except a move into a border strip, which returns false.
	 */
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()){
			screenTouched = true;
			// A touch-down after a border cancel re-arms the same ball and hides the hint.
			if(borderOut){
				borderOut = false;
				readyToShoot = true;
				handSprite.setVisible(false);
				handCircleSprite.setVisible(false);
			}
			if (readyToShoot) {						
				touchDownX = pSceneTouchEvent.getX();
				touchDownY = pSceneTouchEvent.getY();
				// Both endpoints start at the touch point, so the drag vector is zero until the
				// first move.
				moveLine.setPosition(touchDownX, touchDownY, touchDownX, touchDownY);
				// Plays the indicator's phase-3 frames once and then hides it.
				ballPosition.animate(Constants.BALL_POSITION_3_FRAME_DURATIONS, Constants.BALL_POSITION_3_FRAMES,
						false, new AnimatedSprite.IAnimationListener() {
					
					public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
						
					}
					
					public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
						
					}
					
					public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
						
					}
					
					public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
						ballPosition.setVisible(false);
					}
				});
			}
		}
		else if (pSceneTouchEvent.isActionUp()){
			screenTouched = false;
			// readyToShoot is false here after a border cancel or once the ball is in flight, so
			// such a release does nothing.
			if (readyToShoot) {
				setTrajectoryVisible(false);
				this.circle.setAwake(true);
				// Reconnects the sprite that the landing fade disconnected, so it follows the body
				// as soon as it moves.
				physicsWorld.registerPhysicsConnector(physicsConnector);
				// Velocity is the start point minus the release point, scaled and divided by 32 px
				// per unit. For example, touch-down at (400, 500) and release at (300, 560) give
				// (100, -60) times SHOOT_MULTIPLIER / 32: a throw to the right and upward, since y
				// grows downward.
				shoot(new Vector2(((moveLine.getX1() - moveLine.getX2())*Constants.SHOOT_MULTIPLIER)/32, ((moveLine.getY1() - moveLine.getY2())*Constants.SHOOT_MULTIPLIER)/32));
				ballPosition.setVisible(false);
			}
		}
		else if (pSceneTouchEvent.isActionMove()) {
			if (readyToShoot) {				
				// Cancels the aim before the line is updated, so the next release cannot throw
				// with a vector that runs into the edge.
				if (checkBorders(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
					readyToShoot = false;
					screenTouched = false;
					setTrajectoryVisible(false);
					borderOut = true;
					handSprite.setVisible(true);
					handCircleSprite.setVisible(true);
					// The blink loop is added only when none is running, so repeated cancels do
					// not stack modifiers.
					if(handCircleSprite.getEntityModifierCount() == 0){
						FadeOutModifier fadeOut = new FadeOutModifier(0.25f);
						FadeInModifier fadeIn = new FadeInModifier(0.25f);
						SequenceEntityModifier seq = new SequenceEntityModifier(fadeOut, fadeIn);
						LoopEntityModifier loop = new LoopEntityModifier(seq);
						handCircleSprite.registerEntityModifier(loop);
					}
					return false;
				}	
				setTrajectoryVisible(true);
				moveLine.setPosition(touchDownX, touchDownY,
						pSceneTouchEvent.getX(), pSceneTouchEvent.getY());

				// Uses the same formula as the release, so the preview shows the throw the current
				// line would make.
				final Vector2 startingVelocity = new Vector2(
						((moveLine.getX1() - moveLine.getX2())*Constants.SHOOT_MULTIPLIER) / 32, ((moveLine.getY1() - moveLine.getY2())*Constants.SHOOT_MULTIPLIER) / 32);
				// Subtracting half a dot's width from the ball center makes each dot's top-left
				// corner land where the dot is centered on the predicted point.
				final float offset = trajectory.get(0).getWidthScaled() / 2;
				final Vector2 startingPosition = new Vector2(
						((ballSprite.getX() + ballSprite.getWidthScaled() / 2) - offset) / 32,
						((ballSprite.getY() + ballSprite.getHeightScaled() / 2) - offset) / 32);

				// Dot i predicts the position after i*3 steps of 1/60 s, so the dots are 0.05 s
				// apart and dot 0 sits on the ball.
				for (int i = 0; i < Constants.TRAJECTORY_SIZE; i++) {
					final Vector2 position = getTrajectoryPoint(startingPosition,
							startingVelocity, i * 3);
					trajectory.get(i).setPosition(position.x * 32,
							position.y * 32);
				}
			}
		}		
		
		return true;
	}
	
	/**
	 * Returns true when the point lies inside any of the four edge strips created in
	 * onCreateScene.
	 */
	private boolean checkBorders(float x, float y) {
		return borderCheckDown.contains(x, y) || borderCheckUp.contains(x, y)
				|| borderCheckLeft.contains(x, y)
				|| borderCheckRight.contains(x, y);
	}
	
	/**
	 * To display the trajectory of the rigid body the position has to be
	 * calculated. The point of the trajectory is calculated with:
	 * velocity * time + 0.5 * gravity * (time * time)
	 * 
	 * @param startingPosition position in physics units, left unchanged
	 * @param startingVelocity velocity in physics units
	 * @param steps number of 1/60 s steps
	 * @return the predicted position after the given number of steps
	 */
	public Vector2 getTrajectoryPoint(Vector2 startingPosition,
			Vector2 startingVelocity, float steps) {
		// One step is 1/60 s.
		float timeStep = 0.016666668f;

		// r = v0 * t
		Vector2 velocityVector = new Vector2(startingVelocity);
		// libgdx Vector2.scl scales in place, so the velocity is copied first to leave the
		// caller's vector unchanged.
		velocityVector.scl(timeStep);

		// final as a easy number for next function
		final Vector2 startVector = velocityVector.scl(steps);

		// s = 1/2 * g * t * t
		Vector2 gravity = new Vector2(physicsWorld.getGravity());
		gravity = gravity.scl(timeStep * timeStep);

		// Adding up n steps that apply gravity to the velocity before moving gives a gravity term
		// of g·dt²·(n²+n)/2. For n = 3 that factor is 6, i.e. 6/3600 of g per unit; the formula in
		// the comment above holds only as n grows.
		final Vector2 gravityVector = gravity.scl((steps * steps + steps) * 0.5f);

		// add vectors to a copy of the starting position
		return new Vector2(startingPosition).add(startVector).add(gravityVector);
	}
	
	/**
	 * Toggles only the first TRAJECTORY_SIZE minus hiddenDots dots, so each basket in a row
	 * shortens the preview by one, down to TRAJECTORY_SIZE_MIN dots. For example, with a size of
	 * 10 and a minimum of 4, at most 6 are hidden, and after 2 baskets in a row dots 0 to 7 are
	 * toggled.
	 */
	private void setTrajectoryVisible(boolean visible) {
		int hiddenDots = successiveCount;
		if(hiddenDots > Constants.TRAJECTORY_SIZE - Constants.TRAJECTORY_SIZE_MIN)
			hiddenDots = Constants.TRAJECTORY_SIZE - Constants.TRAJECTORY_SIZE_MIN;		
		for (int i = 0; i < Constants.TRAJECTORY_SIZE-hiddenDots; i++) {
			trajectory.get(i).setVisible(visible);
		}
	}
	
	/**
	 * Starts a round: places the ball at a random spot, sets its point value, puts its body to
	 * sleep, restarts the indicator and re-arms every per-throw flag.
	 */
	private void initializeShoot() {
		float xPos = Util.getRandom(Constants.BALL_GENERATE_X_1, Constants.BALL_GENERATE_X_2);
		// The center y is at most ZEMIN_Y minus the ball height, so the ball always starts at
		// least half its height above the ground.
		float yPos = Util.getRandom(Constants.BALL_GENERATE_Y_1, Constants.ZEMIN_Y - ballSprite.getHeightScaled());
		// A spawn center to the right of POINTS_3_LINE_X is worth 3 points, anything else 2.
		if(xPos > Constants.POINTS_3_LINE_X)
			points = 3;
		else
			points = 2;
		// The sprite is placed by its top-left corner and the body by its center. For a 50 px ball
		// at xPos 900, the sprite x is 875 and the body x is 900 / 32 = 28.125 units.
		ballSprite.setPosition(xPos-(ballSprite.getWidthScaled()/2), yPos-(ballSprite.getHeightScaled()/2));
		this.circle.setTransform(xPos / 32, yPos / 32, 0);
		// A sleeping body is not moved by gravity, so the ball hangs in place until the release
		// wakes it.
		this.circle.setAwake(false);
		// The indicator is placed at a fixed offset up and left of the ball's top-left corner and
		// restarts from tile 0.
		ballPosition.setPosition(xPos-(ballSprite.getWidthScaled()/2)-97, yPos-(ballSprite.getHeightScaled()/2)-94);
		ballPosition.setCurrentTileIndex(0);
		ballPosition.setVisible(true);
		// Phase 1 plays once; when it ends, a finger still down moves on to phase 3, which hides
		// the indicator when done, and otherwise phase 2 plays until a touch replaces it.
		ballPosition.animate(Constants.BALL_POSITION_1_FRAME_DURATIONS, Constants.BALL_POSITION_1_FRAMES, false, new AnimatedSprite.IAnimationListener() {
			
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
				
			}
			
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
				
			}
			
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
				
			}
			
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				if(screenTouched){
					ballPosition.animate(Constants.BALL_POSITION_3_FRAME_DURATIONS, Constants.BALL_POSITION_3_FRAMES,
							false, new AnimatedSprite.IAnimationListener() {
						
						public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
							
						}
						
						public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
							
						}
						
						public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
							
						}
						
						public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
							ballPosition.setVisible(false);
						}
					});
				}
				else{
					ballPosition.animate(Constants.BALL_POSITION_2_FRAME_DURATIONS, Constants.BALL_POSITION_2_FRAMES);
				}
			}
		});
		// These flags are reset last, so neither update handler nor the touch handler acts on the
		// new ball before it is fully placed; alpha is restored because the landing fade left it
		// at 0.
		readyToShoot = true;
		destroyBall = false;
		basketCheck1 = false;
		basketHappened = false;
		ballSprite.setAlpha(1f);
	}
	
	/**
	 * Sets the launch velocity, adds a fixed spin of 5 rad/s and closes readyToShoot so the ball
	 * cannot be thrown again mid-flight.
	 */
	private void shoot(final Vector2 linearVelocity) {
		this.circle.setLinearVelocity(linearVelocity);
		circle.setAngularVelocity(5);
		readyToShoot = false;
		if(sfxOn){
			shootSound.play();
		}
	}
	
	/**
	 * Saves the sound switch on the way out; the null check covers a destroy before onCreateScene
	 * created dataSaver.
	 */
	protected void onDestroy(){
		if(dataSaver != null){
			dataSaver.putBoolean(Constants.DATA_SAVER_SFXON_KEY, sfxOn);
			dataSaver.save();
		}
		super.onDestroy();
	}

	/**
	 * The game view lives inside an XML layout, and the render surface is found by this id.
	 */
	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}
	
	protected int getRenderSurfaceViewID() {
		return R.id.xmllayoutRenderSurfaceView;
	}
	
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Swarm is marked active on create and resume and inactive in onPause, matching the
	    // activity's foreground time.
	    Swarm.setActive(this);
	}  

	public void onResume() {
	    super.onResume();
	    Swarm.setActive(this);
	}  
}
