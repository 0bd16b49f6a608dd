package org.cocos2dx.javascript.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The base of the SDK services that AppActivity creates. AppActivity calls init(Context) with
 * itself, then hands each of its callbacks on to the service.
 */
public abstract class SDKClass {

    /**
     * The context is the AppActivity itself.
     */
    public abstract void init(Context context);

    /**
     * Handed over from AppActivity.onCreateView.
     */
    public abstract void setGLSurfaceView(GLSurfaceView glSurfaceView);

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onRestart();

    public abstract void onDestroy();

    /**
     * Heard before the activity handles back itself.
     */
    public abstract void onBackPressed();

    public abstract void onNewIntent(Intent intent);

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Services that ask for no permission have nothing to do with the result.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    public abstract void onRestoreInstanceState(Bundle savedInstanceState);

    public abstract void onSaveInstanceState(Bundle outState);
}
