/*
 * Declares the three roles of the promotion centre: the view receives a member and a rule config,
 * the model returns each as an Observable (the member looked up by user id), and the presenter
 * offers one load method for each result.
 */
package com.zalterix.promote.module.center;

import com.zalterix.promote.vo.MemberVO;
import com.zalterix.promote.vo.RuleConfigVO;
import com.base.rxextention.mvp.IRxBaseView;
import com.base.rxextention.mvp.RxBasePresenter;

import io.reactivex.Observable;

public interface PromoteCenterContract {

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
