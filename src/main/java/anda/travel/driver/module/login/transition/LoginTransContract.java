/*
 * Pairs the login transition view, which shows the result of an application lookup, with the
 * presenter that fetches it.
 */
package anda.travel.driver.module.login.transition;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.ApplyLoginVO;

public interface LoginTransContract {

    interface View extends IBaseView<Presenter> {

        void showApplyInfo(ApplyLoginVO applyLoginVO);
    }

    interface Presenter extends IBasePresenter {
        void fetchApplyInfo();

    }
}
