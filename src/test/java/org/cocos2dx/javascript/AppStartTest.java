/*
 * Checks that starting AppActivity sets MyApp.application and gives both JKManager and VIVOManager
 * this activity, read through their private fields. It also checks that the content view holds the
 * game's GL surface with the ad layer added above it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

import elleMex.JKManager;
import elleMex.platformSDK.VIVOManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsWithBothServicesAndAnAdLayerOverTheGame() throws Exception {
        AppActivity activity = AppDriver.start();

        assertSame(activity.getApplication(), MyApp.application);
        for (Class<?> service : new Class<?>[]{JKManager.class, VIVOManager.class}) {
            // The instance field is static, so it is read with a null target, and mActivity is
            // then read from that instance.
            Object instance = read(service, "instance", null);
            assertSame(activity, read(service, "mActivity", instance));
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View game = content.getChildAt(0);
        assertTrue(game instanceof GLSurfaceView);
        // As the second child, the ad layer is drawn over the game, and hiding it must leave the
        // game view shown.
        assertSame(activity.mFrameLayout, content.getChildAt(1));
        activity.mFrameLayout.setVisibility(View.GONE);
        assertTrue(game.isShown());
    }

    private static Object read(Class<?> type, String name, Object target) throws Exception {
        // getDeclaredField finds only fields declared on this exact class, not inherited ones.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
