/*
 * The constructor turns on JavaScript. setWebCallback installs a WebViewClient that reports page
 * start, finish and main-frame errors, and it exposes the script object "endPage", whose clicks
 * are moved to the UI thread. load picks between a web address and inline HTML. setWebCallback has
 * to come before load, because an injected JavaScript object appears only on the next page load.
 * setMute, pause and resume act on whatever page is loaded.
 */
package app.core.view.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ad.model.AdItem;

/**
 * An ad's end page. The page tells of a click through its script's endPage.onClick(view).
 */
public class EndPageWebView extends WebView {

    public EndPageWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public void setWebCallback(final WebCallback webCallback) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webCallback.onPageStarted();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webCallback.onPageLoaded();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors for subresources such as images or scripts are ignored; only a failure of
                // the page itself reaches onPageError.
                if (request.isForMainFrame()) {
                    webCallback.onPageError(String.valueOf(error.getDescription()));
                }
            }
        });
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onClick(final int view) {
                // Methods marked @JavascriptInterface run on a WebView background thread, so post
                // moves the callback onto the view's UI thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        webCallback.onClick(view);
                    }
                });
            }
        }, "endPage");
    }

    /**
     * Opens the ad's web content: a web address is loaded, anything else is the page's HTML.
     */
    public void load(AdItem adItem, String webContent, String materialId, int position, int endSecond) {
        if (URLUtil.isNetworkUrl(webContent)) {
            loadUrl(webContent);
        } else {
            // With no base URL the HTML is loaded as given; the utf-8 encoding keeps non-ASCII
            // text such as Chinese labels intact.
            loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);
        }
    }

    /**
     * Mutes or unmutes the page's own media through its script.
     */
    public void setMute(boolean mute) {
        // The boolean is joined into the script as text, so setMute(true) runs m.muted=true; only
        // media elements present at that moment are changed.
        evaluateJavascript("document.querySelectorAll('video,audio').forEach(function(m){m.muted=" + mute + ";})", null);
    }

    public void pause() {
        onPause();
    }

    public void resume() {
        onResume();
    }
}
