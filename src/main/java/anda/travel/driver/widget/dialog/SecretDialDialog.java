/*
 * Shows a fixed-width, cancelable dialog with a phone number and three buttons: close, change and
 * dial. Each button first starts the dismiss animation. The change and dial buttons then pass the
 * constructor's mobile and secret values, unchanged, to the OnDialListener if one was given.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.R;
import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;

/**
 * 拨打电话对话框
 */
public class SecretDialDialog extends ExSweetAlertDialog {
    private OnDialListener listener;
    private String mobile;
    private String secret;

    /**
     * @param context
     * @param dialListener
     * @param mobile       电话
     * @param secret
     */
    public SecretDialDialog(Context context, final OnDialListener dialListener,
                            final String mobile, final String secret) {
        super(context, R.layout.dialog_secret_dial);
        this.mobile = mobile;
        this.secret = secret;
        listener = dialListener;
        // The width is 260 dp, converted to pixels by DisplayUtil for the current screen.
        setWidth(DisplayUtil.dp2px(getContext(), 260.0F));
        setCancelable(true);
        setText(R.id.tv_mobile,mobile);
        setListener(R.id.iv_close, new OnSweetClickListener() {
            @Override
            public void onSweetClick(ExSweetAlertDialog sweetAlertDialog) {
                dismissWithAnimation();
            }
        });
        setListener(R.id.tv_change, new OnSweetClickListener() {
            @Override
            public void onSweetClick(ExSweetAlertDialog sweetAlertDialog) {
                dismissWithAnimation();
                // The listener is optional. When it is null, change and dial only close the
                // dialog.
                if (dialListener != null) {
                    dialListener.onChange(mobile,secret);
                }
            }
        });
        setListener(R.id.tv_dial, new OnSweetClickListener() {
            @Override
            public void onSweetClick(ExSweetAlertDialog sweetAlertDialog) {
                dismissWithAnimation();
                if (dialListener != null) {
                    dialListener.onDial(mobile,secret);
                }

            }
        });
    }

    /**
     * Both callbacks get the same mobile and secret strings passed to the constructor, and run
     * after dismissal has started.
     */
    public interface OnDialListener {
        void onDial(String driverMobile,String secret);

        void onChange(String driverMobile,String secret);
    }
}
