/*
 * Shows the commission screen. On start the presenter loads the member, and showMember writes the
 * accumulated amount plus the withdrawable, already withdrawn and frozen balances into their four
 * views. The withdraw button opens WithdrawActivity and the detail link opens
 * WithdrawDetailActivity. The rule link first fetches the rule config, and showRuleConfig then
 * opens its cash rule URL in WebActivity.
 */
package com.zalterix.promote.module.commission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalterix.promote.R;
import com.zalterix.promote.common.AppBaseActivity;
import com.zalterix.promote.common.TextUtils;
import com.zalterix.promote.common.WebActivity;
import com.zalterix.promote.module.commission.withdraw.WithdrawActivity;
import com.zalterix.promote.module.commission.withdraw.WithdrawDetailActivity;
import com.zalterix.promote.vo.MemberVO;
import com.zalterix.promote.vo.RuleConfigVO;

public class PromoteCommissionActivity extends AppBaseActivity<PromoteCommissionPresenter>
        implements PromoteCommissionContract.IView {

    private TextView moneyText;
    private TextView canWithdrawText;
    private TextView withdrawnText;
    private TextView frozenText;

    /**
     * Passes no extras; everything the screen shows is fetched in initData.
     */
    public static void launchCommission(Context context) {
        Intent intent = new Intent(context, PromoteCommissionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int[] getClickIds() {
        return new int[]{R.id.iv_back, R.id.tv_withdraw_detail, R.id.tv_withdraw, R.id.tv_rule};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promote_commission;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Only the member is loaded here. The rule config waits until the rule link is tapped.
        presenter.loadMember();
    }

    @Override
    protected void initContent(View contentView) {
        moneyText = findView(R.id.tv_money);

        canWithdrawText = findView(R.id.tv_withdraw_can);
        withdrawnText = findView(R.id.tv_withdraw_already);
        frozenText = findView(R.id.tv_withdraw_wait);
    }

    @Override
    protected void onClick(int id, View view) {
        if (id == R.id.tv_withdraw_detail) {
            WithdrawDetailActivity.launchWithdrawDetail(this);
        } else if (id == R.id.tv_withdraw) {
            WithdrawActivity.launchWithdraw(this);
        } else if (id == R.id.tv_rule) {
            // Each tap sends a new rule-config request, and the web page opens only after the
            // request returns a non-null config.
            presenter.loadRuleConfig();
        } else if (id == R.id.iv_back) {
            finish();
        }

    }

    @Override
    protected PromoteCommissionPresenter createPresenter() {
        return new PromoteCommissionPresenter();
    }

    @Override
    public void onLoadFinished(String loadType) {

    }

    @Override
    public void showMember(MemberVO vo) {
        // A null member leaves the four views unchanged.
        if (vo == null) {
            return;
        }
        TextUtils.setMoneyStyle(this, moneyText, vo.getAccumulateAmount(), R.style.TextMoneyCommission);
        canWithdrawText.setText(vo.getCanCashBalance());
        withdrawnText.setText(vo.getCashedBalance());
        frozenText.setText(vo.getFreezeBalance());
    }

    @Override
    public void showRuleConfig(RuleConfigVO vo) {
        if (vo == null) {
            return;
        }

        // The title reads "withdrawal notes". This screen opens the cash rule URL, while the
        // centre screen opens the extension rule URL from the same RuleConfigVO.
        WebActivity.actionStart(this, "提现须知", vo.getCashRuleUrl());
    }

}
