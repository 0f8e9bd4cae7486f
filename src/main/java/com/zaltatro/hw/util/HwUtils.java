/*
 * Static helpers for dp-to-pixel conversion, API-level checks, hit-testing and IPv4 validation. It
 * also holds mutable static fields that ControlDialog and SelectDialog read as shared playback and
 * selection state.
 */
package com.zaltatro.hw.util;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HwUtils {
	public static boolean isPlaying = true;

	public static int qualityLevel = 1;

	public static int deviceSelectType = 1;

	public static int qualitySelectType = 2;

	public static int dpToPx(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		// Rounds rather than truncates; for example, 16 dp at density 2.75 gives 44 px.
		return Math.round(dp * density);
	}

	public static boolean isJellyBeanOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
	}

	public static boolean isLollipopOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	public static boolean isPointInView(View view, int x, int y) {
		boolean flag = false;
		if (view != null) {
			// Uses the measured size and the on-screen position, so x and y must be raw screen
			// coordinates. Edges count as inside: for a view at left 100 and 50 wide, x 150 is
			// accepted.
			int width = view.getMeasuredWidth();
			int height = view.getMeasuredHeight();
			int[] location = new int[2];
			view.getLocationOnScreen(location);
			int left = location[0];
			int top = location[1];
			int right = left + width;
			int bottom = height + top;
			if ((y < top) || (y > bottom) || (x < left) || (x > right)) {
				flag = false;
			} else {
				flag = true;
			}
		}
		return flag;
	}

	// Accepts only text that contains a dotted IPv4 address and splits into exactly four parts in 0..255.
	public static boolean isValidIpAddress(String ip) {
		boolean flag = false;
		int length = ip.length();
		if ((7 > length) || (length > 15) || ("".equals(ip))) {
			return false;
		}
		// find() accepts a match anywhere in the text, so the split below does the exact check. In
		// the pattern, the first octet must be 1 to 255.
		Matcher matcher = Pattern.compile("([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}").matcher(ip);
		if (matcher.find()) {
			String[] parts = ip.split("\\.");
			if (parts.length == 4) {
				try {
					for (String s : parts) {
						int value = Integer.parseInt(s);
						if ((value < 0) || (value > 255)) {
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
