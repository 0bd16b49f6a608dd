package app.core.util;

import android.util.Log;

import app.ad.model.AdItem;
import app.core.model.MonitorEvent;

/**
 * Stand-in for the ad SDK's monitor reports to its ad server, which can't be had here: it logs
 * what it would send, under the tag "MonitorUtils".
 */
public class MonitorUtils {

    public static void report(AdItem adItem, MonitorEvent.Type type, String webContent) {
        Log.i("MonitorUtils", type + " token=" + adItem.getToken());
    }
}
