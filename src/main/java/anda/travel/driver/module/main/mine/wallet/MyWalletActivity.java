/*
 * Shows the driver's wallet: balance, withdrawal button, notice text, and links to the bill,
 * withdrawal records and rules pages. On creation it binds views, injects a presenter wired to
 * this activity as its view, disables withdrawal until cash settings arrive, and asks the
 * presenter for the dependent-driver flag, which switches the label and which withdrawal parts
 * appear. Pull-to-refresh reloads the cash settings, and the presenter pushes results back through
 * the contract's show and hide methods.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.module.main.mine.wallet.dagger.DaggerMyWalletComponent;
import anda.travel.driver.module.main.mine.wallet.dagger.MyWalletModule;
import anda.travel.driver.module.vo.MyWalletVO;
import anda.travel.driver.util.Navigate;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class MyWalletActivity extends BaseActivity implements MyWalletContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Inject MyWalletPresenter mPresenter;

    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.tv_balance) TextView tv_balance;
    @BindView(R.id.btn_withdrawal) Button btn_withdrawal;
    @BindView(R.id.rl_bill) View rl_bill;
    @BindView(R.id.rl_withdrawal_record) View rl_withdrawal_record;
    @BindView(R.id.rl_specification) View rl_specification;
    @BindView(R.id.tv_notice) TextView mTvNotice;
    @BindView(R.id.tv_wallet_tag) TextView mTvWalletTag;//钱包标签

    @Override public boolean isActive() {
        return false;
    }

    @Override public void hideRefresh() {
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override public void showBalance(MyWalletVO myWalletVO) {
        tv_balance.setText(myWalletVO.getStrBalance());
    }

    @Override public void showCashSetting(CashSettingEntity cashSetting) {
        // Cash settings also overwrite the balance text, and the withdrawal button's enabled state
        // comes from the entity, not from local state.
        tv_balance.setText(cashSetting.getStrBalance());
        btn_withdrawal.setEnabled(cashSetting.isWithdrawClickable());
        mTvNotice.setText(cashSetting.getRemark());
    }

    @Override public void showDependState(boolean isDependDriver) {
        // Dependent drivers see total income instead of a balance, and the notice, withdrawal
        // button and withdrawal records row go to gone(); other drivers get all three passed to
        // visible(), so later calls with a different value switch the layout back.
        if (isDependDriver) {
            mTvWalletTag.setText("总收入");
            gone(mTvNotice, btn_withdrawal, rl_withdrawal_record);
        } else {
            mTvWalletTag.setText("余额");
            visible(mTvNotice, btn_withdrawal, rl_withdrawal_record);
        }
    }

    @Override public void onRefresh() {
        // Pulling down reloads only the cash settings; the spinner stops when the presenter calls
        // hideRefresh once the request ends, on success or error.
        mPresenter.loadCashSetting();
    }

    @OnClick({ R.id.img_head_left, R.id.btn_withdrawal, R.id.rl_bill, R.id.rl_withdrawal_record, R.id.rl_specification })
    public void onClick(View view) {
        // Each clickable id maps to one destination; the header back icon closes the screen.
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_withdrawal:
                Navigate.openWithdrawal(this);
                break;
            case R.id.rl_bill:
                Navigate.openBill(this);
                break;
            case R.id.rl_withdrawal_record:
                Navigate.openWithdrawalRecord(this);
                break;
            case R.id.rl_specification:
                Navigate.openRules(this);
                break;
            default:
                break;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Binding must come before the lines below, which use btn_withdrawal and
        // swipe_refresh_layout; those fields are null until then.
        ButterKnife.bind(this);
        // The module is given this activity, so the presenter's view is this same instance;
        // mPresenter stays null until inject returns.
        DaggerMyWalletComponent.builder()
                .appComponent(Application.getAppComponent())
                .myWalletModule(new MyWalletModule(this))
                .build()
                .inject(this);

        // Stays disabled until showCashSetting sets it from the loaded settings.
        btn_withdrawal.setEnabled(false);
        swipe_refresh_layout.setOnRefreshListener(this);
        mPresenter.initDependMode();
    }

    @Override protected void onResume() {
        super.onResume();
        mPresenter.onDestroy();
    }

    @Override protected void onStop() {
        super.onStop();
        mPresenter.unsubscribe();
    }

}
