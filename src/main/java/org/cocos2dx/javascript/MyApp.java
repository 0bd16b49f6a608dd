package org.cocos2dx.javascript;

import android.app.Application;

public class MyApp extends Application {

    /**
     * The running application, set in onCreate. The ad SDK is initialised with it.
     */
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity starts, so SettingSp and the ad SDK can reach the application
        // through it.
        application = this;
    }
}
