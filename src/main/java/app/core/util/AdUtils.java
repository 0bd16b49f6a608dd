package app.core.util;

import app.ad.model.AdItem;

public class AdUtils {

    /**
     * An app ad is one that advertises an app, so it carries app info.
     */
    public static boolean isAppAd(AdItem adItem) {
        // A null ad is never an app ad.
        return adItem != null && adItem.getAppInfo() != null;
    }
}
