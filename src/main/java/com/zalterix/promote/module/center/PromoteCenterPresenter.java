/*
 * Turns the centre screen's load calls into model requests and routes each result back to the
 * view. loadMember first reads the stored user id, while loadRuleConfig needs no input. Both
 * subscriptions are registered through addDisposable, and failures go to getErrorConsumer rather
 * than to the view.
 */
package com.zalterix.promote.module.center;

import anda.travel.utils.SP;

import com.zalterix.promote.vo.MemberVO;
import com.zalterix.promote.vo.RuleConfigVO;
import com.base.rxextention.utils.RxUtil;

import io.reactivex.functions.Consumer;

public class PromoteCenterPresenter extends PromoteCenterContract.Presenter {

    @Override
    protected PromoteCenterContract.IModel createModel() {
        return new PromoteCenterModel();
    }

    @Override
    public void loadMember() {
        // The user id is read from the stored preference key USER_ID, so it must already be saved
        // there. view.getActivity() needs an attached view.
        final SP sharedPrefs = SP.getInstance(view.getActivity());
        String userId = sharedPrefs.getString("USER_ID");

        // takeUntil ends the stream as soon as getDestroyObservable emits, so a reply arriving
        // after that point never reaches showMember.
        addDisposable(model.getMember(userId)
                .takeUntil(getDestroyObservable())
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<MemberVO>() {
                    @Override
                    public void accept(MemberVO openModules) throws Exception {
                        view.showMember(openModules);
                    }
                }, getErrorConsumer()));
    }

    @Override
    public void loadRuleConfig() {
        addDisposable(model.getRuleConfig()
                .takeUntil(getDestroyObservable())
                .compose(RxUtil.applySchedulers())
                .subscribe(new Consumer<RuleConfigVO>() {
                    @Override
                    public void accept(RuleConfigVO openModules) throws Exception {
                        view.showRuleConfig(openModules);
                    }
                }, getErrorConsumer()));
    }
}
