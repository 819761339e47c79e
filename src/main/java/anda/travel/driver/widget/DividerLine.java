/*
 * Draws a solid divider bar after each visible child of a RecyclerView. getItemOffsets reserves a
 * gap of size pixels below each item in VERTICAL mode, or to its right otherwise, and onDraw
 * paints a bar into that gap with the shared paint. The bar thickness starts at 0, so nothing
 * shows until setSize is called, and setColor should be called to choose the paint colour. Both
 * overrides read the same orientation and size fields, which keeps the painted bar matched to the
 * reserved gap.
 */
package anda.travel.driver.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//绘制分隔线
public class DividerLine extends RecyclerView.ItemDecoration {

    /**
     * Fill colour comes only from this paint; setColor copies its argument here.
     */
    private Paint paint;
    private int color;
    /**
     * Thickness in pixels, used both for the reserved gap and the painted bar; 0 until setSize.
     */
    private int size;
    /**
     * Compared only against VERTICAL; any other value takes the side-by-side branch in both
     * overrides.
     */
    private int orientation;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Defaults to a vertically scrolling list, so items get a bar underneath.
     */
    public DividerLine() {
        this(VERTICAL);
    }

    public DividerLine(int orientation) {

        this.orientation = orientation;

        paint = new Paint();
    }

    /**
     * A vertical list needs horizontal bars between rows, and a horizontal list needs vertical
     * bars between columns, so the method names are deliberately crossed with the orientation.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //支持横向布局和纵向布局
        if (orientation == VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    /**
     * Every item gets the gap, including the last one, so a bar also follows the final row or
     * column.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    /**
     * Each bar spans the parent's padded width and starts just past the child's bottom margin, so
     * it sits inside the gap from getItemOffsets; with size 10 and a child bottom of 200 with no
     * margin, the bar covers y 200–210. Only attached children are visited, so bars follow items
     * while they scroll.
     */
    protected void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child
                            .getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + size;

            c.drawRect(left, top, right, bottom, paint);
        }
    }

    /**
     * This is the column counterpart: each bar spans the padded height and starts at the child's
     * right edge plus its right margin.
     */
    protected void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + size;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    public void setSize(int size) {
        this.size = size;
    }
}
