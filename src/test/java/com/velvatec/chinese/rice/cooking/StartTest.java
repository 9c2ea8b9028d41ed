/*
 * Starts the game and checks the splash timing: the splash is on show with the theme playing, it
 * is still on show at 3.9 seconds, and by 4.1 seconds the menu has replaced it.
 */
package com.velvatec.chinese.rice.cooking;

import static org.junit.Assert.assertTrue;

import com.velvatec.chinese.rice.cooking.scene.Game;
import com.velvatec.chinese.rice.cooking.scene.MenuScene;
import com.velvatec.chinese.rice.cooking.scene.SoundClass;
import com.velvatec.chinese.rice.cooking.scene.SplashScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashShowsThenTheMenuAfterFourSecondsWithTheThemePlaying() {
		Game game = new Game();
		assertTrue(game.scene() instanceof SplashScene);
		// Fresh preferences have no soundInfo, so the theme starts.
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
		game.idle(3.9);
		assertTrue(game.scene() instanceof SplashScene);
		game.idle(0.2);
		assertTrue(game.scene() instanceof MenuScene);
	}
}
