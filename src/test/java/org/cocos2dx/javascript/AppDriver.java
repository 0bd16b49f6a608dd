package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as a phone would, for the tests and Launch: starts it, runs the main looper, reads
 * the log and finds views by their text.
 */
public class AppDriver {

    public static AppActivity start() {
        // setup() takes the activity through create, start and resume, so the app is booted and
        // showing on return.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    public static void idle() {
        // Runs only tasks already due; delayed tasks need idleFor, as the splash test and Launch's
        // wait steps use.
        shadowOf(getMainLooper()).idle();
    }

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Holds every message under the tag since the test began or since ShadowLog.clear().
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The scripts sent to the engine. */
    public static List<String> scripts() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    /** The latest dialog, if it is showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks the view with this text in the dialog showing, then runs the main looper. */
    public static void click(String text) {
        // If no dialog is showing or no view has this text, this throws NullPointerException and
        // fails the caller at once.
        withText(dialog().getWindow().getDecorView(), text).performClick();
        idle();
    }

    /**
     * Depth-first: the first TextView in child order whose text matches exactly is returned,
     * buttons included.
     */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Empty texts are skipped, so the list holds only non-empty texts in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
