/*
 * Draws WAVE_COUNT filled circles that grow from the centre and fade as they grow; the clock
 * starts when the view is attached, and each frame asks for the next while the view is shown.
 */
package anda.travel.driver.widget.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circles that grow from the middle and fade while the view is shown (the listening check).
 */
public class WaveView extends View {

    private static final long WAVE_DURATION_MS = 2000;
    private static final int WAVE_COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#47C3FD"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = System.currentTimeMillis() - startTime;
        for (int i = 0; i < WAVE_COUNT; i++) {
            // Waves sit a third of the cycle apart (long division 2000/3 = 666 ms) and map to
            // 0..1. At 500 ms, wave 1 gets 1166/2000 = 0.583: 58% of the max radius and alpha 106.
            float phase = ((elapsed + i * WAVE_DURATION_MS / WAVE_COUNT) % WAVE_DURATION_MS) / (float) WAVE_DURATION_MS;
            paint.setAlpha((int) (255 * (1 - phase)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * phase, paint);
        }
        if (isShown()) {
            // A hidden view stops asking for frames, so it stops animating.
            postInvalidateOnAnimation();
        }
    }
}
