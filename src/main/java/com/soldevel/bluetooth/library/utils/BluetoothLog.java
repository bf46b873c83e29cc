/*
 * Thin wrappers over Android's Log that write under one fixed tag and do nothing unless
 * Constants.DEBUG is true. The Throwable overloads first render the stack trace to a string, then
 * log it through the matching message overload.
 */
package com.soldevel.bluetooth.library.utils;

import android.util.Log;

import com.soldevel.bluetooth.library.common.Constants;

import java.io.PrintWriter;
import java.io.StringWriter;

public class BluetoothLog {
    private static final String LOG_TAG = "abb";

    /**
     * Log.i
     *
     * @param message message
     */
    public static void i(String message) {
        if (!Constants.DEBUG) return;
        Log.i(LOG_TAG, message);
    }

    /**
     * Log.e
     *
     * @param message message
     */
    public static void e(String message) {
        if (!Constants.DEBUG) return;
        Log.e(LOG_TAG, message);
    }

    /**
     * Log.v
     *
     * @param message message
     */
    public static void v(String message) {
        if (!Constants.DEBUG) return;
        Log.v(LOG_TAG, message);
    }

    /**
     * Log.d
     *
     * @param message message
     */
    public static void d(String message) {
        if (!Constants.DEBUG) return;
        Log.d(LOG_TAG, message);
    }

    /**
     * Log.w
     *
     * @param message message
     */
    public static void w(String message) {
        if (!Constants.DEBUG) return;
        Log.w(LOG_TAG, message);
    }

    /**
     * Log.e
     *
     * @param throwable throwable
     */
    public static void e(Throwable throwable) {
        if (!Constants.DEBUG) return;
        // The message overload checks DEBUG again; the early return here only skips building the
        // trace string.
        e(getThrowableString(throwable));
    }

    /**
     * Log.w
     *
     * @param throwable throwable
     */
    public static void w(Throwable throwable) {
        if (!Constants.DEBUG) return;
        w(getThrowableString(throwable));
    }

    /**
     * 获取堆栈日志string
     *
     * @param throwable throwable
     * @return String
     */
    private static String getThrowableString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        Throwable cause = throwable;
        // Walks the cause chain, writing the trace of the throwable and then of each cause in turn
        // into the same buffer.
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        String trace = sw.toString();
        // The buffer is read before the writer is closed, and the StringWriter keeps its text in
        // memory either way.
        pw.close();
        return trace;
    }
}
