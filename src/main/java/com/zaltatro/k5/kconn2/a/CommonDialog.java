/*
 * Concrete confirm/cancel dialog built from common_dialog_layout, with setters for its title,
 * message and button labels.
 */
package com.zaltatro.k5.kconn2.a;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaltatro.widgetplayer.R;

public class CommonDialog extends ActionDialog {
	public CommonDialog(Context context) {
		super(context);
		// setContentView triggers the onContentChanged checks of TitleDialog and ActionDialog. The
		// layout must therefore hold all their required views, and okButton and cancelButton are
		// set before the setters below use them.
		setContentView(R.layout.common_dialog_layout);
		titleView = (TextView) findViewById(R.id.k6_dialog_title);
		container = findViewById(R.id.common_dialog_container);
		contentText = (TextView) findViewById(R.id.common_dialog_content_text);
		tipText = (TextView) findViewById(R.id.common_dialog_tip_text);
	}

	private TextView titleView;
	protected TextView contentText = null;
	protected TextView tipText = null;
	private View container;

	public void setConfirmListener(View.OnClickListener confirmListener) {
		// Runs when OK is clicked, after the ResultListener and before the dialog is dismissed.
		onConfirmClick = confirmListener;
	}

	public void setConfirmText(String content) {
		okButton.setText(content);
	}

	public void setCancelText(String content) {
		cancelButton.setText(content);
	}

	public void setTitleText(String title) {
		titleView.setText(title);
	}

	public void setContentText(String content) {
		contentText.setText(content);
	}

	@Override
	public void setTitle(int resId) {
		titleView.setText(resId);
	}
}
