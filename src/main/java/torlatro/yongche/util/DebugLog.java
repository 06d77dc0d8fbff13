/*
 * Wraps android.util.Log so that each line is tagged with the caller's file name and prefixed with
 * its method and line, read from a fresh stack trace. isEnabled returns false as written, so every
 * public method returns without building a trace or logging anything.
 */
package torlatro.yongche.util;

import android.util.Log;

/**
 * 统一的日志输出
 */
public class DebugLog {
	static String fileName;
	static String methodName;
	static int lineNumber;

	public static boolean isEnabled() {
		return false;
	}

	public static void error(String message) {
		if (isEnabled()) {
			recordCaller(new Throwable().getStackTrace());
			Log.e(fileName, buildMessage(message));
		}
	}

	public static void debugTagged(String tag, String message) {
		if (isEnabled()) {
			recordCaller(new Throwable().getStackTrace());
			// The tag slot is taken, so the file name is put in front of the message instead.
			Log.d(tag, fileName + buildMessage(message));
		}
	}

    public static void infoTagged(String tag, String message) {
        if (isEnabled()) {
            recordCaller(new Throwable().getStackTrace());
            Log.i(tag, fileName + buildMessage(message));
        }
    }

	public static void debug(String message) {
		if (isEnabled()) {
			recordCaller(new Throwable().getStackTrace());
			Log.d(fileName, buildMessage(message));
		}
	}

	public static void info(String message) {
		if (isEnabled()) {
			recordCaller(new Throwable().getStackTrace());
			Log.i(fileName, buildMessage(message));
		}
	}

	public static void verbose(String message) {
		if (isEnabled()) {
			recordCaller(new Throwable().getStackTrace());
			Log.v(fileName, buildMessage(message));
		}
	}

	public static void errorWithCause(String message, Throwable cause) {
		if (isEnabled()) {
			recordCaller(new Throwable().getStackTrace());
			Log.e(fileName, buildMessage(message), cause);
		}
	}

	private static void recordCaller(StackTraceElement[] stackTrace) {
		if (stackTrace != null && stackTrace.length > 1) {
			// Element 0 is the logging method that built the Throwable, so element 1 is the code
			// that called it.
			StackTraceElement caller = stackTrace[1];
			fileName = caller.getFileName();
			methodName = caller.getMethodName();
			lineNumber = caller.getLineNumber();
		}
	}

	private static String buildMessage(String msg) {
		return '[' + methodName + ':' + lineNumber + ']' + msg;
	}

}
