/* Stand-in for AndEngine's Music (no registry serves the engine; there is no sound device here): keeps
 * whether it plays, whether it loops, its volume and its position. */
package org.andengine.audio.music;

public class Music {

	private boolean mPlaying, mLooping;
	private float mVolume = 1;
	private int mPosition;

	public boolean isPlaying() {
		return mPlaying;
	}

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void seekTo(int pMilliseconds) {
		mPosition = pMilliseconds;
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}
}
