/* Stand-in for AndEngine's VertexBufferObjectManager (no registry serves the engine): nothing is drawn,
 * so it holds nothing; sprites take it as the engine's do. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
