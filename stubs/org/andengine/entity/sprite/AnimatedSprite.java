/* Stand-in for AndEngine's AnimatedSprite (no registry serves the engine): shows one tile of its tiled
 * region at a time and steps through frames by their durations, looping or stopping on the last. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {

	private final TiledTextureRegion mTiledTextureRegion;
	/**
	 * Only this index follows the frames: this stub draws nothing, unlike AndEngine, which draws
	 * the tile at this index.
	 */
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private int[] mFrames;
	private boolean mLoop, mAnimationRunning;
	private float mAnimationMillis;

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion.getTextureRegion(0), pVertexBufferObjectManager);
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTiledTextureRegion.getTextureRegion(0).getWidth(),
				pTiledTextureRegion.getTextureRegion(0).getHeight(), pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	/** Every tile in turn, each for the same time. */
	public void animate(long pFrameDurationEach, boolean pLoop) {
		long[] durations = new long[mTiledTextureRegion.getTileCount()];
		java.util.Arrays.fill(durations, pFrameDurationEach);
		animate(durations, pLoop);
	}

	/** Tiles 0, 1, … for the given times. */
	public void animate(long[] pFrameDurations, boolean pLoop) {
		int[] frames = new int[pFrameDurations.length];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = i;
		}
		animate(pFrameDurations, frames, pLoop);
	}

	public void animate(long[] pFrameDurations, int[] pFrames) {
		animate(pFrameDurations, pFrames, true);
	}

	public void animate(long[] pFrameDurations, int[] pFrames, boolean pLoop) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoop = pLoop;
		mAnimationMillis = 0;
		mAnimationRunning = true;
		mCurrentTileIndex = pFrames[0];
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		mAnimationMillis += pSecondsElapsed * 1000;
		long total = 0;
		for (long duration : mFrameDurations) {
			total += duration;
		}
		if (!mLoop && mAnimationMillis >= total) {
			mAnimationRunning = false;
			mCurrentTileIndex = mFrames[mFrames.length - 1];
			return;
		}
		float millis = mAnimationMillis % total;
		int frame = 0;
		while (millis >= mFrameDurations[frame]) {
			millis -= mFrameDurations[frame++];
		}
		mCurrentTileIndex = mFrames[frame];
	}
}
