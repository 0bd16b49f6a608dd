/*
 * Bridges a Cocos2d-x game to TalkingData analytics behind a user agreement dialog. The SDKClass
 * hook init(Context) stores the activity and context in statics. The static init() then reads
 * manifest meta-data on the UI thread and shows AgreementDialog. Accepting starts TalkingData,
 * builds the shared profile, registers the device once, logs it in and calls onJKInit with true;
 * declining calls onJKInit with false. The other lifecycle hooks are empty.
 */
package elleMex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import app.agreement.AgreementDialog;

import com.tendcloud.tenddata.TalkingDataGender;
import com.tendcloud.tenddata.TalkingDataProfile;
import com.tendcloud.tenddata.TalkingDataProfileType;
import com.tendcloud.tenddata.TalkingDataSDK;

import elleMex.utils.Utils;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxHelper;

public class JKManager extends SDKClass {

    /**
     * Stays null until the user accepts the agreement, and a new profile replaces it on every
     * accept.
     */
    public static TalkingDataProfile TD_PROFILE;
    private static String TAG = JKManager.class.getSimpleName();
    public static final String GAME_SERVICE = "xiaoxi";
    private static final String HAS_AGREE_USERAGREEMENT = "HAS_AGREE_USERAGREEMENT";
    private static JKManager instance;
    private static Context mContext;
    private static final String TD_DeviceKey = "TD_DeviceKey";
    private AppActivity mActivity;

    public static void init() {
        Log.d(TAG, "init ");
        // instance is dereferenced here on the calling thread, so init(Context) must have run
        // first, or this throws before anything is posted.
        instance.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The accept listener captures metaData. A failure here, such as the package
                    // not being found, is caught below, so no dialog is shown and onJKInit is
                    // never called.
                    final Bundle metaData = mContext.getPackageManager()
                            .getApplicationInfo(Cocos2dxHelper.getPackageName(), PackageManager.GET_META_DATA).metaData;
                    AgreementDialog.show(instance.mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TalkingDataSDK.init(mContext,
                                    metaData.getString("TD_APP_ID"),
                                    metaData.getString("TD_CHANNEL_ID"),
                                    null);
                            TalkingDataSDK.setReportUncaughtExceptions(true);
                            TD_PROFILE = TalkingDataProfile.createProfile();
                            TD_PROFILE.setName(GAME_SERVICE);
                            TD_PROFILE.setType(TalkingDataProfileType.ANONYMOUS);
                            TD_PROFILE.setGender(TalkingDataGender.MALE);
                            TD_PROFILE.setAge(18);
                            SharedPreferences settings = mContext.getSharedPreferences("SHARE_PREFERENCE_NOTIFICATION", Context.MODE_PRIVATE);
                            // A stored id means the device was already registered, so onRegister
                            // runs only on the first accept on a device and later accepts only log
                            // in.
                            String deviceId = settings.getString(TD_DeviceKey, "");
                            if (deviceId == "") {//未注册
                                deviceId = TalkingDataSDK.getDeviceId(mContext);
                                settings.edit().putString(TD_DeviceKey,deviceId).apply();
                                TalkingDataSDK.onRegister(deviceId, TD_PROFILE, "register123");
                            }
                            TalkingDataSDK.onLogin(deviceId, TD_PROFILE);
                            // The script text calls onJKInit only when that function is defined in
                            // the JavaScript context.
                            Utils.callCocos2dxJavascript("onJKInit && onJKInit(%s)", true);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                           Utils.callCocos2dxJavascript("onJKInit && onJKInit(%s)", false);
                        }
                    });
                } catch (Exception e) {
                    // Exceptions thrown later inside the click listeners are not caught here,
                    // because those listeners run after this try block has finished. getClass()
                    // here is the anonymous Runnable, whose simple name is empty, so the log tag
                    // is empty.
                    Log.e(getClass().getSimpleName(), "", e);
                }

            }
        });
    }

    @Override
    public void init(Context context) {
        Log.d(TAG, "init ");
        instance = this;
        mContext = context;
        mActivity = (AppActivity) context;
    }

    /**
     * Apart from onRequestPermissionsResult, the lifecycle hooks below do nothing.
     */
    @Override
    public void setGLSurfaceView(GLSurfaceView glSurfaceView) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        Log.d(TAG, "onRequestPermissionsResult requestCode = " + requestCode);
        // Logs the request code, then keeps SDKClass's own handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStart() {

    }
}
