/*
 * Collects a phone number typed by the user and hands it to the listener together with the
 * constructor's secret. The dial button only checks the length. Input shorter than 11 characters
 * shows a toast and keeps the dialog open. Otherwise the dialog dismisses and the listener, if
 * set, gets the raw text.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.R;
import anda.travel.utils.ToastUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.widget.EditText;

/**
 * 司机虚拟号对话框
 */
public class SecretDialOtherDialog extends ExSweetAlertDialog {
    private OnDialListener listener;
    private String mobile;
    private String secret;

    public SecretDialOtherDialog(Context context, final OnDialListener dialListener,
                                 final String driverMobile, final String secret) {
        super(context, R.layout.dialog_secret_dial_other);
        mobile = driverMobile;
        this.secret = secret;
        listener = dialListener;
        // Looked up once here and captured by the dial handler, which reads its current text on
        // every tap.
        final EditText phoneInput = (EditText) findViewById(R.id.et_phone);
        setCancelable(true);
        setListener(R.id.iv_close, new OnSweetClickListener() {
            @Override
            public void onSweetClick(ExSweetAlertDialog sweetAlertDialog) {
                dismissWithAnimation();
            }
        });
        setListener(R.id.tv_dial, new OnSweetClickListener() {
            @Override
            public void onSweetClick(ExSweetAlertDialog sweetAlertDialog) {
                String phone = phoneInput.getText().toString();
                // Only the length is checked, so any text of 11 or more characters passes as is,
                // e.g. a 12-character entry. Returning before dismissal keeps the dialog open so
                // the user can correct it.
                if (phone.length() < 11) {
                    ToastUtil.getInstance().showText("请输入11位手机号");
                    return;
                }
                dismissWithAnimation();
                if (dialListener != null) {
                    // The entered text is passed untrimmed, along with the secret given to the
                    // constructor.
                    dialListener.onPhoneEntered(phone, secret);
                }

            }
        });
    }

    public interface OnDialListener {
        void onPhoneEntered(String phone, String secret);
    }
}
