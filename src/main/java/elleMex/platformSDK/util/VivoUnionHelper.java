package elleMex.platformSDK.util;

import android.app.Activity;

import com.vivo.unionsdk.pay.PlayerDataListener;
import com.vivo.unionsdk.pay.UnionSdkApi;

/**
 * The union SDK calls that VIVOManager makes after its account listener is registered.
 */
public class VivoUnionHelper {

    public static void login(Activity activity) {
        UnionSdkApi.c(activity);
    }

    public static void reportRoleInfo(PlayerDataListener playerData) {
        UnionSdkApi.j(playerData);
    }

    public static void queryMissOrderResult(String openId) {
        UnionSdkApi.f(openId);
    }
}
