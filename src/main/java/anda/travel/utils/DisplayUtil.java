package anda.travel.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp/px conversion.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * Rounded to the nearest pixel: 10 dp at density 2.75 gives 28 px.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Height of the system status bar, or 0 when the system names none.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
