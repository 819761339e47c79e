/*
 * Checks a code typed or pasted into the code input against the expected code passed in. A
 * mismatch shows the error line and clears the input for another try. A match goes to the listener
 * while the dialog stays open, so closing it is left to the listener.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.R;
import anda.travel.driver.widget.code.CodeInput2;
import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class VerifyPhoneDialog extends ExSweetAlertDialog {
    private OnInputListener listener;
    private CodeInput2 codeInput;
    private TextView errorView;

    public VerifyPhoneDialog(Context context, OnInputListener listener, String expectedCode) {
        super(context, R.layout.dialog_verify_phone);
        this.listener = listener;
        // Screen width minus 20dp on each side.
        setWidth(DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 20.0F) * 2);
        setCancelable(false);

        codeInput = (CodeInput2) findViewById(R.id.code_input);
        errorView = (TextView) findViewById(R.id.tv_error);

        codeInput.setCodeInputListener(new CodeInput2.CodeInputListener() {
            @Override
            public void onCodeComplete() {
                String code = codeInput.getCode();
                // Plain string equality; a null expectedCode never matches, so every attempt then
                // shows the error.
                if (!code.equals(expectedCode)) {
                    // The error line is not hidden again anywhere in this dialog, even after a
                    // later correct entry.
                    showError();
                    codeInput.clearCode();
                    return;
                }
                if(listener != null) {
                    listener.onInputComplete(code);
                }
            }

            @Override
            public void onPasteAttempted() {
                // Puts the clipboard text, or an empty string, straight into the input.
                String clip = readClipboard();
                codeInput.setText(clip);
            }
        });
    }

    private String readClipboard() {
        ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // clipboard may be empty
        CharSequence text = manager.getText();
        // Returns an empty string rather than null when the clipboard has no text.
        return text == null ? "" : text.toString();
    }

    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    public interface OnInputListener {
        void onInputComplete(String code);
    }
}
