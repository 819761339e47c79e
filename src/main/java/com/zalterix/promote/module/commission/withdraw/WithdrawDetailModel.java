/*
 * Fetches one page of withdrawal records from the shared repository, always asking for 10 rows.
 * The fragment's end-of-list checks depend on that page size.
 */
package com.zalterix.promote.module.commission.withdraw;

import com.zalterix.promote.net.promote.PromoteRepository;
import com.zalterix.promote.vo.MemberCashPageVO;

import io.reactivex.Observable;

/**
 * @describe 提现详情
 */
public class WithdrawDetailModel implements WithdrawDetailContract.IModel {

    @Override
    public Observable<MemberCashPageVO> queryDetails(String type, String action, String lastId) {
        return PromoteRepository.getInstance().getMemberCashPage(type, action, lastId, 10);
    }
}
