/*
 * Dialog for manually sending a bidding result for one ad. setBiddingAd supplies the ad and shows
 * its bid. The radio group switches between a win report, where the input is the second price, and
 * a loss report, where a reason spinner appears and the input is the winner's bid. The button
 * parses the input, calls sendWinNotification or sendLossNotification on the ad, and dismisses the
 * dialog.
 */
package elleMex.platformSDK;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.kwad.sdk.R;

/**
 * 用于调用广告竞价结果报告接口的对话框
 */
public class BiddingAdExchangeDialog extends AppCompatDialog {

    private final Spinner mSpinner;
    private final TextView mTvAdPrice;
    private final RadioGroup mRadioGroup;
    private final EditText mEtInput;
    private final Button mBtnShowAd;

    private IBiddingAd mBiddingAd;

    public BiddingAdExchangeDialog(Context context) {
        // The theme comes from com.kwad.sdk.R, while the layout and view ids come from the app's
        // own R class.
        super(context, R.style.Theme_AppCompat_Light_NoActionBar);
        setContentView(com.moye.bubbleshooter.vivo.R.layout.dialog_bidding_ad_exchange);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mSpinner = findViewById(com.moye.bubbleshooter.vivo.R.id.spn_reason);
        mTvAdPrice = findViewById(com.moye.bubbleshooter.vivo.R.id.tv_ad_price);
        mRadioGroup = findViewById(com.moye.bubbleshooter.vivo.R.id.radio_group);
        mEtInput = findViewById(com.moye.bubbleshooter.vivo.R.id.et_input_text);
        // This listener reads mBtnShowAd, which is only assigned below. It runs on later check
        // changes, after the constructor has set that field.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == com.moye.bubbleshooter.vivo.R.id.btn_bidding_loss) {
                    mEtInput.setHint("竞争力不足时，竞胜方的出价");
                    // The reason adapter is built only once, on the first switch to loss, and
                    // starts at the first reason.
                    if (mSpinner.getAdapter() == null) {
                        mSpinner.setAdapter(new ArrayAdapter<>(getContext(), com.moye.bubbleshooter.vivo.R.layout.item_simple_text,
                                com.moye.bubbleshooter.vivo.R.id.tv_text,
                                new String[]{"1、竞争力不足", "2、返回超时", "3、无广告或广告错误", "其他"}));
                        mSpinner.setSelection(0);
                    }
                    mSpinner.setVisibility(View.VISIBLE);
                    mBtnShowAd.setText("完成");
                } else {
                    mEtInput.setHint("二价计费价格（非二价默认0）");
                    mSpinner.setVisibility(View.GONE);
                    mBtnShowAd.setText("展示广告");
                }
            }
        });
        mBtnShowAd = findViewById(com.moye.bubbleshooter.vivo.R.id.btn_show_ad);
        mBtnShowAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without setBiddingAd the button does nothing and the dialog stays open.
                if (mBiddingAd == null) return;
                String priceString = mEtInput.getText().toString();
                int price = 0;
                try {
                    // Empty input gives 0. Text that is not an int, such as "12a" or "3000000000",
                    // throws, and price stays 0.
                    price = TextUtils.isEmpty(priceString) ? 0 : Integer.parseInt(priceString);
                } catch (NumberFormatException ignore) {
                }
                // Any other state, including no button checked, sends a win report.
                if (mRadioGroup.getCheckedRadioButtonId() == com.moye.bubbleshooter.vivo.R.id.btn_bidding_loss) {
                    // Spinner positions 0 to 3 map to 1 to 4. Position 3, "其他", gives 4, which is
                    // over 3 and becomes 10001, so the codes sent are 1, 2, 3 or 10001.
                    int reason = mSpinner.getSelectedItemPosition() + 1;
                    if (reason > 3) {
                        reason = 10001;
                    }
                    mBiddingAd.sendLossNotification(reason, price);
                } else {
                    mBiddingAd.sendWinNotification(price);
                }

                dismiss();
            }
        });
    }

    /**
     * biddingAd must not be null, since getPrice is called at once. With a price of 500 the label
     * reads "本轮广告出价：500".
     */
    public void setBiddingAd(IBiddingAd biddingAd) {
        this.mBiddingAd = biddingAd;
        mTvAdPrice.setText("本轮广告出价：" + biddingAd.getPrice());
    }

    /**
     * Supplied by the caller; each click sends exactly one of the two notifications.
     */
    public interface IBiddingAd {
        /**
         * 竞胜方广告出价
         *
         * @param secondPrice 二价计费价格
         */
        void sendWinNotification(int secondPrice);

        /**
         * 竞败方广告出价
         *
         * @param reason     竞败原因
         * @param winnerCpm  竞胜方cpm
         */
        void sendLossNotification(int reason, int winnerCpm);

        /**
         * 返回当前广告的出价价格
         */
        int getPrice();
    }
}
