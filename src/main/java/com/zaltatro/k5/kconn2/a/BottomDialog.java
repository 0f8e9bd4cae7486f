/*
 * Base for dialogs pinned to the bottom of the screen at full display width, which close on an
 * outside touch. toggle shows or hides the dialog and calls onBeforeShow before each show. The
 * dismiss override calls onAfterDismiss after every dismissal.
 */
package com.zaltatro.k5.kconn2.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zaltatro.widgetplayer.R;

public abstract class BottomDialog extends Dialog {
	protected int screenWidth;
	private boolean ready;

	public BottomDialog(Context context) {
        super(context, R.style.PopMenu);
        WindowManager wm = (WindowManager) context
            .getSystemService(Context.WINDOW_SERVICE);
        setCanceledOnTouchOutside(true);
        markReady();
        // Read once at construction and reused for the width on every show.
        screenWidth = wm.getDefaultDisplay().getWidth();
        window = getWindow(); 
	}

	protected Window window;

	protected abstract void onBeforeShow();

	protected abstract void onAfterDismiss();

	protected void markReady() {
		ready = true;
	}

	public void toggle() {
		if (this.isShowing()) {
			dismiss();
		} else {
			onBeforeShow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = screenWidth;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);
			super.show();
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		onAfterDismiss();
	}

	public void closeDialog() {
		dismiss();
	}
}
