/*
 * Declares the commission screen's view, model and presenter roles. They mirror the centre
 * contract: a member fetched by user id and a rule config, each returned as an Observable and
 * delivered to one view method.
 */
package com.zalterix.promote.module.commission;

import com.zalterix.promote.vo.MemberVO;
import com.zalterix.promote.vo.RuleConfigVO;
import com.base.rxextention.mvp.IRxBaseView;
import com.base.rxextention.mvp.RxBasePresenter;

import io.reactivex.Observable;

public interface PromoteCommissionContract {

    interface IView extends IRxBaseView {
        void showMember(MemberVO vo);

        void showRuleConfig(RuleConfigVO vo);
    }

    interface IModel {
        Observable<MemberVO> getMember(String userId);

        Observable<RuleConfigVO> getRuleConfig();
    }

    abstract class Presenter extends RxBasePresenter<IView, IModel> {
        public abstract void loadRuleConfig();

        public abstract void loadMember();
    }
}
