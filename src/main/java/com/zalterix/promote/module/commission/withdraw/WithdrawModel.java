/*
 * Passes each call of the withdraw screen's model interface straight to the shared repository
 * singleton, with no caching or transformation. Each method returns the repository's Observable.
 * The presenter subscribes to it and applies the threading and lifetime rules.
 */
package com.zalterix.promote.module.commission.withdraw;

import com.zalterix.promote.net.promote.PromoteRepository;
import com.zalterix.promote.vo.CashConfigVO;
import com.zalterix.promote.vo.MemberVO;
import com.zalterix.promote.vo.SysCashChannelVO;

import io.reactivex.Observable;

import java.util.List;

/**
 * @describe 提现model实现
 */
public class WithdrawModel implements WithdrawContract.IModel {

    @Override
    public Observable<MemberVO> getMember(String userId) {
        // The userId comes from the presenter, which reads it from stored preferences.
        return PromoteRepository.getInstance().getMemberInfo(userId);
    }

    @Override
    public Observable<List<SysCashChannelVO>> getCashChannels() {
        return PromoteRepository.getInstance().getCashChannels();
    }

    @Override
    public Observable<String> getWechatAuthInfo() {
        return PromoteRepository.getInstance().getAuthInfo();
    }

    @Override
    public Observable<CashConfigVO> getCashConfig() {
        return PromoteRepository.getInstance().getCashConfig();
    }

    @Override
    public Observable<String> bindWechat(String openId) {
        return PromoteRepository.getInstance().bindWechat(openId);
    }

    @Override
    public Observable<String> submitWithdraw(String cash, int channel) {
        // cash stays the string it was given, and channel is the integer channel code, passed on
        // unchanged.
        return PromoteRepository.getInstance().withdrawCash(cash, channel);
    }

    @Override
    public Observable<String> bindAlipay(String uid) {
        return PromoteRepository.getInstance().bindAlipay(uid);
    }
}
