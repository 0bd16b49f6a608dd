package elleMex.platformSDK.util;

import android.app.Activity;

import com.vivo.unionsdk.pay.PlayerDataListener;
import com.vivo.unionsdk.pay.UnionSdkApi;

/**
 * The union SDK calls that VIVOManager makes after its account listener is registered.
 */
public class VivoUnionHelper {

    /**
     * Subject to UnionSdkApi's guard: dropped with no callback when the manager's b() is true.
     */
    public static void login(Activity activity) {
        UnionSdkApi.login(activity);
    }

    public static void reportRoleInfo(PlayerDataListener roleInfo) {
        UnionSdkApi.reportRoleInfo(roleInfo);
    }

    public static void queryMissOrderResult(String openId) {
        UnionSdkApi.f(openId);
    }
}
