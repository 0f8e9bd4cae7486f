/*
 * Button that, on every drawable-state change, dims itself to 30% opacity while pressed, focused,
 * selected or disabled, and goes back to full opacity otherwise.
 */
package com.zaltatro.hw.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class KGTransButton extends Button {
	/**
	 * When false, the alpha stays at whatever was last set; a change here only takes effect at the
	 * next state change.
	 */
	public boolean alphaEnabled = true;

	public KGTransButton(Context context) {
		super(context);
	}

	public KGTransButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KGTransButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (alphaEnabled) {
			if (this.isPressed() || this.isFocused() || this.isSelected() || !this.isEnabled()) {
				this.setAlpha(0.3f);
			} else
				this.setAlpha(1.0f);
		}
	}

}
