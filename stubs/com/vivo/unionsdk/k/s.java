package com.vivo.unionsdk.k;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.vivo.unionsdk.pay.InitCallback;
import com.vivo.unionsdk.pay.PayListener;
import com.vivo.unionsdk.pay.PlayerDataListener;
import com.vivo.unionsdk.pay.UserCenterListener;
import com.vivo.unionsdk.z.d_2;
import com.vivo.unionsdk.z.e;
import com.vivo.unionsdk.z.o;
import com.vivo.unionsdk.z.q;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the union SDK's core, its sign-in and billing service (not rebuilt). It signs one
 * local account in and out through the account listener registered with the handler's i(),
 * confirms every exit, answers every payment unpaid, and logs what it is given under the tag
 * "UnionSdk".
 */
public class s {

    private static final String TAG = "UnionSdk";
    /** The result code of every payment here: unpaid. */
    public static final int PAY_UNPAID = 1;
    private static final s INSTANCE = new s();

    private final Handler handler = new Handler();

    public static s g() {
        return INSTANCE;
    }

    /** The handler that UnionSdkApi hands its calls to. */
    public Handler a() {
        return handler;
    }

    /** True when login is to be skipped: never here. */
    public boolean b() {
        return false;
    }

    /** True when payments are to be skipped: never here. */
    public boolean c() {
        return false;
    }

    /** True when events are to be skipped: never here. */
    public boolean f() {
        return false;
    }

    public void j(Context context, String gameName, boolean debug, InitCallback initCallback) {
        Log.i(TAG, "init " + gameName + " debug=" + debug + " " + initCallback);
    }

    public static class Handler {

        /** The local account's id, made at its first sign-in. */
        private String openId;
        private UserCenterListener accountListener;
        private boolean cancelNextSignIn;

        /** Exit: the player confirms. */
        public void b(Activity activity, PayListener exitListener) {
            Log.i(TAG, "exit confirmed");
            exitListener.onExitConfirm();
        }

        /** Registers the account listener that sign-ins report to. */
        public void i(Activity activity, UserCenterListener userCenterListener) {
            accountListener = userCenterListener;
        }

        /** Signs the local account in, with a new token each time, or reports a cancel. */
        public void f(Activity activity) {
            if (accountListener == null) {
                Log.i(TAG, "login: no account listener registered");
                return;
            }
            if (cancelNextSignIn) {
                cancelNextSignIn = false;
                Log.i(TAG, "login cancelled");
                accountListener.onVivoAccountLoginCancel();
                return;
            }
            if (openId == null) {
                openId = UUID.randomUUID().toString();
            }
            Log.i(TAG, "login " + openId);
            accountListener.onVivoAccountLogin("local", openId, UUID.randomUUID().toString());
        }

        /** For a test: the player cancels the next sign-in. */
        public void cancelNextSignIn() {
            cancelNextSignIn = true;
        }

        /** For a test: the player logs out in the user center. */
        public void signOut() {
            Log.i(TAG, "logout " + openId);
            accountListener.onVivoAccountLogout(0);
        }

        public void d(Activity activity, q payInfo, o payCallback) {
            pay(payInfo, payCallback);
        }

        public void h(Activity activity, q payInfo, o payCallback, int sdkUserType) {
            pay(payInfo, payCallback);
        }

        private void pay(q payInfo, o payCallback) {
            e orderInfo = e.a(payInfo);
            Log.i(TAG, "pay unpaid\n" + orderInfo);
            payCallback.a(PAY_UNPAID, orderInfo);
        }

        /** No payment is ever made here, so no order is missed. */
        public void e(String cpOrderNumber) {
            Log.i(TAG, "missed orders of " + cpOrderNumber + ": none");
        }

        public void j(Context context, d_2 eventInfo) {
            Log.i(TAG, "event\n" + eventInfo);
        }

        public void a(List topics, boolean isSubscribe) {
            Log.i(TAG, (isSubscribe ? "subscribe " : "unsubscribe ") + topics);
        }

        public void c(PlayerDataListener playerData) {
            Log.i(TAG, "role info\n" + playerData);
        }
    }
}
