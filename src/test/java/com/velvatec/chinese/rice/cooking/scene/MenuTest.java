/*
 * Checks the menu: the start button's pressed look, sound and delayed switch to baking; the sound
 * switch and how its stored setting holds in a new Game; the back dialog; and how many ads each
 * part of the game asks for, counted from log lines.
 */
package com.velvatec.chinese.rice.cooking.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private final Game game = new Game();

	@Test
	public void startShowsThePressedButtonPlaysTingAndOpensBakingOnceASecondLater() {
		MenuScene menu = game.menu();
		game.tap(menu.start_btn);
		assertTrue(menu.start_btn2.isVisible());
		assertFalse(menu.start_btn.isVisible());
		assertTrue(SoundClass.getInstance().next_sound.isPlaying());
		// A second tap during the wait does not open baking again: the same baking scene stays on
		// for the next 2 seconds.
		game.tap(menu.start_btn);
		// The switch comes between 0.9 and 1.1 seconds.
		game.idle(0.9);
		assertSame(menu, game.scene());
		game.idle(0.2);
		BakingScene baking = (BakingScene) game.scene();
		game.idle(2);
		assertSame(baking, game.scene());
	}

	@Test
	public void soundSwitchStoresTheSettingWhichHoldsAfterARestart() {
		MenuScene menu = game.menu();
		game.tap(menu.sound_on);
		// 1 is stored for off and 2 for on, and off also scales the on button to 0 to hide it.
		assertEquals(1, game.activity.getSharedPreferences().getInt("soundInfo", 0));
		assertFalse(SoundClass.getInstance().theme_music.isPlaying());
		assertEquals(0, menu.sound_on.getScaleX(), 0);
		game.tap(menu.sound_off);
		assertEquals(2, game.activity.getSharedPreferences().getInt("soundInfo", 0));
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
		game.tap(menu.sound_on);

		// The last tap stored 1, so the new Game plays neither the theme nor the tap sound.
		Game restarted = new Game();
		assertFalse(SoundClass.getInstance().theme_music.isPlaying());
		restarted.tap(restarted.menu().start_btn);
		assertFalse(SoundClass.getInstance().next_sound.isPlaying());
	}

	@Test
	public void backOpensTheExitDialogWhereNoResumesAndYesEndsTheProcess() {
		final MenuScene menu = game.menu();
		game.back();
		game.idle(0.5);
		assertEquals(1, menu.dialog.getScaleX(), 0);
		// While the dialog is open, start does nothing.
		game.tap(menu.start_btn);
		assertSame(menu, game.scene());
		assertFalse(menu.start_btn2.isVisible());
		game.tap(menu.noButton);
		game.idle(0.5);
		game.tap(menu.start_btn);
		assertTrue(menu.start_btn2.isVisible());

		game.back();
		game.idle(0.5);
		// Yes ends the process with status 0.
		assertEquals(0, Game.exitStatusOf(new Runnable() {
			@Override
			public void run() {
				game.tap(menu.yesButton);
			}
		}));
	}

	@Test
	public void menuAsksForAStartAppAdAndEachLaterSceneForAnInterstitial() {
		game.menu();
		// By the menu there is one StartApp ad and one interstitial.
		assertEquals(1, asked("StartApp", "ad asked"));
		assertEquals(1, asked("AdMob", "interstitial ad asked"));
		game.decorating(true);
		assertEquals(1, asked("StartApp", "ad asked"));
		// Baking, egg, rice choice and decorating each add one interstitial, and StartApp stays at
		// one.
		assertEquals(5, asked("AdMob", "interstitial ad asked"));
	}

	private static long asked(String tag, String message) {
		// Counts the log lines under the tag that start with the message, since the ad requests
		// show up only in the log.
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(message)).count();
	}
}
