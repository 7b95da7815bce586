// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.opengl.vbo;

/**
 * Manages vertex buffers on the GPU on a device; there is no GPU here.
 */
public class VertexBufferObjectManager {
}
