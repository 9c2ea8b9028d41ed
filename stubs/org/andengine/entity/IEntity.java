/* Stand-in for AndEngine's IEntity (no registry serves the engine): what a modifier sets on an entity. */
package org.andengine.entity;

public interface IEntity {

	void setX(float pX);

	void setY(float pY);

	void setScale(float pScale);

	void setRotation(float pRotation);

	void setAlpha(float pAlpha);
}
