package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the TalkingData analytics SDK (an analytics service, not rebuilt). It sends
 * nothing: it logs each call under the tag "TalkingDataSDK".
 */
public class TalkingDataSDK {

    private static final String TAG = "TalkingDataSDK";

    public static void init(Context context, String appId, String channelId, String custom) {
        Log.i(TAG, "init appId=" + appId + " channelId=" + channelId + " custom=" + custom);
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
        Log.i(TAG, "setReportUncaughtExceptions " + enabled);
    }

    /**
     * A newly generated id on each call: there is no device here to read one from.
     */
    public static String getDeviceId(Context context) {
        return UUID.randomUUID().toString();
    }

    public static void onRegister(String profileId, TalkingDataProfile profile, String invitationCode) {
        Log.i(TAG, "onRegister " + profileId + " " + profile + " invitationCode=" + invitationCode);
    }

    public static void onLogin(String profileId, TalkingDataProfile profile) {
        Log.i(TAG, "onLogin " + profileId + " " + profile);
    }
}
