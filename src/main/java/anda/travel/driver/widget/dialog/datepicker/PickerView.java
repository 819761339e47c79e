/*
 * A vertical wheel view. setDataList and setSelected set the state, and onDraw paints the selected
 * value and its neighbours from selected plus the pixel offset. onTouchEvent adds drag distance to
 * offset, and shiftWhole turns each whole item height into a step of the index. On release the
 * offset is rounded to a whole row and folded into selected, and the listener gets the value. With
 * looping on, indexes wrap past the list ends; with it off, the wheel stops at the first and last
 * values.
 */
package anda.travel.driver.widget.dialog.datepicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text values: the selected one in the middle, its neighbours above and below. Dragging
 * moves the wheel, letting go settles on the nearest value and reports it.
 */
public class PickerView extends View {

    private static final int VISIBLE_ITEMS = 5;

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    private final List<String> dataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected;
    /**
     * Offset of the wheel while dragged, in pixels (positive moves the values down).
     */
    private float offset;
    private float lastY;
    private boolean canScroll = true;
    private boolean canScrollLoop = true;
    private boolean canShowAnim = true;
    private OnSelectListener listener;
    private ValueAnimator animator;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) dataList.addAll(list);
        // Keeps the old index if it still fits the new list, else clamps it to the last one; an
        // empty list gives max(0, -1) = 0.
        selected = Math.max(0, Math.min(selected, dataList.size() - 1));
        offset = 0;
        invalidate();
    }

    /**
     * Shows the value at index without reporting it; an index out of the list is ignored.
     */
    public void setSelected(int index) {
        if (index < 0 || index >= dataList.size()) return;
        selected = index;
        offset = 0;
        invalidate();
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /**
     * A short swell of the selected value, when animation is on.
     */
    public void performSelectAnim() {
        if (!canShowAnim) return;
        cancelAnim();
        animator = ValueAnimator.ofFloat(1f, 1.2f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(a -> invalidate());
        animator.start();
    }

    public void onDestroy() {
        listener = null;
        cancelAnim();
    }

    private void cancelAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private float itemHeight() {
        // Five rows share the height. The minimum of 1 px keeps shiftWhole's loops stepping before
        // layout, when the height is still 0.
        return Math.max(1, getHeight() / (float) VISIBLE_ITEMS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = dataList.size();
        if (size == 0) return;
        float h = itemHeight();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // One extra row past each visible edge is drawn so values slide in while the offset is
        // nonzero; with five rows i runs from -3 to 3.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = selected + i;
            if (canScrollLoop) {
                // The double modulo keeps the index non-negative: with 10 values, selected 0 and i
                // = -2 give (-2 % 10 + 10) % 10 = 8.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = cy + i * h + offset;
            // The distance from the middle runs from 0 at the centre to 1 at the edge, shrinking
            // the text by up to 30% and fading it to 40% alpha.
            float distance = Math.min(1f, Math.abs(y - cy) / (getHeight() / 2f));
            float scale = i == 0 && animator != null && animator.isRunning() ? (float) animator.getAnimatedValue() : 1f;
            paint.setTextSize(h * 0.5f * (1 - 0.3f * distance) * scale);
            paint.setAlpha((int) (255 * (1 - 0.6f * distance)));
            // Moving the baseline by half of ascent plus descent centres the glyphs vertically on
            // y.
            canvas.drawText(dataList.get(index), cx, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || dataList.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnim();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                shiftWhole();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearest row. With 40 px rows an offset of 55 rounds to 40, which
                // moves one step back in the list; an offset of 15 rounds to 0 and keeps the
                // value.
                offset = Math.round(offset / itemHeight()) * itemHeight();
                shiftWhole();
                offset = 0;
                invalidate();
                // The listener hears the value on every release, even when the wheel settles back
                // on the same one.
                if (listener != null) listener.onSelect(this, dataList.get(selected));
                return true;
            default:
                return false;
        }
    }

    /**
     * Turns whole item heights of offset into a change of the selected index.
     */
    private void shiftWhole() {
        float h = itemHeight();
        int size = dataList.size();
        while (offset >= h) {
            // Without looping the wheel cannot pass the first value, and the rest of the drag is
            // dropped.
            if (!canScrollLoop && selected == 0) {
                offset = 0;
                break;
            }
            selected = (selected - 1 + size) % size;
            offset -= h;
        }
        while (offset <= -h) {
            if (!canScrollLoop && selected == size - 1) {
                offset = 0;
                break;
            }
            selected = (selected + 1) % size;
            offset += h;
        }
    }
}
