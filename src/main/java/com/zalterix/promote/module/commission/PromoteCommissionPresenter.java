/*
 * Loads the commission screen's member and rule config, and sends each non-error result to the
 * matching view method. Both streams are registered through addDisposable, and errors are handled
 * by getErrorConsumer.
 */
package com.zalterix.promote.module.commission;

import anda.travel.utils.SP;

import com.zalterix.promote.vo.MemberVO;
import com.zalterix.promote.vo.RuleConfigVO;
import com.base.rxextention.utils.RxUtil;

import io.reactivex.functions.Consumer;

public class PromoteCommissionPresenter extends PromoteCommissionContract.Presenter {

    @Override
    protected PromoteCommissionContract.IModel createModel() {
        return new PromoteCommissionModel();
    }

    @Override
    public void loadMember() {
        // Reads the user id from the USER_ID preference key. The view must still be attached for
        // getActivity to be used.
        final SP sharedPrefs = SP.getInstance(view.getActivity());
        String userId = sharedPrefs.getString("USER_ID");
        // takeUntil(getDestroyObservable()) stops delivery once that observable emits, so
        // showMember is not called after it.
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
