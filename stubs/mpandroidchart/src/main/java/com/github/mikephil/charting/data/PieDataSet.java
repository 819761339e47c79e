// Stand-in for MPAndroidChart's PieDataSet: the slices of a pie with their colours and how their values are drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    /** Where a slice's value is written. */
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private final List<PieEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private final List<Integer> valueTextColors = new ArrayList<>();
    private float valueTextSize = 13f;
    private PercentFormatter valueFormatter;
    private float lineStartPercent = 75f;
    private float lineFirstLength = 0.3f;
    private float lineSecondLength = 0.4f;
    private float lineWidth = 1f;
    private int lineColor = 0xFF000000;
    private ValuePosition valuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
        valueTextColors.add(0xFF000000);
    }

    /** Slice colours, used in turn. */
    public void A1(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    /** Where the value line starts, in percent of the radius. */
    public void Z1(float percent) {
        lineStartPercent = percent;
    }

    /** Length of the value line's first, outward part, as a part of the radius. */
    public void Y1(float length) {
        lineFirstLength = length;
    }

    /** Length of the value line's second, level part, as a part of the radius. */
    public void a2(float length) {
        lineSecondLength = length;
    }

    /** Value text colours, one per slice in turn. */
    public void U0(List<Integer> colors) {
        valueTextColors.clear();
        valueTextColors.addAll(colors);
    }

    /** Value text size in sp. */
    public void G(float size) {
        valueTextSize = size;
    }

    /** Width of the value lines in dp. */
    public void c2(float width) {
        lineWidth = width;
    }

    public void X1(int color) {
        lineColor = color;
    }

    public void e2(ValuePosition position) {
        valuePosition = position;
    }

    void setValueFormatter(PercentFormatter formatter) {
        valueFormatter = formatter;
    }

    void setValueTextColor(int color) {
        valueTextColors.clear();
        valueTextColors.add(color);
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public int getValueTextColor(int index) {
        return valueTextColors.get(index % valueTextColors.size());
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public PercentFormatter getValueFormatter() {
        return valueFormatter;
    }

    public float getLineStartPercent() {
        return lineStartPercent;
    }

    public float getLineFirstLength() {
        return lineFirstLength;
    }

    public float getLineSecondLength() {
        return lineSecondLength;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getLineColor() {
        return lineColor;
    }

    public ValuePosition getValuePosition() {
        return valuePosition;
    }

    /** Sum of all slice values. */
    public float getTotal() {
        float total = 0;
        for (PieEntry entry : entries) {
            total += Math.abs(entry.getValue());
        }
        return total;
    }
}
