package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app's start, not a test: mvn -q test -Dtest=Launch -Dsteps="JKManager.init click:同意 ...".
 * It boots MyApp and AppActivity, then takes each step in turn: Class.method calls that static
 * method of elleMex or elleMex.platformSDK, as the game script does; click:TEXT clicks that text
 * in the dialog showing; wait:N lets N seconds pass. After each step it runs the main looper and
 * prints the log, the toasts and the dialog showing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        // Streams every log entry as it happens, besides the summary printed after each step.
        ShadowLog.stream = System.out;
        AppDriver.start();
        int toasts = 0;
        // An unset or blank property splits into one empty string, which the isEmpty check skips.
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            if (step.startsWith("click:")) {
                AppDriver.click(step.substring(6));
            } else if (step.startsWith("wait:")) {
                // idleFor moves the looper's clock forward, so tasks delayed up to N seconds run.
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(step.substring(5))));
            } else {
                String[] parts = step.split("\\.");
                Class<?> service;
                try {
                    // elleMex is tried first, then elleMex.platformSDK; a step without a dot fails
                    // on parts[1].
                    service = Class.forName("elleMex." + parts[0]);
                } catch (ClassNotFoundException e) {
                    service = Class.forName("elleMex.platformSDK." + parts[0]);
                }
                // Only public static methods without arguments can be called this way.
                service.getMethod(parts[1]).invoke(null);
            }
            AppDriver.idle();
            // The count only rises, so comparing it with the last count seen prints each step's
            // newest toast once.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            Dialog dialog = AppDriver.dialog();
            if (dialog != null) {
                System.out.println("dialog: " + AppDriver.texts(dialog.getWindow().getDecorView()));
            }
        }
    }
}
