/*
 * Shows the promoter's summary screen. On start it asks the presenter for member data, and
 * showMember fills the accumulated amount, extension count and order count views from the MemberVO
 * that comes back. Tapping the rule text takes a second round trip: the presenter fetches the rule
 * config, and showRuleConfig then opens its extension rule URL in WebActivity. The other detail
 * buttons start the commission, user and order screens directly, and the back button finishes the
 * screen.
 */
package com.zalterix.promote.module.center;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalterix.promote.R;
import com.zalterix.promote.common.AppBaseActivity;
import com.zalterix.promote.common.TextUtils;
import com.zalterix.promote.common.WebActivity;
import com.zalterix.promote.module.commission.PromoteCommissionActivity;
import com.zalterix.promote.module.order.PromoteOrderActivity;
import com.zalterix.promote.module.user.PromoteUserActivity;
import com.zalterix.promote.vo.MemberVO;
import com.zalterix.promote.vo.RuleConfigVO;

@Route(path = "/promote/PromoteCenterActivity")
public class PromoteCenterActivity extends AppBaseActivity<PromoteCenterPresenter>
        implements PromoteCenterContract.IView {

    private TextView moneyText;
    private TextView extensionNumText;
    private TextView orderNumText;
    private View titleLayout;

    @Override
    protected int[] getClickIds() {
        // Lists exactly the ids that onClick branches on. Keep this list and those branches in
        // step.
        return new int[]{R.id.tv_detail_commission, R.id.tv_detail_user,
                R.id.tv_detail_order, R.id.tv_rule, R.id.iv_back};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promote_center;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Only the member is loaded on start. The rule config is fetched only when the rule text
        // is tapped.
        presenter.loadMember();
    }

    @Override
    protected void initContent(View contentView) {
        titleLayout = findViewById(R.id.layout_title);

        moneyText = findView(R.id.tv_money);

        extensionNumText = findView(R.id.tv_extension_num);
        orderNumText = findView(R.id.tv_order_num);
    }

    @Override
    protected void onClick(int id, View view) {
        if (id == R.id.tv_detail_commission) {
            PromoteCommissionActivity.launchCommission(this);
        } else if (id == R.id.tv_detail_user) {
            PromoteUserActivity.start(this);
        } else if (id == R.id.tv_detail_order) {
            PromoteOrderActivity.start(this);
        } else if (id == R.id.tv_rule) {
            // The rule page does not open here. It opens later in showRuleConfig, once the
            // presenter's request has returned a config.
            presenter.loadRuleConfig();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected PromoteCenterPresenter createPresenter() {
        return new PromoteCenterPresenter();
    }

    @Override
    public void onLoadFinished(String loadType) {

    }

    @Override
    public void showMember(MemberVO vo) {
        // A null member leaves all three views with whatever text they already hold.
        if (vo == null) {
            return;
        }
        TextUtils.setMoneyStyle(this, moneyText, vo.getAccumulateAmount(), R.style.TextMoneyCommission);
        extensionNumText.setText(vo.getExtensionNum());
        orderNumText.setText(vo.getOrderNum());

    }

    @Override
    public void showRuleConfig(RuleConfigVO vo) {
        if (vo == null) {
            return;
        }

        // The title reads "promotion rules". The page itself is the extension rule URL taken from
        // the fetched config.
        WebActivity.actionStart(this, "推广规则", vo.getExtensionRuleUrl());
    }

}
