package app.core.util;

import android.util.Log;

import app.ad.model.AdItem;

/**
 * Stand-in for the ad SDK's reports to its ad server, which can't be had here: it logs what it
 * would send, under the tag "ReportUtils".
 */
public class ReportUtils {

    public static void reportClose(AdItem adItem, String webContent, String token, int closeType, int position, int scene) {
        Log.i("ReportUtils", "close token=" + token + " type=" + closeType + " position=" + position + " scene=" + scene);
    }

    public static void reportVideoEnd(AdItem adItem, int currentPosition, int duration, int endType, String webContent, String token) {
        Log.i("ReportUtils", "video end token=" + token + " position=" + currentPosition + " duration=" + duration + " type=" + endType);
    }
}
