/* Stand-in for AndEngine's EaseBounceInOut (no registry serves the engine): bounces away from the start
 * in the first half and into the end in the second. */
package org.andengine.util.modifier.ease;

public class EaseBounceInOut implements IEaseFunction {

	private static EaseBounceInOut INSTANCE;

	public static EaseBounceInOut getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseBounceInOut();
		}
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float p = pSecondsElapsed / pDuration;
		if (p < 0.5f) {
			return (1 - EaseBounceOut.getValue(1 - 2 * p)) / 2;
		}
		return EaseBounceOut.getValue(2 * p - 1) / 2 + 0.5f;
	}
}
