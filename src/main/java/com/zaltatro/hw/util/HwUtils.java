package com.zaltatro.hw.util;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HwUtils {
	/**
	 * Shared, process-wide flag. ControlDialog flips it on every play tap, so it tracks taps
	 * rather than confirmed device state.
	 */
	public static boolean isPlaying = true;

	public static int qualityLevel = 1;

	public static int deviceSelectType = 1;

	public static int qualitySelectType = 2;

	/**
	 * Rounds to the nearest pixel, e.g. 24 dp at density 1.5 gives 36 px.
	 */
	public static int dpToPx(Context paramContext, float paramFloat) {
		float f = paramContext.getResources().getDisplayMetrics().density;
		return Math.round(paramFloat * f);
	}

	public static boolean isJellyBeanOrLater() {
		return Build.VERSION.SDK_INT >= 16;
	}

	public static boolean isLollipopOrLater() {
		return Build.VERSION.SDK_INT >= 21;
	}

	/**
	 * Compares screen coordinates using the measured size, with all four edges inclusive. A null
	 * view gives false.
	 */
	public static boolean isPointInView(View paramView, int x, int y) {
		boolean flag = false;
		if (paramView != null) {
			int i = paramView.getMeasuredWidth();
			int j = paramView.getMeasuredHeight();
			int[] arrayOfInt = new int[2];
			paramView.getLocationOnScreen(arrayOfInt);
			int k = arrayOfInt[0];
			int m = arrayOfInt[1];
			int n = k + i;
			int i1 = j + m;
			if ((y < m) || (y > i1) || (x < k) || (x > n)) {
				flag = false;
			} else {
				flag = true;
			}
		}
		return flag;
	}

	// Accepts only text that contains a dotted IPv4 address and splits into exactly four parts in 0..255.
	public static boolean isValidIpAddress(String paramString) {
		boolean flag = false;
		int i = paramString.length();
		if ((7 > i) || (i > 15) || ("".equals(paramString))) {
			return false;
		}
		Matcher matcher = Pattern.compile("([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}").matcher(paramString);
		if (matcher.find()) {
			String[] arrayOfString = paramString.split("\\.");
			if (arrayOfString.length == 4) {
				try {
					for (String s : arrayOfString) {
						int k = Integer.parseInt(s);
						if ((k < 0) || (k > 255)) {
							return false;
						}
					}
					flag = true;
				} catch (Exception ex) {
					flag = false;
				}
			}
		}
		return flag;

	}

}
