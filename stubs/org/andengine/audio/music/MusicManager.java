/* Stand-in for AndEngine's MusicManager (no registry serves the engine): there is no sound device
 * here, so it holds nothing; the factory takes it as the engine's does. */
package org.andengine.audio.music;

public class MusicManager {
}
