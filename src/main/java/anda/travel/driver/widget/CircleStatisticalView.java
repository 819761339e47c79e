/*
 * Draws a ring of arcs, each sized by its item's share of the sum of non-negative percents, going
 * clockwise from the top. Each item's labels sit at the left or right edge by turn.
 * setStatisticalItems copies the list and asks for a redraw, and onDraw reads that copy on each
 * pass.
 */
package anda.travel.driver.widget;

import anda.travel.driver.data.entity.StatisticalItem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring split into arcs in proportion to the items' values, each item's top text above and bottom
 * text below the ring's middle line on its side.
 */
public class CircleStatisticalView extends View {

    private final List<StatisticalItem> items = new ArrayList<>();
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleStatisticalView(Context context) {
        this(context, null);
    }

    public CircleStatisticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(12 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
    }

    public void setStatisticalItems(List<StatisticalItem> list) {
        items.clear();
        if (list != null) items.addAll(list);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (StatisticalItem item : items) total += Math.max(0, item.getPercent());
        // With no items, or all percents zero or negative, nothing is drawn, which also keeps the
        // sweep division below from being by zero.
        if (total <= 0) return;
        float stroke = arcPaint.getStrokeWidth();
        // The ring's diameter leaves room for the stroke and two text heights; a 300x200 view at
        // density 2 gives 200 - 24 - 48 = 128 px.
        float size = Math.min(getWidth(), getHeight()) - stroke - 2 * textPaint.getTextSize();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        float start = -90;
        for (int i = 0; i < items.size(); i++) {
            StatisticalItem item = items.get(i);
            // Percents 30 and 10 give sweeps of 30/40*360 = 270 and 90 degrees; a negative percent
            // counts as 0 and draws no arc.
            float sweep = Math.max(0, item.getPercent()) / total * 360f;
            arcPaint.setColor(item.getColor());
            canvas.drawArc(oval, start, sweep, false, arcPaint);
            start += sweep;
            // even items on the right, odd on the left
            boolean right = i % 2 == 0;
            textPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = right ? getWidth() - getPaddingRight() : getPaddingLeft();
            if (item.getTopMarkText() != null) {
                // The top text's baseline is half a text height above the middle line and the
                // bottom text's is one text height below it, so every item on one side uses these
                // two positions.
                canvas.drawText(item.getTopMarkText(), x, cy - textPaint.getTextSize() / 2, textPaint);
            }
            if (item.getBottomMarkText() != null) {
                canvas.drawText(item.getBottomMarkText(), x, cy + textPaint.getTextSize(), textPaint);
            }
        }
    }
}
