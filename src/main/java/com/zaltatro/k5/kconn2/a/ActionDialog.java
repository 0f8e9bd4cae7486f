/*
 * Adds confirm and cancel buttons to the titled dialog and runs a fixed sequence of hooks on each
 * click before dismissing. onContentChanged finds the required dividers and buttons and attaches
 * the two click listeners. Each listener calls the ButtonCallback, the overridable onConfirm or
 * onCancel, hides the keyboard, passes extras to the ResultListener, then runs the extra click
 * listener. onCreate also resizes the root view once, on its first pre-draw.
 */
package com.zaltatro.k5.kconn2.a;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import com.zaltatro.widgetplayer.R;

public abstract class ActionDialog extends TitleDialog {
	private boolean dismissOnConfirm = true;

	/**
	 * Sets the root height to the content height plus the fixed dialog parts.
	 */
	protected void registerDismissReceiver() {
		// Runs from the one-shot pre-draw listener, after content has been measured, so
		// getMeasuredHeight gives a real value; with no content or root view, nothing changes.
		View content = findViewById(R.id.k6_dialog_content);
		if (content != null) {
			int height = content.getMeasuredHeight();
			if (root != null) {
				ViewGroup.LayoutParams params = root.getLayoutParams();
				params.height = (int) (height + getContext().getResources().getDimension(
						R.dimen.k6_dialog_height_except_content));
				root.setLayoutParams(params);
			}
		}
	}

	protected Bundle extras;

	/**
	 * Called right before each ResultListener call, so a subclass can fill extras before the
	 * listener reads them.
	 */
	@Override
	protected void onExtrasReady(Bundle extras) {

	}

	public ActionDialog(Context context) {
		super(context);
	}

	protected void onConfirm(View view) {
	}

	protected void onCancel(View view) {
	}

	public static interface ResultListener {
		void onConfirmResult(Bundle extras);

		void onCancelResult(Bundle extras);
	}

	public static interface ButtonCallback {
		void beforeConfirm();

		void afterConfirm();

		void beforeCancel();

		void afterCancel();
	}

	protected ButtonCallback callback;

	private ResultListener listener;

	protected Button okButton;
	protected Button cancelButton;

	private View bottomDivider;
	private View buttonDivider;

	@Override
	public void onContentChanged() {
		// Called by setContentView. super runs first, so TitleDialog's title and divider checks
		// apply before these four, and any missing view stops setup with a RuntimeException.
		super.onContentChanged();
		bottomDivider = findViewById(R.id.common_dialog_bottom_divider_line);
		if (bottomDivider == null) {
			throw new RuntimeException(
					"Your content must have a ImageButton whose id attribute is 'R.id.common_dialog_bottom_divider_line'");
		}
		buttonDivider = findViewById(R.id.common_dialog_button_divider_line);
		if (buttonDivider == null) {
			throw new RuntimeException(
					"Your content must have a ImageButton whose id attribute is 'R.id.common_dialog_button_divider_line'");
		}
		okButton = (Button) findViewById(R.id.common_dialog_btn_ok);
		if (okButton == null) {
			throw new RuntimeException(
					"Your content must have a ImageButton whose id attribute is 'R.id.common_dialog_btn_ok'");
		}
		cancelButton = (Button) findViewById(R.id.common_dialog_btn_cancel);
		if (cancelButton == null) {
			throw new RuntimeException(
					"Your content must have a ImageButton whose id attribute is 'R.id.common_dialog_btn_cancel'");
		}
		okButton.setOnClickListener(confirmListener);
		cancelButton.setOnClickListener(cancelListener);

	}

	private View.OnClickListener cancelListener = new View.OnClickListener() {
		public void onClick(View view) {
			if (callback != null) {
				callback.beforeCancel();
			}
			// The subclass hook runs before onExtrasReady and the ResultListener, so any state it
			// sets is visible to both.
			onCancel(view);
			hideKeyboard(view);
			if (listener != null) {
				onExtrasReady(extras);
				listener.onCancelResult(extras);

			}
			if (onCancelClick != null) {
				onCancelClick.onClick(view);
			}
			if (callback != null) {
				callback.afterCancel();
			}
			// Cancel dismisses in every case, after afterCancel.
			dismiss();
		}
	};

	private View.OnClickListener confirmListener = new View.OnClickListener() {
		public void onClick(View view) {
			if (callback != null) {
				callback.beforeConfirm();
			}
			onConfirm(view);
			hideKeyboard(view);
			if (listener != null) {
				onExtrasReady(extras);
				listener.onConfirmResult(extras);
			}
			if (onConfirmClick != null) {
				onConfirmClick.onClick(view);
			}
			// dismissOnConfirm starts true; when it is false, the dialog stays open and
			// afterConfirm is skipped.
			if (dismissOnConfirm) {
				if (callback != null) {
					callback.afterConfirm();
				}
				dismiss();
			}
		}
	};

	protected View.OnClickListener onCancelClick = null;

	protected View.OnClickListener onConfirmClick = null;

	protected View root;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		root = findViewById(R.id.k6_dialog_root);
		if (root != null) {
			root.getViewTreeObserver().addOnPreDrawListener(
					new ViewTreeObserver.OnPreDrawListener() {

						@Override
						public boolean onPreDraw() {
							// Returning false cancels this draw pass, so the frame is drawn again
							// with the new root height; the listener removes itself, so this runs
							// only once.
							registerDismissReceiver();
							root.getViewTreeObserver()
									.removeOnPreDrawListener(this);
							return false;
						}
					});
		}
	}
}
