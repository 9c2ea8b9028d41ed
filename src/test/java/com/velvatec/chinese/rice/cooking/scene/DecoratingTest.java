/*
 * Checks the decorating scene reached through the whole game path: which rice bowl shows, the four
 * item categories, the buttons behind the next arrow, and what eat, save, share, more and back do.
 * Timed results are checked after idling the main looper past their delays. Files land under
 * Robolectric's external storage directory, and the dish's private sprites are read by reflection.
 * The exit paths run through Game.exitStatusOf, so System.exit does not end the test run.
 */
package com.velvatec.chinese.rice.cooking.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.velvatec.chinese.rice.cooking.manager.SceneManager;

import java.io.File;
import java.lang.reflect.Field;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DecoratingTest {

	private final Game game = new Game();
	/**
	 * The scene writes the captured dish and the saved picture here.
	 */
	private final File storage = Environment.getExternalStorageDirectory();

	/** The decorating scene after its next arrow, once the four buttons have slid in. */
	private DecoratingScene buttons() {
		// Full path with white rice chosen.
		DecoratingScene decorating = game.decorating(true);
		game.tap(decorating.next_arrow);
		// 2.3 seconds lets the four buttons finish sliding to x 30.
		game.idle(2.3);
		return decorating;
	}

	/** One of the dish's private sprites. */
	private static AnimatedSprite shown(DecoratingScene scene, String name) {
		try {
			// Looks only at fields declared on DecoratingScene itself, and a wrong name becomes an
			// AssertionError.
			Field field = DecoratingScene.class.getDeclaredField(name);
			field.setAccessible(true);
			return (AnimatedSprite) field.get(scene);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void eachRiceBowlOpensTheDecoratingSceneWithThatRice() {
		DecoratingScene white = game.decorating(true);
		assertSame(white, white.white_rice_in_bowl.getParent());
		// Only the chosen rice is attached, and the other bowl has no parent.
		assertNull(white.brown_rice_in_bowl.getParent());

		// Opens a new rice choice directly instead of replaying the game, then picks brown.
		SceneManager.getInstance().createBakingRiceScene();
		game.tap(((BakingRiceScene) game.scene()).brown_rice);
		DecoratingScene brown = (DecoratingScene) game.scene();
		// count is read from the newest BakingRiceScene, which is the one just tapped.
		assertEquals(2, BakingRiceScene.getInstance().count);
		assertSame(brown, brown.brown_rice_in_bowl.getParent());
		assertNull(brown.white_rice_in_bowl.getParent());
	}

	@Test
	public void eachCategorySlidesInItsTrayAndAnItemShowsInTheDish() {
		DecoratingScene d = game.decorating(true);
		Sprite[] buttons = { d.btn_sauce, d.btn_bowl, d.btn_plate, d.btn_drink };
		Sprite[] trays = { d.item_holder_sauce, d.item_holder_rice_bowl, d.item_holder_plate, d.item_holder_drinks };
		Sprite[] secondItems = { d.sauce_icon_2, d.bowl_icon_2, d.plate_icon_2, d.drink_icon_2 };
		AnimatedSprite[] shown = { shown(d, "sauce_animatedSprite"), shown(d, "bowl_AnimtedSprite"),
				shown(d, "plate_AnimatedSprite"), shown(d, "drink_AnimatedSprite") };
		// The tile each second icon shows on the dish, in button order.
		int[] secondTiles = { 13, 1, 9, 5 };
		for (int i = 0; i < 4; i++) {
			game.tap(buttons[i]);
			game.idle(0.6);
			for (int j = 0; j < 4; j++) {
				// Only the tapped category's tray sits at x 120, and the others wait off screen at
				// -200.
				assertEquals(i == j ? 120 : -200, trays[j].getX(), 0);
			}
			game.tap(secondItems[i]);
			assertTrue(shown[i].isVisible());
			assertEquals(secondTiles[i], shown[i].getCurrentTileIndex());
			game.idle(0.6);
			// Choosing an item slides its tray back out.
			assertEquals(-200, trays[i].getX(), 0);
		}
		// The drink's middle ends at 400,240 and its top-left at 270,110, so the sprite is 260 by
		// 260.
		game.drag(shown[3], 400, 240);
		assertEquals(270, shown[3].getX(), 0.5);
		assertEquals(110, shown[3].getY(), 0.5);
	}

	@Test
	public void nextArrowHidesItselfAndTheTraysAndSlidesInTheFourButtons() {
		DecoratingScene d = buttons();
		assertFalse(d.next_arrow.isVisible());
		// Hidden items are parked at x 10000 rather than detached.
		assertEquals(10000, d.item_containr.getX(), 0);
		assertEquals(10000, d.item_holder_drinks.getX(), 0);
		for (Sprite button : new Sprite[] { d.eating_btn, d.mail_btn, d.save_btn, d.more_btn }) {
			assertEquals(30, button.getX(), 0);
		}
	}

	@Test
	public void eatCapturesTheDishAndEachTouchOnItTakesABite() {
		DecoratingScene d = buttons();
		game.tap(d.eating_btn);
		assertEquals("Start Eating", ShadowToast.getTextOfLatestToast());
		// 0.1 seconds later the capture is on disk and the dish items are hidden.
		game.idle(0.1);
		assertTrue(new File(storage, "EatingFolder/image_to_eat.png").isFile());
		assertFalse(d.white_rice_in_bowl.isVisible());
		assertFalse(shown(d, "sauce_animatedSprite").isVisible());

		View img = game.activity.img;
		Bitmap dish = ((BitmapDrawable) game.activity.img.getDrawable()).getBitmap();
		int x = dish.getWidth() / 2, y = dish.getHeight() / 2;
		// Alpha is the top byte: 255 before the bite and 0 after it at the centre, while the
		// corner, outside the bite radius, stays at 255.
		assertEquals(255, dish.getPixel(x, y) >>> 24);
		long now = SystemClock.uptimeMillis();
		// A touch at the view's middle maps to the bitmap's middle.
		img.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, img.getWidth() / 2f,
				img.getHeight() / 2f, 0));
		assertEquals(0, dish.getPixel(x, y) >>> 24);
		assertEquals(255, dish.getPixel(0, 0) >>> 24);
		assertTrue(SoundClass.getInstance().eat_sound.isPlaying());
	}

	@Test
	public void saveWritesThePictureASecondLaterOrSaysItCouldNot() throws Exception {
		DecoratingScene d = buttons();
		game.tap(d.save_btn);
		// Saving waits about a second, so 1.1 seconds are needed.
		game.idle(1.1);
		assertTrue(new File(storage, "SampleStudio/SampleStudio.png").isFile());
		assertEquals("Image Save in SD Card in SampleStudio Folder", ShadowToast.getTextOfLatestToast());
		assertTrue(SoundClass.getInstance().camera_sound.isPlaying());

		new File(storage, "SampleStudio/SampleStudio.png").delete();
		new File(storage, "SampleStudio").delete();
		// A plain file where the folder should be makes the next save fail, which gives the
		// failure toast.
		new File(storage, "SampleStudio").createNewFile();
		game.tap(d.save_btn);
		game.idle(1.1);
		assertEquals("Image not capture", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOpensAChooserForThePngASecondLater() {
		DecoratingScene d = buttons();
		game.tap(d.mail_btn);
		game.idle(1.1);
		// Sharing starts a chooser that wraps a SEND intent for the saved PNG.
		Intent chooser = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Picture Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(new File(storage, "SampleStudio/SampleStudio.png")),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void moreOpensTheStoreOrTheWebPageWhenNoStoreAppTakesIt() {
		DecoratingScene d = buttons();
		game.tap(d.more_btn);
		game.idle(1.1);
		// The first try goes to the market scheme.
		assertEquals("market", shadowOf(game.activity).getNextStartedActivity().getData().getScheme());

		// With checkActivities on, starting an intent that no activity resolves fails, so the
		// market intent fails and only the registered web intent starts.
		shadowOf(game.activity.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
		shadowOf(game.activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		game.tap(d.more_btn);
		game.idle(1.1);
		assertEquals("https", shadowOf(game.activity).getNextStartedActivity().getData().getScheme());
	}

	@Test
	public void backIsIgnoredOnTheSplashAndRiceChoiceAndOpensTheDialogBeforeEating() {
		// Back on the splash and on the rice choice leaves the scene as it is.
		game.back();
		assertTrue(game.scene() instanceof SplashScene);
		BakingRiceScene rice = game.riceChoice();
		game.back();
		assertSame(rice, game.scene());
		game.tap(rice.white_rice);
		DecoratingScene d = (DecoratingScene) game.scene();
		game.back();
		// The dialog is scaled to 1, and no eating picture exists yet.
		assertEquals(1, d.transImg.getScaleX(), 0);
		assertNull(game.activity.img);
	}

	@Test
	public void backHidesThePictureThenYesReturnsToTheMenuAndNoEndsTheProcess() {
		final DecoratingScene d = buttons();
		game.tap(d.eating_btn);
		game.idle(0.1);
		// Back while eating hides the picture along with opening the dialog.
		game.back();
		game.idle(0.5);
		assertEquals(View.INVISIBLE, game.activity.img.getVisibility());
		// No ends the process with status 0.
		assertEquals(0, Game.exitStatusOf(new Runnable() {
			@Override
			public void run() {
				game.tap(d.noButton);
			}
		}));
		game.tap(d.yesButton);
		assertTrue(game.scene() instanceof MenuScene);
		// The HUD children are still there right after the switch and gone 0.1 seconds later, so
		// they are removed on a later pass.
		assertNotSame(0, game.activity.hud.getChildCount());
		game.idle(0.1);
		assertEquals(0, game.activity.hud.getChildCount());
	}
}
