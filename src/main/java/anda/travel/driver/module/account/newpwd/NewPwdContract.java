/*
 * Pairs the presenter and view interfaces of the new-password screen. The view gets one callback
 * after a successful reset, carrying two flags about the stored user.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

public interface NewPwdContract {

    interface Presenter extends IBasePresenter {

        //修改密码
        void resetPwd(String phone, String code, String idCard, String newPwd);

        void clearTempDriverEntity();
    }

    interface View extends IBaseView<NewPwdContract.Presenter> {

        void onPwdResetDone(boolean hasTempUserInfo, boolean isSubstitute);
    }

}
