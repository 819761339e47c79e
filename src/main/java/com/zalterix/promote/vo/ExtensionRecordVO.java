/*
 * One promotion record: the promoted user's mobile, and createTime as a long.
 */
package com.zalterix.promote.vo;

import java.io.Serializable;

/**
 * 推广记录
 */
public class ExtensionRecordVO implements Serializable {

    public String promotedUserMobile;
    public long createTime;

    public String getPromotedUserMobile() {
        return promotedUserMobile;
    }

    public long getCreateTime() {
        return createTime;
    }
}
