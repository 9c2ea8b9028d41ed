/* Stand-in for AndEngine's IModifier (no registry serves the engine). */
package org.andengine.util.modifier;

public interface IModifier<T> {

	/** Runs the modifier on for at most pSecondsElapsed; returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}
