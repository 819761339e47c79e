/*
 * Result of a listening check: a title, content text and a pass flag.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 听单检测结果
 */
public class CheckResultEntity implements Serializable {

    public String title;
    public String content;
    public boolean pass;
}
