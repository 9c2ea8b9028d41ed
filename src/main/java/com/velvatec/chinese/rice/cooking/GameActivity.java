/*
 * Runs the game in an AndEngine activity. onCreateEngineOptions builds a fixed landscape camera
 * and its HUD, onCreateResources loads the ads, the decorating textures and the sounds through the
 * shared managers, and onCreateScene returns the splash scene. The back key is passed to
 * SceneManager, which picks the action from the scene on show. Settings sit in the private "game"
 * preferences file, and soundInfo is read there before each sound plays. The ad and eating-picture
 * methods work on Android views and ad objects, so they post their work with runOnUiThread and can
 * be called from the engine's thread.
 */
package com.velvatec.chinese.rice.cooking;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.velvatec.chinese.rice.cooking.manager.ResourceManager;
import com.velvatec.chinese.rice.cooking.manager.SceneManager;
import com.velvatec.chinese.rice.cooking.scene.SoundClass;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The launcher activity: an 800 by 480 camera with a HUD, the game's settings, the ads and the
 * eating view.
 */
public class GameActivity extends SimpleBaseGameActivity {

	/**
	 * Set on the camera in onCreateEngineOptions, so entities attached to it draw above whichever
	 * scene is on show.
	 */
	public HUD hud;
	// The eating picture; null until show_eating_xml runs.
	public ImageView img;
	// One editor for the whole game, so a putInt and a later commit reach the same edit.
	private SharedPreferences.Editor editor;
	/**
	 * Both ads are created and loaded in onCreateResources, and the show methods rely on that
	 * having run.
	 */
	private InterstitialAd interstitialAd;
	private StartAppAd startAppAd;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// These 800 by 480 units are the scene coordinates that every sprite uses, whatever the
		// screen size, and true asks for fullscreen.
		Camera camera = new Camera(0, 0, 800, 480);
		hud = new HUD();
		camera.setHUD(hud);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, camera);
	}

	@Override
	protected void onCreateResources() {
		// Loading at start-up means the ads are ready when a scene later asks to show one.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.loadAd();
		startAppAd = new StartAppAd(this);
		startAppAd.loadAd();
		// prepareManager has to come first, because loading the regions reads the activity and
		// engine that it stores.
		ResourceManager.getInstance().prepareManager(this);
		ResourceManager.getInstance().loadDecoratingRegions();
		SoundClass.getInstance().load_game_sound();
		// soundInfo 1 means sound off; 0 (never set) and 2 play.
		if (getSharedPreferences().getInt("soundInfo", 0) != 1) {
			SoundClass.getInstance().theme_music.play();
		}
	}

	@Override
	protected Scene onCreateScene() {
		// createSplashScene has already set this scene on the engine, and returning it gives
		// AndEngine the same scene.
		return SceneManager.getInstance().createSplashScene();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes back, so the activity is not finished: scenes with an exit
		// dialog open it and other scenes do nothing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public SharedPreferences getSharedPreferences() {
		// The file name and mode are the same on every call, so all readers and the shared editor
		// use one store.
		return getSharedPreferences("game", MODE_PRIVATE);
	}

	public SharedPreferences.Editor getEditor() {
		// The editor is made lazily and then kept, so edits from different scenes collect in one
		// editor until one of them is committed or applied.
		if (editor == null) {
			editor = getSharedPreferences().edit();
		}
		return editor;
	}

	public void showStartAp() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				startAppAd.showAd();
			}
		});
	}

	public void admobInterstial() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				interstitialAd.show();
			}
		});
	}

	/**
	 * Shows the captured dish over the game. Each touch-down takes a round bite out of it.
	 */
	public void show_eating_xml() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The view is inflated without a parent, and addContentView at the end lays it
				// over the whole activity, on top of the game surface.
				View eating = getLayoutInflater().inflate(R.layout.eating, null);
				img = eating.findViewById(R.id.img);
				// copy gives a mutable ARGB_8888 bitmap, which setPixel in bite needs, because a
				// decoded bitmap is immutable by default.
				final Bitmap dish = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()
						+ "/EatingFolder/image_to_eat.png").copy(Bitmap.Config.ARGB_8888, true);
				img.setImageBitmap(dish);
				img.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent e) {
						if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
							// Scales the touch from view pixels to bitmap pixels by the ratio of
							// their sizes; e.g. x 200 on a 400-wide view over an 800-wide bitmap
							// bites at x 400.
							bite(dish, e.getX() * dish.getWidth() / v.getWidth(),
									e.getY() * dish.getHeight() / v.getHeight());
							// The bitmap was changed in place, so the view has to be redrawn for
							// the bite to show.
							v.invalidate();
							if (getSharedPreferences().getInt("soundInfo", 0) != 1) {
								// Rewinding makes each bite restart the sound even while the last
								// one is still playing.
								SoundClass.getInstance().eat_sound.seekTo(0);
								SoundClass.getInstance().eat_sound.play();
							}
						}
						// Claiming every touch stops it from reaching the game under the picture.
						return true;
					}
				});
				addContentView(eating, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
			}
		});
	}

	/**
	 * Clears the round bite around the point.
	 */
	private static void bite(Bitmap dish, float x, float y) {
		// The radius is a sixteenth of the width, so an 800-pixel dish loses a circle of radius
		// 50.
		float radius = dish.getWidth() / 16f;
		// Walks the circle's bounding box, clipped to the bitmap, so setPixel never gets a point
		// outside it.
		for (int px = Math.max(0, (int) (x - radius)); px < Math.min(dish.getWidth(), x + radius); px++) {
			for (int py = Math.max(0, (int) (y - radius)); py < Math.min(dish.getHeight(), y + radius); py++) {
				// Compares squared distances to avoid a square root; e.g. with radius 50, the
				// point 30 right and 40 down gives 900 + 1600 = 2500 and is cleared.
				if ((px - x) * (px - x) + (py - y) * (py - y) <= radius * radius) {
					dish.setPixel(px, py, Color.TRANSPARENT);
				}
			}
		}
	}

	/**
	 * Takes a View visibility constant and does nothing until the eating picture exists.
	 */
	public void setVisibleInvisibleToImageView(final int visibility) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (img != null) {
					img.setVisibility(visibility);
				}
			}
		});
	}
}
