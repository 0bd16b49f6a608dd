package app.agreement;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.moye.bubbleshooter.vivo.R;

/**
 * The user agreement, shown before anything is collected. Each button closes the dialog and then
 * calls its listener.
 */
public class AgreementDialog {

    /**
     * Both listeners must be non-null, since the pressed button's listener is called without a
     * check.
     */
    public static void show(Activity activity, View.OnClickListener agree, View.OnClickListener disagree) {
        Dialog dialog = new Dialog(activity);
        dialog.setTitle(R.string.agreement_title);
        dialog.setContentView(R.layout.dialog_agreement);
        // Only the buttons close it, so one of the listeners is always called.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btn_agree).setOnClickListener(dismissThen(dialog, agree));
        dialog.findViewById(R.id.btn_disagree).setOnClickListener(dismissThen(dialog, disagree));
        dialog.show();
    }

    private static View.OnClickListener dismissThen(final Dialog dialog, final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the dialog is gone before the listener runs, even if the
                // listener finishes the activity.
                dialog.dismiss();
                listener.onClick(v);
            }
        };
    }
}
