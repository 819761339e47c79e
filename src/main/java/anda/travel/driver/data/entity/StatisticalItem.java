/*
 * Mutable entry for a statistics chart: a percent value, a color and the texts shown above and
 * below the mark, each with a plain getter and setter.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 统计图项
 */
public class StatisticalItem implements Serializable {

    /**
     * No range is enforced; the setter stores any float as given.
     */
    private float percent;
    /**
     * Kept as an int; nothing here checks or converts it.
     */
    private int color;
    private String topMarkText;
    private String bottomMarkText;

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTopMarkText() {
        return topMarkText;
    }

    public void setTopMarkText(String topMarkText) {
        this.topMarkText = topMarkText;
    }

    public String getBottomMarkText() {
        return bottomMarkText;
    }

    public void setBottomMarkText(String bottomMarkText) {
        this.bottomMarkText = bottomMarkText;
    }
}
