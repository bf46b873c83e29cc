/*
 * Holds the SDK's process-wide context, which set must store before get returns non-null. It also
 * keeps a main-looper Handler, created on the first post, postDelayed or removeCallbacks, so
 * queued runnables always run on the main thread.
 */
package com.soldevel.bluetooth.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The application context of the SDK and its main-thread handler.
 */
public final class BluetoothContext {
    private static Context sContext;
    private static Handler sHandler;

    private BluetoothContext() {
    }

    public static void set(Context context) {
        Context app = context.getApplicationContext();
        // Falls back to the given context when it has no application context.
        sContext = app != null ? app : context;
    }

    public static Context get() {
        return sContext;
    }

    private static synchronized Handler handler() {
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        return sHandler;
    }

    public static void post(Runnable r) {
        handler().post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        handler().postDelayed(r, delayMillis);
    }

    public static void removeCallbacks(Runnable r) {
        handler().removeCallbacks(r);
    }
}
