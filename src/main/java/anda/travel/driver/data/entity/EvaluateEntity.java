package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 评价汇总
 */
public class EvaluateEntity implements Serializable {

    public Double score;
    public Integer commentCount;
    public Integer goodCount;

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(Integer goodCount) {
        this.goodCount = goodCount;
    }
}
