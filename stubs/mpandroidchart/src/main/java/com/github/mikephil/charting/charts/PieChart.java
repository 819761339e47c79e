// Stand-in for MPAndroidChart's PieChart: a View that draws its entries as plain coloured slices, with hole, centre text, values and legend.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.HashSet;
import java.util.Set;

public class PieChart extends View {

    /** Radius of the hole, as a part of the pie's radius. */
    private static final float HOLE_RADIUS = 0.5f;
    /** Radius of the see-through ring around the hole, as a part of the pie's radius. */
    private static final float RING_RADIUS = 0.55f;
    /** Distance a highlighted slice moves out, in dp. */
    private static final float HIGHLIGHT_SHIFT = 8f;
    private static final float START_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Set<Integer> highlighted = new HashSet<>();

    private PieData data;
    private boolean usePercentValues;
    /**
     * Only stored: this stub has no drag rotation, so the coefficient never slows a spin. In
     * MPAndroidChart, a flung pie keeps turning and slows down by this factor.
     */
    private float dragDecelerationFrictionCoef = 0.9f;
    private CharSequence centerText;
    private float centerTextSize = 12f;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int ringColor = Color.WHITE;
    private int ringAlpha = 100;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    /** Part of the full pie drawn so far by the animation, from 0 to 1. */
    private float phase = 1f;

    private float centerX;
    private float centerY;
    private float radius;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted.clear();
    }

    /**
     * Highlights the given entries; null clears every highlight.
     */
    public void G(PieEntry[] entries) {
        highlighted.clear();
        if (entries != null && data != null) {
            for (PieEntry entry : entries) {
                int index = data.getDataSet().getEntries().indexOf(entry);
                if (index >= 0) {
                    highlighted.add(index);
                }
            }
        }
        invalidate();
    }

    /**
     * Draws the slices growing round from the start, over durationMillis along the easing curve.
     */
    public void i(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        phase = 0f;
        animator.start();
    }

    /** Whether values are written as percent of the total instead of as given. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /**
     * This stub never draws the description, whatever its setting. MPAndroidChart writes the
     * description text in a corner of the chart while it is enabled.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    /** Centre text size in sp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        ringColor = color;
    }

    /** Alpha of the ring around the hole, 0 (hidden) to 255. */
    public void setTransparentCircleAlpha(int alpha) {
        ringAlpha = alpha;
    }

    /**
     * Ignored in this stub: the pie never turns under a drag. In MPAndroidChart, rotation by touch
     * is on unless this is set to false.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** Whether a tap on a slice highlights it. */
    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTap || data == null) {
            return super.onTouchEvent(event);
        }
        // Here a tap always highlights the slice under it. MPAndroidChart instead clears the
        // highlight when the slice that is already highlighted is tapped again.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = sliceAt(event.getX(), event.getY());
            highlighted.clear();
            if (index >= 0) {
                highlighted.add(index);
            }
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Index of the slice under a point, or -1. */
    private int sliceAt(float x, float y) {
        double distance = Math.hypot(x - centerX, y - centerY);
        if (distance > radius || (drawHole && distance < radius * HOLE_RADIUS)) {
            return -1;
        }
        double angle = Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        double fromStart = ((angle - START_ANGLE) % 360 + 360) % 360;
        PieDataSet set = data.getDataSet();
        float total = set.getTotal();
        float swept = 0;
        for (int i = 0; i < set.getEntries().size(); i++) {
            swept += Math.abs(set.getEntries().get(i).getValue()) / total * 360f;
            if (fromStart < swept) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // With no data, this stub leaves the view blank. MPAndroidChart writes a no-data text in
        // the view instead.
        if (data == null || data.getDataSet().getEntries().isEmpty() || data.getDataSet().getTotal() <= 0) {
            return;
        }
        PieDataSet set = data.getDataSet();
        // The legend's alignment, orientation and direction settings are ignored here: it is
        // always one row centred at the top. MPAndroidChart lays the legend out by those settings.
        if (legend.isEnabled()) {
            float legendHeight = drawLegend(canvas, set, left, right, top);
            if (!legend.isDrawInside()) {
                top += legendHeight;
            }
        }

        boolean outside = set.getValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float room = Math.min(right - left, bottom - top) / 2f;
        radius = outside ? room / (1f + set.getLineFirstLength()) * 0.8f : room - dp(HIGHLIGHT_SHIFT);
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;

        drawSlices(canvas, set);
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ringColor);
            paint.setAlpha(ringAlpha);
            canvas.drawCircle(centerX, centerY, radius * RING_RADIUS, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * HOLE_RADIUS, paint);
        }
        drawValues(canvas, set, outside);
        if (drawCenterText && centerText != null) {
            drawCenterText(canvas);
        }
    }

    private void drawSlices(Canvas canvas, PieDataSet set) {
        float total = set.getTotal();
        float angle = START_ANGLE;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = Math.abs(set.getEntries().get(i).getValue()) / total * 360f * phase;
            float shift = highlighted.contains(i) ? dp(HIGHLIGHT_SHIFT) : 0f;
            double middle = Math.toRadians(angle + sweep / 2f);
            float dx = (float) Math.cos(middle) * shift;
            float dy = (float) Math.sin(middle) * shift;
            oval.set(centerX - radius + dx, centerY - radius + dy, centerX + radius + dx, centerY + radius + dy);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
    }

    private void drawValues(Canvas canvas, PieDataSet set, boolean outside) {
        float total = set.getTotal();
        float angle = START_ANGLE;
        textPaint.setTextSize(sp(set.getValueTextSize()));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        for (int i = 0; i < set.getEntries().size(); i++) {
            float value = set.getEntries().get(i).getValue();
            float sweep = Math.abs(value) / total * 360f * phase;
            double middle = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            String text = format(set.getValueFormatter(), usePercentValues ? Math.abs(value) / total * 100f : value);
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            textPaint.setColor(set.getValueTextColor(i));
            if (outside) {
                float startX = centerX + cos * radius * set.getLineStartPercent() / 100f;
                float startY = centerY + sin * radius * set.getLineStartPercent() / 100f;
                float bendX = centerX + cos * radius * (1f + set.getLineFirstLength());
                float bendY = centerY + sin * radius * (1f + set.getLineFirstLength());
                float endX = bendX + (cos >= 0 ? 1 : -1) * radius * set.getLineSecondLength();
                paint.setColor(set.getLineColor());
                canvas.drawLine(startX, startY, bendX, bendY, paint);
                canvas.drawLine(bendX, bendY, endX, bendY, paint);
                textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(text, endX + (cos >= 0 ? 1 : -1) * dp(2), bendY + textPaint.getTextSize() / 3f, textPaint);
            } else {
                float inner = drawHole ? radius * (1f + HOLE_RADIUS) / 2f : radius * 0.6f;
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, centerX + cos * inner, centerY + sin * inner + textPaint.getTextSize() / 3f, textPaint);
            }
        }
    }

    private void drawCenterText(Canvas canvas) {
        textPaint.setTextSize(sp(centerTextSize));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        String[] lines = centerText.toString().split("\n");
        float lineHeight = textPaint.getFontSpacing();
        float y = centerY - lineHeight * (lines.length - 1) / 2f + textPaint.getTextSize() / 3f;
        for (String line : lines) {
            canvas.drawText(line, centerX, y, textPaint);
            y += lineHeight;
        }
    }

    /**
     * Draws one row of colour squares with their labels, centred at the top; returns its height.
     */
    private float drawLegend(Canvas canvas, PieDataSet set, float left, float right, float top) {
        textPaint.setTextSize(sp(11f));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.BLACK);
        float square = sp(8f);
        float gap = dp(6f);
        float width = 0;
        for (PieEntry entry : set.getEntries()) {
            width += square + gap / 2f + textPaint.measureText(label(entry)) + gap;
        }
        float height = textPaint.getFontSpacing() + gap;
        float x = left + Math.max(0f, (right - left - width) / 2f);
        float baseline = top + gap / 2f + textPaint.getTextSize();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntries().size(); i++) {
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, baseline - square, x + square, baseline, paint);
            x += square + gap / 2f;
            String label = label(set.getEntries().get(i));
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + gap;
        }
        return height;
    }

    private static String label(PieEntry entry) {
        return entry.getLabel() == null ? "" : entry.getLabel();
    }

    private static String format(PercentFormatter formatter, float value) {
        return formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
