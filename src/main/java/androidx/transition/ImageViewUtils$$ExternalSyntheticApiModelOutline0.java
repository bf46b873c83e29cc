/*
 * Static helpers that each make one Android platform call and return its result unchanged, with no
 * shared state. The calls create touch-delegate info from a map, start a WindowInsets builder from
 * existing insets, ask an AppComponentFactory for an Activity or Application, or create a
 * RemoteUserInfo.
 */
package androidx.transition;

import android.app.Activity;
import android.app.AppComponentFactory;
import android.app.Application;
import android.content.Intent;
import android.media.session.MediaSessionManager;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public final /* synthetic */ class ImageViewUtils$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static /* synthetic */ WindowInsets.Builder m(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * Nothing is caught here, so any exception the factory throws, for example for a class name it
     * cannot load, reaches the caller.
     */
    public static /* synthetic */ Activity m(AppComponentFactory appComponentFactory, ClassLoader classLoader, String str, Intent intent) {
        return appComponentFactory.instantiateActivity(classLoader, str, intent);
    }

    public static /* synthetic */ Application m(AppComponentFactory appComponentFactory, ClassLoader classLoader, String str) {
        return appComponentFactory.instantiateApplication(classLoader, str);
    }

    /**
     * The two ints go to the RemoteUserInfo constructor in order, first the process id and then
     * the user id.
     */
    public static /* synthetic */ MediaSessionManager.RemoteUserInfo m(String str, int i, int i2) {
        return new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }
}
