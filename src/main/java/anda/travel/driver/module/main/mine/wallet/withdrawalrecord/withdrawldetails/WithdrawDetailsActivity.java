/*
 * Shows the details of one withdrawal. onCreate builds the Dagger component and asks the presenter
 * to load the details for the id taken from the intent. The presenter answers through showDetails,
 * which writes five text views, and onDestroy unsubscribes the presenter.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.WithdrawalDetailsEntity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger.DaggerWithdrawDetailsComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger.WithdrawDetailsModule;
import anda.travel.utils.DateUtil;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import android.os.Bundle;
import android.widget.TextView;

import java.util.Date;

import javax.inject.Inject;

/**
 * 提现详情：opened with the withdrawal's id in the extra CASH_ID
 */
public class WithdrawDetailsActivity extends BaseActivity implements WithdrawDetailsContract.View {

    private static final String CASH_ID = "CASH_ID";

    @Inject
    WithdrawDetailsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);
        // Injection must finish before the next line uses presenter.
        DaggerWithdrawDetailsComponent.createBuilder()
                .setAppComponent(Application.getAppComponent())
                .setWithdrawDetailsModule(new WithdrawDetailsModule(this))
                .build()
                .inject(this);
        // If the extra is missing, null is passed on to reqDetails unchanged.
        presenter.reqDetails(getIntent().getStringExtra(CASH_ID));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void showDetails(WithdrawalDetailsEntity details) {
        // A null result leaves every field as the layout set it.
        if (details == null) {
            return;
        }
        this.<TextView>findViewById(R.id.tv_cash).setText(NumberUtil.formatPriceBoxed(details.cash));
        // The collector's name and account are joined by a single space.
        this.<TextView>findViewById(R.id.tv_account).setText(TypeUtil.nullToEmpty(details.collectName)
                + " " + TypeUtil.nullToEmpty(details.collectAccount));
        // createTime is read as milliseconds since the epoch and formatted as year-month-day
        // hour:minute. A null createTime shows an empty string.
        this.<TextView>findViewById(R.id.tv_date).setText(details.createTime == null ? ""
                : DateUtil.formatDateSafe(new Date(details.createTime), "yyyy-MM-dd HH:mm"));
        this.<TextView>findViewById(R.id.tv_statue).setText(statusText(details.status));
        this.<TextView>findViewById(R.id.tv_reason).setText(TypeUtil.nullToEmpty(details.reason));
    }

    /**
     * 1：待审核 2：提现成功 3：提现失败 4：打款中
     */
    private int statusText(Integer status) {
        // Statuses 2, 3 and 4 get their own texts, and any other value, including 1, shows the
        // pending text. For example, status 3 maps to withdraw_status_failed.
        switch (TypeUtil.toIntegerOrZero(status)) {
            case 2:
                return R.string.withdraw_status_success;
            case 3:
                return R.string.withdraw_status_failed;
            case 4:
                return R.string.withdraw_status_paying;
            default:
                return R.string.withdraw_status_pending;
        }
    }
}
