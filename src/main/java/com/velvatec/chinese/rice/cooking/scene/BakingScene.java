/*
 * Builds and runs one step-by-step cooking scene in which the player switches on a stove and then
 * drags four ingredients, one at a time, onto the pan. Every sprite comes from two tiled texture
 * regions and is picked by a frame index. Progress is kept only in which sprites are registered as
 * touch areas. Each step's handler unregisters its own sprite and, when its animation ends,
 * registers the next one: on_off_btn, oil_bottle, dhaniya_bottle, salt_bottle, butter_packet, then
 * next_arrow, which opens the egg scene. A separate yes/no dialog can be popped over everything
 * with appearDialog.
 */
package com.velvatec.chinese.rice.cooking.scene;

import com.velvatec.chinese.rice.cooking.manager.ResourceManager;
import com.velvatec.chinese.rice.cooking.manager.SceneManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class BakingScene extends Scene {
	Sprite Bg;
	AnimatedSprite next_arrow, fry_pan, stove, oil_in_pan, oil_bottle,
			dhaniya_bottle, salt_in_plate, butter_packet, salt_bottle, hand,
			noButton, yesButton, transImg, on_text, on_off_btn,transparntImg;
	AnimatedSprite dialog;
	private TextureRegion bgRegion;
	TiledTextureRegion bakingRegion, dialogueRegion;

	/**
	 * Must run before the scene is shown. The regions have to load before any sprite is built, and
	 * the order of the later calls sets the draw order: the Animation sprites are drawn above the
	 * ingredients, and the dialog is drawn above all of them.
	 */
	public void createBaking() {

		// Touch areas are checked from the last registered back to the first. This lets the areas
		// registered by appearDialog be seen before older ones.
		setOnAreaTouchTraversalFrontToBack();
		ResourceManager.getInstance().activity.admobInterstial();

		bakingRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/scene_Baking/", "baking_tp.xml", new int[1], 27);
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/dialogue/", "dialog.xml", new int[1], 5);
		Bg();
		next_arrow();
		otherSprites();
		Animation("oilAnim", "dhaniyaAnim", "saltAnim", "butterAnim");
		dialog();
	}

	private void Bg() {
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800, 480,
				"gfx/scene_Baking/bg.png");
		// A full 800x480 backdrop, attached first so that it is drawn beneath everything.
		Bg = new Sprite(0, 0, 800, 480, bgRegion, ResourceManager.getInstance().vbom);
		attachChild(Bg);
	}

	private void next_arrow() {

		// The constructor position is overridden by the looping MoveX below. The arrow is drawn at
		// frame 9 and stays hidden and untouchable until the butter step registers it.
		next_arrow = new AnimatedSprite(100, 90, 101, 112, bakingRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					SceneMgr().createEggScene();
					// A stored soundInfo of 1 mutes effects. A missing key reads as 0, so sound
					// plays by default. The same test guards every play call in the scene.
					if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1) 
					{
					SoundClass.getInstance().next_sound.play();
					}
					// Pausing fireSound stops the stove sound started by on_off_btn, which keeps
					// it from carrying into the next scene.
					SoundClass.getInstance().fireSound.pause();

				}
				return true;
			}

		};
		attachChild(next_arrow);
		next_arrow.setVisible(false);
		next_arrow.animate(new long[] { 10 }, new int[] { 9 });
		next_arrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(0.3f, 600, 640),
						new MoveXModifier(0.7f, 640, 600))));
	}

	private void otherSprites() {
		// The pointing hand hints at the next thing to drag. Each step hides it during a drag,
		// then moves it and restarts its bob loop beside the next target.
		hand = new AnimatedSprite(2, 80, 90, 110, bakingRegion, ResMgr().vbom);
		attachChild(hand);
		hand.setVisible(false);
		hand.animate(new long[] { 10 }, new int[] { 8 });
		hand.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveYModifier(0.1f, 60, 110),
						new MoveYModifier(0.6f, 110, 60))));

		stove = new AnimatedSprite(240, 300, 380, 182, bakingRegion, ResMgr().vbom);
		attachChild(stove);
		stove.animate(new long[] { 10 }, new int[] { 25 });

		fry_pan = new AnimatedSprite(230, 230, 393, 161, bakingRegion, ResMgr().vbom);
		attachChild(fry_pan);
		fry_pan.animate(new long[] { 10 }, new int[] { 17 });
		// Slides the pan in from off-screen left: x goes from -400 to 230 in 0.4 s.
		fry_pan.registerEntityModifier(new MoveXModifier(0.4f, -400, 230));

		// This is the only sprite registered at start. Tapping it begins the chain.
		on_off_btn = new AnimatedSprite(310, 427, 62, 38, bakingRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					// Unregistering first makes the tap one-shot, so a second tap cannot replay
					// the fire sound or re-register the oil bottle.
					unregisterTouchArea(on_off_btn);
					on_off_btn.clearEntityModifiers();
					// Switches from frame 16, the off look, to frame 15, the on look. This happens
					// after the pulse is cleared, so the button stays still.
					on_off_btn.animate(new long[] { 10 }, new int[] { 15 });
					hand.setVisible(true);
					registerTouchArea(oil_bottle);
					on_text.setVisible(false);
					if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1) 
					{
					SoundClass.getInstance().fireSound.play();
					}
				}

				return true;
			}
		};
		attachChild(on_off_btn);
		registerTouchArea(on_off_btn);
		on_off_btn.animate(new long[] { 10 }, new int[] { 16 });
		on_off_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.3f, 1, 1.1f),
						new ScaleModifier(0.3f, 1.1f, 1))));

		on_text = new AnimatedSprite(290, 80, 300, 116, bakingRegion, ResMgr().vbom);
		attachChild(on_text);
		on_text.animate(new long[] { 10 }, new int[] { 14 });

		oil_in_pan = new AnimatedSprite(230, 230, 393, 161, bakingRegion, ResMgr().vbom);
		attachChild(oil_in_pan);
		oil_in_pan.animate(new long[] { 10 }, new int[] { 10 });
		// A near-instant fade to alpha 0 hides the oil layer while keeping it attached, ready to
		// fade in when the oil is poured.
		oil_in_pan.registerEntityModifier(new AlphaModifier(0.001f, 1, 0));

		dhaniya_bottle = new AnimatedSprite(120, 230, 60, 100, bakingRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// On each move event the bottle is centred on the finger. For example, with a
				// width of 60 and a touch at x=300, the bottle's x becomes 270.
				if (pSceneTouchEvent.isActionMove()) {
					this.setPosition(
							pSceneTouchEvent.getX() - this.getWidth() / 2f,
							pSceneTouchEvent.getY() - this.getHeight() / 2f);
					hand.setVisible(false);
					// transparntImg is hidden, but collidesWith is geometric, so the drop still
					// registers.
					if (dhaniya_bottle.collidesWith(transparntImg)) {
						// Snaps the bottle to a fixed pouring spot. Unregistering it at once stops
						// further move events from re-triggering this block.
						dhaniya_bottle.setPosition(400, 105);
						unregisterTouchArea(dhaniya_bottle);
						dhaniya_bottle
								.registerEntityModifier(new RotationModifier(
										0.3f, 0, -180,
										new IEntityModifier.IEntityModifierListener() {

											@Override
											public void onModifierStarted(
													IModifier<IEntity> pModifier,
													IEntity pItem) {

											}

											@Override
											public void onModifierFinished(
													IModifier<IEntity> pModifier,
													IEntity pItem) {
												dhaniya_AnimatedSprite
														.setVisible(true);
												// The final false plays frames 4, 5 and 6 once, 100
												// ms each, so the pour lasts 300 ms.
												dhaniya_AnimatedSprite
														.animate(
																new long[] {
																		100,
																		100,
																		100 },
																new int[] { 4,
																		5, 6 },
																false);
												// After a 0.2 s pause the bottle slides from where
												// it is to x=1000, past the 800-wide screen.
												dhaniya_bottle
														.registerEntityModifier(new SequenceEntityModifier(
																new DelayModifier(
																		0.2f),
																new MoveXModifier(
																		0.3f,
																		dhaniya_bottle
																				.getX(),
																		1000)));
												// The old bob loop is cleared first. Without that,
												// both loops would fight over y once the new one is
												// added.
												hand.clearEntityModifiers();
												hand.setVisible(true);
												hand.setPosition(5, 170);
												hand.registerEntityModifier(new LoopEntityModifier(
														new SequenceEntityModifier(
																new MoveYModifier(
																		0.1f,
																		170,
																		220),
																new MoveYModifier(
																		0.6f,
																		220,
																		170))));
												registerTouchArea(salt_bottle);

											}
										}));
					}
				}
				// Any release moves the bottle to (400,145), whether or not it reached the pan.
				if (pSceneTouchEvent.isActionUp()) {
					dhaniya_bottle.setPosition(400, 145);
				}

				return true;
			}
		};
		attachChild(dhaniya_bottle);
		dhaniya_bottle.animate(new long[] { 10 }, new int[] { 7 });
		dhaniya_bottle.registerEntityModifier(new MoveXModifier(1.6f, -400,
				120, EaseBounceOut.getInstance()));

		oil_bottle = new AnimatedSprite(30, 230, 113, 113, bakingRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionMove()) {
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
							/ 2f, pSceneTouchEvent.getY() - this.getHeight()
							/ 2f);
					hand.setVisible(false);
					// Unlike the other ingredients, the oil bottle is swapped for a separate,
					// larger pouring sprite instead of being rotated.
					if (oil_bottle.collidesWith(transparntImg)) {
						unregisterTouchArea(oil_bottle);
						oil_bottle.setVisible(false);
						oilBottle_Anim.setVisible(true);
						oilBottle_Anim.animate(new long[] { 200, 200 },
								new int[] { 12, 13 });
						if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1) 
						{
						SoundClass.getInstance().oilSound.play();
						}

						// The oil fades in over 2 s. Its end callback drives the next step, so the
						// dhaniya bottle is not touchable until the pour finishes.
						oil_in_pan
								.registerEntityModifier(new AlphaModifier(2,
										0, 1, new IEntityModifier.IEntityModifierListener() {

											@Override
											public void onModifierStarted(
													IModifier<IEntity> pModifier,
													IEntity pItem) {

											}

											@Override
											public void onModifierFinished(
													IModifier<IEntity> pModifier,
													IEntity pItem) {
												SoundClass.getInstance().oilSound.pause();
												oilBottle_Anim
														.registerEntityModifier(new MoveXModifier(
																0.3f,
																oilBottle_Anim
																		.getX(),
																1000));
												hand.setVisible(true);
												// getY() here resolves to the enclosing oil_bottle
												// sprite, so the hand is placed at the height the
												// bottle was dragged to.
												hand.setPosition(100,
														getY());
												registerTouchArea(dhaniya_bottle);
											}
										}));

					}
				}
				return true;
			}
		};
		attachChild(oil_bottle);
		oil_bottle.animate(new long[] { 10 }, new int[] { 11 });
		oil_bottle.registerEntityModifier(new MoveXModifier(1.3f, -400, 10,
				EaseBounceOut.getInstance()));

		salt_in_plate = new AnimatedSprite(370, 280, 72, 68, bakingRegion, ResMgr().vbom);
		attachChild(salt_in_plate);
		salt_in_plate.animate(new long[] { 10 }, new int[] { 22 });
		salt_in_plate.registerEntityModifier(new AlphaModifier(0.001f, 1, 0));

		butter_packet = new AnimatedSprite(120, 370, 129, 73, bakingRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionMove()) {
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
							/ 2f, pSceneTouchEvent.getY() - this.getHeight()
							/ 2f);
					hand.setVisible(false);
					if (butter_packet.collidesWith(transparntImg)) {
						
						butterAnimatedSprite.setVisible(true);
						butterAnimatedSprite.animate(new long[] { 100, 100,
								100 }, new int[] { 0, 1, 2 }, false);
						// Each animate call resets the animation, so this second call is the one
						// that plays. It shows frames 0, 1 and 2 once, for 300, 600 and 900 ms.
						butterAnimatedSprite.animate(new long[] { 300, 600,
								900 }, false);

						// The packet is hidden and stops taking touches, and the arrow becomes
						// touchable, which ends the sequence.
						unregisterTouchArea(butter_packet);
						this.setVisible(false);
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);

					}
				}
				if (pSceneTouchEvent.isActionUp()) {

				}

				return true;
			}
		};
		attachChild(butter_packet);
		butter_packet.animate(new long[] { 10 }, new int[] { 3 });
		butter_packet.registerEntityModifier(new MoveXModifier(1.6f, -400,
				120, EaseBounceOut.getInstance()));

		salt_bottle = new AnimatedSprite(30, 350, 55, 100, bakingRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionMove()) {
					
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
							/ 2f, pSceneTouchEvent.getY() - this.getHeight()
							/ 2f);
					hand.setVisible(false);
					if (salt_bottle.collidesWith(transparntImg)) {
						// The snap is followed by a fast 20↔50 y loop, 0.1 s each way, which makes
						// the bottle shake. Rotation runs alongside it.
						salt_bottle.setPosition(400, 40);
						salt_bottle
								.registerEntityModifier(new LoopEntityModifier(
										new SequenceEntityModifier(
												new MoveYModifier(0.1f, 20, 50),
												new MoveYModifier(0.1f, 50, 20))));
						unregisterTouchArea(salt_bottle);
						salt_bottle
								.registerEntityModifier(new RotationModifier(
										0.3f, 0, -180,
										new IEntityModifier.IEntityModifierListener() {

											@Override
											public void onModifierStarted(
													IModifier<IEntity> pModifier,
													IEntity pItem) {

											}

											@Override
											public void onModifierFinished(
													IModifier<IEntity> pModifier,
													IEntity pItem) {

												salt_AnimatedSprite
														.setVisible(true);
												// With no loop flag, the three frames repeat until
												// the plate fade below finishes and hides this
												// sprite.
												salt_AnimatedSprite.animate(
														new long[] { 100, 100,
																100 },
														new int[] { 18, 19, 20 });
												// The salt in the plate fades in over 3 s. When that
												// finishes it hides the sprinkle, sends the bottle
												// off-screen, moves the hand and registers the
												// butter packet.
												salt_in_plate
														.registerEntityModifier(new AlphaModifier(
																3, 0, 1,
																new IEntityModifier.IEntityModifierListener() {

																	@Override
																	public void onModifierStarted(
																			IModifier<IEntity> pModifier,
																			IEntity pItem) {

																	}

																	@Override
																	public void onModifierFinished(
																			IModifier<IEntity> pModifier,
																			IEntity pItem) {
																		salt_AnimatedSprite
																				.setVisible(false);
																		salt_bottle
																				.registerEntityModifier(new SequenceEntityModifier(
																						new DelayModifier(
																								0.2f),
																						new MoveXModifier(
																								0.3f,
																								salt_bottle
																										.getX(),
																								1000)));
																		hand.clearEntityModifiers();
																		hand.setVisible(true);
																		hand.setPosition(110, 180);
																		hand.registerEntityModifier(new LoopEntityModifier(
																				new SequenceEntityModifier(
																						new MoveYModifier(
																								0.1f,
																								180,
																								230),
																						new MoveYModifier(
																								0.6f,
																								230,
																								180))));
																		registerTouchArea(butter_packet);

																	}
																}));
											}
										}));

					}
				}
				// As with the dhaniya bottle, a release moves the salt bottle to (400,145).
				if (pSceneTouchEvent.isActionUp()) {
					salt_bottle.setPosition(400, 145);
				}

				return true;
			}
		};
		attachChild(salt_bottle);
		salt_bottle.animate(new long[] { 10 }, new int[] { 21 });
		// Each ingredient slides in from x=-400 with a bounce. Durations differ (1.3 s or 1.6 s),
		// so they arrive staggered.
		salt_bottle.registerEntityModifier(new MoveXModifier(1.3f, -400, 30,
				EaseBounceOut.getInstance()));

		// invisible drop target over the pan
		transparntImg = new AnimatedSprite(450, 200, 20, 400, bakingRegion, ResMgr().vbom);
		attachChild(transparntImg);
		// Frame 26 is set only to give the sprite a size and shape. It is never shown, since
		// collision alone is what matters.
		transparntImg.animate(new long[] { 10 }, new int[] { 26 });
		transparntImg.setVisible(false);
	}

	/**
	 * Each sprite is built only when its argument equals its fixed name. createBaking passes all
	 * four matching names, so all four exist before any drag can use them.
	 */
	private void Animation(String oilAnimName, String dhaniyaAnimName,
			String saltAnimName, String butterAnimName) {
		if (oilAnimName.equals("oilAnim")) {
			oilBottle_Anim = new AnimatedSprite(
					320,
					130,
					314,
					291,
					bakingRegion,
					ResMgr().vbom);

			attachChild(oilBottle_Anim);
			oilBottle_Anim.setVisible(false);
		}

		if (dhaniyaAnimName.equals("dhaniyaAnim")) {
			dhaniya_AnimatedSprite = new AnimatedSprite(
					370,
					180,
					104,
					179,
					bakingRegion,
					ResourceManager.getInstance().vbom);
			attachChild(dhaniya_AnimatedSprite);
			dhaniya_AnimatedSprite.setVisible(false);
		}
		if (saltAnimName.equals("saltAnim")) {

			// This sprite goes on the activity's HUD rather than on the scene, so it is drawn
			// above every scene entity. Its first looping animation is replaced when the salt step
			// animates it.
			salt_AnimatedSprite = new AnimatedSprite(375, 110, 84, 241, bakingRegion, ResourceManager.getInstance().vbom);
			salt_AnimatedSprite.animate(100,true);
			ResourceManager.getInstance().activity.hud.attachChild(salt_AnimatedSprite);
			salt_AnimatedSprite.setVisible(false);
		}

		if (butterAnimName.equals("butterAnim")) {
			butterAnimatedSprite = new AnimatedSprite(
					330,
					220,
					159,
					131,
					bakingRegion,
					ResourceManager.getInstance().vbom);
			attachChild(butterAnimatedSprite);
			butterAnimatedSprite.setVisible(false);
		}
	}

	/**
	 * These fields are declared below the methods that use them. Java allows this because field
	 * order does not limit access from methods.
	 */
	private AnimatedSprite dhaniya_AnimatedSprite, butterAnimatedSprite,
			salt_AnimatedSprite, oilBottle_Anim;

	/**
	 * Each touch area is added every time this is called. Because traversal runs from the last
	 * registered back, yes and no are checked before the full-screen overlay, which then takes any
	 * other touch.
	 */
	public void appearDialog() {
		transImg.setScale(1.0f);
		dialog.clearEntityModifiers();
		// Grows the dialog from nothing to full size while spinning it through two full turns
		// (720°) in 0.4 s.
		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f, 0,
						720)));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);

	}

	private void dialog() {
		// A full-screen overlay whose handler returns true for every event, so while it is
		// registered, touches never reach the areas registered before it.
		transImg = new AnimatedSprite(0, 0, 800, 480, dialogueRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;
			}
		};
		attachChild(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 4 });
		// Scale 0 hides the overlay without detaching it. appearDialog sets it back to 1.
		transImg.setScale(0.0f);

		dialog = new AnimatedSprite(100, 60, 549, 378, dialogueRegion, ResMgr().vbom);
		attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0.0f);

		// The button is attached as a child of the dialog, so its position is relative to the
		// dialog and it scales and rotates with it.
		yesButton = new AnimatedSprite(80, 185, 174, 81, dialogueRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					// Ends the whole process at once, without going through scene or activity
					// teardown.
					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(300, 185, 174, 81, dialogueRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					// Plays the open animation in reverse. It collapses the dialog while the
					// overlay is hidden at once and all three areas are unregistered, so input
					// returns to the scene.
					dialog.registerEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(0.4f, 1, 0),
							new RotationModifier(0.4f, 720, 0)));
					transImg.setScale(0.0f);
					unregisterTouchArea(transImg);
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);
					
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });
	}

	/**
	 * Shortcut to the SceneManager singleton, used for scene switches.
	 */
	private SceneManager SceneMgr() {
		return SceneManager.getInstance();
	}

	/**
	 * Shortcut to the ResourceManager singleton, used mainly for its vbom.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();

	}

}
