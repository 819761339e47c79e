package com.zalterix.promote.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import androidx.annotation.StyleRes;

/**
 * Text helpers of the promotion screens: amounts drawn in a text appearance, icons beside a label.
 */
public final class TextUtils {

    private TextUtils() {
    }

    /**
     * Shows the amount in the given text appearance; a missing amount shows as 0.
     */
    public static void setMoneyStyle(Context context, TextView textView, String money, @StyleRes int styleRes) {
        String text = android.text.TextUtils.isEmpty(money) ? "0" : money;
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new TextAppearanceSpan(context, styleRes), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Same as setMoneyStyle.
     */
    public static void setMoneyText(Context context, TextView textView, String money, @StyleRes int styleRes) {
        setMoneyStyle(context, textView, money, styleRes);
    }

    /**
     * Puts the drawable at the start of the text, at its own size; null removes it.
     */
    public static void setDrawable(TextView textView, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }
}
