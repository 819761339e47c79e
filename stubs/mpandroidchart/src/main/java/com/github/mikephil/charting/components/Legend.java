// Stand-in for MPAndroidChart's Legend: settings of the colour key a chart draws for its entries.
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendHorizontalAlignment { CENTER }

    public enum LegendVerticalAlignment { TOP }

    public enum LegendOrientation { HORIZONTAL }

    public enum LegendDirection { LEFT_TO_RIGHT }

    private boolean enabled = true;
    private boolean drawInside;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.CENTER;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.TOP;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;

    /** Shows or hides the legend. */
    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    public void Y(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void c0(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public void a0(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    /** Whether the legend is drawn over the chart area instead of beside it. */
    public void O(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public void N(LegendDirection direction) {
        this.direction = direction;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDrawInside() {
        return drawInside;
    }
}
