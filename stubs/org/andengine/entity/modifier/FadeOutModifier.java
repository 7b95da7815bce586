// Stand-in for AndEngine (GLES2): no renderer and no GL; it keeps every state the game sets.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class FadeOutModifier extends EntityModifier {

	public FadeOutModifier(float pDuration) {
		this(pDuration, null, null);
	}

	public FadeOutModifier(float pDuration, IEaseFunction pEaseFunction) {
		this(pDuration, null, pEaseFunction);
	}

	public FadeOutModifier(float pDuration, IEntityModifierListener pListener, IEaseFunction pEaseFunction) {
		super(pDuration, 1, 0, pListener, pEaseFunction);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pValue) {
		pItem.setAlpha(pValue);
	}
}
