// Stand-in for MPAndroidChart's Easing: the easing curve a chart animation runs along.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    /** Slow start, fast middle, slow end. */
    public static final EasingFunction e = t -> t < 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);

    private Easing() {
    }
}
