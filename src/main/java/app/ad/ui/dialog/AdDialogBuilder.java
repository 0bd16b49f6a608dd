/*
 * Collects a web content, an ad and two listeners through chained setters, then show() builds an
 * EndPageWebView from them and wraps it in an AlertDialog with a title and one close button.
 * show() reads the fields only when it runs, so every setter has to be called before it; a setter
 * called afterwards does not change a dialog already shown.
 */
package app.ad.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import app.ad.model.AdItem;
import app.core.view.web.EndPageWebView;

/**
 * The ad's dialog: its web content, with a close button.
 */
public class AdDialogBuilder {
    private final Activity activity;
    private String webContent;
    private AdItem adItem;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnShowListener showListener;

    public AdDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public AdDialogBuilder setWebContent(String webContent) {
        this.webContent = webContent;
        return this;
    }

    public AdDialogBuilder setAdItem(AdItem adItem) {
        this.adItem = adItem;
        return this;
    }

    public AdDialogBuilder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public AdDialogBuilder setShowListener(DialogInterface.OnShowListener showListener) {
        this.showListener = showListener;
        return this;
    }

    public AlertDialog show() {
        EndPageWebView page = new EndPageWebView(activity);
        // As load is written, it reads only webContent, so the null material id and the zero
        // position and end second change nothing here.
        page.load(adItem, webContent, null, 0, 0);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("广告")
                .setView(page)
                .setPositiveButton("关闭", null)
                .create();
        // Both listeners are attached before dialog.show(), so the show listener hears the first
        // showing; one that was never set stays null and nothing is called.
        dialog.setOnShowListener(showListener);
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
        return dialog;
    }
}
