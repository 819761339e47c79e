package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 乘客评价
 */
public class CommentEntity implements Serializable {

    public String id;
    public long createTime;
    public String content;
    public Integer score;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
