/*
 * Builds a two-button alert dialog on a custom layout, filling the title, message and both button
 * labels from the constructor and hiding the title or message view when its text is empty. The
 * listener and text overrides redirect the base dialog's confirm and cancel hooks to this layout's
 * own button views, so callers configure them after construction.
 */
package anda.travel.driver.util;

import anda.travel.driver.R;
import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

/**
 * Description:两个按钮的Dialog
 */

public class TwoSelectorDialog extends ExSweetAlertDialog {

    public TwoSelectorDialog(Context context, String title, String content) {
        // Null button labels leave whatever text the layout gives the buttons.
        this(context, title, content, null, null);
    }

    public TwoSelectorDialog(Context context,
                             String title, String content, String cancelBtn, String confirmBtn) {
        super(context, R.layout.dialog_two_selector);
        setText(R.id.dialog_title, title);
        // Width is 80% of the screen, e.g. a 1080 px wide screen gives 864 px.
        setWidth((int) (0.8 * DisplayUtil.getScreenWidth(context)));
        findViewById(R.id.dialog_content).setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        findViewById(R.id.dialog_title).setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(content)) {
            setText(R.id.dialog_content, content);
        }

        // Empty labels are skipped rather than written, so the layout's own button text stays.
        if (!TextUtils.isEmpty(confirmBtn)) {
            setText(R.id.dialog_confirm_button, confirmBtn);
        }

        if (!TextUtils.isEmpty(cancelBtn)) {
            setText(R.id.dialog_cancel_button, cancelBtn);
        }
    }

    /**
     * Each override returns this dialog so calls can be chained.
     */
    @Override
    public ExSweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        setListener(R.id.dialog_confirm_button, listener);
        return this;
    }

    @Override
    public ExSweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        setListener(R.id.dialog_cancel_button, listener);
        return this;
    }

    @Override
    public ExSweetAlertDialog setConfirmText(String text) {
        setText(R.id.dialog_confirm_button, text);
        return this;
    }

    @Override
    public ExSweetAlertDialog setCancelText(String text) {
        setText(R.id.dialog_cancel_button, text);
        return this;
    }
}
