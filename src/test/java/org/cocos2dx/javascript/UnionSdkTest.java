/*
 * Checks the account and payment flows through VIVOManager and UnionSdkApi. A login reports role
 * info, queries missed orders, shows a toast and tells the script, and a repeat login is refused
 * until sign-out. A cancelled login and a confirmed exit each send one script. A payment request
 * is answered unpaid, with order info taken from the request. Login state lives in VIVOManager's
 * static mUid, which is reset before each test starts the activity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vivo.unionsdk.k.s;
import com.vivo.unionsdk.pay.UnionSdkApi;
import com.vivo.unionsdk.z.e;
import com.vivo.unionsdk.z.o;
import com.vivo.unionsdk.z.q;

import elleMex.platformSDK.VIVOManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnionSdkTest {

    private AppActivity activity;

    @Before
    public void startLoggedOut() throws Exception {
        Field uid = VIVOManager.class.getDeclaredField("mUid");
        uid.setAccessible(true);
        // mUid is static, so a login left over from an earlier test would make every login here be
        // refused as a repeat.
        uid.set(null, null);
        activity = AppDriver.start();
    }

    @Test
    public void loginReportsAndQueriesThenRefusesARepeatUntilLogout() {
        VIVOManager.login();
        AppDriver.idle();

        List<String> core = AppDriver.logs("UnionSdk");
        // The open id is whatever follows "login " in the first line, so the test reads it rather
        // than fixing it; the missed-orders query must use this same id.
        String openId = core.get(0).substring("login ".length());
        assertEquals("role info\nRoleId:角色ID\nRoleLevel:角色等级\nRoleName:角色名称\nServiceAreaId:区服ID\nServiceAreaName:区服名称",
                core.get(1));
        assertEquals("missed orders of " + openId + ": none", core.get(2));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("onLoginVIVO && onLoginVIVO(true)"), AppDriver.scripts());

        // A second login while logged in only shows the refusal toast: the UnionSdk log stays at
        // three lines and no second script is sent.
        VIVOManager.login();
        AppDriver.idle();

        assertEquals("已登录成功，禁止重复登录", ShadowToast.getTextOfLatestToast());
        assertEquals(3, AppDriver.logs("UnionSdk").size());
        assertEquals(1, AppDriver.scripts().size());

        // Once signOut has been called, the next login succeeds again and sends a second script.
        s.g().a().signOut();
        VIVOManager.login();
        AppDriver.idle();

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, AppDriver.scripts().size());
    }

    @Test
    public void cancelledLoginSendsFalse() {
        // With the next sign-in cancelled, the login reports false to the script.
        s.g().a().cancelNextSignIn();
        VIVOManager.login();
        AppDriver.idle();

        assertEquals(Arrays.asList("onLoginVIVO && onLoginVIVO(false)"), AppDriver.scripts());
    }

    @Test
    public void confirmedExitTellsTheScript() {
        VIVOManager.exit();
        AppDriver.idle();

        assertEquals(Arrays.asList("onExitVIVO && onExitVIVO()"), AppDriver.scripts());
    }

    @Test
    public void paymentIsAnsweredUnpaidWithOrderInfoFromItsRequest() {
        final List<Object> answers = new ArrayList<>();
        // The answers are read right after the call with no looper run, so the callback must run
        // inside it. The result is unpaid, and the order fields echo the request's order-1,
        // trans-1 and 6.00.
        UnionSdkApi.e(activity, new q("order-1", "trans-1", "6.00"), new o() {
            @Override
            public void a(int resultCode, e orderResultInfo) {
                answers.add(resultCode);
                answers.add(orderResultInfo);
            }
        });

        assertEquals(s.PAY_UNPAID, answers.get(0));
        e order = (e) answers.get(1);
        assertEquals("order-1", order.b());
        assertEquals("trans-1", order.d());
        assertTrue(order.toString().contains("ProductPrice:6.00"));
    }
}
