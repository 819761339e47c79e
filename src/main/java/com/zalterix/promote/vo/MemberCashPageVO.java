/*
 * One page of getMemberCashPage results: the withdrawal entries and the server's loadMoreIndex
 * string.
 */
package com.zalterix.promote.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 提现明细分页
 */
public class MemberCashPageVO implements Serializable {

    public List<MemberCashVO> memberCashVOS;
    public String loadMoreIndex;

    public List<MemberCashVO> getMemberCashVOS() {
        return memberCashVOS;
    }

    public String getLoadMoreIndex() {
        return loadMoreIndex;
    }
}
