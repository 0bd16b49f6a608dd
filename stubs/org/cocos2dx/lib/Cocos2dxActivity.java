package org.cocos2dx.lib;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt). Its content is the
 * game view that onCreateView makes: a GLSurfaceView with no renderer, as there is no engine to
 * draw the game.
 */
public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        setContentView(onCreateView());
    }

    public GLSurfaceView onCreateView() {
        return new GLSurfaceView(this);
    }
}
