/*
 * Defines integer indices 0 through 36 for the decoration graphics, one constant per image, in
 * alphabetical order of name. Interface fields are implicitly public, static and final, so other
 * classes can read them directly or by implementing the interface.
 */
package com.velvatec.chinese.rice.cooking.tp_file;

public interface Decoration_tp {
	int BASKET_ID=0;
	int BOWL_ID=1;
	int BROWN_INBOWL_ID=2;
	int BTN_BOWL_ID=3;
	int BTN_PLATE_ID=4;
	int BTN_SAUCE_ID=5;
	int DRINK_BTN_ID=6;
	int EAT_BTN_ID=7;
	int EAT_BTNS2_ID=8;
	int ICON_BOWL0_ID=9;
	int ICON_BOWL1_ID=10;
	int ICON_BOWL2_ID=11;
	int ICON_BOWL3_ID=12;
	int ICON_DRINK_1_ID=13;
	int ICON_DRINK_2_ID=14;
	int ICON_DRINK_3_ID=15;
	int ICON_DRINK_4_ID=16;
	int ICON_PLATES1_ID=17;
	int ICON_PLATES2_ID=18;
	int ICON_PLATES3_ID=19;
	int ICON_PLATES4_ID=20;
	int ICON_SAUCE1_ID=21;
	int ICON_SAUCE2_ID=22;
	int ICON_SAUCE3_ID=23;
	int ICON_SAUCE4_ID=24;
	int ITEM_CONTAINER_ID=25;
	int ITEM_HOLDER_ID=26;
	int MAIL_BTN_ID=27;
	int MAIL_BTN2_ID=28;
	int MORE_BTN_ID=29;
	int MORE_BTN2_ID=30;
	int NEXT_ID=31;
	int PLATE_ID=32;
	int SAUCE_ID=33;
	int SAVE_BTN_ID=34;
	int SAVE_BTN2_ID=35;
	int WHITE_INBOWL_ID=36;
	}
