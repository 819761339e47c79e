/*
 * Holds one rating tag, its label and the star count tied to it.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;

/**
 * 评价标签
 */
public class TagEvaluatedVO implements Serializable {

    public String tagName;
    public int star;

    public String getTagName() {
        return tagName;
    }

    public int getStar() {
        return star;
    }
}
