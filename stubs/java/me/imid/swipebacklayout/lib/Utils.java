/*
 * Stand-in for the unserved library SwipeBackLayout (me.imid.swipebacklayout): window helpers.
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.os.Build;

import java.lang.reflect.Method;

public class Utils {

    private Utils() {
    }

    /**
     * Makes the activity's window translucent, so the activity beneath shows while this one is
     * slid away. Android 11 and later offer this as Activity.setTranslucent; older versions only
     * through the hidden convertToTranslucent, which is called if it can be reached.
     */
    public static void convertActivityToTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            activity.setTranslucent(true);
            return;
        }
        try {
            Class<?> callbackClass = null;
            for (Class<?> inner : Activity.class.getDeclaredClasses()) {
                if (inner.getSimpleName().contains("TranslucentConversionListener")) {
                    callbackClass = inner;
                }
            }
            if (callbackClass == null) {
                return;
            }
            Method convert;
            if (Build.VERSION.SDK_INT >= 21) {
                convert = Activity.class.getDeclaredMethod("convertToTranslucent", callbackClass,
                        android.app.ActivityOptions.class);
                convert.setAccessible(true);
                convert.invoke(activity, null, null);
            } else {
                convert = Activity.class.getDeclaredMethod("convertToTranslucent", callbackClass);
                convert.setAccessible(true);
                convert.invoke(activity, new Object[]{null});
            }
        } catch (Exception e) {
            // Not reachable on this platform: the slide then shows no activity beneath.
        }
    }
}
