// Stand-in for MPAndroidChart's PieData: the data set a pie chart draws, with settings that apply to all its values.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    /** Formatter of the value texts. */
    public void L(PercentFormatter formatter) {
        dataSet.setValueFormatter(formatter);
    }

    /** Value text size in sp. */
    public void O(float size) {
        dataSet.G(size);
    }

    /** One colour for all value texts. */
    public void M(int color) {
        dataSet.setValueTextColor(color);
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
