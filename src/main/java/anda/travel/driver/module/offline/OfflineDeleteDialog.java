/*
 * Confirmation dialog for deleting a city. It spans the full screen width, and its height is the
 * screen height minus the status bar. Both delete and cancel first dismiss with an animation, then
 * pass the clicked view to the same listener. The listener must therefore tell the two actions
 * apart by view id, as the download fragment does by checking tv_delete. With a null listener,
 * either button only dismisses.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;
import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.view.View;

public class OfflineDeleteDialog extends ExSweetAlertDialog {

    public OfflineDeleteDialog(Context context, View.OnClickListener listener) {
        super(context, R.layout.dialog_offline_delete);
        setWidth(DisplayUtil.getScreenWidth(context));
        setHeight(DisplayUtil.getScreenHeight(context) - DisplayUtil.getStatusBarHeight(context));
        setAnimIn(R.anim.dialog_selecter_in);
        setAnimOut(R.anim.dialog_selecter_out);

        // The delete and cancel handlers are identical; the clicked view's id is the only thing
        // that differs for the listener.
        findViewById(R.id.tv_delete)
                .setOnClickListener(v -> onDeleteClick(listener, v));

        findViewById(R.id.tv_cancel)
                .setOnClickListener(v -> onCancelClick(listener, v));
    }

    private void onDeleteClick(View.OnClickListener listener, View v) {
        dismissWithAnimation();
        if (listener != null) {
            listener.onClick(v);
        }
    }

    private void onCancelClick(View.OnClickListener listener, View v) {
        dismissWithAnimation();
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
