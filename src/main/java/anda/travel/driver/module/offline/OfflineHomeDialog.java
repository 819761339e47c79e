/*
 * Shows a notice dialog naming a city and forwards clicks on its three text items to one listener
 * supplied by the caller; the window width is set to 70% of the screen each time it is shown.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;
import anda.travel.utils.DisplayUtil;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class OfflineHomeDialog extends Dialog {

    public OfflineHomeDialog(Context context, String city, View.OnClickListener clickListener) {
        super(context, R.style.alert_dialog);
        setContentView(R.layout.dialog_offline_home);
        ((TextView) findViewById(R.id.tv_content))
                .setText(context.getString(R.string.offline_home_notice_content, city == null ? "当前城市" : city));
        findViewById(R.id.tv1).setOnClickListener(view -> {
            // The listener may be null, in which case clicks do nothing; the dialog never
            // dismisses itself here.
            if (clickListener != null) clickListener.onClick(view);
        });
        findViewById(R.id.tv2).setOnClickListener(view -> {
            if (clickListener != null) clickListener.onClick(view);
        });
        findViewById(R.id.tv3).setOnClickListener(view -> {
            if (clickListener != null) clickListener.onClick(view);
        });
    }

    @Override
    public void show() {
        super.show();

        // Width is set after super.show on every show; a 1000-pixel screen gives about 700, the
        // int cast dropping any fraction.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (DisplayUtil.getScreenWidth(getContext()) * .7);
        getWindow().setAttributes(layoutParams);
    }
}
