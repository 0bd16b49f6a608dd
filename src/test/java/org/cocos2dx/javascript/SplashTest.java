/*
 * Checks the splash screen. With a price set, VIVOManager.initSplash waits for a bidding win
 * before it puts a SplashView into the activity's ad layer, and that layer empties and hides after
 * three seconds. Without a price the splash shows at once. The other tests build splash views
 * directly to check their layout, title cutting and bottom-row replacement.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.splash.DefaultSplashView;
import app.splash.SplashView;
import base.widget.CircleImageView;
import elleMex.platformSDK.VIVOManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashShowsAfterABiddingWinAndEndsAfterItsAdTime() {
        // This class has no @After, so the finally block below removes the price even when an
        // assertion fails.
        System.setProperty("ad.price", "100");
        try {
            AppActivity activity = AppDriver.start();
            VIVOManager.init();
            VIVOManager.initSplash();
            AppDriver.idle();
            // Winning the bid in the dialog is what adds the splash to the layer.
            AppDriver.click("展示广告");

            View splash = activity.mFrameLayout.getChildAt(0);
            assertTrue(splash instanceof SplashView);
            assertTrue(splash.isShown());
            // texts gathers every non-empty TextView text inside the splash, including both titles
            // and the skip label 跳过.
            assertTrue(AppDriver.texts(splash).containsAll(Arrays.asList("开心消消乐", "娱乐休闲首选游戏", "跳过")));

            // After three seconds of looper time the splash has been removed and the layer is
            // hidden again.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(0, activity.mFrameLayout.getChildCount());
            assertEquals(View.GONE, activity.mFrameLayout.getVisibility());

            // Clicking skip on a splash that was already removed leaves the layer hidden and
            // throws nothing.
            AppDriver.withText(splash, "跳过").performClick();
            assertEquals(View.GONE, activity.mFrameLayout.getVisibility());
        } finally {
            System.clearProperty("ad.price");
        }
    }

    @Test
    public void splashWithoutAPriceShowsAtOnce() {
        AppActivity activity = AppDriver.start();
        VIVOManager.init();
        VIVOManager.initSplash();
        AppDriver.idle();

        assertNull(AppDriver.dialog());
        assertTrue(activity.mFrameLayout.getChildAt(0) instanceof SplashView);
        assertTrue(activity.mFrameLayout.getChildAt(0).isShown());
    }

    @Test
    public void defaultSplashViewShowsTheIconRowBelowTheContainer() {
        DefaultSplashView splash = new DefaultSplashView(RuntimeEnvironment.getApplication());
        // The container is child 0 and the icon row is child 1, so the row sits below the
        // container.
        assertSame(splash.getContainerView(), splash.getChildAt(0));
        assertTrue(((ViewGroup) splash.getChildAt(1)).getChildAt(0) instanceof CircleImageView);
    }

    @Test
    public void titlesAreCutAndFallBackToTheLabelAndWelcome() {
        SplashView splash = new SplashView(RuntimeEnvironment.getApplication(), true);
        // Titles are cut by length: the eight-character title keeps its first five characters,
        // 欢乐泡泡龙, and the ten-character subtitle keeps its first eight.
        splash.setTitles("欢乐泡泡龙大作战", "娱乐休闲首选的好游戏");
        assertEquals(Arrays.asList("欢乐泡泡龙", "娱乐休闲首选的好"), AppDriver.texts(splash));

        // An empty title and a null subtitle fall back to 泡泡龙 and 欢迎使用.
        splash.setTitles("", null);
        assertEquals(Arrays.asList("泡泡龙", "欢迎使用"), AppDriver.texts(splash));
    }

    @Test
    public void customBottomViewReplacesTheRowOnlyWhenTheBottomIsEnabled() {
        // When the bottom is enabled, the custom view takes the default row's place; when it is
        // disabled, the row stays. In both modes there is exactly one child, and null is rejected
        // with IllegalArgumentException.
        for (boolean enabled : new boolean[]{true, false}) {
            SplashView splash = new SplashView(RuntimeEnvironment.getApplication(), enabled);
            View row = splash.getBottomContainer().getChildAt(0);
            TextView custom = new TextView(RuntimeEnvironment.getApplication());
            splash.setCustomSplashBottomView(custom);
            assertSame(enabled ? custom : row, splash.getBottomContainer().getChildAt(0));
            assertEquals(1, splash.getBottomContainer().getChildCount());
            try {
                splash.setCustomSplashBottomView(null);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
        // Across both passes, exactly two lines are logged under "SplashView".
        assertEquals(2, AppDriver.logs("SplashView").size());
    }
}
