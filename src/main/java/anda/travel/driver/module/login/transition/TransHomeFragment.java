/*
 * Shows the home page of the login transition screen. A tap on it asks the presenter for the
 * driver's application status, and the answer decides which dialog appears. showApplyInfo maps the
 * result code to a dialog. Confirming that dialog may open the application web page with the
 * driver's mobile number, or send the driver to LoginActivity.
 */
package anda.travel.driver.module.login.transition;

import anda.travel.driver.R;
import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.login.transition.dagger.DaggerLoginTransComponent;
import anda.travel.driver.module.login.transition.dagger.LoginTransModule;
import anda.travel.driver.module.vo.ApplyLoginVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.utils.TypeUtil;
import anda.travel.utils.UrlUtils;
import anda.travel.view.dialog.ExSweetAlertDialog;
import anda.travel.view.dialog.TwoSelectorNewDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class TransHomeFragment extends BaseFragment implements LoginTransContract.View {
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    LoginTransPresenter presenter;

    public static TransHomeFragment newInstance() {
        return new TransHomeFragment();
    }

    @Override
    public void showApplyInfo(ApplyLoginVO applyLoginVO) {
        // A null result shows nothing.
        if (applyLoginVO == null) return;

        // Codes other than 1, 2, 3, 4 and 6 match no case and show no dialog.
        switch (TypeUtil.toIntegerOrZero(applyLoginVO.getResult())) {
            case 1://审核中
                TwoSelectorNewDialog authDialog = new TwoSelectorNewDialog(getContext(), "认证审核", "您的认证资料正在审核中…", "", "好的");
                // A single-button dialog whose only action is to dismiss itself.
                authDialog.setSingleButtonStyle().setConfirmClickListener(ExSweetAlertDialog::dismiss).show();
                break;
            case 3://审核未通过
                new TwoSelectorNewDialog(getContext(), "认证审核", "您的认证资料审核未通过！", getString(R.string.cancel), "重新认证").setCancelClickListener(ExSweetAlertDialog::dismiss)
                        .setConfirmClickListener(dialog -> onRetryConfirm(applyLoginVO, dialog))
                        .show();
                break;
            // Codes 4 and 6 share one prompt to upload identity documents; confirming opens the
            // same application page as the retry path for code 3.
            case 4:
            case 6:
                new TwoSelectorNewDialog(getContext(), "补充认证资料", "请去上传身份认证，\n进行司机资格审核！", getString(R.string.cancel), "马上去").setCancelClickListener(ExSweetAlertDialog::dismiss)
                        .setConfirmClickListener(dialog -> onApplyConfirm(applyLoginVO, dialog))
                        .show();
                break;
            case 2://审核通过
                // Clears the saved temporary account before offering the login button.
                presenter.setTempAccount("");
                TwoSelectorNewDialog passDialog = new TwoSelectorNewDialog(getContext(), "认证审核", "您的认证资料已经审核通过！", "", "去登录");
                passDialog.setSingleButtonStyle().setConfirmClickListener(this::navigateToLogin).show();
                break;
        }
    }

    private void onRetryConfirm(ApplyLoginVO vo, ExSweetAlertDialog dialog) {
        dialog.dismiss();
        openApplyPage(vo);
    }

    private void onApplyConfirm(ApplyLoginVO vo, ExSweetAlertDialog dialog) {
        dialog.dismiss();
        openApplyPage(vo);
    }

    private void navigateToLogin(ExSweetAlertDialog dialog) {
        dialog.dismiss();
        // The host activity is finished before LoginActivity starts, so the transition screen is
        // not left behind it.
        getActivity().finish();
        LoginActivity.start(getContext());
    }

    private void openApplyPage(ApplyLoginVO vo) {
        // The URL is the API root plus a fixed path, with the driver's mobile appended by
        // UrlUtils.
        String url = UrlUtils.appendMobile(ApiConfig.getRootUrl() + "/h5/netcarDriver/selectOperatores", vo.getMobile());
        WebActivity.actionStart(getContext(), url, "申请加入", true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The component is built with this fragment as the view, so presenter is set on attach,
        // before onCreateView wires the click that uses it.
        DaggerLoginTransComponent.builder()
                .setAppComponent(getAppComponent())
                .setLoginTransModule(new LoginTransModule(this))
                .build().inject(this);
    }

    @org.jetbrains.annotations.Nullable
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_trans_home, container, false);
        mView.findViewById(R.id.layout_login_trans).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.fetchApplyInfo();
            }
        });
        return mView;
    }


    @Override
    public boolean isActive() {
        return false;
    }
}
