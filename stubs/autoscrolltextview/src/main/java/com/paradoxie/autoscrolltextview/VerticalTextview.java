// Stand-in for VerticalTextview: a TextSwitcher that shows a list of texts one at a time and scrolls up to the next one at an interval.
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * Keeps its own copy of the text list and a current index. g posts a runnable on the main-thread
 * handler that moves the index on modulo the list size, switches the text, and posts itself again
 * every stillTime milliseconds, even with one text or none. h and detaching from the window cancel
 * it, and reattaching restarts it while the scrolling flag is set. Views from makeView take the
 * style set by f and report clicks by current index.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<String> texts = new ArrayList<>();
    private int currentIndex;
    private boolean scrolling;

    private float textSize = 14;
    private int textPadding;
    private int textColor = 0xFF000000;
    private long stillTime = 3000;
    private OnItemClickListener itemClickListener;

    private final Runnable nextText = new Runnable() {
        @Override
        public void run() {
            if (texts.size() > 1) {
                currentIndex = (currentIndex + 1) % texts.size();
                setText(texts.get(currentIndex));
            }
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setAnimTime(300);
    }

    /**
     * Text style of the lines: size in sp, padding in pixels on each side, and colour.
     */
    public void f(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.textPadding = padding;
        this.textColor = textColor;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                applyStyle((TextView) getChildAt(i));
            }
        }
    }

    /**
     * How long each text stays before the next one scrolls in, in milliseconds.
     */
    public void setTextStillTime(long time) {
        stillTime = time;
    }

    /**
     * Duration of the scroll from one text to the next, in milliseconds.
     */
    public void setAnimTime(long duration) {
        setInAnimation(slide(1f, 0f, 0f, 1f, duration));
        setOutAnimation(slide(0f, -1f, 1f, 0f, duration));
    }

    public void setTextList(ArrayList<String> list) {
        texts.clear();
        if (list != null) {
            texts.addAll(list);
        }
        currentIndex = 0;
        setCurrentText(texts.isEmpty() ? "" : texts.get(0));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Starts scrolling through the texts.
     */
    public void g() {
        handler.removeCallbacks(nextText);
        scrolling = true;
        handler.postDelayed(nextText, stillTime);
    }

    /**
     * Stops scrolling; the current text stays.
     */
    public void h() {
        scrolling = false;
        handler.removeCallbacks(nextText);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextText);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrolling) {
            g();
        }
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setOnClickListener(v -> {
            if (itemClickListener != null && currentIndex < texts.size()) {
                itemClickListener.onItemClick(currentIndex);
            } else {
                performClick();
            }
        });
        applyStyle(textView);
        return textView;
    }

    private void applyStyle(TextView textView) {
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setPadding(textPadding, textPadding, textPadding, textPadding);
    }

    private static Animation slide(float fromY, float toY, float fromAlpha, float toAlpha, long duration) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(duration);
        return set;
    }
}
