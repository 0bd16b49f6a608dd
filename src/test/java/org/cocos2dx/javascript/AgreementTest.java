/*
 * Checks the agreement dialog that JKManager.init shows. Agreeing starts the analytics SDK,
 * registers the device id only the first time and logs in on every agreement, while disagreeing
 * starts nothing. Each choice reaches the game script as onJKInit(true) or onJKInit(false).
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import elleMex.JKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    /**
     * The leading space is there because the profile follows the id after a space in each log
     * line.
     */
    private static final String PROFILE = " {name=xiaoxi, type=ANONYMOUS, gender=MALE, age=18}";

    @Test
    public void agreeRegistersOncePerInstallAndLogsInEachTime() {
        AppDriver.start();
        JKManager.init();
        AppDriver.idle();
        AppDriver.click("同意");

        assertNull(AppDriver.dialog());
        List<String> events = AppDriver.logs("TalkingDataSDK");
        assertEquals(Arrays.asList("init appId=YOUR_TD_APP_ID channelId=vivo custom=null", "setReportUncaughtExceptions true"),
                events.subList(0, 2));
        // The id is taken from the register line instead of being fixed in the test, since a new
        // device id is made on each call; the later logins must reuse this same id.
        String id = events.get(2).split(" ")[1];
        assertEquals("onRegister " + id + PROFILE + " invitationCode=register123", events.get(2));
        assertEquals("onLogin " + id + PROFILE, events.get(3));
        assertEquals(Arrays.asList("onJKInit && onJKInit(true)"), AppDriver.scripts());

        // Clearing the log leaves only the second round's lines: init, setReportUncaughtExceptions
        // and onLogin, with no second onRegister.
        ShadowLog.clear();
        JKManager.init();
        AppDriver.idle();
        AppDriver.click("同意");

        events = AppDriver.logs("TalkingDataSDK");
        assertEquals(3, events.size());
        assertEquals("onLogin " + id + PROFILE, events.get(2));
    }

    @Test
    public void disagreeSendsFalseAndStartsNoAnalytics() {
        AppDriver.start();
        JKManager.init();
        AppDriver.idle();
        AppDriver.click("不同意");

        assertNull(AppDriver.dialog());
        assertTrue(AppDriver.logs("TalkingDataSDK").isEmpty());
        assertEquals(Arrays.asList("onJKInit && onJKInit(false)"), AppDriver.scripts());
    }
}
