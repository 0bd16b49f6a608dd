package app.ad.model;

/**
 * An ad as the server gives it: its style config, the app it advertises (if any) and its report
 * token.
 */
public class AdItem {
    /**
     * Carried into the ad's reports; the close report starts with "close token=" and this value.
     */
    private final String token;
    private final StyleConfig styleConfig;
    private final AppInfo appInfo;

    public AdItem(String token, StyleConfig styleConfig, AppInfo appInfo) {
        this.token = token;
        this.styleConfig = styleConfig;
        this.appInfo = appInfo;
    }

    public String getToken() {
        return token;
    }

    /**
     * Null when the ad has no style config.
     */
    public StyleConfig getStyleConfig() {
        return styleConfig;
    }

    /**
     * Null when the ad advertises no app.
     */
    public AppInfo getAppInfo() {
        return appInfo;
    }

    /**
     * The style is a set of bit flags. For example, style 3 sets positions 1 and 2 for
     * FlagUtils.getFlag.
     */
    public static class StyleConfig {
        private final int style;

        /**
         * @param style the style's flags, read with FlagUtils.getFlag
         */
        public StyleConfig(int style) {
            this.style = style;
        }

        public int getStyle() {
            return style;
        }
    }

    /**
     * AdUtils.isAppAd counts any ad with app info as an app ad, whatever its type.
     */
    public static class AppInfo {
        private final int type;

        public AppInfo(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
