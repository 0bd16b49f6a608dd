package vivo.ads.sdk.init;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import vivo.ads.sdk.model.AdConfig;
import vivo.ads.sdk.model.DeviceInfoProvider;
import vivo.ads.sdk.unified.base.AdError;

/**
 * Stand-in for the ad SDK's entry (an ad service, not rebuilt). Init succeeds unless the media id
 * is empty; it reads the device info provider and logs what it was given under the tag "AdSdk".
 */
public class AdSdk {

    private static final String TAG = "AdSdk";
    private static final AdSdk INSTANCE = new AdSdk();

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Application application, AdConfig adConfig, InitListener listener) {
        if (TextUtils.isEmpty(adConfig.getMediaId())) {
            listener.failed(new AdError(AdError.NO_ID, "media id is empty"));
            return;
        }
        DeviceInfoProvider device = adConfig.getDeviceInfoProvider();
        Log.i(TAG, "init media " + adConfig.getMediaId() + ", imei " + device.getImei()
                + ", location " + device.getLocation()
                + ", personal " + device.isCanPersonalRecommend()
                + ", use location " + device.isCanUseLocation()
                + ", phone state " + device.isCanUsePhoneState()
                + ", wifi state " + device.isCanUseWifiState()
                + ", write external " + device.isCanUseWriteExternal());
        listener.suceess();
    }

    public void setDebugMode(boolean debug) {
        Log.i(TAG, "debug mode " + debug);
    }
}
