/*
 * Builds and runs the screen where the player chooses a bowl, plate, sauce and drink for the
 * cooked rice, then eats or shares the result. createDecorating loads two tiled regions and builds
 * everything in a fixed order: four item panels start off-screen at x=-200 on the HUD, and four
 * category buttons in a left-hand container slide one panel in to x=120 while sending the others
 * back out. Tapping an icon in a panel sets one tile on a shared animated sprite in the scene, so
 * choosing an item swaps a frame instead of adding a sprite. The next arrow pushes the panels away
 * and brings in eat, mail, save and more buttons. Save and eat write screen captures to external
 * storage, and mail shares the saved file. A confirmation dialog is built hidden on the HUD and is
 * shown only through appearDialog.
 */
package com.velvatec.chinese.rice.cooking.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import com.velvatec.chinese.rice.cooking.manager.ResourceManager;
import com.velvatec.chinese.rice.cooking.manager.SceneManager;
import com.velvatec.chinese.rice.cooking.tp_file.Decoration_tp;

import java.io.File;
import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseBounceInOut;

/**
 * All sprites live in fields because touch handlers made in one builder method reach sprites made
 * in another. Most fields are set by createDecorating. The eat and share buttons are set only once
 * the next arrow has been tapped.
 */
public class DecoratingScene extends Scene {

	Sprite bg, item_containr, btn_bowl, btn_plate, btn_drink, btn_sauce;
	/**
	 * Holds the four HUD panels plus the left container, so the next arrow can push them all
	 * off-screen in one loop. createDecorating's call order fills it with plate, bowl, sauce,
	 * drink, then container.
	 */
	ArrayList<Sprite>itemHolder_ArrayList=new ArrayList<Sprite>();
	private TextureRegion bgRegion;
	Sprite next_arrow; 
	Sprite bowl_icon_1, bowl_icon_2, bowl_icon_3,bowl_icon_4;
	Sprite item_holder_rice_bowl;
	Sprite plate_icon_1, plate_icon_2, plate_icon_3, plate_icon_4;
	Sprite item_holder_plate;
	/**
	 * One entry is added for each touch-area registration a drink icon makes, always the same
	 * drink sprite, so duplicates are expected. The next arrow unregisters once per entry, which
	 * undoes every registration.
	 */
	ArrayList<Sprite>drink_Item_ArrayList= new ArrayList<Sprite>();

	/**
	 * A sixteen-tile sheet shared by the four item sprites. Going by the frames the handlers pick,
	 * tiles 0-3 are bowls, 4-7 drinks, 8-11 plates and 12-15 sauces.
	 */
	TiledTextureRegion decoratingItemRegion;
	/**
	 * A five-tile sheet for the dialog. The shown code uses tile 4 for the backdrop, tile 1 for
	 * the panel, and tiles 3 and 0 for the two buttons.
	 */
	TiledTextureRegion dialogueRegion;


	Sprite save_btn, mail_btn, more_btn, eating_btn,mail_btn2,more_btn2,
	save_btn2;
	
	AnimatedSprite dialog,yesButton,noButton,transImg;
	String selected;

	/**
	 * The item sprites are created once in Animation and reused. Icon handlers change only their
	 * frame and visibility.
	 */
	private AnimatedSprite drink_AnimatedSprite;
	private AnimatedSprite bowl_AnimtedSprite;
 	/**
 	 * Read once in rice_plates, where its count decides which rice sprite gets attached.
 	 */
 	BakingRiceScene bakingRice;

	int eatCount;
	
	private AnimatedSprite plate_AnimatedSprite;

	Sprite drink_icon_1, drink_icon_2, drink_icon_3, drink_icon_4;

	Sprite item_holder_plates,item_holder_drinks;
	Sprite white_rice_in_bowl,brown_rice_in_bowl;
	Sprite item_holder_sauce,sauce_1,sauce_2,sauce_3,sauce_4,sauce_icon_1, sauce_icon_2,sauce_icon_3,sauce_icon_4;
	private AnimatedSprite sauce_animatedSprite;

	
	/**
	 * Build order matters where one method reads another's field while building. itemContainer
	 * must precede allButtons, which attaches the category buttons to item_containr, and
	 * bakingRice must be set before rice_plates reads its count. The panels go onto the HUD before
	 * the container, so the 134-wide container draws over the 14-pixel overlap when a panel sits
	 * at x=120.
	 */
	public void createDecorating() {
		
		ResMgr().activity.admobInterstial();
		decoratingItemRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/scene_Decorating/","decoratedItems_tp.xml",new int[] { 0 }, 16); 		
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml",new int[] { 0 }, 5);

		// Binding keeps every later event going to the area that received the down event. This is
		// what lets the drink sprite be dragged even when the finger moves faster than the sprite.
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
		
		// Front-to-back traversal checks the most recently registered touch area first. A handler
		// that returns true stops the search.
		setOnAreaTouchTraversalFrontToBack();
		bakingRice=BakingRiceScene.getInstance();
		Background();
		plates_icon();
		bowl_icons();
		Animation("plateAnim");
		rice_plates();
		Animation("bowlAnim");
		Animation("sauceAnim");
		sauce_icon();
		drink_icon();
		next_button();
		Animation("drinkAnim");
		itemContainer();
		allButtons();
		dialog();
	}

	

	public void Background() {

		bgRegion = ResourceManager.getInstance().getSimpleRegion(800, 480,"gfx/scene_Decorating/bg.png");
		// The full-size background is attached first, so every later scene child draws over it.
		bg = new Sprite(0, 0, 800, 480, bgRegion,ResourceManager.getInstance().vbom);
		attachChild(bg);

	}

	/**
	 * The arrow ends the decorating step: it builds the eat and share buttons, locks the drink in
	 * place, and moves all panels away.
	 */
	private void next_button() {

		next_arrow = new Sprite(670, 50,ResourceManager.getInstance().decorating_Region[Decoration_tp.NEXT_ID],
				ResourceManager.getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionDown()) {
				
					// The eat and share buttons are created here, not in createDecorating, so they
					// appear only after decorating is finished.
					eating_sprites();

					// An invisible sprite still receives touches, so unregistering is what stops a
					// second tap from building a second set of buttons.
					unregisterTouchArea(next_arrow);
					next_arrow.setVisible(false);

					// Removes every drag registration of the drink sprite so the final arrangement
					// stays fixed.
					for (int i = 0; i < drink_Item_ArrayList.size(); i++) {
						
						unregisterTouchArea(drink_Item_ArrayList.get(i));
					}
					// Panels and container are moved to (10000, 10000) rather than detached. Their
					// icons and category buttons are children, so they go with them.
					for (int j = 0; j < itemHolder_ArrayList.size(); j++) {
						
						itemHolder_ArrayList.get(j).setPosition(10000, 10000);
					}
					
					// Sound plays unless the saved soundInfo preference is exactly 1. A missing
					// key reads as 0, so sound is on by default.
					if (ResMgr().activity.getSharedPreferences()
							.getInt("soundInfo", 0) != 1) {
						SoundClass.getInstance().next_sound.seekTo(0);
						SoundClass.getInstance().next_sound.play();
					}
				

				}
				return true;

			}

		};
	
		attachChild(next_arrow);
		registerTouchArea(next_arrow);
		// Loops a nudge between x=640 and 660: 0.2 s out and 0.4 s back, a 0.6 s cycle. The first
		// step moves the arrow from its built x of 670 straight to 640.
		next_arrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(.2f, 640, 660),
						new MoveXModifier(.4f, 660, 640))));

	}

	
	/**
	 * The left strip that carries the four category buttons. It is added to itemHolder_ArrayList
	 * so the next arrow moves it off along with the panels.
	 */
	private void itemContainer() {
	
		item_containr = new Sprite(0, 0, 134, 490,
				ResourceManager.getInstance().decorating_Region[Decoration_tp.ITEM_CONTAINER_ID],
				ResourceManager.getInstance().vbom);
		
		ResMgr().activity.hud.attachChild(item_containr);
		itemHolder_ArrayList.add(item_containr);
	}

	
	/**
	 * Each category button slides its own panel from x=-200 to 120 in 0.5 s and sends the other
	 * three from their current x to -200. The slide-in always starts at -200, so tapping the same
	 * button twice makes the open panel jump back and slide in again. A panel already at -200
	 * stays where it is.
	 */
	private void allButtons() {
	

		btn_sauce = new Sprite(17, 20,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTN_SAUCE_ID],ResourceManager.getInstance().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent e, float x, float y) {
			
			if (e.isActionDown()) {
						
				item_holder_sauce
						.registerEntityModifier(new MoveXModifier(.5f, -200,
								120));
				item_holder_plate.registerEntityModifier(new MoveXModifier(.5f,
						item_holder_plate.getX(), -200));
				
				item_holder_rice_bowl.registerEntityModifier(new MoveXModifier(.5f,
						item_holder_rice_bowl.getX(), -200));
				item_holder_drinks.registerEntityModifier(new MoveXModifier(.5f,
						item_holder_drinks.getX(), -200));					
				if (ResMgr().activity.getSharedPreferences()
						.getInt("soundInfo", 0) != 1) {
					SoundClass.getInstance().next_sound.seekTo(0);
					SoundClass.getInstance().next_sound.play();
				}

			}
			
			return true;
		}
	
	};
	// The buttons are children of the container, so their positions (x=17, y from 20 to 358) are
	// relative to it and they move with it.
	item_containr.attachChild(btn_sauce);
	registerTouchArea(btn_sauce);
		
	
	btn_bowl = new Sprite(17, 135,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTN_BOWL_ID],ResourceManager.getInstance().vbom){
	
		@Override
		public boolean onAreaTouched(TouchEvent e, float x, float y) {
			
			if (e.isActionDown()) {
				
				item_holder_rice_bowl
						.registerEntityModifier(new MoveXModifier(.5f, -200,
								120));
				
				item_holder_sauce.registerEntityModifier(new MoveXModifier(.5f,
						item_holder_sauce.getX(), -200));
				item_holder_plate.registerEntityModifier(new MoveXModifier(.5f,
						item_holder_plate.getX(), -200));
				item_holder_drinks.registerEntityModifier(new MoveXModifier(.5f,
						item_holder_drinks.getX(), -200));					

				if (ResMgr().activity.getSharedPreferences()
						.getInt("soundInfo", 0) != 1) {
					SoundClass.getInstance().next_sound.seekTo(0);
					SoundClass.getInstance().next_sound.play();
				}

			}
			return true;
		}
	
	};
	item_containr.attachChild(btn_bowl);
	registerTouchArea(btn_bowl);
		
	
	btn_plate = new Sprite(17, 247,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTN_PLATE_ID],ResourceManager.getInstance().vbom){

	@Override
	public boolean onAreaTouched(TouchEvent e, float x, float y) {
		
		if (e.isActionDown()) {
			item_holder_plate
					.registerEntityModifier(new MoveXModifier(.5f, -200,
							120));
			item_holder_sauce.registerEntityModifier(new MoveXModifier(.5f,
					item_holder_sauce.getX(), -200));
			item_holder_rice_bowl.registerEntityModifier(new MoveXModifier(.5f,
					item_holder_rice_bowl.getX(), -200));
			item_holder_drinks.registerEntityModifier(new MoveXModifier(.5f,
					item_holder_drinks.getX(), -200));					

			if (ResMgr().activity.getSharedPreferences()
					.getInt("soundInfo", 0) != 1) {
				SoundClass.getInstance().next_sound.seekTo(0);
				SoundClass.getInstance().next_sound.play();
			}

		}
		return true;
	}

};
item_containr.attachChild(btn_plate);
registerTouchArea(btn_plate);
	
btn_drink = new Sprite(17, 358,ResourceManager.getInstance().decorating_Region[Decoration_tp.DRINK_BTN_ID],ResourceManager.getInstance().vbom){
	
	@Override
	public boolean onAreaTouched(TouchEvent e, float x, float y) {
		if (e.isActionDown()) {
		
			// Only the drink button switches to back-to-front traversal, so earlier-registered
			// areas are checked first from then on. appearDialog switches the order back.
			setOnAreaTouchTraversalBackToFront();
			item_holder_drinks.registerEntityModifier(new MoveXModifier(.5f,  -200,
					120));
			item_holder_sauce.registerEntityModifier(new MoveXModifier(.5f,
					item_holder_sauce.getX(), -200));
			item_holder_plate.registerEntityModifier(new MoveXModifier(.5f,
					item_holder_plate.getX(), -200));
			item_holder_rice_bowl.registerEntityModifier(new MoveXModifier(.5f,
					item_holder_rice_bowl.getX(), -200));					

			if (ResMgr().activity.getSharedPreferences()
					.getInt("soundInfo", 0) != 1) {
				SoundClass.getInstance().next_sound.seekTo(0);
				SoundClass.getInstance().next_sound.play();
			}
		}
		return true;
	}

	};
	item_containr.attachChild(btn_drink);
	registerTouchArea(btn_drink);
	}

	
	
	

	/**
	 * The sauce panel. Each of the four icons shows the sauce sprite, pins it to one tile (12 to
	 * 15, top to bottom) and slides the panel back out. The panel stays open until an icon or
	 * another category button is tapped.
	 */
	private void sauce_icon() {
	
		item_holder_sauce = new Sprite(-200, 0, 123, 490,ResourceManager.getInstance().decorating_Region[Decoration_tp.ITEM_HOLDER_ID],
				ResourceManager.getInstance().vbom) ;
		ResMgr().activity.hud.attachChild(item_holder_sauce);
		itemHolder_ArrayList.add(item_holder_sauce);
		
		sauce_icon_1 = new Sprite(25, 60, ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_SAUCE1_ID],ResourceManager.getInstance().vbom) {
		@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				
			if (e.isActionDown()) {
				
				sauce_animatedSprite.setVisible(true);
					
				// A single duration with a single frame holds the sprite on that tile, so the 50
				// ms value has no visible effect.
				sauce_animatedSprite.animate(new long[] { 50 },new int[] {12});
				item_holder_sauce.registerEntityModifier(new MoveXModifier(.5f,
						item_holder_sauce.getX(), -200));
			}
			return true;
		      }
		
		};
		item_holder_sauce.attachChild(sauce_icon_1);
		registerTouchArea(sauce_icon_1);
				
		sauce_icon_2 = new Sprite(25, 170,ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_SAUCE2_ID], ResourceManager.getInstance().vbom){
			
				@Override
				public boolean onAreaTouched(TouchEvent e, float x, float y) {
					if (e.isActionDown()) {
						
						sauce_animatedSprite.setVisible(true);
						sauce_animatedSprite.animate(new long[] { 50 },new int[] {13});
								item_holder_sauce.registerEntityModifier(new MoveXModifier(.5f,
										item_holder_sauce.getX(), -200));

					}
					return true;
				}

			};
			item_holder_sauce.attachChild(sauce_icon_2);

			registerTouchArea(sauce_icon_2);
	
			sauce_icon_3 = new Sprite(25, 270,ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_SAUCE3_ID], ResourceManager.getInstance().vbom){

				@Override
				public boolean onAreaTouched(TouchEvent e, float x, float y) {
					if (e.isActionDown()) {
						sauce_animatedSprite.setVisible(true);
						
						sauce_animatedSprite.animate(new long[] { 50 },new int[] {14});
								item_holder_sauce.registerEntityModifier(new MoveXModifier(.5f,
										item_holder_sauce.getX(), -200));
								
					}
					return true;
				
				}

			};

			
			item_holder_sauce.attachChild(sauce_icon_3);
			registerTouchArea(sauce_icon_3);
	
			sauce_icon_4 = new Sprite(25, 370,ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_SAUCE4_ID], ResourceManager.getInstance().vbom){

				@Override
				public boolean onAreaTouched(TouchEvent e, float x, float y) {
					if (e.isActionDown()) {
					
						sauce_animatedSprite.setVisible(true);
						
						sauce_animatedSprite.animate(new long[] { 50 },new int[] {15});
								item_holder_sauce.registerEntityModifier(new MoveXModifier(.5f,
										item_holder_sauce.getX(), -200));
							
					}
					return true;
				
				}

			};
			
			item_holder_sauce.attachChild(sauce_icon_4);
			registerTouchArea(sauce_icon_4);
	
	
	}
	
	
	
	/* item_holder_plate */
	
	private void plates_icon() {
	
		// The plate panel works like the sauce panel but drives the plate sprite with tiles 8 to
		// 11. That sprite is already visible on tile 8 from Animation.
		item_holder_plate = new Sprite(-200, 0, 123, 490,ResourceManager.getInstance().decorating_Region[Decoration_tp.ITEM_HOLDER_ID] ,
				ResourceManager.getInstance().vbom) ;
		ResMgr().activity.hud.attachChild(item_holder_plate);
		itemHolder_ArrayList.add(item_holder_plate);

		plate_icon_1 = new Sprite(25, 60,ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_PLATES1_ID], ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

					
				if (e.isActionDown()) {
					plate_AnimatedSprite.setVisible(true);
							
					// The first icon passes 10 ms where the others pass 50. With one frame this
					// makes no difference.
					plate_AnimatedSprite.animate(new long[] { 10 },
							new int[] { 8 });
					item_holder_plate.registerEntityModifier(new MoveXModifier(
							.5f, item_holder_plate.getX(), -200));
				}
				return true;
			}

		};
		item_holder_plate.attachChild(plate_icon_1);
		registerTouchArea(plate_icon_1);
		
		plate_icon_2 = new Sprite(25, 170,ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_PLATES2_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {

					plate_AnimatedSprite.setVisible(true);
										
					plate_AnimatedSprite.animate(new long[] { 50 },new int[] { 9 });
					item_holder_plate.registerEntityModifier(new MoveXModifier(
							.5f, item_holder_plate.getX(), -200));

				}
				return true;
			}

		};
		item_holder_plate.attachChild(plate_icon_2);

		registerTouchArea(plate_icon_2);
		
		plate_icon_3 = new Sprite(25, 270,ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_PLATES3_ID], ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {

					plate_AnimatedSprite.setVisible(true);
					
					
					plate_AnimatedSprite.animate(new long[] { 50 },
							new int[] { 10 });
					item_holder_plate.registerEntityModifier(new MoveXModifier(
							.5f, item_holder_plate.getX(), -200));

				}
				return true;
			}

		};
		
		item_holder_plate.attachChild(plate_icon_3);
		registerTouchArea(plate_icon_3);

		plate_icon_4 = new Sprite(25, 370,ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_PLATES4_ID], ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {

						plate_AnimatedSprite.setVisible(true);
							
						plate_AnimatedSprite.animate(new long[] { 50 },new int[] { 11 });
			
					item_holder_plate.registerEntityModifier(new MoveXModifier(
							.5f, item_holder_plate.getX(), -200));
					
				}
				return true;
			}

		};

		item_holder_plate.attachChild(plate_icon_4);
		registerTouchArea(plate_icon_4);

}
		
	
	/* item_holder_plates*/
	
private void rice_plates() {

	// This holder goes on the scene, not the HUD, and is not in itemHolder_ArrayList, so the next
	// arrow does not move it.
	item_holder_plates = new Sprite(-200, 0, 123, 490,ResourceManager.getInstance().decorating_Region[Decoration_tp.ITEM_HOLDER_ID] ,
			ResourceManager.getInstance().vbom) ;
	attachChild(item_holder_plates);
	
	// Both rice sprites are always created, so capture_image_Eating can call setVisible on either.
	// At most one is attached: count 1 shows white rice, count 2 shows brown, and any other value
	// shows neither.
	white_rice_in_bowl=new Sprite(370, 290, ResourceManager.getInstance().decorating_Region[Decoration_tp.WHITE_INBOWL_ID],ResourceManager.getInstance().vbom);
	  if(bakingRice.count==1)
		attachChild(white_rice_in_bowl);		  

	  brown_rice_in_bowl=new Sprite(370, 310, ResourceManager.getInstance().decorating_Region[Decoration_tp.BROWN_INBOWL_ID],ResourceManager.getInstance().vbom);
	  if(bakingRice.count==2)
		attachChild(brown_rice_in_bowl);		  
}
		
			
	
	/*rice_bowl_icon*/
	

	private void bowl_icons() {
	
		// The bowl panel drives the bowl sprite with tiles 0 to 3. Its icons sit at x=30, slightly
		// right of the sauce and plate icons.
		item_holder_rice_bowl = new Sprite(-200, 0, 123, 490,ResourceManager.getInstance().decorating_Region[Decoration_tp.ITEM_HOLDER_ID],
				ResourceManager.getInstance().vbom) ;
		ResMgr().activity.hud.attachChild(item_holder_rice_bowl);
		itemHolder_ArrayList.add(item_holder_rice_bowl);
		bowl_icon_1 = new Sprite(30, 60, ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_BOWL0_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
			
			if (e.isActionDown()) {
					bowl_AnimtedSprite.setVisible(true);
					
					bowl_AnimtedSprite.animate(new long[] { 10 },new int[] { 0 });
					
					item_holder_rice_bowl.registerEntityModifier(new MoveXModifier(.5f, item_holder_rice_bowl.getX(), -200));
				}
				return true;
			}

		};

		item_holder_rice_bowl.attachChild(bowl_icon_1);
		registerTouchArea(bowl_icon_1);
		
		bowl_icon_2 = new Sprite(30, 170,ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_BOWL1_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionDown()) {

						bowl_AnimtedSprite.setVisible(true);
										
						bowl_AnimtedSprite.animate(new long[] { 10 },new int[] { 1 });
						
					item_holder_rice_bowl.registerEntityModifier(new MoveXModifier(.5f, item_holder_rice_bowl.getX(), -200));
					
				}
				return true;
			}
		};
		
		item_holder_rice_bowl.attachChild(bowl_icon_2);
		registerTouchArea(bowl_icon_2);

		bowl_icon_3 = new Sprite(30, 270,ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_BOWL2_ID], ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {
					bowl_AnimtedSprite.setVisible(true);
						
					bowl_AnimtedSprite.animate(new long[] { 10 },new int[] { 2 });
					item_holder_rice_bowl.registerEntityModifier(new MoveXModifier(.5f, item_holder_rice_bowl.getX(), -200));
					
				}
				return true;
			}

		};
		item_holder_rice_bowl.attachChild(bowl_icon_3);
		registerTouchArea(bowl_icon_3);

		bowl_icon_4 = new Sprite(30, 370,ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_BOWL3_ID], ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {

						bowl_AnimtedSprite.setVisible(true);
						
					bowl_AnimtedSprite.animate(new long[] { 10 },new int[] { 3 });
					item_holder_rice_bowl.registerEntityModifier(new MoveXModifier(.5f, item_holder_rice_bowl.getX(), -200));

				}
				return true;
			}

		};
		item_holder_rice_bowl.attachChild(bowl_icon_4);
		registerTouchArea(bowl_icon_4);

	}

	
	/*item_drink_icon*/ 
	
	private void drink_icon() {
	
	
		// The drink panel differs from the others: choosing a drink also makes the drink sprite
		// draggable. It does this by registering the sprite as a touch area, and it shows the
		// sprite, which starts hidden.
		item_holder_drinks = new Sprite(-200, 0, 123, 490,ResourceManager.getInstance().decorating_Region[Decoration_tp.ITEM_HOLDER_ID],
				ResourceManager.getInstance().vbom);
		ResMgr().activity.hud.attachChild(item_holder_drinks);
		itemHolder_ArrayList.add(item_holder_drinks);
	
		drink_icon_1 = new Sprite(40, 60, ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_DRINK_1_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				
				if (e.isActionDown()) {
	
					// Registration happens on every tap, so the scene can hold the sprite several
					// times. The matching list entry keeps the count the next arrow has to undo.
					registerTouchArea(drink_AnimatedSprite);
					drink_Item_ArrayList.add(drink_AnimatedSprite);
					drink_AnimatedSprite.setVisible(true);
					
					drink_AnimatedSprite.animate(new long[] { 10 },
							new int[] { 4 });
					item_holder_drinks
							.registerEntityModifier(new MoveXModifier(.5f,
									item_holder_drinks.getX(), -200));
					
				}
				return true;
			}

		};
		item_holder_drinks.attachChild(drink_icon_1);
		registerTouchArea(drink_icon_1);
		
		drink_icon_2 = new Sprite(40, 170,ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_DRINK_2_ID], ResourceManager.getInstance()
				.vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionDown()) {
					registerTouchArea(drink_AnimatedSprite);
					drink_Item_ArrayList.add(drink_AnimatedSprite);
					drink_AnimatedSprite.setVisible(true);
					
					drink_AnimatedSprite.animate(new long[] { 10 },new int[] { 5 });
					
					item_holder_drinks.registerEntityModifier(new MoveXModifier(.5f, item_holder_drinks.getX(), -200));
					
				}
				return true;
			}

		};
		item_holder_drinks.attachChild(drink_icon_2);
		registerTouchArea(drink_icon_2);

		drink_icon_3 = new Sprite(40, 270,ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_DRINK_3_ID], ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {
					registerTouchArea(drink_AnimatedSprite);
					drink_Item_ArrayList.add(drink_AnimatedSprite);
					drink_AnimatedSprite.setVisible(true);
					
					drink_AnimatedSprite.animate(new long[] { 10 },new int[] { 6 });

					item_holder_drinks.registerEntityModifier(new MoveXModifier(.5f, item_holder_drinks.getX(), -200));
					
				}
				return true;
			}

		};
		
		item_holder_drinks.attachChild(drink_icon_3);
		registerTouchArea(drink_icon_3);

		drink_icon_4 = new Sprite(40, 370,ResourceManager.getInstance().decorating_Region[Decoration_tp.ICON_DRINK_4_ID], ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {

					registerTouchArea(drink_AnimatedSprite);
					drink_Item_ArrayList.add(drink_AnimatedSprite);
					drink_AnimatedSprite.setVisible(true);
					
					drink_AnimatedSprite.animate(new long[] { 10 },new int[] { 7 });
					item_holder_drinks.registerEntityModifier(new MoveXModifier(.5f, item_holder_drinks.getX(), -200));
									}
				return true;
			}

		};
		item_holder_drinks.attachChild(drink_icon_4);
		registerTouchArea(drink_icon_4);

}

	/**
	 * Builds one of the four item sprites, chosen by name. A name that matches none of the
	 * branches builds nothing. Scene children draw in attach order, and createDecorating calls
	 * this for plate, then bowl, sauce and drink with the rice attached in between. So the plate
	 * draws lowest, then the rice, bowl, sauce, and the drink on top.
	 */
	private void Animation(String animName) {

		if (animName.equals("bowlAnim")) {

			bowl_AnimtedSprite = new AnimatedSprite(260, 300,204,153, decoratingItemRegion,
					ResourceManager.getInstance().vbom);
			attachChild(bowl_AnimtedSprite);
			// The bowl, plate and sauce sprites start visible on tiles 0, 8 and 12. The drink
			// sprite gets no frame until an icon picks one.
			bowl_AnimtedSprite .animate(new long[] { 10 },new int[] { 0 });
			
		}
		
		if(animName.equals("plateAnim")){
	
			plate_AnimatedSprite = new AnimatedSprite(360, 290, 348, 158,decoratingItemRegion,
					ResourceManager.getInstance().vbom);
			attachChild(plate_AnimatedSprite);
			plate_AnimatedSprite.animate(new long[] { 10 },new int[] { 8 });

	}
	
		
		if(animName.equals("sauceAnim")){
			
			sauce_animatedSprite= new AnimatedSprite(260,300,204,163, decoratingItemRegion,
					ResourceManager.getInstance().vbom);
			attachChild(sauce_animatedSprite);
			sauce_animatedSprite.animate(new long[] { 10 },new int[] { 12 });

		}
		
		if (animName.equals("drinkAnim")) {
			drink_AnimatedSprite = new AnimatedSprite(560, 170, 260, 260,
					decoratingItemRegion, ResourceManager.getInstance().vbom) {
				@Override
				public boolean onAreaTouched(TouchEvent e, float x, float y) {

					// Only move events drag the sprite. A down event without movement leaves it
					// where it is.
					if (e.isActionMove()) {

						// Centres the sprite on the finger. With width and height 260, a touch at
						// (400, 300) puts its corner at (270, 170).
						setPosition(e.getX() - getWidth() / 2, e.getY()
								- getHeight() / 2);
					}
					return true;
				}

			};

			attachChild(drink_AnimatedSprite);
			drink_AnimatedSprite.setVisible(false);
		}

	}

	
	/**
	 * Writes a full-screen PNG to a fixed folder on external storage under a fixed name, so each
	 * save replaces the last one. The mail button shares that same path.
	 */
	public void capture_image() {
		// The capture size comes from the display's pixel metrics, not the 800x480 scene, so the
		// image covers the physical screen.
		DisplayMetrics dm = new DisplayMetrics();
		ResourceManager.getInstance().activity.getWindowManager()
				.getDefaultDisplay().getMetrics(dm);
		int screenHeight = dm.heightPixels;
		int screenWidth = dm.widthPixels;
		Debug.e("screenHeight" + screenHeight);
		Debug.e("screenWidth" + screenWidth);
		ScreenCapture snapShot = new ScreenCapture();
		File saveFolder = new File(Environment.getExternalStorageDirectory()
				+ "/SampleStudio");
		// mkdir creates only this one level, directly under the storage root.
		if (!saveFolder.exists()) {

			saveFolder.mkdir();
		}

		// ScreenCapture does its capture during drawing, so it has to be attached to the scene.
		// Either callback detaches it again on the next update.
		attachChild(snapShot);
		snapShot.capture(0, 0, screenWidth, screenHeight,saveFolder.getAbsolutePath() + "/" + "SampleStudio.png",new ScreenCapture.IScreenCaptureCallback() {
							@Override
							public void onScreenCaptured(final String pFilePath) {

								ResMgr().engine.runOnUpdateThread(new Runnable() { public void run() { detachChild(snapShot); } });
								// toastOnUIThread hands the message to the UI thread, which is
								// where Android toasts must be shown.
								ResourceManager.getInstance().activity
										.toastOnUIThread("Image Save in SD Card in SampleStudio Folder");

							}

							@Override
							public void onScreenCaptureFailed(
									final String pFilePath,

									final Exception pException) {

								ResMgr().engine.runOnUpdateThread(new Runnable() { public void run() { detachChild(snapShot); } });
								ResourceManager
										.getInstance().activity
										.toastOnUIThread("Image not capture");

							}
						});

	}

	

	/**
	 * Builds the four end buttons. Each starts at x=-200 and bounces in to x=30, and the slide
	 * times of 1.3, 1.6, 1.9 and 2.2 s make them arrive top to bottom. Each pulses between scale 1
	 * and 0.9 once per second. Mail, save and more each have a pressed-look sprite at the same
	 * spot, shown between the down and up events.
	 */
	private void eating_sprites() {

			eating_btn = new Sprite(-200, 50,ResourceManager.getInstance().decorating_Region[Decoration_tp.EAT_BTN_ID],
					ResourceManager.getInstance().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent e, float x, float y) {
		
			if (e.isActionDown()) {
        
				// The eat button unregisters itself so a second tap cannot start a second capture.
				// It then parks every share button and pressed sprite at (1000, 1000).
				eatCount=1;
			 unregisterTouchArea(eating_btn);
			// The activity's eating view is opened only from this capture's success callback, not
			// here.
			capture_image_Eating();
				ResourceManager.getInstance().activity.toastOnUIThread("Start Eating");
				
				save_btn.setPosition(1000, 1000);
				save_btn2.setPosition(1000, 1000);
				mail_btn.setPosition(1000, 1000);
				mail_btn2.setPosition(1000, 1000);
				more_btn.setPosition(1000, 1000);
				more_btn2.setPosition(1000, 1000);
				eating_btn.setPosition(1000, 1000);
				
				
			
			}
			
			return true;
		                         }
		
};
	attachChild(eating_btn);
	registerTouchArea(eating_btn);
	eating_btn.registerEntityModifier(new MoveXModifier(1.3f, -200, 30,EaseBounceInOut.getInstance()));
	eating_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
			new ScaleModifier(.5f, 1, .9f), new ScaleModifier(.5f, .9f, 1))));
		
		mail_btn = new Sprite(-200, 150, ResourceManager.getInstance().decorating_Region[Decoration_tp.MAIL_BTN_ID],
				ResourceManager.getInstance().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent e, float x, float y) {

			if (e.isActionDown()) {
				
				
				mail_btn2.setVisible(true);
				 
          // The share runs one second after the press. The timer removes itself in its callback so
          // it fires once, and each new press schedules its own timer.
          registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
                  public void onTimePassed(TimerHandler pTimerHandler) {
                      unregisterUpdateHandler(pTimerHandler);
	
		// This is the same path capture_image writes, so the chooser offers the most recently
		// saved picture.
		File savedImage = new File(Environment.getExternalStorageDirectory()
				 + "/SampleStudio/SampleStudio.png");
		 Intent sendIntent = new Intent();
		 sendIntent.setAction(Intent.ACTION_SEND);
		 sendIntent.putExtra(Intent.EXTRA_STREAM,
		 Uri.fromFile(savedImage));
		 sendIntent.setType("image/png");
		 ResourceManager.getInstance().activity.startActivity(Intent
		 .createChooser(sendIntent, "Picture Share"));
			}}));
			}
			// The up event hides the pressed sprite at once, whatever the pending timer is doing.
			if (e.isActionUp()) {
				mail_btn2.setVisible(false);

			}
			return true;
		}
};
		attachChild(mail_btn);
		mail_btn.registerEntityModifier(new MoveXModifier(1.6f, -200, 30,EaseBounceInOut.getInstance()));

		registerTouchArea(mail_btn);
		mail_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(.5f, 1, .9f), new ScaleModifier(.5f, .9f, 1))));
		
		// mail_btn's handler reaches mail_btn2 only when touched, and by then this line has run.
		mail_btn2=new Sprite(30,150,ResourceManager.getInstance().decorating_Region[Decoration_tp.MAIL_BTN2_ID], ResourceManager.getInstance().vbom);
		attachChild(mail_btn2);
		mail_btn2.setVisible(false);
		
		
		save_btn = new Sprite(-200, 250,ResourceManager.getInstance().decorating_Region[Decoration_tp.SAVE_BTN_ID],
				ResourceManager.getInstance().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent e, float x, float y) {
			if (e.isActionDown()) {

				save_btn2.setVisible(true);
				// After the one-second delay, the screen is captured and then the camera sound
				// plays, using the same soundInfo rule as elsewhere.
				registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
            public void onTimePassed(TimerHandler pTimerHandler) {
                  unregisterUpdateHandler(pTimerHandler);
				capture_image();
				if (ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0) != 1) {
					SoundClass.getInstance().camera_sound.seekTo(0);
					SoundClass.getInstance().camera_sound.play();
				}	
				
			}}));
			
			}
			
			if (e.isActionUp()) {
				save_btn2.setVisible(false);

			}
			return true;
		}
	
};
	
	
	attachChild(save_btn);
	registerTouchArea(save_btn);
	save_btn.registerEntityModifier(new MoveXModifier(1.9f, -200, 30,EaseBounceInOut.getInstance()));
	save_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
			new ScaleModifier(.5f, 1, .9f), new ScaleModifier(.5f, .9f, 1))));
	
	save_btn2=new Sprite(30,250,ResourceManager.getInstance().decorating_Region[Decoration_tp.SAVE_BTN2_ID], ResourceManager.getInstance().vbom);
	attachChild(save_btn2);
	save_btn2.setVisible(false);
	
	more_btn = new Sprite(-200, 350, ResourceManager.getInstance().decorating_Region[Decoration_tp.MORE_BTN_ID],
			ResourceManager.getInstance().vbom){
	
	@Override
	public boolean onAreaTouched(TouchEvent e, float x, float y) {
		if(e.isActionDown()){
		
			more_btn2.setVisible(true);
			registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
              public void onTimePassed(TimerHandler pTimerHandler) {
                    unregisterUpdateHandler(pTimerHandler);
        
                   	// Tries the store app's market scheme first. If no activity handles it, the
                   	// catch opens the same developer page over https.
                   	try {
                    	ResMgr().activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://apps/developer?id=Sample+Studio")));
            	     }
                  	catch (ActivityNotFoundException e) {
                      	ResMgr().activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                      }
        		     }}));
        		
        		}
	if (e.isActionUp()) {
		more_btn2.setVisible(false);

	}
	return true;
}
};
	attachChild(more_btn);
	registerTouchArea(more_btn);
	more_btn.registerEntityModifier(new MoveXModifier(2.2f, -200, 30,EaseBounceInOut.getInstance()));
	more_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
			new ScaleModifier(.5f, 1, .9f), new ScaleModifier(.5f, .9f, 1))));
	
	more_btn2=new Sprite(30,350,ResourceManager.getInstance().decorating_Region[Decoration_tp.MORE_BTN2_ID], ResourceManager.getInstance().vbom);
	attachChild(more_btn2);
	more_btn2.setVisible(false);

	}
/**
 * Works like capture_image but writes to its own folder and file name. On success it hides the
 * rice and sauce sprites and opens the activity's eating view. On failure it only shows a toast.
 */
public void capture_image_Eating() {
	DisplayMetrics dm = new DisplayMetrics();
	ResourceManager.getInstance().activity.getWindowManager()
			.getDefaultDisplay().getMetrics(dm);
	int screenHeight = dm.heightPixels;
	int screenWidth = dm.widthPixels;
	Debug.e("screenHeight" + screenHeight);
	Debug.e("screenWidth" + screenWidth);
	ScreenCapture snapShot = new ScreenCapture();
	File eatingFolder = new File(Environment.getExternalStorageDirectory()
			+ "/EatingFolder");
	if (!eatingFolder.exists()) {

		eatingFolder.mkdir();
	}

	attachChild(snapShot);
	snapShot.capture(0, 0, screenWidth, screenHeight,
	eatingFolder.getAbsolutePath() + "/" + "image_to_eat" + ".png",
			new ScreenCapture.IScreenCaptureCallback() {
				@Override
				public void onScreenCaptured(final String pFilePath) {

					// The sprites are hidden only after the file is written, so they still appear
					// in the captured image. The plate, bowl and drink sprites stay visible.
					white_rice_in_bowl.setVisible(false);
					brown_rice_in_bowl.setVisible(false);
					sauce_animatedSprite.setVisible(false);
					ResourceManager.getInstance().activity.show_eating_xml();
			
				
				}

				@Override
				public void onScreenCaptureFailed(
						final String pFilePath,
						final Exception pException) {
					ResMgr().activity.toastOnUIThread("Image not capture");

				}
			});

}



/*Dialogue_box*/
public void appearDialog()
{
	// dialog() must have run before this. Touch areas are registered only here, so the hidden
	// dialog takes no touches before this call.
	registerTouchArea(transImg);
	registerTouchArea(yesButton);
	registerTouchArea(noButton);
	// The full-screen backdrop appears at once at scale 1. The panel grows from 0 to 1 while
	// turning 720 degrees, two full turns, over 0.4 s.
	transImg.setScale(1);
	// Clearing first stops any earlier grow-and-spin, so a repeat call starts again from the
	// panel's current state.
	dialog.clearEntityModifiers();
	dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(
			0.4F, 0.0f, 1.0F), new RotationModifier(0.4F, 0.0F, 720.0F)));
	// Front-to-back checks the buttons just registered before anything else. The backdrop then
	// consumes every touch that misses them, so the scene underneath stops responding.
	setOnAreaTouchTraversalFrontToBack();
	ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);


}

/**
 * Builds the dialog once, hidden at scale 0. The backdrop goes on the HUD, the panel is its child
 * and the buttons are the panel's children, so scaling and spinning the panel carries the buttons
 * with it. Button positions are panel-relative: yes at (80, 185) inside a panel at (100, 60) sits
 * near (180, 245) on screen at full scale.
 */
private void dialog() 
{
	
	transImg = new AnimatedSprite(0f, 0f, 800f, 480f,dialogueRegion,ResMgr().vbom){

		// Returns true for every event, so any touch landing on the backdrop stops there.
		public boolean onAreaTouched(TouchEvent e, float x, float y) {
			
			if (e.isActionDown()) {

			}

			return true;
		}
	};

	ResourceManager.getInstance().activity.hud.attachChild(transImg);
	transImg.animate(new long[] { 1 }, new int[] { 4 });
	transImg.setScale(0);


	dialog = new AnimatedSprite(100f, 60f, 549f, 378f,dialogueRegion, ResMgr().vbom);

	transImg.attachChild(dialog);
	dialog.animate(new long[] { 1 }, new int[] { 1 });
	dialog.setScale(0f);

	yesButton = new AnimatedSprite(80f, 185f, 174f, 81f,dialogueRegion,ResMgr().vbom){

		public boolean onAreaTouched(TouchEvent e, float x, float y) {

			if (e.isActionDown()) {

				// The HUD children are removed from a task posted to the update thread, not
				// directly inside the touch handler. This takes away the panels, container and
				// dialog before the menu scene takes over.
				ResMgr().engine.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						ResMgr().activity.hud.detachChildren();
					}
				});

				// The image view is hidden only when the activity actually holds one.
				if(ResMgr().activity.img!=null)
				ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);
				
				SceneManager.getInstance().createMenuScene();

			}

			return true;
		}
	};
		
	dialog.attachChild(yesButton);
	yesButton.animate(new long[] { 1 }, new int[] { 3 });

	noButton = new AnimatedSprite(300f, 185f, 174f, 81f,dialogueRegion,ResMgr().vbom){

		public boolean onAreaTouched(TouchEvent e, float x, float y) {

			if (e.isActionDown()) {
				// Ends the whole process immediately instead of returning to another scene.
				System.exit(0);
			}

			return true;
		}
	};
	dialog.attachChild(noButton);
	noButton.animate(new long[] { 1 }, new int[] { 0 });
}


/**
 * A short accessor used throughout the class. It returns the same shared instance as
 * ResourceManager.getInstance().
 */
private ResourceManager ResMgr() {
	return ResourceManager.getInstance();
}


}
