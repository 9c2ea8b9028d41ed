package com.velvatec.chinese.rice.cooking;

import com.velvatec.chinese.rice.cooking.scene.Game;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the launcher activity for about 6 seconds of game time and prints
 * each scene as it is shown. Not a test, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void play() {
		Game game = new Game();
		Scene shown = null;
		for (int tick = 0; tick <= 60; tick++) {
			if (game.scene() != shown) {
				shown = game.scene();
				System.out.println("Scene shown: " + shown.getClass().getSimpleName());
			}
			game.idle(0.1);
		}
	}
}
