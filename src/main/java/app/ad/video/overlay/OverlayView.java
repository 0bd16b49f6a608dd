/*
 * Builds the controls in two steps: init() adds the close and mute buttons and sets the unmuted
 * look, and bind() stores the listener and adds the ad mark. Every click is passed to the listener
 * that bind stored, so bind has to run before any button is clicked. setMuteUi writes to
 * muteButton, so it needs init to have run first. The muted field holds the only copy of the mute
 * state here.
 */
package app.ad.video.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ad.model.AdItem;
import app.core.view.listener.OverlayActionListener;
import app.util.DimensionUtils;

/**
 * The controls over an ad's end page: close and mute at the top, and the ad mark at the bottom
 * left, which asks for the ad's dialog.
 */
public class OverlayView extends RelativeLayout {
    /**
     * ARGB black at alpha 0x99, which is 153 of 255 or about 60% opaque; the mute button takes the
     * 0xCC alpha red (204 of 255, about 80%) only while muted.
     */
    private static final int BUTTON_COLOR = 0x99000000;
    private static final int MUTED_COLOR = 0xCCB71C1C;

    private TextView muteButton;
    private OverlayActionListener listener;
    /**
     * Follows what the mute button shows and changes only through setMuteUi.
     */
    private boolean muted;

    public OverlayView(Context context) {
        super(context);
    }

    /**
     * Adds the close button (top right) and the mute button (top left).
     */
    public void init() {
        TextView closeButton = addButton("关闭", RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCloseClick();
            }
        });
        muteButton = addButton("", RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_LEFT);
        muteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // onMuteClick takes no argument, so the new state lives only in muted and on the
                // button; the look flips first, then the listener is told.
                setMuteUi(!muted);
                listener.onMuteClick();
            }
        });
        setMuteUi(false);
    }

    public void bind(AdItem adItem, OverlayActionListener listener) {
        this.listener = listener;
        TextView adMark = addButton("广告", RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
        adMark.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so the listener from the latest bind is the one
                // called.
                OverlayView.this.listener.onShowDialog();
            }
        });
    }

    /**
     * Shows the mute button's state: 静音 while the sound is on, 取消静音 on red while muted.
     */
    public void setMuteUi(boolean muted) {
        this.muted = muted;
        muteButton.setText(muted ? "取消静音" : "静音");
        muteButton.setBackgroundColor(muted ? MUTED_COLOR : BUTTON_COLOR);
    }

    /**
     * Each button gets one vertical and one horizontal parent rule, so ALIGN_PARENT_TOP with
     * ALIGN_PARENT_RIGHT pins the close button to the top-right corner; the same 8dp serves as
     * padding and as margin.
     */
    private TextView addButton(String text, int verticalRule, int horizontalRule) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(BUTTON_COLOR);
        button.setGravity(Gravity.CENTER);
        // At density 2.0 this is 16px, and at 1.5 it is 12px.
        int padding = DimensionUtils.dpToPx(getContext(), 8);
        button.setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(verticalRule);
        params.addRule(horizontalRule);
        params.setMargins(padding, padding, padding, padding);
        addView(button, params);
        return button;
    }
}
