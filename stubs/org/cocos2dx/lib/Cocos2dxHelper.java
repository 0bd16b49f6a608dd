package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Cocos2d-x engine's helper (the engine is not rebuilt). With no GL thread here,
 * work for it runs on the main looper.
 */
public class Cocos2dxHelper {

    private static String sPackageName;

    static void init(Activity activity) {
        sPackageName = activity.getPackageName();
    }

    public static String getPackageName() {
        return sPackageName;
    }

    /**
     * Cocos2d-x queues this on its GL render thread; this stub runs it on the UI thread.
     */
    public static void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
