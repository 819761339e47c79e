/*
 * A notice with a single confirm button and a title built from the app name; back cannot close it,
 * and confirming dismisses it before notifying the listener.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.R;
import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class PermissionNoticeDialog extends ExSweetAlertDialog {
    public PermissionNoticeDialog(Context context, ClickListener clickListener) {
        super(context, R.layout.dialog_permission);
        setWidth((int) (DisplayUtil.getScreenWidth(context) * 0.8));

        setCancelable(false);

        TextView titleTv = (TextView) findViewById(R.id.dialog_title);
        // Fills the app name into the title format at runtime.
        titleTv.setText(String.format("开启%s完整体验", context.getString(R.string.app_name)));

        findViewById(R.id.dialog_confirm_button).setOnClickListener((v) -> onConfirm(clickListener, v));
    }

    private void onConfirm(ClickListener listener, View v) {
        dismiss();
        // The listener is called unchecked, so a null one throws on confirm.
        listener.onConfirmed();
    }

    public interface ClickListener {
        void onConfirmed();
    }
}
