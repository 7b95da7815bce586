// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.audio.sound;

import android.util.Log;

/**
 * The speaker is a device: a play is one log line that names the asset.
 */
public class Sound {

	final SoundManager soundManager;
	final String assetPath;

	Sound(SoundManager pSoundManager, String pAssetPath) {
		soundManager = pSoundManager;
		assetPath = pAssetPath;
	}

	public void play() {
		Log.i("Sound", "play " + assetPath);
	}
}
