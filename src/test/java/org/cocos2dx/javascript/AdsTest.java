/*
 * Checks the ad flows of VIVOManager inside a Robolectric activity: SDK init from stored settings,
 * the banner in the activity's ad layer, interstitial and reward video results sent to the game
 * script, and the bidding dialog that comes before a priced reward video. Each test starts the
 * activity and calls the static VIVOManager methods in order, init before any show. It then runs
 * the main looper so posted work finishes, and compares the log lines and scripts that AppDriver
 * collects. The system property "ad.price" turns bidding on, and it is the one piece of state
 * these tests share.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.moye.bubbleshooter.vivo.R;

import elleMex.platformSDK.BiddingAdExchangeDialog;
import elleMex.platformSDK.VIVOManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The price is a JVM-wide system property, so if it were not cleared, a later test that
     * expects an unpriced ad to show at once would get the bidding dialog instead.
     */
    @After
    public void clearPrice() {
        System.clearProperty("ad.price");
    }

    @Test
    public void initReadsMediaIdAndDeviceInfoThroughSettings() {
        AppDriver.start();
        // The media id has to be in the "setting_sp" preferences before init reads it, and commit
        // writes it synchronously so init sees it.
        MyApp.application.getSharedPreferences("setting_sp", 0).edit().putString("media_id", "media-7").commit();
        VIVOManager.init();

        // Init writes one line under "UnionSdk", and the first "AdSdk" line carries the stored
        // media id, here media-7, with the device and permission details.
        assertEquals(Arrays.asList("init YOUR_APP_ID debug=false DebugMode:true"), AppDriver.logs("UnionSdk"));
        assertEquals("init media media-7, imei 129948456089, location 568.35,198.35, personal true, use location true,"
                + " phone state true, wifi state true, write external true", AppDriver.logs("AdSdk").get(0));
    }

    @Test
    public void emptyMediaIdFailsInitSoTheBannerFails() {
        AppDriver.start();
        // With an empty media id, ad init fails with error 402100.
        MyApp.application.getSharedPreferences("setting_sp", 0).edit().putString("media_id", "").commit();
        VIVOManager.init();
        // A banner asked for after that failed init still answers the script, with false.
        VIVOManager.showBanner();
        // Running the looper delivers the posted init result and banner callback before the logs
        // are read.
        AppDriver.idle();

        assertTrue(AppDriver.logs("SDKInit").contains("failed: AdError{code=402100, message=media id is empty}"));
        assertEquals(Arrays.asList("onBannerShow && onBannerShow(false)"), AppDriver.scripts());
    }

    @Test
    public void bannerShowsAtTheBottomOfTheLayerAgainAfterAHide() {
        AppActivity activity = AppDriver.start();
        VIVOManager.init();
        VIVOManager.showBanner();
        AppDriver.idle();

        FrameLayout layer = activity.mFrameLayout;
        // The banner is the layer's first child, pinned to the bottom and stretched to the full
        // width.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layer.getChildAt(0).getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);

        // Hiding removes the banner view and also hides the whole layer, so none of the layer is
        // left over the game.
        VIVOManager.hideBanner();
        assertEquals(0, layer.getChildCount());
        assertEquals(View.GONE, layer.getVisibility());

        VIVOManager.showBanner();
        AppDriver.idle();
        assertEquals(1, layer.getChildCount());
        // isShown is true only if every ancestor is visible, so this also proves that the second
        // show made the layer visible again.
        assertTrue(layer.getChildAt(0).isShown());
        // Each show sends its own true, so there are two identical scripts.
        assertEquals(Arrays.asList("onBannerShow && onBannerShow(true)", "onBannerShow && onBannerShow(true)"), AppDriver.scripts());
    }

    @Test
    public void interstitialCompletionSendsTrue() {
        AppDriver.start();
        VIVOManager.init();
        VIVOManager.showInter();
        AppDriver.idle();

        // The interstitial plays through and closes, and it reports success once.
        assertEquals(Arrays.asList("onInterShow && onInterShow(true)"), AppDriver.scripts());
    }

    @Test
    public void rewardVideoWithoutAPriceShowsAtOnce() {
        AppDriver.start();
        VIVOManager.init();
        VIVOManager.showVideo();
        AppDriver.idle();

        // With no price there is no bidding dialog, and the video reports true straight away.
        assertNull(AppDriver.dialog());
        assertEquals(Arrays.asList("onVideoShow && onVideoShow(true)"), AppDriver.scripts());
    }

    @Test
    public void pricedRewardVideoShowsOnlyAfterABiddingWin() {
        Dialog dialog = biddingDialogOfAPricedVideo();
        // The dialog shows the price 100 taken from the property, and nothing reaches the script
        // until the bid is decided.
        assertEquals("本轮广告出价：100", ((TextView) dialog.findViewById(R.id.tv_ad_price)).getText().toString());
        assertTrue(AppDriver.scripts().isEmpty());
        ((TextView) dialog.findViewById(R.id.et_input_text)).setText("80");
        AppDriver.click("展示广告");

        assertTrue(AppDriver.logs("AdSdk").contains("RewardVideoAd win notification, second price 80"));
        assertEquals(Arrays.asList("onVideoShow && onVideoShow(true)"), AppDriver.scripts());
    }

    @Test
    public void secondPrice999SendsNoWinNotificationButShowsTheVideo() {
        Dialog dialog = biddingDialogOfAPricedVideo();
        ((TextView) dialog.findViewById(R.id.et_input_text)).setText("999");
        AppDriver.click("展示广告");

        // With a second price of 999 no win notification is logged, yet the video is still shown
        // and reported true.
        assertFalse(AppDriver.logs("AdSdk").toString().contains("win notification"));
        assertEquals(Arrays.asList("onVideoShow && onVideoShow(true)"), AppDriver.scripts());
    }

    @Test
    public void biddingLossSendsReasonAndWinnerPriceAndShowsNothing() {
        Dialog dialog = biddingDialogOfAPricedVideo();
        // In loss mode the first reason is picked by default, which is sent as reason 1, and the
        // typed 120 is sent as the winner price.
        AppDriver.click("竞败");
        ((TextView) dialog.findViewById(R.id.et_input_text)).setText("120");
        AppDriver.click("完成");

        // After a loss the dialog closes and the script hears nothing.
        assertNull(AppDriver.dialog());
        assertTrue(AppDriver.logs("AdSdk").contains("RewardVideoAd loss notification, reason 1, winner price 120"));
        assertTrue(AppDriver.scripts().isEmpty());
    }

    /** A reward video priced 100 from the app's start: its bidding dialog. */
    private static Dialog biddingDialogOfAPricedVideo() {
        // The price has to be set before showVideo, since that call is the one that puts up the
        // bidding dialog.
        System.setProperty("ad.price", "100");
        AppDriver.start();
        VIVOManager.init();
        VIVOManager.showVideo();
        AppDriver.idle();
        return AppDriver.dialog();
    }

    @Test
    public void biddingDialogModesPricesAndReasons() {
        AppActivity activity = AppDriver.start();
        // Built directly with no ad behind it, the dialog starts in win mode, with the reason
        // spinner hidden and the button labelled 展示广告.
        BiddingAdExchangeDialog dialog = new BiddingAdExchangeDialog(activity);
        dialog.show();
        Spinner reasons = dialog.findViewById(R.id.spn_reason);
        TextView input = dialog.findViewById(R.id.et_input_text);
        View button = dialog.findViewById(R.id.btn_show_ad);
        assertEquals(View.GONE, reasons.getVisibility());
        assertEquals("展示广告", ((TextView) button).getText().toString());

        button.performClick();
        assertTrue("no ad set: the click does nothing", dialog.isShowing());

        final List<String> sent = new ArrayList<>();
        dialog.setBiddingAd(new BiddingAdExchangeDialog.IBiddingAd() {
            @Override
            public void sendWinNotification(int secondPrice) {
                sent.add("win " + secondPrice);
            }

            @Override
            public void sendLossNotification(int reason, int winnerCpm) {
                sent.add("loss " + reason + " " + winnerCpm);
            }

            @Override
            public int getPrice() {
                return 5;
            }
        });
        // Empty input and unparsable input such as "12a" both send a second price of 0, which
        // gives the two "win 0" entries.
        input.setText("");
        button.performClick();
        input.setText("12a");
        button.performClick();
        // Loss mode relabels the button 完成. Spinner positions 0 to 3 map to reasons 1, 2, 3 and
        // 10001, each sent with the typed winner price 30.
        dialog.findViewById(R.id.btn_bidding_loss).performClick();
        assertEquals("完成", ((TextView) button).getText().toString());
        input.setText("30");
        for (int position = 0; position < 4; position++) {
            reasons.setSelection(position);
            button.performClick();
        }
        dialog.findViewById(R.id.btn_bidding_win).performClick();
        assertEquals(View.GONE, reasons.getVisibility());
        // Going back to win mode hides the spinner, and returning to loss mode keeps position 3,
        // so switching modes does not reset the chosen reason.
        dialog.findViewById(R.id.btn_bidding_loss).performClick();
        assertEquals(3, reasons.getSelectedItemPosition());

        // There are six notifications in exactly this order, and by the end the dialog has been
        // dismissed.
        assertEquals(Arrays.asList("win 0", "win 0", "loss 1 30", "loss 2 30", "loss 3 30", "loss 10001 30"), sent);
        assertFalse(dialog.isShowing());
    }
}
