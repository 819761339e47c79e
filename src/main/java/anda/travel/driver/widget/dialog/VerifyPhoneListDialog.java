/*
 * Asks for a code and matches it against a list of orders by each order's getPassLastMobile value.
 * When CodeInput2 reports the code complete, the first matching order goes to OnInputListener.
 * With no match, the error text is shown and the input is cleared for another try. The dialog
 * cannot be cancelled, and a paste attempt fills the input with the clipboard text.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.R;
import anda.travel.driver.module.vo.AirRailOrderInfoSimpleVO;
import anda.travel.driver.widget.code.CodeInput2;
import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * 校验手机号
 */

public class VerifyPhoneListDialog extends ExSweetAlertDialog {
    private OnInputListener listener;
    private CodeInput2 codeInput;
    private TextView errorView;

    public VerifyPhoneListDialog(Context context, final OnInputListener inputListener, final List<AirRailOrderInfoSimpleVO> orders) {
        super(context, R.layout.dialog_verify_phone);
        listener = inputListener;
        // The width is the screen width minus a 20 dp margin on each side, so the dialog is
        // centred with equal gaps.
        setWidth(DisplayUtil.getScreenWidth(context) - (DisplayUtil.dp2px(context, 20.0F) * 2));
        // Back presses and outside taps do not close it. A successful match does not dismiss it
        // here either.
        setCancelable(false);
        codeInput = (CodeInput2) findViewById(R.id.code_input);
        errorView = (TextView) findViewById(R.id.tv_error);
        codeInput.setCodeInputListener(new CodeInput2.CodeInputListener() {
            @Override
            public void onCodeComplete() {
                String code = codeInput.getCode();
                AirRailOrderInfoSimpleVO order = findOrderByCode(code, orders);
                if (order == null) {
                    // On a mismatch the error view becomes visible, and clearing the code lets the
                    // user enter a new one. Nothing in this class hides the error again.
                    showError();
                    codeInput.clearCode();
                    return;
                }
                if (inputListener != null) {
                    // The matched order goes to the listener while the dialog stays open.
                    inputListener.onOrderMatched(order);
                }
            }

            @Override
            public void onPasteAttempted() {
                // Clipboard text is placed into the input as is, or an empty string when the
                // clipboard holds no text.
                codeInput.setText(readClipboard());
            }
        });
    }

    /**
     * A linear scan that returns the first order whose getPassLastMobile equals the code exactly.
     * If several orders match, the earliest in list order wins. An empty list returns null, and
     * because the code is the receiver of equals, a null getPassLastMobile simply does not match.
     */
    private AirRailOrderInfoSimpleVO findOrderByCode(String code, List<AirRailOrderInfoSimpleVO> orders) {
        for (AirRailOrderInfoSimpleVO order : orders) {
            if (code.equals(order.getPassLastMobile())) {
                return order;
            }
        }
        return null;
    }


    /**
     * 读取剪切板
     */
    private String readClipboard() {
        ClipboardManager clipManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text = clipManager.getText();
        // Null clipboard text becomes an empty string, so setText always receives a non-null
        // value.
        return text == null ? "" : text.toString();
    }

    /**
     * Public so callers can reset the input from outside the completion callback.
     */
    public void clearCode() {
        codeInput.clearCode();
    }

    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    public interface OnInputListener {
        void onOrderMatched(AirRailOrderInfoSimpleVO order);
    }

}
