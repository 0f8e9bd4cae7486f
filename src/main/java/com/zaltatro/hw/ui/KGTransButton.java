package com.zaltatro.hw.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class KGTransButton extends Button {
	public boolean alphaEnabled = true;

	public KGTransButton(Context paramContext) {
		super(paramContext);
	}

	public KGTransButton(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public KGTransButton(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (alphaEnabled) {
			// Dims to 0.3 when pressed, focused, selected or disabled. With alphaEnabled false,
			// alpha is left as it was.
			if (this.isPressed() || this.isFocused() || this.isSelected() || !this.isEnabled()) {
				this.setAlpha(0.3f);
			} else
				this.setAlpha(1.0f);
		}
	}

}
