/*
 * Drives the baking and egg steps through Game and checks that each step acts only in its turn. An
 * item dropped too early springs back, and the next arrow and the mixer appear only after the last
 * step. It also checks that back opens each scene's exit dialog and blocks the scene's controls
 * until No is tapped. Points are in the 800 by 480 scene units that Game maps onto the view.
 */
package com.velvatec.chinese.rice.cooking.scene;

import static com.velvatec.chinese.rice.cooking.scene.Game.BOWL_X;
import static com.velvatec.chinese.rice.cooking.scene.Game.BOWL_Y;
import static com.velvatec.chinese.rice.cooking.scene.Game.PAN_X;
import static com.velvatec.chinese.rice.cooking.scene.Game.PAN_Y;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BakingAndEggTest {

	private final Game game = new Game();
	private final SoundClass sounds = SoundClass.getInstance();

	@Test
	public void bakingStepsRunInTheirOrderOnlyThenTheArrowOpensTheEggs() {
		BakingScene baking = game.baking();
		game.drag(baking.oil_bottle, PAN_X, PAN_Y);
		// Oil dropped before the stove is on goes back to its start at x 10.
		assertEquals(10, baking.oil_bottle.getX(), 0);

		game.tap(baking.on_off_btn);
		assertFalse(baking.on_text.isVisible());
		assertTrue(baking.hand.isVisible());
		assertTrue(sounds.fireSound.isPlaying());

		// The dhaniya bottle dropped before the oil springs back to x 120.
		game.drag(baking.dhaniya_bottle, PAN_X, PAN_Y);
		assertEquals(120, baking.dhaniya_bottle.getX(), 0);
		game.drag(baking.oil_bottle, PAN_X, PAN_Y);
		assertTrue(sounds.oilSound.isPlaying());
		game.idle(1);
		// One second into the pour, the oil is about half faded in.
		assertEquals(0.5, baking.oil_in_pan.getAlpha(), 0.05);
		// While the oil is still pouring, the dhaniya bottle is still refused.
		game.drag(baking.dhaniya_bottle, PAN_X, PAN_Y);
		assertEquals(120, baking.dhaniya_bottle.getX(), 0);
		game.idle(1.1);
		// By about 2.1 seconds the pour is over and its sound has stopped.
		assertFalse(sounds.oilSound.isPlaying());

		game.drag(baking.dhaniya_bottle, PAN_X, PAN_Y);
		game.idle(0.4);
		// The bottle tips to -180 within 0.4 seconds as it pours.
		assertEquals(-180, baking.dhaniya_bottle.getRotation(), 0);
		game.drag(baking.salt_bottle, PAN_X, PAN_Y);
		game.idle(1.8);
		assertEquals(0.5, baking.salt_in_plate.getAlpha(), 0.05);
		// Waits out the salt pour, since butter is taken only after it.
		game.idle(1.6);
		game.drag(baking.butter_packet, PAN_X, PAN_Y);
		assertFalse(baking.butter_packet.isVisible());
		assertTrue(baking.next_arrow.isVisible());

		game.tap(baking.next_arrow);
		assertTrue(game.scene() instanceof EggScene);
		// Leaving the baking scene stops the fire sound.
		assertFalse(sounds.fireSound.isPlaying());
	}

	@Test
	public void eggsGoInOneByOneThenTheMixerStirsAndTheArrowOpensTheRiceChoice() {
		EggScene egg = game.egg();
		// egg2 before egg1 is refused and stays in place.
		game.drag(egg.egg2, BOWL_X, BOWL_Y);
		assertTrue(egg.egg2.isVisible());
		game.drag(egg.egg1, BOWL_X, BOWL_Y);
		assertFalse(egg.egg1.isVisible());
		assertTrue(egg.crash_egg.isVisible());
		assertTrue(sounds.eggCrashSound.isPlaying());
		// After 0.4 seconds the crack is over: the egg in the cup is fully shown and the cracked
		// sprite is hidden.
		game.idle(0.4);
		assertEquals(1, egg.egg_1_in_cup.getAlpha(), 0);
		assertFalse(egg.crash_egg.isVisible());
		game.drag(egg.egg3, BOWL_X, BOWL_Y);
		assertTrue(egg.egg3.isVisible());
		game.drag(egg.egg2, BOWL_X, BOWL_Y);
		game.idle(0.4);
		game.drag(egg.egg3, BOWL_X, BOWL_Y);
		game.idle(0.4);
		assertTrue(egg.mixer.isVisible());

		// The mixer lands at x 300 and vibrates for 3000 ms.
		game.drag(egg.mixer, BOWL_X, 200);
		assertEquals(300, egg.mixer.getX(), 0);
		Vibrator vibrator = (Vibrator) game.activity.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(3000, shadowOf(vibrator).getMilliseconds());
		assertTrue(egg.next_arrow.isVisible());
		game.idle(0.5);
		// Stirring steps through the tiles, stops at tile 8, and parks the mixer off screen at y
		// 10000.
		assertTrue(egg.egg_AnimatedSprite.getCurrentTileIndex() >= 6);
		game.idle(2.6);
		assertEquals(8, egg.egg_AnimatedSprite.getCurrentTileIndex());
		assertEquals(10000, egg.mixer.getY(), 0);

		game.tap(egg.next_arrow);
		assertTrue(game.scene() instanceof BakingRiceScene);
	}

	@Test
	public void backOpensTheExitDialogInTheBakingAndEggScenes() {
		BakingScene baking = game.baking();
		// With the dialog open, the stove tap is ignored and on_text stays visible until No closes
		// the dialog.
		game.back();
		game.idle(0.5);
		game.tap(baking.on_off_btn);
		assertTrue(baking.on_text.isVisible());
		game.tap(baking.noButton);
		game.idle(0.5);
		game.tap(baking.on_off_btn);
		assertFalse(baking.on_text.isVisible());

		// Sets an egg scene on the engine directly, skipping the baking steps, and back still
		// finds it because the handler reads the engine's scene.
		EggScene egg = new EggScene();
		egg.createEgg();
		game.activity.getEngine().setScene(egg);
		game.back();
		game.idle(0.5);
		assertEquals(1, egg.dialog.getScaleX(), 0);
		// Back opens the dialog and does not leave the scene.
		assertSame(egg, game.scene());
	}
}
