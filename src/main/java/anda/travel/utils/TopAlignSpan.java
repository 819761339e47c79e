/*
 * Draws text at a given size and shifts it up so its top lines up with the top of the surrounding
 * text instead of its baseline. Measuring and drawing run the same calculation, so the space laid
 * out matches where the text is drawn.
 */
package anda.travel.utils;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

public class TopAlignSpan extends SuperscriptSpan {

    /**
     * 字体大小
     */
    private float textSize;

    /**
     * 默认置顶
     */
    protected float shiftPercentage = 0;


    public TopAlignSpan(float textSize) {
        this(textSize, 0);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        final float ascent = tp.ascent();
        tp.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = tp.getFontMetrics();
        final float lastAscent = fontMetrics.ascent;
        // The shift is the difference in ascent scaled by (1 - shiftPercentage). For example, an
        // ascent of -30 at the old size and -15 at the new size gives -15, moving the text 15 px
        // up; with shiftPercentage 0.5 it moves 7.5 px up.
        final float deltaAscent = (ascent - lastAscent) * (1 - shiftPercentage);
        tp.baselineShift += deltaAscent;
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        updateDrawState(tp);
    }

    public TopAlignSpan(float textSize, float shiftPercentage) {
        // 可以调整百分比
        if (0 < shiftPercentage && shiftPercentage < 1) {
            this.shiftPercentage = shiftPercentage;
        }
        this.textSize = textSize;
    }
}
