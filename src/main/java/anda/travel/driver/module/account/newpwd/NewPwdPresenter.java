/*
 * Checks the new password, sends it to the user repository, and reports the outcome to the view.
 * resetPwd runs the repository call through RxUtil.ioToMainTransformer. The loading view is shown
 * on subscribe and hidden after success or error. On success the stored user decides the
 * substitute flag.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

public class NewPwdPresenter extends BasePresenter implements NewPwdContract.Presenter {
    UserRepository userRepository;
    NewPwdContract.View view;

    @Inject
    public NewPwdPresenter(UserRepository userRepository, NewPwdContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onResetSuccess(String msg) {
        view.toast("密码修改成功");
        //获取登陆用户信息
        DriverEntity driverEntity = userRepository.getUserInfoFromLocal();
        //是否是替班
        boolean isSubstitute = driverEntity != null && driverEntity.substitute != null && driverEntity.substitute == 2;

        // The first flag is true whenever the repository still holds a temporary driver entity.
        view.onPwdResetDone(userRepository.getTempDriverEntity() != null, isSubstitute);

    }

    private void onResetError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void resetPwd(String phone, String code, String idCard, String newPwd) {
        // An empty value or one shorter than 6 characters stops here with a toast, and no request
        // starts.
        if (TextUtils.isEmpty(newPwd)) {
            view.toast("请输入密码");
            return;
        }
        if (newPwd.length() < 6) {
            view.toast("密码最少6位");
            return;
        }
        // Added to subscriptions so the shared presenter base can manage the request.
        subscriptions.add(userRepository.resetPwd(phone, code, idCard, newPwd)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::onResetSuccess, this::onResetError));
    }

    @Override
    public void clearTempDriverEntity() {
        userRepository.setTempDriverEntity(null);
    }
}
