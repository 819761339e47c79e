/*
 * A picker drawn on one canvas with no child views. A drag adds to scrollOffset; every half item
 * of drag becomes one setCurrentItem call and removes one item height from the offset.
 * setCurrentItem notifies the listeners, and onDraw paints the rows around currentItem shifted by
 * the offset. Releasing resets the offset at once, with no animation. With no adapter, or an empty
 * one, touches are ignored and only the two lines are drawn.
 */
package anda.travel.view.wheel.hh;

import anda.travel.view.wheel.adapter.ArrayWheelAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker: shows a few items around the current one, which sits in the middle between
 * two lines. Dragging moves the items; the current item changes by one each time the items move
 * by half an item height, and on release they settle on it.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private ArrayWheelAdapter<?> adapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int currentItem;
    private boolean cyclic;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 2.5 times the text size: at density 2, 16sp is 32 px, so each row is 80 px tall.
     */
    private final int itemHeight;

    /**
     * Distance the items are dragged from their place, in pixels.
     */
    private float scrollOffset;
    /**
     * The previous event's Y, so each move adds only the distance since the last event.
     */
    private float lastTouchY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextSize(textSize);
        currentPaint.setColor(Color.BLACK);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        itemHeight = (int) (textSize * 2.5f);
    }

    /**
     * Sets the items; the current item is kept when the new adapter has it, else the first.
     */
    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // A null or empty adapter also resets the index to 0 (0 >= 0); the field is set directly,
        // so no listener is told.
        if (currentItem >= getItemsCount()) {
            currentItem = 0;
        }
        // Any unfinished drag offset is dropped so it does not shift the new items.
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // onMeasure uses this count to compute the height, so a new layout pass is needed.
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * An index outside the items is wrapped on a cyclic wheel and ignored otherwise. Listeners are
     * told when the item changes.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Two modulos map negative indexes too: with 5 items, -1 becomes (-1 + 5) % 5 = 4, and
            // 7 becomes 2.
            index = ((index % count) + count) % count;
        }
        // Listeners are called only when the index really changes.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        invalidate();
        // Iterating a copy lets a listener add listeners during its callback without a
        // ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onWheelChanged(this, old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired height is the visible rows plus padding, e.g. 5 × 80 = 400 px; the parent's
        // measure spec can still override it.
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Top edge of the centre slot; both lines are drawn even when there are no items.
        float top = centerY - itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        if (count == 0) {
            return;
        }
        // One extra row beyond each half, so rows dragged in from an edge are already painted: 5
        // visible items give half = 3 and seven rows, from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // A cyclic wheel wraps indexes; otherwise rows past either end are left blank.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            CharSequence text = adapter.getItemText(index);
            if (text == null) {
                continue;
            }
            // y is the row's centre, and the drag offset moves every row by the same amount.
            float y = centerY + i * itemHeight + scrollOffset;
            // The current-item paint stays on row 0 during a drag, because the item changes once
            // the offset passes half a row.
            Paint paint = i == 0 ? currentPaint : textPaint;
            // ascent is negative, so subtracting half of descent + ascent moves the baseline down
            // until the glyphs sit centred on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text.toString(), centerX, baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means this view receives no further events of that
        // gesture.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // Keeps a scrolling parent from taking the vertical drag for the rest of this
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                // Dragging down shows earlier items, dragging up later ones.
                while (scrollOffset > itemHeight / 2f && (cyclic || currentItem > 0)) {
                    // Each step moves the offset back by a whole row, so rows do not jump while
                    // the index changes: with 80 px rows, a 90 px drag down leaves -10 and selects
                    // the previous item. At the first item of a non-cyclic wheel the loop stops,
                    // and the offset keeps growing until release.
                    scrollOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                // This is the mirror case for upward drags; the last item of a non-cyclic wheel
                // stops it.
                while (scrollOffset < -itemHeight / 2f && (cyclic || currentItem < getItemsCount() - 1)) {
                    scrollOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the rows snap straight back to their slots; the current item is left
                // as the drag set it.
                scrollOffset = 0;
                invalidate();
                return true;
            default:
                // Any other action gets View's default handling.
                return super.onTouchEvent(event);
        }
    }
}
