/*
 * Shows the order's current destination beside a new one, with a countdown on the confirm button.
 * The countdown starts when the dialog is constructed and ticks once a second on the handler. At
 * zero it dismisses the dialog and passes the new destination to the timeout listener. Any dismiss
 * removes the pending tick, and confirm and cancel clicks are routed to this layout's own buttons.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.R;
import anda.travel.driver.module.vo.ChangeDestVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.utils.DisplayUtil;
import anda.travel.utils.SpannableWrap;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.widget.TextView;

/**
 * 修改目的地提示窗
 */
public class ChangeDestDialog extends ExSweetAlertDialog {

    /**
     * Handler bound to the constructing thread's looper; the ticks and their removal in
     * stopCountdown must go through this same instance.
     */
    private Handler countdownHandler = new Handler();
    /**
     * Each tick redraws the label with the current count and then decrements it, so the label
     * shows N, N-1 down to 0. Example: with a confirm time of 3, ticks run at 0, 1, 2 and 3
     * seconds, and the timeout fires on the fourth tick.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            SpannableWrap.setText("确认")
                    .append(getContext().getString(R.string.confirm_change_time, remainingSeconds))
                    .textColor(Color.parseColor("#FFEE99"))
                    .into(confirmView);
            // At zero no further tick is posted; with no listener the dialog just stays open
            // showing 0.
            if (remainingSeconds > 0) {
                remainingSeconds--;
                countdownHandler.postDelayed(countdownTask, 1000);
            } else if (listener != null) {
                // Dismissing first clears the pending callbacks before the listener reacts.
                dismiss();
                listener.onTimeout(changeDest);
            }
        }
    };

    private TextView confirmView;
    private OnCountTimeListener listener;
    private ChangeDestVO changeDest;
    private int remainingSeconds;

    public ChangeDestDialog(Context context, OrderVO order, ChangeDestVO newDestInfo,
                            OnCountTimeListener listener) {
        super(context, R.layout.dialog_change_dest);
        setWidth(DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 32.0F));
        setText(R.id.tv_address, order == null ? "" : order.destAddress);
        setText(R.id.tv_address_detail, order == null ? "" : order.destAddressDetail);
        setText(R.id.tv_new_address, newDestInfo == null ? "" : newDestInfo.getDestAddress());
        setText(R.id.tv_new_address_detail,
                newDestInfo == null ? "" : newDestInfo.getDestAddressDetail());

        this.listener = listener;
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        changeDest = newDestInfo;
        // Falls back to 10 seconds when there is no info or no confirm time.
        remainingSeconds = newDestInfo == null || newDestInfo.getConfirmTime() == null ?
                10 : newDestInfo.getConfirmTime();
        // Drawn here as well so the label is filled before the first posted tick runs.
        SpannableWrap.setText("确认")
                .append(getContext().getString(R.string.confirm_change_time, remainingSeconds))
                .textColor(Color.parseColor("#FFEE99"))
                .into(confirmView);
        countdownHandler.post(countdownTask);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the countdown so a dismissed dialog never fires onTimeout later.
        stopCountdown();
    }

    public void stopCountdown() {
        if (countdownTask != null) {
            countdownHandler.removeCallbacks(countdownTask);
        }
    }

    @Override
    public ExSweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        // Cancel is bound to this layout's tv_confuse view.
        setListener(R.id.tv_confuse, listener);
        return this;
    }

    @Override
    public ExSweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        setListener(R.id.tv_confirm, listener);
        return this;
    }

    public interface OnCountTimeListener {
        /**
         * 超时未确认会调用此接口
         * @param newDestInfo 新的目的地
         */
        void onTimeout(ChangeDestVO newDestInfo);
    }
}
