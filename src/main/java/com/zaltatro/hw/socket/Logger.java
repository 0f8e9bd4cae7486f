/*
 * Static wrappers over android.util.Log that are gated by two private flags. debug needs both
 * flags, and the other four need only loggingEnabled, so with both false as initialized nothing is
 * logged.
 */
package com.zaltatro.hw.socket;

import android.util.Log;

public class Logger {
	private static boolean verboseMode = false;
	private static boolean loggingEnabled = false;
	/**
	 * Copied from verboseMode once, when the class initializes, so it would not follow a later
	 * change to that flag.
	 */
	public static boolean verboseEnabled = verboseMode;

	public static void debug(String tag, String msg) {
		if (verboseMode && loggingEnabled) {
			Log.d(tag, "" + msg);
		}
	}

	public static void error(String tag, String msg) {
		if (loggingEnabled) {
			Log.e(tag, msg == null ? "" : msg);
		}
	}

	public static void info(String tag, String msg) {
		if (loggingEnabled) {
			Log.i(tag, msg);
		}
	}

	public static void notice(String tag, String msg) {
		if (loggingEnabled) {
			Log.i(tag, msg);
		}
	}

	public static void severe(String tag, String msg) {
		if (loggingEnabled) {
			Log.e(tag, msg);
		}
	}
}
