/*
 * Runs the egg step: the player drags three eggs, one at a time, into a bowl, then drags a mixer
 * down onto it to whisk them, and a bouncing arrow then leads to the next scene. Touch areas are
 * unlocked in a chain. Only egg1 is registered at start, each egg's fade-in listener registers the
 * next egg, the third reveals the mixer, and the mixer's drop registers the arrow. createEgg must
 * run first, because it loads the two tiled regions that every sprite is cut from. Effect sounds
 * play only when the stored "soundInfo" preference is not 1.
 */
package com.velvatec.chinese.rice.cooking.scene;

import android.content.Context;
import android.os.Vibrator;

import com.velvatec.chinese.rice.cooking.manager.ResourceManager;
import com.velvatec.chinese.rice.cooking.manager.SceneManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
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

public class EggScene extends Scene{

	TiledTextureRegion eggSceneRegion,dialogueRegion;
	AnimatedSprite next_arrow,bowl,egg1,egg2,egg3,egg_1_in_cup,egg_2_in_cup,egg_3_in_cup,crash_egg,egg_AnimatedSprite,mixer,noButton,yesButton,transImg,dialog;
	Sprite Bg;
	private TextureRegion bgRegion;
	
	public void createEgg() {
		// With front-to-back traversal, touch areas registered later are hit-tested first, so the
		// dialog buttons and overlay added by appearDialog take touches before the scene sprites
		// beneath them.
		this.setOnAreaTouchTraversalFrontToBack();
				// Tile indices used below must stay inside this region's 11 tiles: 0 bowl, 1
				// crash, 2 egg, 3 to 5 cup layers, 6 to 8 mixing, 9 mixer, 10 arrow.
				eggSceneRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/scene_Eggs/", "Egg_tps.xml", new int[1], 11);
		// The dialog region has 5 tiles, and the dialog sprites use frames 0 to 4.
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1], 5);
		// Call order sets draw order: the background is attached first so it sits behind
		// everything, and dialog() runs last so the quit overlay draws over all sprites.
		Bg();
		next_arrow();
		otherSprites();
		Animation();
		mixer();
		dialog();
		ResourceManager.getInstance().activity.admobInterstial();
	}

	private void Bg() 
	{
		bgRegion=ResourceManager.getInstance().getSimpleRegion(800, 480, "gfx/scene_Eggs/bg.png");
		Bg = new Sprite(0, 0, 800, 480, bgRegion,ResourceManager.getInstance().vbom);
		this.attachChild(Bg);
	}
	
	
	private void next_arrow() 
	{
		// The arrow is built hidden and without a touch area; the mixer's drop handler shows and
		// registers it.
		next_arrow = new AnimatedSprite(600, 110, 101, 112, eggSceneRegion, ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent touchEvent,float touchAreaLocalX, float touchAreaLocalY) 
			{
			if(touchEvent.isActionDown())
			{
				SceneMgr().createBakingRiceScene();
				// Unregistering on the first press stops a second tap from creating the next scene
				// again.
				unregisterTouchArea(next_arrow);
				// A stored 1 means muted, as written by the menu's sound toggle; the default 0
				// plays the sound.
				if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1) {
					SoundClass.getInstance().next_sound.play();}
			}
			return true;
			}
		};
         this.attachChild(next_arrow);
         next_arrow.setVisible(false);
         // A one-frame animation pins the sprite to tile 10; every single-frame sprite here uses
         // the same pattern to pick its tile.
         next_arrow.animate(new long[] { 10 },new int[] {10});
         // One cycle moves x from 600 to 640 in 0.3 s and back in 0.7 s, so it repeats every
         // second.
         next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.3f, 600, 640), new MoveXModifier(0.7f, 640, 600)))); //move forward and backward
	
	}
	
	private void otherSprites() {
		
		
		//Bowl
		bowl = new AnimatedSprite(230, 270, 320, 219, eggSceneRegion, ResMgr().vbom); 
		// The bowl takes no touches; it is the collision target and the parent of the crash and
		// cup layers, whose positions are relative to it.
		this.attachChild(bowl);
		bowl.animate(new long[] { 10 },new int[] {0});
				
		/* Egg one */
		egg1 = new AnimatedSprite(230, 60, 141, 127, eggSceneRegion, ResMgr().vbom)
		{
				public boolean onAreaTouched(TouchEvent touchEvent,float touchAreaLocalX, float touchAreaLocalY) 
				{

						// Only move events are handled, so a tap without dragging does nothing;
						// the egg is centred on the finger, e.g. touch (300,200) with size 141x127
						// puts its corner at (229.5,136.5).
						if (touchEvent.isActionMove())
						{
							this.setPosition(touchEvent.getX()- this.getWidth() / 2, touchEvent.getY()- this.getHeight() / 2);
							// The first move that overlaps the bowl fires; unregistering right
							// away keeps later moves of the same drag from replaying the sound or
							// restarting the fade.
							if(egg1.collidesWith(bowl))
							{
								
								if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1)
								{
									SoundClass.getInstance().eggCrashSound.play();
								}
								
								unregisterTouchArea(egg1);
								// The crash image shows only while the cup layer fades in over 0.3
								// s, and the finish listener hides it again.
								crash_egg.setVisible(true);
								egg1.setVisible(false);
								egg_1_in_cup.registerEntityModifier(new AlphaModifier(0.3f, 0, 1, new IEntityModifier.IEntityModifierListener() {
									
									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										
									}
									
									@Override
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) 
											{
										crash_egg.setVisible(false);
										// This is the only place egg2 becomes touchable, so it
										// ignores touches until egg1 has landed.
										registerTouchArea(egg2);
											}
								}));

							}				
						}
						return true;
				}
		};
		this.attachChild(egg1);
		// Only egg1 is registered here; egg2 and egg3 wait for the previous egg's fade to finish.
		registerTouchArea(egg1);
		egg1.animate(new long[] { 10},new int[] {2});


		/* Egg two */	
		egg2 = new AnimatedSprite(340, 60, 141, 127, eggSceneRegion, ResMgr().vbom)
		{
				public boolean onAreaTouched(TouchEvent touchEvent,float touchAreaLocalX, float touchAreaLocalY) 
				{

						if (touchEvent.isActionMove()) 
						{
							this.setPosition(touchEvent.getX()- this.getWidth() / 2, touchEvent.getY()- this.getHeight() / 2);
							if(egg2.collidesWith(bowl))
							{
								if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1)
								{
									SoundClass.getInstance().eggCrashSound.play();
								}
								
								unregisterTouchArea(egg2);
								crash_egg.setVisible(true);
								egg2.setVisible(false);
								egg_2_in_cup.registerEntityModifier(new AlphaModifier(0.3f, 0, 1, new IEntityModifier.IEntityModifierListener() {
									
									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										
									}
									
									@Override
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) 
										{
											crash_egg.setVisible(false);
											// Registering egg3 only after egg2's fade keeps the
											// eggs in order.
											registerTouchArea(egg3);
										}
										
											
								}));

							}				
						}
						return true;
				}
		};
		this.attachChild(egg2);
		egg2.animate(new long[] { 10},new int[] {2});

		/* Egg three */
		egg3 = new AnimatedSprite(450, 60, 141, 127, eggSceneRegion, ResMgr().vbom)
		{
				public boolean onAreaTouched(TouchEvent touchEvent,float touchAreaLocalX, float touchAreaLocalY) 
				{

						if (touchEvent.isActionMove()) 
						{
							this.setPosition(touchEvent.getX()- this.getWidth() / 2, touchEvent.getY()- this.getHeight() / 2);
							if(egg3.collidesWith(bowl))
							{
								if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1)
								{
									SoundClass.getInstance().eggCrashSound.play();
								}
								
								unregisterTouchArea(egg3);
								crash_egg.setVisible(true);
								egg3.setVisible(false);
								egg_3_in_cup.registerEntityModifier(new AlphaModifier(0.3f, 0, 1, new IEntityModifier.IEntityModifierListener() {
									
									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										
									}
									
									@Override
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) 
										{
											crash_egg.setVisible(false);
											// Landing the third egg is what reveals the mixer and
											// makes it draggable.
											mixer.setVisible(true);
											registerTouchArea(mixer);
										}
										
											
								}));

							}				
						}
						return true;
				}
		};
		
		this.attachChild(egg3);
		egg3.animate(new long[] { 10},new int[] {2});

		/* Crash egg */
		crash_egg = new AnimatedSprite(50, 0, 141, 150, eggSceneRegion, ResMgr().vbom);
		bowl.attachChild(crash_egg);
		crash_egg.setVisible(false);
		crash_egg.animate(new long[] { 10},new int[] {1});

		/* Egg one in cup */
		egg_1_in_cup = new AnimatedSprite(5, 5, 320, 219, eggSceneRegion, ResMgr().vbom);
		bowl.attachChild(egg_1_in_cup);
		egg_1_in_cup.animate(new long[] { 10},new int[] {3});
		// A near-instant fade from 1 to 0 makes each cup layer transparent while it stays visible,
		// so the egg handlers can later fade it back from 0 to 1.
		egg_1_in_cup.registerEntityModifier(new AlphaModifier(0.001f, 1,0));
		/* Egg two in cup */
		egg_2_in_cup = new AnimatedSprite(2, 5, 320, 219, eggSceneRegion, ResMgr().vbom);
		bowl.attachChild(egg_2_in_cup);
		egg_2_in_cup.animate(new long[] { 10},new int[] {4});
		egg_2_in_cup.registerEntityModifier(new AlphaModifier(0.001f, 1,0));
		/* Egg three in cup */
				egg_3_in_cup = new AnimatedSprite(2, 7, 320, 219, eggSceneRegion, ResMgr().vbom);
				bowl.attachChild(egg_3_in_cup);
				egg_3_in_cup.animate(new long[] { 10},new int[] {5});
				egg_3_in_cup.registerEntityModifier(new AlphaModifier(0.001f, 1,0));
				
	}
	
	private void mixer() 
	{
		// The mixer starts hidden and unregistered until the third egg lands.
		mixer =new AnimatedSprite(200,140,264,219,eggSceneRegion, ResourceManager.getInstance().vbom)
		{
			public boolean onAreaTouched(TouchEvent touchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				if(touchEvent.isActionMove())
				{
					this.setPosition(touchEvent.getX() - this.getWidth() /2,	touchEvent.getY() - this.getHeight() / 2);

					// Once the finger passes below scene y 210, the mixer snaps to (300,190) and
					// mixing runs; unregistering ends the drag, so this block runs only once.
					if (touchEvent.getY() > 210) 
					{
						mixer.setPosition(300, 190);
						final Vibrator v = (Vibrator) ResourceManager.getInstance().activity.getSystemService(Context.VIBRATOR_SERVICE);
		                // The 3000 ms vibration matches the 3-second timer below; Android needs
		                // the VIBRATE permission for this call.
		                v.vibrate(3000);
						unregisterTouchArea(mixer);
						// The three cup layers give way to the mixing animation, which loops
						// frames 6, 7 and 8 at 200 ms each.
						egg_3_in_cup.setVisible(false);
						egg_2_in_cup.setVisible(false);
						egg_1_in_cup.setVisible(false);
						egg_AnimatedSprite.setVisible(true);
						egg_AnimatedSprite.animate(new long[]{200,200,200},new int[]{6,7,8});
						
						// The mixer swings between x 300 and 400 with 0.5 s per leg, looping until
						// it is moved away.
						mixer.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier( new MoveXModifier(0.5f, 300,400), new MoveXModifier(0.5f, 400,300))));
						// Fading from 0 to 0 on the already hidden crash sprite changes nothing on
						// screen; it only serves as a 3-second timer whose finish listener ends
						// the mixing.
						crash_egg.registerEntityModifier(new AlphaModifier(3, 0, 0, new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) {
								// The looping move keeps rewriting x between 300 and 400, but y
								// stays at 10000, so the mixer stays out of view.
								mixer.setPosition(10000, 10000);
								// With looping off, frames 6 to 8 play once at 10 ms each, and the
								// animation stops on frame 8.
								egg_AnimatedSprite.animate(new long[]{10,10,10},new int[]{6,7,8},false);
								
							}
						}));
						
						
					
						// The arrow is enabled as soon as the mixer drops, not when the 3 seconds
						// end, so the player can move on during mixing.
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
				}
				return true;
			}
		};
		this.attachChild(mixer);
		mixer.animate(new long[]{10},new int[]{9});
		mixer.setVisible(false);
				
	}
	
	
	private void Animation() {
		
		// No size is passed, so the sprite takes the region's tile size.
		egg_AnimatedSprite = new AnimatedSprite(230, 274, eggSceneRegion,
				ResourceManager.getInstance().vbom);
		this.attachChild(egg_AnimatedSprite);
		egg_AnimatedSprite.setVisible(false);

	}
	
	/**
	 * Opens the quit dialog: clearing modifiers stops a still-running close animation from
	 * fighting this 0.4 s scale from 0 to 1 with two full turns; the full-screen overlay is scaled
	 * up and registered to swallow touches, and the buttons are registered after it so they are
	 * hit-tested before it.
	 */
	public void appearDialog()
	{
		transImg.setScale(1.0f);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f, 0, 720)));
		
		registerTouchArea(transImg);

		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}
	private void dialog() {

		// At scale 0 the overlay has no size until appearDialog scales it up; its handler takes
		// every touch that reaches it.
		transImg = new AnimatedSprite(0, 0, 800, 480, dialogueRegion, ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent touchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				// Returning true is what consumes the touch.
				return true;
			}

		};
		this.attachChild(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 4});
		transImg.setScale(0.0f);
		
		// The buttons are children of the dialog, so they scale and spin with it, and their
		// positions are relative to its 549x378 box.
		dialog = new AnimatedSprite(100, 60, 549,378, dialogueRegion, ResMgr().vbom);
		this.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0.0f);
		yesButton =new AnimatedSprite(80, 185, 174,81, dialogueRegion, ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent touchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(touchEvent.isActionDown())
				{
					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3});
		
		
		noButton =new AnimatedSprite(300, 185, 174,81, dialogueRegion, ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent touchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(touchEvent.isActionDown())
				{
					// Closing reverses the open animation (scale 1 to 0, 720 to 0 degrees) while
					// the overlay disappears at once; unregistering all three lets touches reach
					// the scene again.
					dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1, 0), new RotationModifier(0.4f, 720, 0)));
					transImg.setScale(0.0f);
					unregisterTouchArea(transImg);
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);
					
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0});

	}
	private SceneManager SceneMgr() {
		return SceneManager.getInstance();
	}
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
	
}
