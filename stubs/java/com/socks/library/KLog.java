/*
 * Stand-in for the unserved library KLog (com.socks.library): logs through android.util.Log with
 * the calling class as the default tag. init(false) turns all output off.
 */
package com.socks.library;

import android.util.Log;

public final class KLog {

    private static boolean showLog = true;

    private KLog() {
    }

    /**
     * @param isShowLog false silences every later call
     */
    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static void d(Object msg) {
        print(Log.DEBUG, null, msg);
    }

    public static void d(String tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void i(Object msg) {
        print(Log.INFO, null, msg);
    }

    public static void i(String tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void e(Object msg) {
        print(Log.ERROR, null, msg);
    }

    public static void e(String tag, Object msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int priority, String tag, Object msg) {
        if (!showLog) {
            return;
        }
        StackTraceElement caller = findCaller();
        String prefix = "";
        if (caller != null) {
            prefix = "[" + caller.getMethodName() + ":" + caller.getLineNumber() + "] ";
            if (tag == null) {
                String className = caller.getClassName();
                tag = className.substring(className.lastIndexOf('.') + 1);
            }
        }
        if (tag == null) {
            tag = "KLog";
        }
        Log.println(priority, tag, prefix + String.valueOf(msg));
    }

    /**
     * The first stack frame outside this class is the code that called KLog.
     */
    private static StackTraceElement findCaller() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        boolean inKLog = false;
        for (StackTraceElement element : trace) {
            boolean isKLog = KLog.class.getName().equals(element.getClassName());
            if (isKLog) {
                inKLog = true;
            } else if (inKLog) {
                return element;
            }
        }
        return null;
    }
}
