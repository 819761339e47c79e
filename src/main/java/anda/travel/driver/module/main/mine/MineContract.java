/*
 * Pairs the mine screen's presenter, which loads user info remotely or locally plus evaluations,
 * with the view that receives them through showUserInfo, showEvaluations and setAuthenticated and
 * exposes its Android Context.
 */
package anda.travel.driver.module.main.mine;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.driver.module.vo.MineVO;

import android.content.Context;

public interface MineContract {
    interface Presenter extends IBasePresenter{
        void loadUserInfo();

        void loadEvaluates();

        void loadLocalUserInfo();

        void detach();
    }

    interface View extends IBaseView<Presenter>{
        Context getContext();

        void showUserInfo(MineVO mineVO);

        void showEvaluations(EvaluationVO evaluationVO);

        void setAuthenticated(boolean authenticated);
    }
}
