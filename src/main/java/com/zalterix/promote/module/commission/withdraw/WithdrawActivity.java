/*
 * Runs the withdrawal form. On start it loads the cash limits, the withdrawable balance and the
 * cash-out channels, and each result arrives through its own view callback. Tapping an unbound
 * channel starts binding: Alipay goes through the presenter, WeChat through a WxPayUtils login.
 * The authorization code comes back as an EventBus PayEvent and is passed to the presenter, and
 * onBindSuccess reloads the channels. Tapping a bound channel selects it, and the withdraw button
 * submits the typed amount with that channel's code, closing the screen on success.
 */
package com.zalterix.promote.module.commission.withdraw;

import anda.travel.adapter.OnClickListener;
import anda.travel.event.PayEvent;
import anda.travel.utils.WxPayUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.promote.R;
import com.zalterix.promote.common.AppBaseActivity;
import com.zalterix.promote.vo.CashConfigVO;
import com.zalterix.promote.vo.MemberVO;
import com.zalterix.promote.vo.SysCashChannelVO;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends AppBaseActivity<WithdrawPresenter>
        implements WithdrawContract.IView {

    private TextView moneyText;
    private TextView descText;
    private EditText moneyEdit;
    private RecyclerView cashTypeList;
    private CashTypeAdapter cashTypeAdapter;

    /**
     * Set by showMember and copied into the amount field by the "withdraw all" button. It is null
     * until the member has loaded.
     */
    private String availableBalance;

    /**
     * The channel of the last bound row that was tapped. While it is null, the withdraw button
     * only shows a prompt.
     */
    private SysCashChannelVO selectedChannel;

    public static void launchWithdraw(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showCashChannels(List<SysCashChannelVO> vo) {
        // Replaces the rows with the list from the presenter. This also runs after each successful
        // bind.
        cashTypeAdapter.setAll(vo);
    }

    @Override
    public void onBindSuccess() {
        showToast("绑定成功");
        // The message reads "bound successfully". Reloading the channels lets the newly bound row
        // pick up its new bind status, so it shows the account name and check mark instead of the
        // bind prompt.
        presenter.loadCashChannels();
    }

    @Override
    protected int[] getClickIds() {
        return new int[]{R.id.iv_back, R.id.tv_withdraw, R.id.tv_withdraw_all};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The three requests are independent, and their callbacks may arrive in any order.
        presenter.loadCashConfig();
        presenter.loadMember();
        presenter.loadCashChannels();
    }

    @Override
    protected void initContent(View contentView) {
        // Registering here lets onPayEvent receive authorization results. It must stay paired with
        // the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        moneyText = findView(R.id.tv_money);
        descText = findView(R.id.tv_desc);
        moneyEdit = findView(R.id.et_money);
        cashTypeList = findView(R.id.rv_cash_type);
        cashTypeList.setLayoutManager(new LinearLayoutManager(this));
        cashTypeList.setNestedScrollingEnabled(false);
        // No rows are given here; they arrive later through showCashChannels.
        cashTypeAdapter = new CashTypeAdapter(this, null);
        cashTypeAdapter.setOnClickListener(R.id.layout_item, new OnClickListener<SysCashChannelVO>() {

            @Override
            public void onClick(int position, View itemView, SysCashChannelVO item) {
                // bind status 2: the account must be bound before it can be selected
                if (item.getBindStatus() == 2) {
                    boolean isAlipay = item.getChannel() == 1;
                    if (isAlipay) {
                        // The Alipay authorization code comes back as a PayEvent of type 6, which
                        // onPayEvent passes to bindAlipayResult.
                        presenter.bindAlipay();
                    } else {
                        // The WeChat result comes back as a PayEvent of type 7, which onPayEvent
                        // passes to bindWechatResult.
                        WxPayUtils.getInstance(WithdrawActivity.this).login("cash");
                    }
                } else {
                    // Tapping the row that is already selected does nothing, which skips a full
                    // redraw.
                    if (position == cashTypeAdapter.getSelectedPosition()) {
                        return;
                    }
                    selectedChannel = item;
                    cashTypeAdapter.setSelectedPosition(position);
                    // A full refresh is needed so the old row clears its check mark as well as the
                    // new row setting it.
                    cashTypeAdapter.notifyDataSetChanged();
                }
            }
        });
        cashTypeList.setAdapter(cashTypeAdapter);
    }

    @Override
    protected void onClick(int id, View view) {
        if (id == R.id.tv_withdraw) {
            String money = moneyEdit.getText().toString();
            // Only an empty field is caught here; the text is passed on without being parsed. The
            // two prompts ask for an amount and for a withdrawal method.
            if (TextUtils.isEmpty(money)) {
                showToast("请输入提现金额");
                return;
            }
            if (selectedChannel == null) {
                showToast("请选择提现方式");
                return;
            }

            // Sends the amount exactly as typed, together with the channel code, for example 1 for
            // an Alipay row.
            presenter.submitWithdraw(money, selectedChannel.getChannel());

        } else if (id == R.id.tv_withdraw_all) {
            // If the member has not loaded yet, availableBalance is null and setText clears the
            // field.
            moneyEdit.setText(availableBalance);
            // Moves the cursor to the end of the inserted balance.
            moneyEdit.setSelection(moneyEdit.getText().length());
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public void onLoadFinished(String loadType) {

    }

    @Override
    public void onWithdrawSuccess() {
        // Reads "withdrawal succeeded". Finishing returns the user to the screen that opened this
        // one.
        showToast("提现成功");
        finish();
    }

    @Override
    public void showMember(MemberVO vo) {
        if (vo == null) {
            return;
        }
        // Kept so "withdraw all" fills the field with the same value shown in moneyText.
        availableBalance = vo.getCanCashBalance();
        com.zalterix.promote.common.TextUtils.setMoneyStyle(this, moneyText, availableBalance, R.style.TextMoneyWithdraw);
    }

    @Override
    public void showCashConfig(CashConfigVO vo) {
        if (vo == null) {
            return;
        }
        // Shows the per-withdrawal minimum and maximum in coins, one per line. For example, with
        // 10 and 500 the text reads "minimum 10 coins; maximum 500 coins".
        descText.setText(String.format("单笔最低提现金额%s金币；\n单笔最高提现金额%s金币；",
                vo.getCashMinAmount(), vo.getCashMaxAmount()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, PayEvents no longer reach this finished screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread. For types 6 and 7, event.data must be
     * a String or the cast throws. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // 6: Alipay authorization result, 7: WeChat authorization result
        switch (event.type) {
            case 6: {
                String authCode = (String) event.data;
                presenter.bindAlipayResult(authCode);
                break;
            }
            case 7: {
                String authCode = (String) event.data;
                presenter.bindWechatResult(authCode);
                break;
            }
        }
    }

}
