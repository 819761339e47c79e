package anda.travel.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: each style call applies to the piece given last (by setText
 * or append). Example: setText("12").textColor(red).append("秒").into(textView).
 */
public class SpannableWrap {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    private SpannableWrap() {
    }

    public static SpannableWrap setText(CharSequence text) {
        return new SpannableWrap().append(text);
    }

    public SpannableWrap append(CharSequence text) {
        start = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpannableWrap textColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /**
     * @param dip true for a size in dp, false for pixels
     */
    public SpannableWrap textSize(int size, boolean dip) {
        return span(new AbsoluteSizeSpan(size, dip));
    }

    /**
     * Size in sp, converted with the context's font scale.
     */
    public SpannableWrap textSize(int sizeSp, Context context) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                context.getResources().getDisplayMetrics());
        return span(new AbsoluteSizeSpan(px));
    }

    private SpannableWrap span(Object span) {
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }

    public void into(TextView textView) {
        textView.setText(builder);
    }
}
