/* Stand-in for AndEngine's HUD (no registry serves the engine): a scene that the engine updates over
 * the camera's view. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
