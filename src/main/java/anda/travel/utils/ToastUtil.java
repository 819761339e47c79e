/*
 * Shows a centered short toast with a custom layout through one lazily created shared instance.
 * init must store a Context before showById or showText, since both build views and strings from
 * it. The last shown text is kept statically for tests.
 */
package anda.travel.utils;

import anda.travel.base.R;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.VisibleForTesting;

public class ToastUtil {
    private static String lastContent;
    private TextView textView;
    private static Context context;
    private static ToastUtil instance;

    private ToastUtil() {
    }

    /**
     * Double-checked locking creates the instance only once.
     */
    public static ToastUtil getInstance() {
        if (null == instance) {
            synchronized (ToastUtil.class) {
                if (null == instance) {
                    instance = new ToastUtil();
                }
            }
        }
        return instance;
    }

    private Toast toast;

    /**
     * Only the toast from the latest showText call is cancelled.
     */
    public void cancel() {
        if (null != toast) {
            toast.cancel();
        }
    }

    @VisibleForTesting
    public String getLastContent() {
        return lastContent;
    }

    public void showById(int textId) {
        showText(context.getString(textId));
    }

    public void showText(String content) {
        lastContent = content;

        // A new Toast and view are built on every call, replacing the stored reference.
        toast = new Toast(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.base_lay_toast, null);
        textView = (TextView) inflate.findViewById(R.id.tvToast);
        toast.setView(inflate);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        textView.setText(content);
        toast.show();
    }

    public static void init(Context mContext) {

        context = mContext;
    }
}
