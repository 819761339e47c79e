/*
 * Passes both requests straight to the shared PromoteRepository instance with no extra work.
 * getMember hands the user id to getMemberInfo unchanged.
 */
package com.zalterix.promote.module.commission;

import com.zalterix.promote.net.promote.PromoteRepository;
import com.zalterix.promote.vo.MemberVO;
import com.zalterix.promote.vo.RuleConfigVO;

import io.reactivex.Observable;

public class PromoteCommissionModel implements PromoteCommissionContract.IModel {
    @Override
    public Observable<MemberVO> getMember(String userId) {
        return PromoteRepository.getInstance().getMemberInfo(userId);
    }

    @Override
    public Observable<RuleConfigVO> getRuleConfig() {
        return PromoteRepository.getInstance().getRuleConfig();
    }
}
