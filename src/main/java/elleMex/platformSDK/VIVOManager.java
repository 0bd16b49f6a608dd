/*
 * Connects the Cocos2d-x game to the vivo union SDK for account login and exit, and to the vivo ad
 * SDK for splash, banner, interstitial and rewarded video ads. The host must call the instance
 * method init(Context) first, because it stores the shared instance and its AppActivity, and every
 * static entry point reaches the activity through that instance. The static init() starts the
 * union SDK on the UI thread and then the ad SDK, whose success callback builds the banner,
 * interstitial and video AdParams; initSplash builds its own params. Splash and banner views go
 * into the activity's mFrameLayout and share one adView slot. Outcomes reach the script as calls
 * to handlers such as onLoginVIVO, onBannerShow, onInterShow and onVideoShow with true or false.
 */
package elleMex.platformSDK;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import vivo.ads.sdk.init.InitListener;
import vivo.ads.sdk.init.AdSdk;
import vivo.ads.sdk.model.AdConfig;
import vivo.ads.sdk.model.DeviceInfoProvider;
import vivo.ads.sdk.model.JumpInfo;
import vivo.ads.sdk.model.Location;
import vivo.ads.sdk.unified.banner.BannerAd;
import vivo.ads.sdk.unified.banner.BannerAdListener;
import vivo.ads.sdk.unified.base.AdError;
import vivo.ads.sdk.unified.base.AdParams;
import vivo.ads.sdk.unified.base.callback.VideoAdListener;
import vivo.ads.sdk.unified.splash.SplashAd;
import vivo.ads.sdk.unified.splash.SplashAdListener;

import com.vivo.mobilead.unified.interstitial.InterstitialAd;
import com.vivo.mobilead.unified.interstitial.InterstitialAdListener;
import com.vivo.mobilead.unified.reward.RewardVideoAd;
import com.vivo.mobilead.unified.reward.RewardVideoAdListener;
import com.vivo.unionsdk.pay.UserCenterListener;
import com.vivo.unionsdk.pay.InitCallback;
import com.vivo.unionsdk.pay.PayListener;
import com.vivo.unionsdk.pay.PlayerDataListener;
import com.vivo.unionsdk.pay.UnionSdkApi;

import elleMex.platformSDK.util.SettingSp;
import elleMex.platformSDK.util.VivoUnionHelper;
import elleMex.utils.Utils;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.MyApp;
import org.cocos2dx.javascript.service.SDKClass;

/**
 * Of the SDKClass overrides, only init(Context) and onRequestPermissionsResult do any work; the
 * other lifecycle hooks are empty.
 */
public class VIVOManager extends SDKClass {

    /**
     * Set by init(Context). It is used for toasts, union SDK init, the bidding dialogs and the
     * rewarded video ad.
     */
    private static Context mContext = null;
    /**
     * Same object as mContext, cast to AppActivity so the code can reach mFrameLayout and
     * runOnUiThread.
     */
    private AppActivity mActivity;
    private static String TAG = "VIVOManager";
    /**
     * Holds the openId of the logged-in account. Null or empty means nobody is logged in, and
     * login() tests it with TextUtils.isEmpty.
     */
    private static String mUid;
    /**
     * Passed to UnionSdkApi.initSdk as is. Unlike the ad ids, it is not read from SettingSp.
     */
    private static String mAppId = "YOUR_APP_ID";
    /**
     * Static so the listener callbacks can query the current splash ad's price. Each initSplash
     * destroys the old ad and replaces it.
     */
    private static SplashAd splashAd;
    /**
     * Null until init(Context) runs. Every static method dereferences it, so calling any of them
     * earlier throws NullPointerException.
     */
    private static VIVOManager instance = null;
    /**
     * The one view slot for whatever splash or banner view was last handed over by an onAdReady
     * callback. Every removal path hides the view, removes it from mFrameLayout, hides the layer
     * and then sets this to null.
     */
    private View adView;
    /**
     * Each showBanner destroys the previous banner before creating a new one.
     */
    private BannerAd vivoBannerAd;//banner
    /**
     * Each showInter call assigns a new ad here.
     */
    private InterstitialAd vivoInterstitialAd; //插屏视频
    /**
     * Each showVideo call assigns a new ad here.
     */
    private RewardVideoAd vivoRewardVideoAd;//视频
    //参数
    private AdParams bannerAdParams;
    private AdParams interImageAdParams;
    /**
     * Built in the ad SDK's init success callback, so it stays null until then. showInter uses
     * this set.
     */
    private AdParams interVideoAdParams;
    /**
     * Rebuilt by _initPortraitSplashParams on every initSplash call, just before the SplashAd is
     * created.
     */
    private AdParams splashAdParams;
    /**
     * Built in the ad SDK's init success callback, and passed to each new RewardVideoAd.
     */
    private AdParams videoAdParams;
    private boolean isLoadAndShow;

    /**
     * Reads the media id and privacy switches from SettingSp, each with a fallback, and starts the
     * ad SDK with the application context. The logged total measures only the init call itself.
     * The three ad param sets are built only in the success callback, so a failed init leaves them
     * unset and only logs.
     */
    private static void _initAd() {
        Log.d(TAG, "_initAd ");
        long startTime = System.currentTimeMillis();
        Log.d("SDKInit", "start:" + startTime);
        AdConfig adConfig = new AdConfig.Builder()
					.setMediaId(SettingSp.getInstance().getStringValue("media_id", "YOUR_MEDIA_ID"))
					.setDebug(false)
					.setDeviceInfoProvider(new DeviceInfoProvider() {
						@Override
						public String getImei() {
							return SettingSp.getInstance().getStringValue("get_imei", "129948456089");
						}

						@Override
						public Location getLocation() {
							// Longitude is parsed before latitude and both go to Location in that
							// order. A stored value that is not a number makes parseDouble throw,
							// and the catch then returns null, so the SDK gets no location.
							try {
                                double lng = Double.parseDouble(SettingSp.getInstance().getStringValue("get_location_lng", "568.35"));
                                double lat = Double.parseDouble(SettingSp.getInstance().getStringValue("get_location_lat", "198.35"));
                                return new Location(lng, lat);
                            } catch (Exception e) {
                                return null;
                            }
						}

                    @Override
                    public boolean isCanPersonalRecommend() {
                        // This switch and the ones below default to true when the key has never
                        // been stored.
                        return SettingSp.getInstance().getBooleanValue("personal_recommend", true);
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_location", true);
                    }

						@Override
						public boolean isCanUsePhoneState() {
							return SettingSp.getInstance().getBooleanValue("is_can_use_phone_state", true);
						}

						@Override
						public boolean isCanUseWifiState() {
							return SettingSp.getInstance().getBooleanValue("is_can_use_wifi_state", true);
						}

						@Override
						public boolean isCanUseWriteExternal() {
							return SettingSp.getInstance().getBooleanValue("is_can_use_write_external", true);
						}
					})
					.build();
        // Uses MyApp.application rather than the activity.
        AdSdk.getInstance().init(MyApp.application, adConfig, new InitListener() {
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
                // These are instance methods reached through the static instance, so init(Context)
                // must have run before the static init() that leads here.
                instance._initBannerParams();
                instance._initInterParams();
                instance._initVideoParams();
            }

            @Override
            public void failed(@NonNull AdError adError) {
                Log.e("SDKInit", "failed: " + adError.toString());
            }
        });
        long endTime = System.currentTimeMillis();
        Log.d("SDKInit", "end:" + endTime + ", total=" + (endTime - startTime));
        // Debug mode is turned off again after init. The AdConfig above also passes false.
        AdSdk.getInstance().setDebugMode(false);
    }

    /**
     * 初始化广告相关配置
     */
    private void _initBannerParams() {
        // Clears any view in the shared adView slot first. Then it builds the banner params from
        // the banner_position_id setting.
        Log.d(TAG, "_initBannerParams");
        // The same four steps appear in _initPortraitSplashParams, hideBanner and the splash skip
        // and time-over callbacks. Nulling adView last lets every check treat null as meaning
        // nothing is shown.
        if (this.adView != null) {
            this.adView.setVisibility(View.GONE);
            this.mActivity.mFrameLayout.removeView(this.adView);
            this.mActivity.mFrameLayout.setVisibility(View.GONE);
            this.adView = null;
        }
        String bannerId = SettingSp.getInstance().getStringValue("banner_position_id", "YOUR_BANNER_POSITION_ID");
        AdParams.Builder bannerBuilder = new AdParams.Builder(bannerId);
        // The SDK gets 30 as the banner's refresh interval.
        bannerBuilder.setRefreshInterval(30);
        bannerAdParams = bannerBuilder.build();
    }

    private void _initInterParams() {
        // Builds two param sets from two SettingSp keys that share one fallback id. Both get the
        // same jump info.
        Log.d(TAG, "_initInterParams");
        String interVideoId = SettingSp.getInstance().getStringValue("interstitial_video_position_id", "YOUR_INTERSTITIAL_POSITION_ID");
        String interImageId = SettingSp.getInstance().getStringValue("interstitial_position_id", "YOUR_INTERSTITIAL_POSITION_ID");
        AdParams.Builder interVideoBuilder = new AdParams.Builder(interVideoId);
        interVideoBuilder.setJumpInfo(new JumpInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst")); // 设置点击后的跳转信息
        interVideoAdParams = interVideoBuilder.build();
        AdParams.Builder interImageBuilder = new AdParams.Builder(interImageId);
        interImageBuilder.setJumpInfo(new JumpInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst")); // 设置点击后的跳转信息
        interImageAdParams = interImageBuilder.build();
    }

    /**
     * 初始化广告相关配置
     */
    private void _initPortraitSplashParams() {
        // Like _initBannerParams, it first empties the shared view slot and hides the layer. So
        // starting a splash takes down a banner that is on screen.
        Log.d(TAG, "_initPortraitSplashParams");
        if (this.adView != null) {
            this.adView.setVisibility(View.GONE);
            this.mActivity.mFrameLayout.removeView(this.adView);
            this.mActivity.mFrameLayout.setVisibility(View.GONE);
            this.adView = null;
        }
        String splashId = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(splashId);
        // When splash_ad_time is unset it falls back to 3, which goes unchanged to setAdTime. The
        // title and description strings also come from settings with fixed fallbacks.
        int adTime = SettingSp.getInstance().getInt("splash_ad_time", 3);
        String appTitle = SettingSp.getInstance().getStringValue("app_title", "开心消消乐");
        String appDesc = SettingSp.getInstance().getStringValue("app_desc", "娱乐休闲首选游戏");

        builder.setAdTime(adTime);
        builder.setAppTitle(appTitle);
        builder.setAppDesc(appDesc);
        builder.setJumpInfo(new JumpInfo("vivobrowser://browser.vivo.com?i=12", "test")); // 设置点击后的跳转信息
        builder.setOrientation(1);// 1. 竖屏开屏
        splashAdParams = builder.build();
    }

    private void _initVideoParams() {
        // Reads the rewarded video position id from SettingSp and attaches the same jump info the
        // interstitial params use.
        Log.d(TAG, "_initVideoParams");
        String videoId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");

        AdParams.Builder videoBuilder = new AdParams.Builder(videoId);
        videoBuilder.setJumpInfo(new JumpInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst")); // 设置点击后的跳转信息
        videoAdParams = videoBuilder.build();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only logs the request code and defers to SDKClass.
        Log.d(TAG, "onRequestPermissionsResult requestCode = " + requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void init(Context context) {
        Log.d(TAG, "init ");
        // This must run before any static method. It publishes this object as the shared instance
        // and keeps the context both as a plain Context and cast to AppActivity.
        instance = this;
        mContext = context;
        mActivity = (AppActivity) context;
    }

    public static void exit() {
        // Opens the union SDK's exit flow. Only confirmation tells the script; cancel only logs.
        Log.d(TAG, "exit ");
        UnionSdkApi.exit(instance.mActivity, new PayListener() {
            @Override
            public void onExitConfirm() {
                Log.d(TAG, "login onExitConfirm");
                // The expression form "handler && handler()" evaluates the call only when the
                // script defines the handler. Every script callback in this class uses that
                // pattern.
                Utils.callCocos2dxJavascript("onExitVIVO" + " && " + "onExitVIVO()");
            }

            @Override
            public void onExitCancel() {
                Log.d(TAG, "login onExitCancel");
            }
        });
    }

    public static void hideBanner() {
        // Removes whatever view adView holds, banner or splash alike, and hides the whole layer.
        // With adView null it does nothing. The BannerAd object itself is not destroyed here.
        Log.d(TAG, "hideBanner");
        if (instance.adView != null) {
            instance.adView.setVisibility(View.GONE);
            instance.mActivity.mFrameLayout.removeView(instance.adView);
            instance.mActivity.mFrameLayout.setVisibility(View.GONE);
            instance.adView = null;
        }
    }

    public static void init() {
        Log.d(TAG, "init ");
        // Union SDK init is posted to the UI thread, while _initAd runs on the calling thread
        // right after. Off the UI thread, the ad SDK may therefore start before the union SDK.
        instance.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InitCallback initCallback = new InitCallback();
                // Union SDK debug mode is on, while the ad SDK's debug mode is set to false in
                // _initAd.
                initCallback.setDebugMode(true);
                UnionSdkApi.initSdk(mContext, mAppId, false, initCallback);
            }
        });
        _initAd();
    }

    public static void initSplash() {
        Log.d(TAG, "initSplash");
        // The previous splash ad is destroyed first, so only one SplashAd is alive at a time.
        if (splashAd != null) {
            splashAd.destroy();
        }
        // Must come before the SplashAd is built, because the constructor takes
        // instance.splashAdParams. This call also empties the view slot.
        instance._initPortraitSplashParams();
        // splashAd is assigned before loadAd, so the listener's later splashAd.getPrice and
        // notification calls reach this ad.
        splashAd = new SplashAd(instance.mActivity, new SplashAdListener() {
            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onAdFailed(@NonNull AdError adError) {
                Log.d(TAG, "onAdFailed: " + adError.getMessage());
            }

            @Override
            public void onAdReady(@NonNull final View adView) {
                Log.d(TAG, "onAdReady");
                // Stored so the skip and time-over callbacks can remove the view later.
                instance.adView = adView;
                // A positive price adds the splash view through the bidding dialog's win callback.
                // A price of zero or less adds it at once.
                if (splashAd.getPrice() > 0) {
                    // The interface below lets the dialog read the ad's price and report a loss or
                    // a win back to the SDK.
                    BiddingAdExchangeDialog biddingDialog = new BiddingAdExchangeDialog(mContext);
                    biddingDialog.setBiddingAd(new BiddingAdExchangeDialog.IBiddingAd() {
                        @Override
                        public void sendLossNotification(int reason, int winnerPrice) {
                            splashAd.sendLossNotification(reason, winnerPrice);
                        }

                        @Override
                        public void sendWinNotification(int secondPrice) {
                            // A second price of exactly 999 skips the SDK win report. The view is
                            // still added below.
                            if (secondPrice != 999) {
                                splashAd.sendWinNotification(secondPrice);
                            }
                            // Here adView is the callback's final parameter, not the instance
                            // field, though both hold the same view.
                            if (adView != null) {
                                instance.mActivity.mFrameLayout.setVisibility(View.VISIBLE);
                                instance.mActivity.mFrameLayout.addView(adView);
                            }
                        }

                        @Override
                        public int getPrice() {
                            return splashAd.getPrice();
                        }
                    });
                    biddingDialog.show();
                } else {
                    instance.mActivity.mFrameLayout.setVisibility(View.VISIBLE);
                    instance.mActivity.mFrameLayout.addView(adView);
                }
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");
                // Skip and time-over both end the splash with the same removal. Neither one
                // notifies the script.
                if (instance.adView != null) {
                    instance.adView.setVisibility(View.GONE);
                    instance.mActivity.mFrameLayout.removeView(instance.adView);
                    instance.mActivity.mFrameLayout.setVisibility(View.GONE);
                    instance.adView = null;
                }
            }

            @Override
            public void onAdTimeOver() {
                Log.d(TAG, "onAdTimeOver");
                if (instance.adView != null) {
                    instance.adView.setVisibility(View.GONE);
                    instance.mActivity.mFrameLayout.removeView(instance.adView);
                    instance.mActivity.mFrameLayout.setVisibility(View.GONE);
                    instance.adView = null;
                }
            }
        }, instance.splashAdParams);
        splashAd.loadAd();
    }

    public static void login() {
        // Registers the account listener on every call, before deciding whether to start a login.
        Log.d(TAG, "login");
        UnionSdkApi.registerAccountListener(instance.mActivity, new UserCenterListener() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authToken) {
                Log.d(TAG, "login onVivoAccountLogin userName = " + userName + " openid = " + openId);
                // mUid is set here and cleared on logout. While it is set, later login calls show
                // the repeat-login toast instead of logging in again.
                mUid = openId;
                // Reports role info built from fixed strings right after login succeeds.
                VivoUnionHelper.reportRoleInfo(new PlayerDataListener("角色ID", "角色等级", "角色名称", "区服ID", "区服名称"));
                Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT).show();
                // After each login, checks the union SDK for missed orders tied to this openId.
                VivoUnionHelper.queryMissOrderResult(openId);
                // Success passes true to onLoginVIVO and cancel passes false. Logout only clears
                // mUid and sends nothing to the script.
                Utils.callCocos2dxJavascript("onLoginVIVO" + " && " + "onLoginVIVO(%s)", true);
            }

            @Override
            public void onVivoAccountLogout(int code) {
                Log.d(TAG, "login onVivoAccountLogout");
                mUid = null;
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Log.d(TAG, "login onVivoAccountLoginCancel");
                Utils.callCocos2dxJavascript("onLoginVIVO" + " && " + "onLoginVIVO(%s)", false);
            }
        });
        if (!TextUtils.isEmpty(mUid)) {
            Toast.makeText(mContext, "已登录成功，禁止重复登录", Toast.LENGTH_SHORT).show();
        } else {
            // Starts the union login only when no openId is stored. The result comes back through
            // the listener registered above.
            VivoUnionHelper.login(instance.mActivity);
        }
    }


    public static void showBanner() {
        // Destroys the previous banner, then creates a new one with bannerAdParams and loads it.
        // The view is placed in the layer only when onAdReady delivers it.
        Log.d(TAG, "showBanner");
        if (instance.vivoBannerAd != null) {
            instance.vivoBannerAd.destroy();
        }
        instance.vivoBannerAd = new BannerAd(instance.mActivity, instance.bannerAdParams, new BannerAdListener() {
            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose");
            }

            @Override
            public void onAdFailed(@NonNull AdError adError) {
                Log.d(TAG, "onAdFailed");
                // Failure reports false. True is reported only after a view has been added in
                // onAdReady.
                Utils.callCocos2dxJavascript("onBannerShow" + " && " + "onBannerShow(%s)", false);
            }

            @Override
            public void onAdReady(@NonNull View view) {
                Log.d(TAG, "onAdReady");
                // Storing the view lets hideBanner and the param builders remove it later.
                instance.adView = view;
                if (view != null) {
                    // Full width, wrapped height, pinned to the bottom of the frame layer.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.BOTTOM;
                    // A hideBanner or a splash's end hides the layer, so it is shown again here.
                    instance.mActivity.mFrameLayout.setVisibility(View.VISIBLE);
                    instance.mActivity.mFrameLayout.addView(view, layoutParams);
                    Utils.callCocos2dxJavascript("onBannerShow" + " && " + "onBannerShow(%s)", true);
                }
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }
        });
        //开始请求广告
        instance.vivoBannerAd.loadAd();
    }

    public static void showInter() {
        // Builds a fresh interstitial from interVideoAdParams and shows it as soon as it is ready.
        // The script hears true only on video completion and false on ad or video failure. Closing
        // the ad early sends nothing.
        Log.d(TAG, "showInter");
        //开始加载插屏视频广告
        instance.vivoInterstitialAd = new InterstitialAd(instance.mActivity, instance.interVideoAdParams, new InterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.d(TAG, "onAdReady");
                // Reads the field, which holds the ad created by the latest showInter call.
                if (instance.vivoInterstitialAd != null) {
                    instance.vivoInterstitialAd.show(instance.mActivity);
                }
            }

            @Override
            public void onAdFailed(AdError adError) {
                Log.d(TAG, "onAdFailed: " + adError.toString());
                Utils.callCocos2dxJavascript("onInterShow" + " && " + "onInterShow(%s)", false);
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }
        });

        // The video listener is attached before loadAd so it is in place for the playback events.
        instance.vivoInterstitialAd.setVideoAdListener(new VideoAdListener() {
            @Override
            public void onVideoPlay() {
                Log.d(TAG, "onVideoPlay");
            }

            @Override
            public void onVideoPause() {
                Log.d(TAG, "onVideoPause");
            }

            @Override
            public void onVideoCompletion() {
                Log.d(TAG, "onVideoCompletion");
                // Completion, not onAdShow or onAdClose, is what reports a successful interstitial
                // to the script.
                Utils.callCocos2dxJavascript("onInterShow" + " && " + "onInterShow(%s)", true);
            }

            @Override
            public void onVideoError(AdError adError) {
                Log.d(TAG, "onVideoError: " + adError.toString());
                Utils.callCocos2dxJavascript("onInterShow" + " && " + "onInterShow(%s)", false);
            }

            @Override
            public void onVideoStart() {
                Log.d(TAG, "onVideoStart");
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG, "onVideoCached");
            }
        });

        instance.vivoInterstitialAd.loadAd();
    }

    public static void showVideo() {
        // Follows the showInter flow but for the rewarded ad, built with mContext. With a positive
        // price, showing waits for the bidding dialog's win callback, as the splash does.
        Log.d(TAG, "showVideo");
        //视频激励
        instance.vivoRewardVideoAd = new RewardVideoAd(mContext, instance.videoAdParams, new RewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.d(TAG, "onAdReady");
                // A price of zero or less shows the ad at once. A positive price defers showing to
                // sendWinNotification.
                if (instance.vivoRewardVideoAd.getPrice() > 0) {
                    BiddingAdExchangeDialog biddingDialog = new BiddingAdExchangeDialog(mContext);
                    biddingDialog.setBiddingAd(new BiddingAdExchangeDialog.IBiddingAd() {
                        @Override
                        public void sendLossNotification(int reason, int winnerPrice) {
                            instance.vivoRewardVideoAd.sendLossNotification(reason, winnerPrice);
                        }

                        @Override
                        public void sendWinNotification(int secondPrice) {
                            // As with the splash, a second price of 999 skips the win report, but
                            // the ad is still shown.
                            if (secondPrice != 999) {
                                instance.vivoRewardVideoAd.sendWinNotification(secondPrice);
                            }
                            instance.vivoRewardVideoAd.show(instance.mActivity);
                        }

                        @Override
                        public int getPrice() {
                            return instance.vivoRewardVideoAd.getPrice();
                        }
                    });
                    biddingDialog.show();
                } else {
                    if (instance.vivoRewardVideoAd != null) {
                        instance.vivoRewardVideoAd.show(instance.mActivity);
                    }
                }

            }

            @Override
            public void onAdFailed(AdError adError) {
                Log.d(TAG, "onAdFailed: " + adError.toString());
                Utils.callCocos2dxJavascript("onVideoShow" + " && " + "onVideoShow(%s)", false);
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onRewardVerify() {
                // Reward verification only logs. The script's reward signal is onVideoShow(true)
                // on video completion.
                Log.d(TAG, "onRewardVerify");
            }
        });
        instance.vivoRewardVideoAd.setVideoAdListener(new VideoAdListener() {
            @Override
            public void onVideoPlay() {
                Log.d(TAG, "onVideoPlay");
            }

            @Override
            public void onVideoPause() {
                Log.d(TAG, "onVideoPause");
            }

            @Override
            public void onVideoCompletion() {
                Log.d(TAG, "onVideoCompletion");
                // Video completion is the only path that reports true to onVideoShow. An ad
                // failure or video error reports false.
                Utils.callCocos2dxJavascript("onVideoShow" + " && " + "onVideoShow(%s)", true);
            }

            @Override
            public void onVideoError(AdError adError) {
                Log.d(TAG, "onVideoError: " + adError.toString());
                Utils.callCocos2dxJavascript("onVideoShow" + " && " + "onVideoShow(%s)", false);
            }

            @Override
            public void onVideoStart() {
                Log.d(TAG, "onVideoStart");
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG, "onVideoCached");
            }
        });

        instance.vivoRewardVideoAd.loadAd();
    }

    /**
     * Left empty, like the hooks that follow, so the ads and the union SDK get no lifecycle calls
     * from here.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {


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
    public void onConfigurationChanged(Configuration config) {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    /**
     * The GL view is ignored. Ad views go into the activity's mFrameLayout instead.
     */
    @Override
    public void setGLSurfaceView(GLSurfaceView glView) {}

    @Override
    public void onSaveInstanceState(Bundle outState) {}

}
