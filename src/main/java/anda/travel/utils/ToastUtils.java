/*
 * Shows system toasts from any thread by posting to a main-thread Handler, keeping at most one
 * toast alive at a time. Every public method funnels into showToast, which cancels the previous
 * toast before showing the next. An optional ToastImpl supplies the network-error text.
 */
package anda.travel.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toast统一管理类
 */
public final class ToastUtils {

    private ToastUtils() {
        // Throwing here blocks instantiation even through reflection.
        throw new UnsupportedOperationException("Can't instantiate this class !");
    }


    private static Handler handler = new Handler(Looper.getMainLooper());

    private static ToastImpl toastImpl;

    public static void setToastImpl(ToastImpl toastImpl) {
        ToastUtils.toastImpl = toastImpl;
    }

    private static Toast toast;

    // 长时间显示Toast
    public static void showLongResource(@StringRes final int message) {
        // The string resource is resolved on the calling thread, before the post.
        showToast(Utils.getContext().getResources().getString(message), Toast.LENGTH_LONG);
    }

    // 长时间显示Toast
    public static void showLong(final CharSequence message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    // 短时间显示网络链接失败提示
    public static void showNetworkError() {
        // Without a ToastImpl set, a built-in fallback message is shown.
        showShort(toastImpl != null ? toastImpl.getNetworkErrorMessage() : "网络出错");
    }

    // 短时间显示Toast
    public static void showShortResource(@StringRes final int message) {
        showToast(Utils.getContext().getResources().getString(message), Toast.LENGTH_SHORT);
    }

    // 短时间显示Toast
    public static void showShort(final CharSequence message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    private static void showToast(final CharSequence message, final int duration) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null != toast) {
                    toast.cancel();
                    toast = null;
                }
                // A null or empty message still cancels the current toast but shows nothing new.
                if (null != message && !TextUtils.isEmpty(message.toString())) {
                    toast = Toast.makeText(Utils.getContext(), message, duration);
                    toast.setText(message);
                    toast.show();
                }
            }
        });
    }
}
