/*
 * Two-button cancel/confirm dialog built on the dialog_two_selector_new layout and sized to 80% of
 * the screen width. The constructor hides the title or the content view when its text is empty. It
 * overwrites button labels only when non-empty text is given, so otherwise the layout's own labels
 * stay. The overridden setters route listeners and labels to this layout's button IDs, and
 * setSingleButtonStyle reduces the dialog to the confirm button alone.
 */
package anda.travel.view.dialog;

import anda.travel.base.R;
import anda.travel.utils.DisplayUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 取消和确定按钮新样式
 */
public class TwoSelectorNewDialog extends ExSweetAlertDialog {

    public TwoSelectorNewDialog(Context context, String title, String content) {
        // Null button texts leave the layout's default labels in place.
        this(context, title, content, null, null);
    }

    public TwoSelectorNewDialog(Context context, String title, String content, String cancelText, String confirmText) {
        super(context, R.layout.dialog_two_selector_new);
        setText(R.id.dialog_title, title);

        // For example, a screen width of 1080 gives 864, and the int cast drops any fraction.
        setWidth((int) (DisplayUtil.getScreenWidth(context) * 0.8));
        // Without a title the content becomes the main text, so it takes the primary text color.
        if (TextUtils.isEmpty(title)) {
            TextView textView = findViewById(R.id.dialog_content);
            textView.setTextColor(ContextCompat.getColor(context,R.color.text_primary));
        }
        findViewById(R.id.dialog_content).setVisibility(TextUtils.isEmpty(content)
                ? View.GONE : View.VISIBLE);
        findViewById(R.id.dialog_title).setVisibility(TextUtils.isEmpty(title)
                ? View.GONE : View.VISIBLE);

        // Skipped when the content is empty, because that view was already hidden above.
        if (!TextUtils.isEmpty(content))
            setText(R.id.dialog_content, content);

        if (!TextUtils.isEmpty(confirmText)) {
            setText(R.id.dialog_confirm_button, confirmText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            setText(R.id.dialog_cancel_button, cancelText);
        }
    }

    @Override
    public ExSweetAlertDialog setCancelClickListener(final OnSweetClickListener clickListener) {
        setListener(R.id.dialog_cancel_button, clickListener);
        return this;
    }

    @Override
    public ExSweetAlertDialog setCancelText(String text) {
        setText(R.id.dialog_cancel_button, text);
        return this;
    }

    @Override
    public ExSweetAlertDialog setConfirmClickListener(OnSweetClickListener clickListener) {
        setListener(R.id.dialog_confirm_button, clickListener);
        return this;
    }

    @Override
    public ExSweetAlertDialog setConfirmText(String text) {
        setText(R.id.dialog_confirm_button, text);
        return this;
    }

    /**
     * 设置单个按钮样式
     */
    public ExSweetAlertDialog setSingleButtonStyle() {
        findViewById(R.id.dialog_cancel_button).setVisibility(View.GONE);
        findViewById(R.id.view_line).setVisibility(View.GONE);
        // With the cancel button and the divider gone, the confirm button gets the bottom-row
        // background drawable, since it now stands alone.
        findViewById(R.id.dialog_confirm_button).setBackgroundResource(R.drawable.selector_dialog_bottom_bg);
        return this;
    }
}
