/*
 * Adds a required title and divider to the self-dismissing dialog, plus a keyboard-hiding helper
 * and an extras hook for subclasses.
 */
package com.zaltatro.k5.kconn2.a;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zaltatro.widgetplayer.R;

public abstract class TitleDialog extends ReceiverDialog {

	/**
	 * Uses the given view's window token to close the soft keyboard.
	 */
	public void hideKeyboard(View view) {
		((InputMethodManager) getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
						view.getWindowToken(), 0);
	}

	public TitleDialog(Context context) {
		super(context);
	}

	protected void onExtrasReady(Bundle extras) {

	}

	protected TextView titleText;
	private View dividerLine;

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		titleText = (TextView) findViewById(R.id.common_dialog_title_text);
		if (titleText == null) {
			throw new RuntimeException(
					"Your content must have a TextView whose id attribute is 'R.id.common_dialog_title_text'");
		}
		dividerLine = findViewById(R.id.common_dialog_divider_line);
		if (dividerLine == null) {
			throw new RuntimeException(
					"Your content must have a ImageButton whose id attribute is 'R.id.common_dialog_divider_line'");
		}
	}
}
