/*
 * Runs a snake game on AndEngine inside an Android activity, with a banner ad along the bottom and
 * an occasional full-screen ad after a game ends. The engine calls onLoadEngine, then
 * onLoadResources, then onLoadScene. The scene builds the snake, the frog and a repeating timer;
 * on each tick the timer moves the snake, then checks whether it reached the frog. Steering comes
 * from scene taps, swipe gestures or the accelerometer, chosen in a menu scene that also starts
 * one of three speed levels, restarts or quits. The timer callbacks, the menu handler and game
 * over all share mGameRunning, bGameContinuing, mScore and mHighest, and the best score is kept in
 * shared preferences.
 */
package com.game.snakegame;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.badlogic.gdx.math.Vector2;
import com.game.snakegame.adt.Direction;
import com.game.snakegame.adt.SnakeSuicideException;
import com.game.snakegame.entity.Frog;
import com.game.snakegame.entity.Snake;
import com.game.snakegame.entity.SnakeHead;
import com.game.snakegame.util.constants.SnakeConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.extension.physics.box2d.util.Vector2Pool;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.SurfaceGestureDetector.SurfaceGestureDetectorAdapter;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.MathUtils;

/**
 * The activity is itself the accelerometer, scene touch and menu click listener, so every input
 * callback lands on this one object and works on its fields.
 */
public class SnakeGameActivity extends BaseGameActivity implements
		IAccelerometerListener, SnakeConstants, IOnSceneTouchListener,
		IOnMenuItemClickListener {

		/**
		 * Camera size in scene units. Every position used below, such as the score text at (5, 5),
		 * the menu button at x 355 and the countdown at (220, 355), is in this 480 by 800 space,
		 * and the ratio policy scales that space to the screen.
		 */
		private static final int CAMERA_WIDTH = 480;
		private static final int CAMERA_HEIGHT = 800;

		/**
		 * Indexes of the four child layers created by new Scene(4). Children draw in order, so the
		 * score layer also carries the controller, countdown and game over texts above the snake
		 * and frog.
		 */
		private static final int LAYER_BACKGROUND = 0;
		private static final int LAYER_FOOD = LAYER_BACKGROUND + 1;
		private static final int LAYER_SNAKE = LAYER_FOOD + 1;
		private static final int LAYER_SCORE = LAYER_SNAKE + 1;

		/**
		 * Item IDs returned by getID() and switched on in onMenuItemClicked; each must stay
		 * distinct or two items would run the same case.
		 */
		private static final int MENU_0 = 0;
		private static final int MENU_1 = MENU_0 + 1;
		private static final int MENU_2 = MENU_1 + 1;
		private static final int MENU_RESET = 4;
		private static final int MENU_NEXT = MENU_RESET + 1;
		private static final int MENU_SELECT = MENU_NEXT + 1;
		private static final int MENU_SLUG = MENU_SELECT + 1;
		private static final int MENU_WORM = MENU_SLUG + 1;
		private static final int MENU_PYTHON = MENU_WORM + 1;

		/**
		 * Serves as the engine camera and holds the HUD; onGameOver calls its shake method.
		 */
		private ShakeCamera mCamera;

		private Texture mTexture;
		private Texture mBackgroundTexture;
		private TextureRegion mBackgroundTextureRegion;
		private Texture mOnScreenControlTexture;
		/**
		 * Reused for each menu texture in onLoadResources. Every texture is handed to the texture
		 * manager before this field is pointed at the next one.
		 */
		private Texture mBitmapTextureAtlas;

		private TiledTextureRegion mHeadTextureRegion;
		private TiledTextureRegion mFrogTextureRegion;
		private TextureRegion mTailPartTextureRegion;
		private CustomMenuScene mMenuScene;
		private TextureRegion mMenuResetTextureRegion;
		private TextureRegion mMenu0TextureRegion;
		private TextureRegion mMenu1TextureRegion;
		private TextureRegion mMenu2TextureRegion;
		private TextureRegion mMenuNextTextureRegion;
		private TextureRegion mMenuSelectTextureRegion;
		private TextureRegion mMenuSlugTextureRegion;
		private TextureRegion mMenuWormTextureRegion;
		private TextureRegion mMenuPythonTextureRegion;

		private Sound mGameOverSound;
		private Sound mMunchSound;

		private Text mGameOverText;
		private Font mFont;

		/**
		 * Lets the move timer move the snake only while true. It becomes true when the countdown
		 * ends or reset runs, and false at game over.
		 */
		protected boolean mGameRunning;

		private Scene mScene;

		private Snake mSnake;
		private Frog mFrog;

		private Texture mFontTexture;

		private ChangeableText mScoreText;
		private ChangeableText mControllerText;

		private Random mRandom;

		/**
		 * Repeating timer that drives play. Its period is the level speed, and it is registered on
		 * mScene rather than on the engine.
		 */
		private TimerHandler tGameLevelHandler;

		/**
		 * Points added for each frog eaten: 30, 50 or 100 depending on the level picked in the
		 * menu.
		 */
		private int iLevelScore = 30;
		/**
		 * Swipe detector. It only steers once MENU_1 installs it as the scene touch listener.
		 */
		private SurfaceGestureDetectorAdapter mSGDA;

		private AnimatedSprite mMenuButton;
		private TiledTextureRegion mMenuButtonTextureRegion;

		private int mScore = 0;
		/**
		 * Best score, loaded from preferences in onLoadScene and saved each time the running score
		 * reaches or passes it.
		 */
		private int mHighest;

		private static final String MYPREFS = "sNakeGameActivity";

		private HUD hud;

		/* Ad Banner */
		public static AdView adView;
		private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";

		private static final String FULLAD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
		private InterstitialAd interstitialAd;
		/**
		 * True while tap or swipe control is chosen; onAccelerometerChanged ignores readings while
		 * it is true.
		 */
		private Boolean sGravityCondition;
		/**
		 * Short lock set after a turn. Touch turns are refused while it is set, and a timer clears
		 * it 0.2 s after a touch turn or 0.1 s after a tilt turn.
		 */
		private Boolean sClickCondition = false;
		/**
		 * True while a game can be resumed, false from game over until reset. It decides whether
		 * the resume item is shown and whether a control choice closes the menu.
		 */
		protected boolean bGameContinuing = true;
		/**
		 * 1 for portrait rotations and 0 for landscape; it selects how accelerometer axes map to
		 * screen directions.
		 */
		private int screenOrientation;

		/**
		 * Posted to the UI thread because it is reached from an engine timer callback. If the ad
		 * has not finished loading, nothing is shown and no new load starts here.
		 */
		public void showInterstitialAds() {
			runOnUiThread(new Runnable() {
				public void run() {
					// Show the ad only if it has finished loading.
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}
			});

		}

		/**
		 * Called once from onLoadScene; every later load comes from the onAdClosed listener set in
		 * onSetContentView.
		 */
		public void loadInterstitialAds() {
			runOnUiThread(new Runnable() {
				public void run() {
					interstitialAd.loadAd(new AdRequest.Builder().build());
				}
			});
		}

		/**
		 * Replaces the default content view so the render surface and the banner share one
		 * RelativeLayout. The game view is centered, and the banner (full width, wrapped height)
		 * is pinned to the bottom edge over it. The interstitial is created here and must exist
		 * before loadInterstitialAds uses it.
		 */
		@Override
		protected void onSetContentView() {
			final RelativeLayout relativeLayout = new RelativeLayout(this);

			final FrameLayout.LayoutParams relativeLayoutLayoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.FILL_PARENT);

			// Set up the InterstitialAd instance.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(FULLAD_UNIT_ID);

			interstitialAd.setAdListener(new AdListener() {

				@Override
				public void onAdClosed() {
					// Load the next ad once this one is closed.
					interstitialAd.loadAd(new AdRequest.Builder().build());
				}
			});

			adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(AD_UNIT_ID);
			adView.refreshDrawableState();
			adView.setVisibility(View.VISIBLE);
			adView.loadAd(new AdRequest.Builder().build());
			adView.setBackgroundColor(Color.TRANSPARENT);

			// mRenderSurfaceView is the base class field, so the engine renders into this layout's
			// surface.
			this.mRenderSurfaceView = new RenderSurfaceView(this);
			this.mRenderSurfaceView.setRenderer(mEngine);

			final RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(
					super.createSurfaceViewLayoutParams());
			surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

			// Starts from the surface parameters, then overrides the width and height below.
			final RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(
					super.createSurfaceViewLayoutParams());
			adViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			adViewLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
			adViewLayoutParams.width = RelativeLayout.LayoutParams.FILL_PARENT;

			relativeLayout.addView(this.mRenderSurfaceView,
					surfaceViewLayoutParams);
			relativeLayout.addView(adView, adViewLayoutParams);

			this.setContentView(relativeLayout, relativeLayoutLayoutParams);
		}

		/**
		 * Reads the display rotation once after base setup. 90 and 270 degrees count as landscape
		 * (0), and 0 and 180 as portrait (1); rotations after creation do not update the value.
		 */
		@Override
		protected void onCreate(Bundle pSavedInstanceState) {
			super.onCreate(pSavedInstanceState);

			final Display display = ((WindowManager) this
					.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();

			final int rotation = display.getOrientation();

			// 0 = landscape, 1 = portrait
			if (rotation == Surface.ROTATION_90
					|| rotation == Surface.ROTATION_270) {
				this.screenOrientation = 0;
			} else {
				this.screenOrientation = 1;
			}
		}

		// ===========================================================
		// Methods for/from SuperClass/Interfaces
		// ===========================================================

		@Override
		public Engine onLoadEngine() {
			// Fixes the game to portrait on a 480 by 800 camera, and RatioResolutionPolicy keeps
			// that aspect ratio. Touch events run on the update thread, so taps change the snake
			// on the same thread as the move timer. Sound is enabled for the two sounds loaded in
			// onLoadResources.
			this.mCamera = new ShakeCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
			EngineOptions engineOptions = new EngineOptions(true,
					EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(
							CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera);
			engineOptions.setNeedsSound(true);
			engineOptions.getTouchOptions().setRunOnUpdateThread(true);
			return new Engine(engineOptions);
		}

		@Override
		public void onLoadResources() {
			FontFactory.setAssetBasePath("font/");
			this.mFontTexture = new Texture(512, 512,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.mFont = FontFactory.createFromAsset(mFontTexture, this,
					"lcd.ttf", 28, true, Color.rgb(80,80,80));
			this.mEngine.getTextureManager().loadTexture(this.mFontTexture);
			this.mEngine.getFontManager().loadFont(this.mFont);

			// One 128 by 128 texture holds the head strip (3 frames at y 0), the tail part (at y
			// 40) and the frog strip (3 frames at y 80).
			this.mTexture = new Texture(128, 128,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);

			TextureRegionFactory.setAssetBasePath("gfx/");
			this.mHeadTextureRegion = TextureRegionFactory
					.createTiledFromAsset(this.mTexture, this,
							"snake_head.png", 0, 0, 3, 1);
			this.mTailPartTextureRegion = TextureRegionFactory
					.createFromAsset(this.mTexture, this,
							"snake_tailpart.png", 0, 40);
			this.mFrogTextureRegion = TextureRegionFactory
					.createTiledFromAsset(this.mTexture, this, "frog.png", 0,
							80, 3, 1);

			this.mBackgroundTexture = new Texture(512, 1024,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.mBackgroundTextureRegion = TextureRegionFactory
					.createFromAsset(this.mBackgroundTexture, this,
							"snake_background.png", 0, 0);

			this.mOnScreenControlTexture = new Texture(256, 128,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);

			this.mEngine
					.getTextureManager()
					.loadTextures(this.mBackgroundTexture, this.mTexture,
							this.mOnScreenControlTexture);

			// Menu textures
			this.mBitmapTextureAtlas = new Texture(128, 256,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.mMenu0TextureRegion = TextureRegionFactory.createFromAsset(
					this.mBitmapTextureAtlas, this, "menu0.png", 0, 0);
			this.mEngine.getTextureManager().loadTexture(mBitmapTextureAtlas);

			this.mBitmapTextureAtlas = new Texture(128, 256,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.mMenu1TextureRegion = TextureRegionFactory.createFromAsset(
					this.mBitmapTextureAtlas, this, "menu1.png", 0, 0);
			this.mEngine.getTextureManager().loadTexture(mBitmapTextureAtlas);

			this.mBitmapTextureAtlas = new Texture(128, 256,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.mMenu2TextureRegion = TextureRegionFactory.createFromAsset(
					this.mBitmapTextureAtlas, this, "menu2.png", 0, 0);
			this.mEngine.getTextureManager().loadTexture(mBitmapTextureAtlas);

			this.mBitmapTextureAtlas = new Texture(256, 256,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// Three menu images share one 256 by 256 texture, at (0, 0), (128, 0) and (0, 128).
			this.mMenuResetTextureRegion = TextureRegionFactory
					.createFromAsset(this.mBitmapTextureAtlas, this,
							"menu_reset.png", 0, 0);
			this.mMenuNextTextureRegion = TextureRegionFactory.createFromAsset(
					this.mBitmapTextureAtlas, this, "menu_next.png", 128, 0);
			this.mMenuSelectTextureRegion = TextureRegionFactory
					.createFromAsset(this.mBitmapTextureAtlas, this,
							"menu_select.png", 0, 128);
			this.mEngine.getTextureManager().loadTexture(mBitmapTextureAtlas);

			this.mBitmapTextureAtlas = new Texture(256, 128,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.mMenuSlugTextureRegion = TextureRegionFactory.createFromAsset(
					this.mBitmapTextureAtlas, this, "slug.png", 0, 0);
			this.mEngine.getTextureManager().loadTexture(mBitmapTextureAtlas);

			this.mBitmapTextureAtlas = new Texture(256, 128,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.mMenuWormTextureRegion = TextureRegionFactory
					.createFromAsset(this.mBitmapTextureAtlas, this,
							"worm.png", 0, 0);
			this.mEngine.getTextureManager().loadTexture(mBitmapTextureAtlas);

			this.mBitmapTextureAtlas = new Texture(256, 128,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.mMenuPythonTextureRegion = TextureRegionFactory
					.createFromAsset(this.mBitmapTextureAtlas, this,
							"python.png", 0, 0);
			this.mEngine.getTextureManager().loadTexture(mBitmapTextureAtlas);

			this.mBitmapTextureAtlas = new Texture(128, 64,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// A 1 by 1 tiled region, so the menu button can be built as an AnimatedSprite.
			this.mMenuButtonTextureRegion = TextureRegionFactory
					.createTiledFromAsset(this.mBitmapTextureAtlas, this,
							"menu_button.png", 0, 0, 1, 1);
			this.mEngine.getTextureManager().loadTexture(mBitmapTextureAtlas);

			SoundFactory.setAssetBasePath("mfx/");
			// If a sound fails to load, the error is only logged, and any sound field not yet
			// assigned stays null.
			try {
				this.mGameOverSound = SoundFactory.createSoundFromAsset(
						this.getSoundManager(), this, "game_over.ogg");
				this.mMunchSound = SoundFactory.createSoundFromAsset(
						this.getSoundManager(), this, "munch.ogg");
			} catch (final IOException e) {
				Debug.e(e);
			}
		}

		/**
		 * Builds the game in a fixed order. The menu and HUD come first, then the best score from
		 * preferences, which the score text shows, then the snake, the frog, the move timer and
		 * the countdown. The move timer ticks from registration but does nothing until playTextGo
		 * sets mGameRunning.
		 */
		@Override
		public Scene onLoadScene() {

			this.mRandom = new Random();

			loadInterstitialAds();

			initGesture();
			this.createMenuScene();

			this.mScene = new Scene(4);

			this.mScene.setBackgroundEnabled(false);
			this.mScene.getChild(LAYER_BACKGROUND).attachChild(
					new Sprite(0, 0, mBackgroundTextureRegion));
			this.mScene.setOnSceneTouchListener(this);
			this.createHUD();

			loadPreferences();

			// The third argument is the character capacity: the length of the template string, 31
			// characters. Every later setText on this text must fit within it.
			this.mScoreText = new ChangeableText(5, 5, this.mFont, "Score: 0"
					+ "\nBest:  " + String.valueOf(this.mHighest),
					"Score: XXXXXXX /nBest:  XXXXXXX".length());
			this.mScoreText.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);
			this.mScoreText.setAlpha(0.6f);

			this.mScene.getChild(LAYER_SCORE).attachChild(this.mScoreText);

			// A capacity of 8 fits the longest label, G-SENSOR; CLICK and GESTURE are shorter. The
			// text is only attached when a control is chosen from the menu.
			this.mControllerText = new ChangeableText(175, 450, this.mFont,
					"CLICK", "XXXXXXXX".length());

			this.mControllerText.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);

			// Same construction and single grow() that reset uses, so a fresh game and a restart
			// begin alike.
			this.mSnake = new Snake(Direction.RIGHT, 0, 12,
					this.mHeadTextureRegion, this.mTailPartTextureRegion);
			this.mSnake.getHead().animate(200);
			this.mSnake.grow();
			this.mScene.getChild(LAYER_SNAKE).attachChild(this.mSnake);

			this.mFrog = new Frog(0, 0, this.mFrogTextureRegion);
			this.mFrog.animate(1000);
			// Runs after the snake exists, because the placement checks the frog against the
			// snake's cells.
			this.setFrogToRandomCell();
			this.mScene.getChild(LAYER_FOOD).attachChild(this.mFrog);

			// Every 0.5 s while mGameRunning is true, the snake moves one step. A
			// SnakeSuicideException ends the game, but handleNewSnakePosition still runs for that
			// tick.
			this.tGameLevelHandler = new TimerHandler(0.5f, true,
					new ITimerCallback() {
						@Override
						public void onTimePassed(
								final TimerHandler pTimerHandler) {
							if (SnakeGameActivity.this.mGameRunning) {
								try {
									SnakeGameActivity.this.mSnake.move();
								} catch (final SnakeSuicideException e) {
									SnakeGameActivity.this.onGameOver();
								}
								SnakeGameActivity.this.handleNewSnakePosition();
							}
						}
					});
			this.mScene.registerUpdateHandler(tGameLevelHandler);

			// Starts the 3, 2, 1, Go chain; four 0.7 s steps later (2.8 s) play begins.
			this.playText3();

			this.mGameOverText = new Text(0, 0, this.mFont, "Game\nOver",
					HorizontalAlign.CENTER);

			// Centers the text, x = (480 - width) / 2; a text 100 units wide lands at x 190.
			this.mGameOverText
					.setPosition(
							(CAMERA_WIDTH - this.mGameOverText.getWidth()) * 0.5f,
							(CAMERA_HEIGHT - this.mGameOverText.getHeight())
									* 0.5f);

			// These modifiers only advance while the text is attached, so the 3 s growth from 0.1
			// to 2 times size and the two full turns (720 degrees) play at game over.
			this.mGameOverText.registerEntityModifier(new ScaleModifier(3, 0.1f,
					2));
			this.mGameOverText.registerEntityModifier(new RotationModifier(3,
					0, 720));

			return this.mScene;
		}

		@Override
		public void onLoadComplete() {
			// Nothing to do
		}

		// ===========================================================
		// Methods
		// ===========================================================

		@Override
		public boolean onSceneTouchEvent(final Scene pScene,
				final TouchEvent pSceneTouchEvent) {

			// Turns the snake toward the tap, measured from the head. While moving vertically only
			// a left or right turn is possible, and while moving horizontally only up or down.
			// Example: heading UP with the head at x 200, a tap at x 120 turns LEFT. The lock set
			// by that turn keeps the second block from turning again in the same event, even
			// though the direction is now horizontal.
			final SnakeHead snakeHead = mSnake.getHead();

			if (this.mSnake.getDirection() == Direction.UP
					| this.mSnake.getDirection() == Direction.DOWN) {

				// A tap exactly level with the head matches neither test on that axis and changes
				// nothing.
				if (pSceneTouchEvent.getX() < snakeHead.getX()
						&& !this.sClickCondition) {

					this.mSnake.setDirection(Direction.LEFT);

					this.sClickCondition = true;

					getEngine().registerUpdateHandler(
							new TimerHandler(0.2f, new ITimerCallback() {

								@Override
								public void onTimePassed(
										final TimerHandler pTimerHandler) {
									sClickCondition = false;
								}
							}));
				}

				if (pSceneTouchEvent.getX() > snakeHead.getX()
						&& !this.sClickCondition) {
					this.mSnake.setDirection(Direction.RIGHT);
					this.sClickCondition = true;

					getEngine().registerUpdateHandler(
							new TimerHandler(0.2f, new ITimerCallback() {

								@Override
								public void onTimePassed(
										final TimerHandler pTimerHandler) {
									sClickCondition = false;
								}
							}));
				}
			}

			if (this.mSnake.getDirection() == Direction.LEFT
					| this.mSnake.getDirection() == Direction.RIGHT) {
				if (pSceneTouchEvent.getY() < snakeHead.getY()
						&& !this.sClickCondition) {
					this.mSnake.setDirection(Direction.UP);
					this.sClickCondition = true;

					getEngine().registerUpdateHandler(
							new TimerHandler(0.2f, new ITimerCallback() {

								@Override
								public void onTimePassed(
										final TimerHandler pTimerHandler) {
									sClickCondition = false;
								}
							}));
				}
				if (pSceneTouchEvent.getY() > snakeHead.getY()
						&& !this.sClickCondition) {
					this.mSnake.setDirection(Direction.DOWN);
					this.sClickCondition = true;

					getEngine().registerUpdateHandler(
							new TimerHandler(0.2f, new ITimerCallback() {

								@Override
								public void onTimePassed(
										final TimerHandler pTimerHandler) {
									sClickCondition = false;
								}
							}));
				}

			}

			// Returns false, so the event is not reported as handled.
			return false;
		}

		/**
		 * Each swipe sets its direction straight away, with no lock and no test against the
		 * current heading; taps are ignored.
		 */
		private void initGesture() {
			// Flick Gesture
			mSGDA = new SurfaceGestureDetectorAdapter() {
				@Override
				protected boolean onDoubleTap() {
					return false;
				}

				@Override
				protected boolean onSingleTap() {
					return false;
				}

				@Override
				protected boolean onSwipeDown() {
					mSnake.setDirection(Direction.DOWN);
					return false;
				};

				@Override
				protected boolean onSwipeLeft() {
					mSnake.setDirection(Direction.LEFT);
					return false;
				}

				@Override
				protected boolean onSwipeRight() {
					mSnake.setDirection(Direction.RIGHT);
					return false;
				}

				@Override
				protected boolean onSwipeUp() {
					mSnake.setDirection(Direction.UP);
					return false;
				}
			};
			mSGDA.setEnabled(true);

		}

		/**
		 * Both MENU and BACK open the menu and report the key as handled, so BACK never reaches
		 * the base handler. Leaving goes through the MENU_SELECT item, which calls finish.
		 */
		@Override
		public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
			boolean handled = true;
			if (pKeyCode == KeyEvent.KEYCODE_MENU) {
				this.showMenu();
			} else if (pKeyCode == KeyEvent.KEYCODE_BACK) {
				this.showMenu();
			} else {
				handled = super.onKeyDown(pKeyCode, pEvent);
			}
			return handled;
		}

		/**
		 * Dispatches on the item ID given in createMenuScene. Calling back() on mMenuScene is how
		 * each case returns from the menu to play.
		 */
		@Override
		public boolean onMenuItemClicked(final MenuScene pMenuScene,
				final IMenuItem pMenuItem, final float pMenuItemLocalX,
				final float pMenuItemLocalY) {
			boolean handled = true;

			switch (pMenuItem.getID()) {

			case MENU_NEXT:
				this.mMenuScene.back();
				break;

			case MENU_SELECT:
				this.finish();
				break;

			// Tap control: the activity becomes the scene touch listener again, and accelerometer
			// readings are ignored. While a game can be resumed, the menu closes and the label
			// pops in (scale 0 to 1.3 over 0.8 s) and is removed 2.5 s later. After game over the
			// menu stays open and only the label text changes.
			case MENU_0:

				this.sGravityCondition = true;
				this.mScene.setOnSceneTouchListener(this);
				this.mControllerText.setText("CLICK");

				if (bGameContinuing) {
					this.mMenuScene.back();

					this.mControllerText.setScale(0);
					this.mControllerText.registerEntityModifier(
							new ScaleModifier(0.8f, 0, 1.3f));
					this.mEngine.getScene().getChild(LAYER_SCORE)
							.attachChild(this.mControllerText);

					this.mScene.registerUpdateHandler(new TimerHandler(2.5f,
							new ITimerCallback() {

								@Override
								public void onTimePassed(
										final TimerHandler pTimerHandler) {

									mScene.getChild(LAYER_SCORE).detachChild(
											mControllerText);

								}
							}));
				}

				break;

			case MENU_1:

				// Flick Gesture

				this.sGravityCondition = true;
				// Swipe control: the gesture adapter replaces the activity as the scene touch
				// listener.
				this.mScene.setOnSceneTouchListener(mSGDA);
				this.mControllerText.setText("GESTURE");

				if (bGameContinuing) {
					this.mMenuScene.back();

					this.mControllerText.setScale(0);
					this.mControllerText.registerEntityModifier(
							new ScaleModifier(0.8f, 0, 1.3f));
					this.mEngine.getScene().getChild(LAYER_SCORE)
							.attachChild(this.mControllerText);

					this.mScene.registerUpdateHandler(new TimerHandler(2.5f,
							new ITimerCallback() {

								@Override
								public void onTimePassed(
										final TimerHandler pTimerHandler) {

									mScene.getChild(LAYER_SCORE).detachChild(
											mControllerText);

								}
							}));
				}

				break;

			case MENU_2:
				// Tilt control: scene touches go to no listener, and accelerometer readings are
				// let through.
				this.sGravityCondition = false;
				this.mScene.setOnSceneTouchListener(null);
				this.enableAccelerometerSensor(this);
				this.mControllerText.setText("G-SENSOR");

				if (bGameContinuing) {
					this.mMenuScene.back();

					this.mControllerText.setScale(0);
					this.mControllerText.registerEntityModifier(
							new ScaleModifier(0.8f, 0, 1.3f));
					this.mEngine.getScene().getChild(LAYER_SCORE)
							.attachChild(this.mControllerText);

					this.mScene.registerUpdateHandler(new TimerHandler(2.5f,
							new ITimerCallback() {

								@Override
								public void onTimePassed(
										final TimerHandler pTimerHandler) {

									mScene.getChild(LAYER_SCORE).detachChild(
											mControllerText);

								}
							}));
				}

				break;

			// Restarts at the current level; reset clears score and snake but leaves iLevelScore
			// and the timer period as they are.
			case MENU_RESET:
				this.mScore = 0;
				this.reset();
				this.mMenuScene.back();
				break;

			// Each level restarts the game and sets the points per frog and the move period: slug
			// gives 30 points every 0.5 s, worm 50 every 0.27 s, python 100 every 0.1 s. The
			// handler is unregistered before setTimerSeconds and registered again after it.
			case MENU_SLUG:
				this.reset();
				this.iLevelScore = 30;

				this.mScene.unregisterUpdateHandler(this.tGameLevelHandler);
				this.tGameLevelHandler.setTimerSeconds(0.5f);
				this.mScene.registerUpdateHandler(this.tGameLevelHandler);

				this.mMenuScene.back();
				break;
			case MENU_WORM:
				this.reset();
				this.iLevelScore = 50;

				this.mScene.unregisterUpdateHandler(this.tGameLevelHandler);
				this.tGameLevelHandler.setTimerSeconds(0.27f);
				this.mScene.registerUpdateHandler(this.tGameLevelHandler);

				this.mMenuScene.back();
				break;
			case MENU_PYTHON:
				this.reset();

				this.iLevelScore = 100;
				this.mScene.unregisterUpdateHandler(this.tGameLevelHandler);
				this.tGameLevelHandler.setTimerSeconds(0.1f);
				this.mScene.registerUpdateHandler(this.tGameLevelHandler);

				this.mMenuScene.back();
				break;
			// Unknown IDs return false.
			default:
				handled = false;
				break;
			}
			return handled;
		}

		/**
		 * Each item is stored under a string key through add, and showMenu and showMenuGameOver
		 * look items up by those keys in mItems, so renaming a key means changing it there too.
		 * br() follows each group of three. buildAnimations runs once the animator is set, and
		 * again whenever visibility changes.
		 */
		protected void createMenuScene() {
			this.mMenuScene = new CustomMenuScene(this.mCamera);

			final SpriteMenuItem menuItem0 = new SpriteMenuItem(MENU_0,
					this.mMenu0TextureRegion);
			menuItem0.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);

			final SpriteMenuItem menuItem1 = new SpriteMenuItem(MENU_1,
					this.mMenu1TextureRegion);
			menuItem1.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);

			final SpriteMenuItem menuItem2 = new SpriteMenuItem(MENU_2,
					this.mMenu2TextureRegion);
			menuItem2.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);

			final SpriteMenuItem menuItemReset = new SpriteMenuItem(MENU_RESET,
					this.mMenuResetTextureRegion);
			menuItemReset.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);

			final SpriteMenuItem menuItemNext = new SpriteMenuItem(MENU_NEXT,
					this.mMenuNextTextureRegion);
			menuItemNext.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);

			final SpriteMenuItem menuItemSelect = new SpriteMenuItem(
					MENU_SELECT, this.mMenuSelectTextureRegion);
			menuItemSelect.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);

			final SpriteMenuItem menuItemSlug = new SpriteMenuItem(MENU_SLUG,
					this.mMenuSlugTextureRegion);
			menuItemSlug.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);

			final SpriteMenuItem menuItemWorm = new SpriteMenuItem(MENU_WORM,
					this.mMenuWormTextureRegion);
			menuItemWorm.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);

			final SpriteMenuItem menuItemPython = new SpriteMenuItem(
					MENU_PYTHON, this.mMenuPythonTextureRegion);
			menuItemPython.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);

			this.mMenuScene.add("menu_slug", menuItemSlug)
					.add("menu_worm", menuItemWorm)
					.add("menu_python", menuItemPython)
					.br()
					
					.add("menu0", menuItem0)
					.add("menu1", menuItem1)
					.add("menu2", menuItem2)
					.br()
					
					.add("menu_reset", menuItemReset)
					.add("menu_next", menuItemNext)
					.add("menu_select", menuItemSelect).br();

			this.mMenuScene.setMenuAnimator(new CustomMenuAnimator(1.0f));
			this.mMenuScene.buildAnimations();
			this.mMenuScene.setBackgroundEnabled(false);
			this.mMenuScene.setOnMenuItemClickListener(this);
		}

		/**
		 * Shows every item, except the resume item, which appears only while bGameContinuing is
		 * true, then rebuilds the animations for the new visibility. The flags false, true, true
		 * keep the game drawn under the menu but stop mScene's own updates and touches, so the
		 * move timer on mScene pauses. Timers on the engine keep running.
		 */
		public void showMenu() {

			mMenuScene.mItems.get("menu0").setVisible(true);
			mMenuScene.mItems.get("menu1").setVisible(true);
			mMenuScene.mItems.get("menu2").setVisible(true);
			mMenuScene.mItems.get("menu_reset").setVisible(true);
			mMenuScene.mItems.get("menu_next")
					.setVisible(bGameContinuing);
			mMenuScene.mItems.get("menu_select").setVisible(true);
			mMenuScene.mItems.get("menu_slug").setVisible(true);
			mMenuScene.mItems.get("menu_worm").setVisible(true);
			mMenuScene.mItems.get("menu_python").setVisible(true);
			mMenuScene.buildAnimations();

			this.mScene.setChildScene(mMenuScene, false, true, true);
		}

		/**
		 * Leaves only the three level items visible, so after game over the only way back into
		 * play is to pick a level.
		 */
		public void showMenuGameOver() {

			mMenuScene.mItems.get("menu_slug").setVisible(true);
			mMenuScene.mItems.get("menu_worm").setVisible(true);
			mMenuScene.mItems.get("menu_python").setVisible(true);
			mMenuScene.mItems.get("menu_reset").setVisible(false);
			mMenuScene.mItems.get("menu_next").setVisible(false);
			mMenuScene.mItems.get("menu_select").setVisible(false);
			mMenuScene.mItems.get("menu0").setVisible(false);
			mMenuScene.mItems.get("menu1").setVisible(false);
			mMenuScene.mItems.get("menu2").setVisible(false);

			mMenuScene.buildAnimations();

			this.mScene.setChildScene(mMenuScene, false, true, true);
		}

		/**
		 * Maps the reading onto screen axes and turns toward the dominant axis once it passes 0.8
		 * either way. Portrait uses x and y as read; landscape uses y as x and negated x as y.
		 * Example in portrait: x 3.0, y 1.0 gives gravityX 3.0, above 0.8 and larger than 1.0, so
		 * the snake turns LEFT. Equal magnitudes turn nothing.
		 */
		@Override
		public void onAccelerometerChanged(
				final AccelerometerData pAccelerometerData) {
			final Vector2 gravity = Vector2Pool.obtain(
					pAccelerometerData.getY(), pAccelerometerData.getX());
			Vector2Pool.recycle(gravity);
			final float gravityX;
			final float gravityY;
			if (this.screenOrientation == 1) {
				gravityX = pAccelerometerData.getX();
				gravityY = pAccelerometerData.getY();

			} else {
				gravityY = -pAccelerometerData.getX();
				gravityX = pAccelerometerData.getY();

			}

			if (gravityX > 0.8f && Math.abs(gravityX) > Math.abs(gravityY)
					&& !this.sGravityCondition) {
				this.mSnake.setDirection(Direction.LEFT);
				// Sets the same lock that touch turns check, so taps cannot turn the snake for 0.1
				// s; the tilt branches do not check the lock themselves.
				this.sClickCondition = true;

				getEngine().registerUpdateHandler(
						new TimerHandler(0.1f, new ITimerCallback() {

							@Override
							public void onTimePassed(
									final TimerHandler pTimerHandler) {
								sClickCondition = false;
							}
						}));
			}
			if (gravityX < -0.8f && Math.abs(gravityX) > Math.abs(gravityY)
					&& !this.sGravityCondition) {
				this.mSnake.setDirection(Direction.RIGHT);
				this.sClickCondition = true;

				getEngine().registerUpdateHandler(
						new TimerHandler(0.1f, new ITimerCallback() {

							@Override
							public void onTimePassed(
									final TimerHandler pTimerHandler) {
								sClickCondition = false;
							}
						}));
			}
			if (gravityY < -0.8f && Math.abs(gravityY) > Math.abs(gravityX)
					&& !this.sGravityCondition) {
				this.mSnake.setDirection(Direction.UP);
				this.sClickCondition = true;

				getEngine().registerUpdateHandler(
						new TimerHandler(0.1f, new ITimerCallback() {

							@Override
							public void onTimePassed(
									final TimerHandler pTimerHandler) {
								sClickCondition = false;
							}
						}));
			}
			if (gravityY > 0.8f && Math.abs(gravityY) > Math.abs(gravityX)
					&& !this.sGravityCondition) {
				this.mSnake.setDirection(Direction.DOWN);
				this.sClickCondition = true;

				getEngine().registerUpdateHandler(
						new TimerHandler(0.1f, new ITimerCallback() {

							@Override
							public void onTimePassed(
									final TimerHandler pTimerHandler) {
								sClickCondition = false;
							}
						}));
			}
		}

		/**
		 * Picks a column from 1 to 13 and a row from 2 to 22, both ends included by
		 * MathUtils.random.
		 */
		private void setFrogToRandomCell() {
			this.mFrog.setCell(MathUtils.random(1, 13),
					MathUtils.random(2, 22));

			// Walk the tail from its end to the first part, and re-roll while the frog shares a
			// cell with that part or with the head; after a re-roll the walk starts again.
			for (int i = this.mSnake.getTailLength() - 1; i >= 0; i--) {
				if (this.mFrog.isInSameCell(this.mSnake.getSnakeBody(i))
						|| this.mSnake.getHead().isInSameCell(this.mFrog)) {
					this.mFrog.setCell(
							MathUtils.random(1, 13),
							MathUtils.random(2, 22));
					i = this.mSnake.getTailLength();
				}
			}
		}

		/**
		 * Runs after every move tick, including the tick that ended the game. Reaching the frog's
		 * cell adds iLevelScore; on the slug level a score of 60 becomes 90.
		 */
		private void handleNewSnakePosition() {
			final SnakeHead snakeHead = this.mSnake.getHead();

			if (snakeHead.isInSameCell(this.mFrog)) {
				this.mScore += this.iLevelScore;

				// Uses <=, so tying the best score saves it again.
				if (this.mHighest <= this.mScore) {
					this.mHighest = this.mScore;
					savePreferences();
				}

				this.mScoreText.setText("Score: " + mScore + "\nBest:  "
						+ this.mHighest);

				this.mSnake.grow();
				this.mMunchSound.play();

				// respawn the frog randomly
				this.setFrogToRandomCell();
				// After the first placement, the frog is placed once more per tail part,
				// tailLength + 1 placements in all. Each placement already avoids the snake, so
				// only the last one stays.
				for (int i = this.mSnake.getTailLength() - 1; i >= 0; i--) {
					this.setFrogToRandomCell();
				}
			}
		}

		/**
		 * Shakes the camera, plays the sound and shows the spinning text, then stops movement and
		 * marks the game as not resumable. The delayed callback is on the engine, not on mScene,
		 * so it still fires once the menu is up.
		 */
		private void onGameOver() {
			this.mCamera.shake(0.5f, 6);
			this.mGameOverSound.play();

			this.mEngine.getScene().getChild(LAYER_SCORE)
					.attachChild(this.mGameOverText);

			this.mGameRunning = false;
			this.bGameContinuing = false;

			this.getEngine().registerUpdateHandler(
					new TimerHandler(3.6f, new ITimerCallback() {

						@Override
						public void onTimePassed(
								final TimerHandler pTimerHandler) {
							// nextInt(5) yields 0 to 4 and only 1 matches, so an ad is shown after
							// about one game in five.
							if (mRandom.nextInt(5) == 1) {
								showInterstitialAds();
							}
							showMenuGameOver();

						}
					}));

		}

		/**
		 * commit writes synchronously on the calling thread, here the update thread, on every new
		 * best score.
		 */
		private void savePreferences() {
			SharedPreferences preferences = getSharedPreferences(MYPREFS,
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("score", this.mHighest);
			editor.commit();
		}

		/**
		 * Defaults to 0 when no score was saved under the key.
		 */
		private void loadPreferences() {
			SharedPreferences preferences = getSharedPreferences(MYPREFS,
					Context.MODE_PRIVATE);
			this.mHighest = preferences.getInt("score", 0);
		}

		/**
		 * Replaces the snake rather than rewinding it: the snake layer is emptied and a new snake
		 * attached. Play resumes at once with no countdown, and the frog keeps its cell.
		 */
		private void reset() {
			this.mScore = 0;
			this.mScene.getChild(LAYER_SNAKE).detachChildren();
			this.mEngine.getScene().getChild(LAYER_SCORE)
					.detachChild(this.mGameOverText);

			this.mSnake = new Snake(Direction.RIGHT, 0, 12,
					this.mHeadTextureRegion, this.mTailPartTextureRegion);
			this.mSnake.getHead().animate(200);
			this.mSnake.grow();
			this.mScene.getChild(LAYER_SNAKE).attachChild(this.mSnake);

			this.mGameRunning = true;

			this.mScoreText.setText("Score: 0" + "\nBest:  " + this.mHighest);

			// New modifiers, so the next game over plays the grow and spin again.
			this.mGameOverText.registerEntityModifier(new ScaleModifier(3, 0.1f,
					2));
			this.mGameOverText.registerEntityModifier(new RotationModifier(3,
					0, 720));

			this.bGameContinuing = true;

		}

		/**
		 * The button is a child of the camera's HUD rather than a scene layer, so it stays fixed
		 * at (355, 5) on screen.
		 */
		private void createHUD() {
			this.hud = new HUD();

			this.mMenuButton = new AnimatedSprite(355, 5,
					this.mMenuButtonTextureRegion) {
				@Override
				public boolean onAreaTouched(
						final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {

					// Every touch on the button is consumed, but only the finger lifting opens the
					// menu, posted to the UI thread.
					if (pSceneTouchEvent.isActionUp()) {

						runOnUiThread(new Runnable() {
							public void run() {
								showMenu();
							}
						});

					}
					return true;
				};
			};

			this.hud.attachChild(this.mMenuButton);
			this.hud.registerTouchArea(this.mMenuButton);

			this.mCamera.setHUD(this.hud);
		}

		/**
		 * Each step draws its text on the top layer (getLastChild is the LAYER_SCORE child),
		 * growing from 0.5 to 5 times size while fading from 1 to 0 over 0.7 s. The next step is
		 * scheduled on the engine 0.7 s later.
		 */
		private void playText3() {
			Text text = new Text(220, 355, this.mFont, "3",
					HorizontalAlign.CENTER);
			text.registerEntityModifier(new ParallelEntityModifier(
					new ScaleModifier(0.7f, 0.5f, 5f), new AlphaModifier(0.7f,
							1, 0)));
			text.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);
			this.mScene.getLastChild().attachChild(text);
			this.mEngine.registerUpdateHandler(new TimerHandler(0.7f,
					new ITimerCallback() {

						@Override
						public void onTimePassed(
								final TimerHandler pTimerHandler) {

							playText2();
						}
					}));
		}

		private void playText2() {
			Text text = new Text(220, 355, this.mFont, "2",
					HorizontalAlign.CENTER);
			text.registerEntityModifier(new ParallelEntityModifier(
					new ScaleModifier(0.7f, 0.5f, 5f), new AlphaModifier(0.7f,
							1, 0)));
			text.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);
			this.mScene.getLastChild().attachChild(text);
			this.mEngine.registerUpdateHandler(new TimerHandler(0.7f,
					new ITimerCallback() {

						@Override
						public void onTimePassed(
								final TimerHandler pTimerHandler) {

							playText1();
						}
					}));
		}

		private void playText1() {
			Text text = new Text(220, 355, this.mFont, "1",
					HorizontalAlign.CENTER);
			text.registerEntityModifier(new ParallelEntityModifier(
					new ScaleModifier(0.7f, 0.5f, 5f), new AlphaModifier(0.7f,
							1, 0)));
			text.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);
			this.mScene.getLastChild().attachChild(text);
			this.mEngine.registerUpdateHandler(new TimerHandler(0.7f,
					new ITimerCallback() {

						@Override
						public void onTimePassed(
								final TimerHandler pTimerHandler) {

							playTextGo();
						}
					}));
		}

		/**
		 * Grows to 10 times size instead of 5. When its 0.7 s timer fires, mGameRunning turns on
		 * and the move timer starts moving the snake.
		 */
		private void playTextGo() {
			Text text = new Text(220, 355, this.mFont, "Go!",
					HorizontalAlign.CENTER);
			text.registerEntityModifier(new ParallelEntityModifier(
					new ScaleModifier(0.7f, 0.5f, 10f), new AlphaModifier(0.7f,
							1, 0)));
			text.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);
			this.mScene.getLastChild().attachChild(text);
			this.mEngine.registerUpdateHandler(new TimerHandler(0.7f,
					new ITimerCallback() {

						@Override
						public void onTimePassed(
								final TimerHandler pTimerHandler) {

							mGameRunning = true;
						}
					}));
		}

}
