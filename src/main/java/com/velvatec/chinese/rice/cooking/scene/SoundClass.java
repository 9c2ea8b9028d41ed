/*
 * Loads the game's sound clips and holds them in public fields on one shared instance, so scenes
 * reach them through getInstance(). load_game_sound reads each clip from the mfx/ asset folder
 * through the music manager of the engine held by ResourceManager's activity. It must run after
 * that activity and engine exist, and before any clip is played, since every field stays null
 * until it is loaded.
 */
package com.velvatec.chinese.rice.cooking.scene;

import com.velvatec.chinese.rice.cooking.manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

public class SoundClass {

	/**
	 * Created when the class is loaded; getInstance returns this same object.
	 */
	public static SoundClass instance = new SoundClass();

	public static SoundClass getInstance() {
		return instance;
	}

	public Music theme_music, next_sound, camera_sound, oilSound, click_sound,
			eggCrashSound, eat_sound, fireSound;

	public ResourceManager getResourceManger() {
		return ResourceManager.getInstance();
	}

	public void load_game_sound() {


		// The base path is set on the factory itself, so it also applies to later asset music
		// loaded anywhere until it is changed.
		MusicFactory.setAssetBasePath("mfx/");
		try {
			theme_music = MusicFactory.createMusicFromAsset(ResourceManager
					.getInstance().activity.getEngine().getMusicManager(),
					getResourceManger().activity, "themeSound.ogg");
			// The theme repeats without end and plays at 0.7 of full volume.
			theme_music.setLooping(true);
			theme_music.setVolume(0.7f);

			next_sound = MusicFactory.createMusicFromAsset(ResourceManager
					.getInstance().activity.getEngine().getMusicManager(),
					getResourceManger().activity, "ting.ogg");


			camera_sound = MusicFactory.createMusicFromAsset(ResourceManager
					.getInstance().activity.getEngine().getMusicManager(),
					getResourceManger().activity, "img_cap_sound.mp3");

			eat_sound = MusicFactory.createMusicFromAsset(ResourceManager
					.getInstance().activity.getEngine().getMusicManager(),
					getResourceManger().activity, "eat.ogg");


			click_sound = MusicFactory.createMusicFromAsset(ResourceManager
					.getInstance().activity.getEngine().getMusicManager(),
					getResourceManger().activity, "click.mp3");


			oilSound = MusicFactory.createMusicFromAsset(ResourceManager
					.getInstance().activity.getEngine().getMusicManager(),
					getResourceManger().activity, "waterSound.mp3");
			// Oil and fire clips loop, so they keep sounding until they are stopped.
			oilSound.setLooping(true);

			fireSound = MusicFactory.createMusicFromAsset(ResourceManager
					.getInstance().activity.getEngine().getMusicManager(),
					getResourceManger().activity, "fire.MP3");
			fireSound.setLooping(true);



			eggCrashSound = MusicFactory.createMusicFromAsset(ResourceManager
					.getInstance().activity.getEngine().getMusicManager(),
					getResourceManger().activity, "egg_crash.ogg");
		} catch (IOException e) {
			// One failed load skips every clip after it in this block, leaving those fields null;
			// the error is only logged.
			Debug.e(e);
		}




	}

}
