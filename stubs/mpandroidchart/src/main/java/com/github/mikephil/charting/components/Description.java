// Stand-in for MPAndroidChart's Description: whether a chart shows its description.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    /** Shows or hides the description. */
    public void g(boolean enabled) {
        this.enabled = enabled;
    }
}
