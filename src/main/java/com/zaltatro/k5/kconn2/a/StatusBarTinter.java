package com.zaltatro.k5.kconn2.a;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Colours the status bar of an activity's window with a colour resource.
 */
public class StatusBarTinter {
	public static void tint(Activity activity, int colorRes) {
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
	}
}
