/*
 * On creation it lays a full-size FrameLayout over the engine's content and then initialises each
 * service with the activity. Every later callback is passed on to each service in array order, so
 * JKManager always hears it before VIVOManager. Most callbacks run super first and then the
 * services. onBackPressed is the one exception: the services run first. mFrameLayout is created
 * before the services' init, so it is already there when they use it.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import elleMex.JKManager;
import elleMex.platformSDK.VIVOManager;

import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: the engine's game view, the ad layer over it, and the SDK services, each
 * given every lifecycle callback.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * The ad layer over the game view. VIVOManager adds, removes and hides its ad views here, so
     * hiding it leaves the game showing.
     */
    public FrameLayout mFrameLayout;

    /**
     * Filled when the activity is constructed, so the array is ready for any callback, even one
     * reached from inside super.onCreate.
     */
    private final SDKClass[] mSdkClasses = {new JKManager(), new VIVOManager()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate has set the engine's content. addContentView puts the layer
        // on top of that content, and it has to exist before the init loop below because the
        // services reach it.
        mFrameLayout = new FrameLayout(this);
        addContentView(mFrameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (SDKClass sdk : mSdkClasses) {
            sdk.init(this);
        }
    }

    @Override
    public GLSurfaceView onCreateView() {
        // Each service is handed the same surface that the engine created.
        GLSurfaceView glSurfaceView = super.onCreateView();
        for (SDKClass sdk : mSdkClasses) {
            sdk.setGLSurfaceView(glSurfaceView);
        }
        return glSurfaceView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (SDKClass sdk : mSdkClasses) {
            sdk.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (SDKClass sdk : mSdkClasses) {
            sdk.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (SDKClass sdk : mSdkClasses) {
            sdk.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (SDKClass sdk : mSdkClasses) {
            sdk.onStop();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        for (SDKClass sdk : mSdkClasses) {
            sdk.onRestart();
        }
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs before the services, so they tear down after the activity's own
        // destroy.
        super.onDestroy();
        for (SDKClass sdk : mSdkClasses) {
            sdk.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        // The services run before super.onBackPressed here, unlike in the other callbacks, so they
        // act before the base class handles the key.
        for (SDKClass sdk : mSdkClasses) {
            sdk.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (SDKClass sdk : mSdkClasses) {
            sdk.onNewIntent(intent);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (SDKClass sdk : mSdkClasses) {
            sdk.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every service receives every result whatever its requestCode, so each one tells its own
        // results apart by the code.
        super.onActivityResult(requestCode, resultCode, data);
        for (SDKClass sdk : mSdkClasses) {
            sdk.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // SDKClass ignores this by default, so only services that override it react to the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (SDKClass sdk : mSdkClasses) {
            sdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        for (SDKClass sdk : mSdkClasses) {
            sdk.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Each service writes into the one bundle after the activity's own state, so all their
        // keys share a single namespace.
        super.onSaveInstanceState(outState);
        for (SDKClass sdk : mSdkClasses) {
            sdk.onSaveInstanceState(outState);
        }
    }
}
