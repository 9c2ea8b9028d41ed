/*
 * Defines index 0 for the splash image as an implicitly static final constant.
 */
package com.velvatec.chinese.rice.cooking.tp_file;

public interface splash_tp {

	int SPLASH_ID=0;

	}
