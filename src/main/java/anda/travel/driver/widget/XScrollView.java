/*
 * Extends NestedScrollView with a footer appended below its single child and a load-more callback.
 * The footer is added on the first measure pass. When a drag reaches the bottom, the footer shows
 * a loading hint and the listener's onLoadMore runs 800 ms later. Callers then hide the footer,
 * show the no-more hint, or toggle it with setPullLoadEnable.
 */
package anda.travel.driver.widget;

import anda.travel.driver.R;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * @描述 自定义scroll view
 */

public class XScrollView extends NestedScrollView {

    private View footerView;
    private TextView hintText;
    private boolean footerAdded;
    private XScrollViewListener listener;

    private Handler handler = new Handler();
    /**
     * Delay in milliseconds between reaching the bottom and the onLoadMore call.
     */
    private final int loadDelayMillis = 800;
    /**
     * Set when a load call is posted and cleared just before that call runs, so the next drag to
     * the bottom can post again.
     */
    private boolean loadPosted;

    public XScrollView(Context context) {
        this(context, null);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setFocusable(false);
    }

    public void addFooterView() {
        // The first child of this scroll view must be a ViewGroup; the footer is inflated hidden
        // and appended after that child's last view, so it sits below all content.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_xscrollview_footer, null);
        footerView.setVisibility(View.GONE);

        hintText = (TextView) footerView.findViewById(R.id.hint);
        ViewGroup linearLayout = (ViewGroup) this.getChildAt(0);
        linearLayout.addView(footerView, linearLayout.getChildCount());
    }

    public void showNoMore() {
        // Does nothing until the first measure pass has added the footer.
        if (footerView != null) {
            footerView.setVisibility(View.VISIBLE);
            hintText.setText(getContext().getResources().getString(R.string.no_more));
        }
    }


    public void hideFooter() {
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs after super.onMeasure, and the flag keeps later measure passes from adding a second
        // footer.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int scrollY = this.getScrollY();
                // The view is at the bottom when the content height fits within scrollY plus the
                // view height. The scrollY > 0 check keeps a view resting at the top from
                // counting. Only one delayed call is posted at a time, so move events arriving
                // while it is pending do not call onLoadMore again.
                if (!loadPosted && scrollY > 0 && this.getChildAt(0).getMeasuredHeight() <= scrollY + this.getHeight()) {
                    loadPosted = true;
                    if (footerView != null) {
                        footerView.setVisibility(View.VISIBLE);
                        hintText.setText(getContext().getResources().getString(R.string.loading));
                    }
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            loadPosted = false;
                            if (listener != null) {
                                listener.onLoadMore();
                            }
                        }
                    }, loadDelayMillis);
                }
                break;
        }
        return super.onTouchEvent(event);
    }


    public void setPullLoadEnable(boolean isEnable) {
        // Disabling, or any call before the footer exists, only hides the footer if there is one;
        // enabling shows it with the loading hint.
        if (!isEnable || footerView == null) {
            if (footerView != null) {
                footerView.setVisibility(View.GONE);
            }
        } else {
            footerView.setVisibility(View.VISIBLE);
            hintText.setText(getContext().getResources().getString(R.string.loading));
        }
    }

    public void setXScrollViewListener(XScrollViewListener listener) {
        this.listener = listener;
    }

    public interface XScrollViewListener {
        void onLoadMore();
    }
}
