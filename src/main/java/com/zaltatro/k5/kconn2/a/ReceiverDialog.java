/*
 * Dialog that closes itself when an ACTION_DISMISS_DIALOG broadcast arrives while it is started.
 * The receiver is registered in onStart and unregistered in onStop, so it is active only between
 * those two calls.
 */
package com.zaltatro.k5.kconn2.a;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zaltatro.widgetplayer.R;

public abstract class ReceiverDialog extends Dialog {

	private BroadcastReceiver dismissReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				if (isShowing()) {
					dismiss();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	public ReceiverDialog(Context context) {
		super(context, R.style.PopMenu);

	}

	/**
	 * Registration errors are swallowed, so the dialog still opens if registration fails.
	 */
	private void registerDismissReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("ACTION_DISMISS_DIALOG");
		try {
			getContext().registerReceiver(dismissReceiver, intentFilter);
		} catch (Exception e) {
		}

	}

	/**
	 * Unregistering a receiver that is not registered throws IllegalArgumentException; that
	 * exception and any other are ignored.
	 */
	private void unregisterDismissReceiver() {
		try {
			getContext().unregisterReceiver(dismissReceiver);
		} catch (Exception e) {
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		registerDismissReceiver();
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterDismissReceiver();
	}

}
