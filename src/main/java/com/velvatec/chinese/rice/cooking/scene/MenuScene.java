/*
 * Builds the start menu: a background, a pulsing logo, a start button that switches to a pressed
 * image and opens the next scene after one second, a sound toggle saved in the "soundInfo"
 * preference, and a quit dialog. createMenuScene loads both tiled regions before Bg() and dialog()
 * cut sprites from them. The toggle is two sprites in the same spot; the one shown has scale 1 and
 * the other scale 0. Pressing sound-on stores 1 (muted), and pressing sound-off stores 2.
 */
package com.velvatec.chinese.rice.cooking.scene;

import com.velvatec.chinese.rice.cooking.manager.ResourceManager;
import com.velvatec.chinese.rice.cooking.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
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
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MenuScene extends Scene{

	Sprite Bg;
	TiledTextureRegion MenuRegion,dialogueRegion;
	private TextureRegion bgRegion;
	AnimatedSprite sound_on,sound_off,start_btn,logo,noButton,yesButton,transImg,dialog,start_btn2;
	
	public void createMenuScene()
	{
		// Touch areas registered later are hit-tested first, so the dialog buttons and overlay
		// take touches before the menu sprites.
		this.setOnAreaTouchTraversalFrontToBack();
		ResourceManager.getInstance().activity.showStartAp();
		ResourceManager.getInstance().activity.admobInterstial();
		// The five menu tiles are 0 logo, 1 sound-off, 2 sound-on, 3 start and 4 pressed start.
		MenuRegion=ResourceManager.getInstance().getAnimatedRegion("gfx/scene_menuScene/", "MenuScene_tp.xml", new int[1], 5);
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1], 5);
		Bg();
		dialog();
	}
	
	private void Bg() 
	{
		bgRegion=ResourceManager.getInstance().getSimpleRegion(800, 480, "gfx/scene_menuScene/bg.png");
		Bg = new Sprite(0, 0, 800, 480, bgRegion,ResourceManager.getInstance().vbom);
		this.attachChild(Bg);
	
		start_btn = new AnimatedSprite(100, 260, 200, 200, MenuRegion, ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent touchEvent,	float touchAreaLocalX, float touchAreaLocalY)
			{
				if (touchEvent.isActionDown()) 
				{
					start_btn2.setVisible(true);
					start_btn.setVisible(false);
					unregisterTouchArea(start_btn);
					// The timer is registered on the start button itself; it unregisters itself
					// after 1 s and creates the next scene, and unregistering the button above
					// stops a second press from starting another timer.
					this.registerUpdateHandler(new TimerHandler(1f,new ITimerCallback()
					{
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) 
						{
							unregisterUpdateHandler(pTimerHandler);
							SceneMgr().createBakingScene();
						}
					}));	
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1)
					{
					SoundClass.getInstance().next_sound.play(); 
					}
				}

				return true;
			}
		};
		this.attachChild(start_btn);
		registerTouchArea(start_btn);
		start_btn.animate(new long[] { 10}, new int[] {3});
		// The button appears after a 1 s delay, growing from 0 to full size over 1 s with a bounce
		// ease.
		start_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.0f), new ScaleModifier(1.0f, 0, 1,EaseBounceOut.getInstance())));
		
		 // The pressed image sits at the same spot and stays hidden until the start button is
		 // pressed.
		 start_btn2 = new AnimatedSprite(100, 260, 200, 200, MenuRegion, ResMgr().vbom);
			this.attachChild(start_btn2);
			start_btn2.setVisible(false);
			start_btn2.animate(new long[] { 10}, new int[] {4});
			
			
		logo = new AnimatedSprite(40, 65, 303, 187, MenuRegion, ResMgr().vbom);
		this.attachChild(logo);
		logo.animate(new long[] { 10}, new int[] {0});
		// The logo pulses between full size and 0.9, with 0.4 s each way.
		logo.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.4f, 1f, 0.9f), new ScaleModifier(0.4f, 0.9f, 1f))));
		
		sound_on = new AnimatedSprite(2, 370, 109, 109, MenuRegion, ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent touchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(touchEvent.isActionDown())
				{
					// Storing 1 mutes; the scenes check for 1 before playing effect sounds, and
					// commit writes the change at once.
					ResourceManager.getInstance().activity.getEditor().putInt("soundInfo", 1);
				    ResourceManager.getInstance().activity.getEditor().commit();
					SoundClass.getInstance().theme_music.pause();
					sound_off.setScale(1.0f);
					sound_on.setScale(0.0f);
				}
				return true;
			}
		};
		
		this.attachChild(sound_on);
		registerTouchArea(sound_on);
		sound_on.animate(new long[] { 10}, new int[] {2});
         // The sound-on icon spins a full turn every 2 seconds.
         sound_on.registerEntityModifier(new LoopEntityModifier(new RotationModifier(2f, 0, 360)));
		
		sound_off = new AnimatedSprite(2, 370, 109, 109, MenuRegion, ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent touchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(touchEvent.isActionDown())
				{
					// Storing 2 marks sound as on and restarts the theme music.
					ResourceManager.getInstance().activity.getEditor().putInt("soundInfo", 2);
				    ResourceManager.getInstance().activity.getEditor().commit();
					SoundClass.getInstance().theme_music.play();
					
					sound_off.setScale(0.0f);
					sound_on.setScale(1.0f);
				}
				return true;
			}
		};
		
		this.attachChild(sound_off);
		sound_off.animate(new long[] { 10}, new int[] {1});
		registerTouchArea(sound_off);
		// The sound-off icon starts at scale 0, so sound-on shows unless the stored value switches
		// them below.
		sound_off.setScale(0.0f);
		// Any stored value other than 0 or 2 takes this branch, which swaps the scales so the
		// sound-off icon shows.
		if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 0
				&& ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 2	)
		{
			sound_off.setVisible(true);
			sound_off.setScale(1.0f);
			sound_on.setScale(0.0f);
			registerTouchArea(sound_off);
		}
		else
		{
			// A stored 0 or 2 leaves the sound-on icon showing at its full scale.
			sound_on.setVisible(true);
			registerTouchArea(sound_on);
		} 
			}
	
	/**
	 * Opens the quit dialog with a 0.4 s spin-in; clearing old modifiers first stops a running
	 * close animation from clashing, and the buttons are registered after the overlay so they are
	 * hit-tested first.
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

		// The full-screen overlay starts at scale 0; once appearDialog scales it up, it takes
		// every touch that reaches it.
		transImg = new AnimatedSprite(0, 0, 800, 480, dialogueRegion, ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent touchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				return true;
			}

		};
		this.attachChild(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 4});
		transImg.setScale(0.0f);
		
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
					// Pressing yes ends the process through System.exit.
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
					// Closing plays the open animation in reverse and hides the overlay at once;
					// unregistering the three areas lets the menu take touches again.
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
	private ResourceManager ResMgr(){return ResourceManager.getInstance();}
	private SceneManager SceneMgr(){return SceneManager.getInstance();}
}
