package elleMex.platformSDK.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2dx.javascript.MyApp;

/**
 * The ad settings, kept in the app's SharedPreferences "setting_sp". Each getter returns the
 * given default when no value is stored.
 */
public class SettingSp {

    /**
     * Created eagerly; it holds no state, as each call reads the preferences afresh.
     */
    private static final SettingSp INSTANCE = new SettingSp();

    public static SettingSp getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up through MyApp.application on each call, so MyApp.onCreate must have run.
     */
    private SharedPreferences preferences() {
        return MyApp.application.getSharedPreferences("setting_sp", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }
}
