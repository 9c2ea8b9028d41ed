/* Stand-in for AndEngine's IEaseFunction (no registry serves the engine). */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {

	float getPercentage(float pSecondsElapsed, float pDuration);
}
