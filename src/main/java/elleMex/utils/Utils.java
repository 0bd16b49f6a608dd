package elleMex.utils;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Utils {

    /**
     * Fills the format's %s from args and has the engine evaluate the script on its GL thread.
     * A format without %s is sent as it is.
     */
    public static void callCocos2dxJavascript(String format, Object... args) {
        // Formatted now on the calling thread. Any literal % in the format must be written %% or
        // String.format throws.
        final String script = String.format(format, args);
        // Only the evaluation waits for the engine's GL thread.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
