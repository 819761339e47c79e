package anda.travel.driver.widget.slide;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import anda.travel.driver.R;

/**
 * Slide to confirm: the driver drags the thumb across the track; past most of the way it stays at
 * the end and the listener hears of it once, until reset().
 */
public class SlideView extends FrameLayout {

    /**
     * Share of the way that counts as done.
     */
    private static final float DONE_RATIO = 0.8f;

    public interface OnSlideListener {
        void onSlide();
    }

    private final TextView contentView;
    private final View thumbView;
    private OnSlideListener listener;
    private float downX;
    private boolean done;

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        contentView.setBackgroundResource(R.color.divide_line);
        // the word on the track, where the layout gives one (android:text) and the screen sets none
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        contentView.setText(a.getText(0));
        a.recycle();
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        thumbView = new View(context);
        thumbView.setBackgroundResource(R.color.accent_color);
        addView(thumbView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        thumbView.setOnTouchListener(this::onThumbTouch);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setOnSlideListener(OnSlideListener listener) {
        this.listener = listener;
    }

    /**
     * With true the thumb is drawn without its shade over the track.
     */
    public void setForegroundDisable(boolean disable) {
        thumbView.setAlpha(disable ? 1f : 0.6f);
    }

    /**
     * Puts the thumb back to the start and allows the next slide.
     */
    public void reset() {
        done = false;
        thumbView.animate().cancel();
        thumbView.setTranslationX(0);
    }

    /**
     * Drops the listener and any movement, when the screen goes.
     */
    public void release() {
        listener = null;
        thumbView.animate().cancel();
        thumbView.setOnTouchListener(null);
    }

    private float maxTravel() {
        return Math.max(0, getWidth() - thumbView.getWidth());
    }

    private boolean onThumbTouch(View v, MotionEvent event) {
        if (done) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                thumbView.animate().cancel();
                downX = event.getRawX() - thumbView.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                thumbView.setTranslationX(Math.max(0, Math.min(maxTravel(), event.getRawX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float max = maxTravel();
                if (max > 0 && thumbView.getTranslationX() >= max * DONE_RATIO) {
                    done = true;
                    thumbView.setTranslationX(max);
                    if (listener != null) listener.onSlide();
                } else {
                    thumbView.animate().translationX(0).setDuration(200).start();
                }
                return true;
            default:
                return false;
        }
    }
}
