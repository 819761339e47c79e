package anda.travel.driver.data.entity;

import anda.travel.utils.TypeUtil;

import java.io.Serializable;

public class ProblemEntity implements Serializable {

    /**
     * id :
     * title : 如何完成接驾
     * linkUrl : /problem/detail
     * appid :
     * tag : 问题
     * identity : 0
     * createTime :
     * updateTime :
     * updater :
     */

    public String id;//问题id
    public String title;//问题标题
    public String linkUrl; //问题相关链接
    public String appid; //appid
    public String tag; //问题标签（问题，帮助）
    /**
     * Kept as a String, so compare it with "0" or "1", not with numbers.
     */
    public String identity;//身份（0：乘客，1：司机）
    public String createTime; //创建时间
    public String updateTime;//更新时间
    public String updater; //更新者

    /**
     * Only the title goes through TypeUtil.nullToEmpty; the other fields are read directly and may
     * be null.
     */
    public String getTitle() {
        return TypeUtil.nullToEmpty(title);
    }
}
