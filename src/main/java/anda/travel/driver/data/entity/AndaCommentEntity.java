/*
 * Serializable comment holding an id and text. The fixed serialVersionUID avoids relying on the
 * computed default.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class AndaCommentEntity implements Serializable{
    /**
     * 评论对象
     */
    private static final long serialVersionUID = 7818319507811558131L;

    public String id;
    public String content;
}
