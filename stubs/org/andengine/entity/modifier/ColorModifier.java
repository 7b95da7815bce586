// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.color.Color;

/**
 * Takes the two colours' values when it is made, and sets red, green and blue.
 */
public class ColorModifier extends EntityModifier {

	final float[] from;
	final float[] to;

	public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
		super(pDuration, 0, 1, null, null);
		from = new float[] { pFromColor.getRed(), pFromColor.getGreen(), pFromColor.getBlue() };
		to = new float[] { pToColor.getRed(), pToColor.getGreen(), pToColor.getBlue() };
	}

	@Override
	protected void onSetValue(IEntity pItem, float pValue) {
		pItem.setColor(from[0] + (to[0] - from[0]) * pValue, from[1] + (to[1] - from[1]) * pValue, from[2] + (to[2] - from[2]) * pValue);
	}
}
