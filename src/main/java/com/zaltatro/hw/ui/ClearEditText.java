/*
 * Text field that shows a clear icon at its right edge while it has focus and holds text, and
 * empties itself when that icon is tapped. initView registers the focus and text-change callbacks,
 * which keep the focused flag and the icon's visibility in step. onTouchEvent compares the tap
 * position with the right drawable area to detect a tap on the icon.
 */
package com.zaltatro.hw.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.zaltatro.widgetplayer.R;

public class ClearEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {

	private Drawable clearIcon;
	private boolean focused;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();

	}

	private void initView() {
		Drawable[] drawables = getCompoundDrawables();
		// Index 2 of the compound drawables is the right-hand one. An icon already set there, for
		// example in layout XML, is reused; otherwise the default resource is loaded.
		clearIcon = drawables[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.delete_icon);
		}
		// Bounds must be set here because setCompoundDrawables draws with whatever bounds the
		// drawable already has.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		// Starts hidden, but the drawable stays in clearIcon so it can be put back later.
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	public void afterTextChanged(Editable s) {

	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	public void onFocusChange(View v, boolean hasFocus) {
		// Kept so onTextChanged only shows the icon while focused; text set while the field is
		// unfocused leaves the icon hidden.
		this.focused = hasFocus;
		if (hasFocus) {
			if (this.getText().length() > 0) {
				setClearIconVisible(true);
			} else {
				setClearIconVisible(false);
			}
		} else {
			setClearIconVisible(false);
		}

	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (focused) {
			if (s.length() > 0) {
				setClearIconVisible(true);
			} else {
				setClearIconVisible(false);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Checking slot 2 means taps do nothing while the icon is hidden.
		if ((event.getAction() == MotionEvent.ACTION_UP) && (getCompoundDrawables()[2] != null)) {
			float x = event.getX();
			boolean flag;
			// The touch counts as a tap on the clear icon when it lands in the right drawable area.
			if (x > getWidth() - getTotalPaddingRight() && x < getWidth() - getPaddingRight()) {
				flag = true;
			} else {
				flag = false;
			}
			if (flag) {
				// Clearing the text fires onTextChanged, which hides the icon because the length
				// becomes 0.
				setText("");
			}
		}
		// The event still reaches EditText, so cursor placement and focus handling keep working.
		return super.onTouchEvent(event);
	}

	protected void setClearIconVisible(boolean visible) {
		// Null removes only the right drawable and keeps the left, top and bottom ones.
		Drawable icon = visible ? this.clearIcon : null;
		Drawable[] drawables = getCompoundDrawables();
		setCompoundDrawables(drawables[0], drawables[1], icon, drawables[3]);
	}

}
