// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {

	final BitmapFont font;
	final int maxCharacters;
	CharSequence text;

	public Text(float pX, float pY, BitmapFont pFont, CharSequence pText, int pMaxCharacters, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		font = pFont;
		maxCharacters = pMaxCharacters;
		text = pText;
	}

	public CharSequence getText() {
		return text;
	}

	public void setText(CharSequence pText) {
		text = pText;
	}
}
