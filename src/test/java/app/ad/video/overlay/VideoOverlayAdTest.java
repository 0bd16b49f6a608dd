/*
 * Robolectric tests that drive VideoOverlayAd on a plain Activity and record the listener's calls
 * in order in heard. The first test plays the video to its end and expects the end page and
 * overlay to appear, along with completion, report and monitor entries; it then mutes and closes.
 * The second, with no style config, expects the end to go to the base behaviour and the overlay to
 * stay hidden.
 */
package app.ad.video.overlay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ad.model.AdItem;
import app.ad.video.VideoAdListener;
import app.core.view.web.DownloadImageView;
import app.core.view.web.EndPageWebView;
import app.util.DimensionUtils;

import org.cocos2dx.javascript.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoOverlayAdTest {

    /**
     * JUnit builds a new instance for each test method, so each test starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();
    private final VideoAdListener listener = new VideoAdListener() {
        @Override
        public void onAdClose(int reason) {
            heard.add("close " + reason);
        }

        @Override
        public void onVideoCompletion() {
            heard.add("completion");
        }
    };

    @Test
    public void overlayOpensAtTheVideosEndThenMutesAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Style 3 sets flags 1 and 2, since getFlag(3, 1) and getFlag(3, 2) both return 1; the
        // AppInfo makes isAppAd true.
        VideoOverlayAd ad = new VideoOverlayAd(activity, new AdItem("token-1", new AdItem.StyleConfig(3), new AdItem.AppInfo(2)),
                listener, "", "material-1", null, 0);
        ad.start();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // start() is expected to add the video, the end page and the overlay as the last three
        // children of the decor view, in that order.
        EndPageWebView page = (EndPageWebView) decor.getChildAt(decor.getChildCount() - 2);
        OverlayView overlay = (OverlayView) decor.getChildAt(decor.getChildCount() - 1);
        View video = decor.getChildAt(decor.getChildCount() - 3);
        // Before the end, the page is INVISIBLE, so it still lays out and loads, while the overlay
        // is GONE.
        assertEquals(View.INVISIBLE, page.getVisibility());
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("广告结束页"));
        RelativeLayout.LayoutParams download = (RelativeLayout.LayoutParams) findDownload(overlay).getLayoutParams();
        // Compared through dpToPx, so the 86dp margin holds at any screen density.
        assertEquals(DimensionUtils.dpToPx(activity, 86), download.bottomMargin);

        // A progress call during play changes nothing: the overlay stays gone and the video stays
        // attached.
        ad.onProgress(1);
        assertEquals(View.GONE, overlay.getVisibility());
        assertSame(decor, video.getParent());

        // idleFor advances the main looper's clock by the play time and runs every task that falls
        // due; together with onVideoEnd this is expected to give two completions and two report
        // entries.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(BaseVideoAd.PLAY_SECONDS));
        ad.onVideoEnd(0);

        assertEquals(Arrays.asList("completion", "completion"), heard);
        assertEquals(2, AppDriver.logs("ReportUtils").size());
        assertEquals(Arrays.asList("PLAYEND token=token-1"), AppDriver.logs("MonitorUtils"));
        // At the end the video is detached while the page and overlay are shown.
        assertNull(video.getParent());
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // Clicking 静音 should mute the page's media through script and relabel the button 取消静音.
        AppDriver.withText(overlay, "静音").performClick();
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("muted=true"));
        assertTrue(AppDriver.withText(overlay, "取消静音") != null);

        // Closing should finish the activity, add close reason 0 as the third heard entry and
        // write a third report entry for the token.
        AppDriver.withText(overlay, "关闭").performClick();
        assertTrue(activity.isFinishing());
        assertEquals("close 0", heard.get(2));
        assertTrue(AppDriver.logs("ReportUtils").get(2).startsWith("close token=token-1"));
    }

    @Test
    public void withoutAStyleConfigTheVideosEndGoesToTheBase() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With neither a style config nor app info, the ad is not an app ad.
        VideoOverlayAd ad = new VideoOverlayAd(activity, new AdItem("token-2", null, null), listener, "", "material-2", null, 0);
        ad.start();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        OverlayView overlay = (OverlayView) decor.getChildAt(decor.getChildCount() - 1);

        ad.onVideoEnd(0);

        // Without a style config there is no download button, a single completion, no reports, and
        // the overlay stays hidden.
        assertNull(findDownload(overlay));
        assertEquals(Arrays.asList("completion"), heard);
        assertTrue(AppDriver.logs("ReportUtils").isEmpty());
        assertEquals(View.GONE, overlay.getVisibility());
    }

    /**
     * Searches only the overlay's direct children and returns the first DownloadImageView, or null
     * when there is none.
     */
    private static View findDownload(ViewGroup overlay) {
        for (int i = 0; i < overlay.getChildCount(); i++) {
            if (overlay.getChildAt(i) instanceof DownloadImageView) {
                return overlay.getChildAt(i);
            }
        }
        return null;
    }
}
