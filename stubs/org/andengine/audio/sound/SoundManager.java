// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.audio.sound;

public class SoundManager {
}
