/*
 * Screen where a driver withdraws wallet balance to an Alipay or WeChat account. onCreate binds
 * the views, injects the presenter, registers with EventBus and then calls initViews, which sets
 * up the channel list and asks the presenter for wallet info and cash limits; the answers arrive
 * through the View callbacks. Tapping an unbound channel starts account binding, whose result
 * comes back as a PayEvent and goes to the presenter; on success the channel list is reloaded. The
 * withdraw button checks the amount against the shown balance and the chosen channel's
 * single-transaction limit before calling mPresenter.withdraw.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.wallet;

import anda.travel.adapter.OnClickListener;
import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.module.vo.MyWalletVO;
import anda.travel.driver.util.Navigate;
import anda.travel.event.PayEvent;
import anda.travel.utils.WxPayUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.promote.vo.SysCashChannelVO;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawWalletActivity extends BaseActivity implements WithdrawWalletContract.View {

    private CashTypeAdapter cashTypeAdapter;
    /**
     * Set only when the user taps a bound channel and null until then, which blocks withdrawal.
     */
    private SysCashChannelVO selectedChannel;
    /**
     * Null until showCashSetting delivers a non-null value; until then the limit texts show empty
     * values and every limit parses as 0.
     */
    private CashSettingEntity cashSetting;

    /*绑定账户*/
    public static final int BIND_REQUIRED = 2;

    @Inject
    WithdrawWalletPresenter mPresenter;

    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    @BindView(R.id.rv_cash_type)
    RecyclerView mRvCashType;

    /**
     * Limits the part after the dot to two digits, and deletions, which have an empty source, pass
     * through. Example: the field holds 12.3 and 45 is typed, so diff is 1+2-2=1 and only 4 is
     * kept, giving 12.34. Splitting with -1 keeps a trailing empty part, so 12. already counts as
     * having a dot.
     */
    InputFilter amountFilter=new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if ("".equals(source.toString())){
                return null;
            }
            String dValue = dest .toString();
            String[] splitArray = dValue.split("\\.", -1);
            if(splitArray.length>1){
                String dotValue = splitArray[1];
                int diff= (dotValue.length()+(end-start))- 2;//这里2表示小数点后有几位
                if(diff>0){
                    return source.subSequence(start, Math.max(start, end-diff));
                }
            }
            return null;
        }
    };

    /**
     * initialize views
     */
    private void initViews() {
        mRvCashType.setLayoutManager(new LinearLayoutManager(this));
        mRvCashType.setNestedScrollingEnabled(false);
        // Starts with no items; rows arrive later through showChannels.
        cashTypeAdapter =new CashTypeAdapter(this,null);
        cashTypeAdapter.setOnClickListener(R.id.layout_item,new OnClickListener<SysCashChannelVO>() {
            @Override
            public void onClick(int position, View view, SysCashChannelVO item) {
                int bindStatus=item.getBindStatus();
                boolean isAliPay=item.getChannel()==1;
                // Unbound rows start binding: Alipay through the presenter, WeChat through a
                // WeChat login with the state cash; the result comes back as a PayEvent.
                if (bindStatus==BIND_REQUIRED){
                    if (isAliPay){
                        mPresenter.aliAuth();
                    }else{
                        WxPayUtils.getInstance(WithdrawWalletActivity.this).login("cash");
                    }
                }else{
                    // The limit text is refreshed on every tap, including a tap on the row that is
                    // already selected, before the early return below.
                    String tmp = isAliPay ? String.format("单笔最高提现金额%s元；\n单日最高提现金额%s元；",
                        cashSetting==null?"":cashSetting.alipayCashOnceMax,
                        cashSetting==null?"":cashSetting.alipayCashDayMax) :
                        String.format("单笔最高提现金额%s元；\n单日最高提现金额%s元；",
                            cashSetting==null?"":cashSetting.wxpayCashOnceMax,
                            cashSetting==null?"":cashSetting.wxpayCashDayMax);
                    mTvDesc.setText(tmp);
                    // A repeated tap on the selected row skips the selection update and the full
                    // list refresh.
                    if (position==cashTypeAdapter.getSelectedPosition()){
                        return;
                    }
                    selectedChannel=item;
                    cashTypeAdapter.setSelectedPosition(position);
                    cashTypeAdapter.notifyDataSetChanged();
                }
            }
        });
        mRvCashType.setAdapter(cashTypeAdapter);
        mEtMoney.setFilters(new InputFilter[]{amountFilter});
        // Results come back through showWalletInfo and showCashSetting.
        mPresenter.loadWalletInfo();
        mPresenter.loadCashSetting();
    }

    /**
     * 安全转换提现金额
     */
    private double parseAmount(String money) {
        // Empty or unparseable text counts as 0, so callers can compare without catching; for
        // example, abc and an empty limit both give 0.
        if (TextUtils.isEmpty(money)) {
            return 0;
        }
        try {
            return Double.parseDouble(money);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Throwable ignore) {
        }
        return 0;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, WithdrawWalletActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.tv_rule, R.id.tv_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                Navigate.openRules(this);
                break;
            case R.id.tv_withdraw:
                String cash = mEtMoney.getText().toString();
                if (TextUtils.isEmpty(cash)){
                    toast("请输入提现金额");
                    return;
                }
                // The balance is read back from the displayed text; if that text does not parse as
                // a plain number, it counts as 0 and every positive amount fails the balance
                // check.
                String balance = mTvBalance.getText().toString();
                // Checks run in order and stop at the first failure: empty, zero, below 0.1, above
                // balance, no channel, above the channel's single-transaction limit.
                if (parseAmount(cash)==0){
                    toast("提现金额不能为0");
                    return;
                }
                if (parseAmount(cash)<0.1){
                    toast("可提现金额最低0.1元起");
                    return;
                }
                if (parseAmount(cash)>parseAmount(balance)) {
                    toast("输入的提现金额大于可提现金额");
                    return;
                }
                if (selectedChannel==null){
                    toast("请选择提现方式");
                    return;
                }
                boolean isAliPay=selectedChannel.getChannel()==1;
                if (isAliPay){
                    // With no cashSetting yet, the limit parses as 0, so any positive amount is
                    // refused until the settings arrive.
                    if (parseAmount(cash)> parseAmount(cashSetting==null?"":cashSetting.alipayCashOnceMax)){
                        toast("超出单笔最高提现金额");
                        return;
                    }
                }else{
                    if (parseAmount(cash)>parseAmount(cashSetting==null?"":cashSetting.wxpayCashOnceMax)){
                        toast("超出单笔最高提现金额");
                        return;
                    }
                }
                // Passes the raw text rather than the parsed value, so the presenter gets exactly
                // what was typed.
                mPresenter.withdraw(cash,selectedChannel);
                break;
            default:
                break;
        }
    }

    /**
     * returns the context representation of view
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * returns whether is the view activity
     */
    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * call on activity create
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_wallet);
        // ButterKnife.bind must come first so the view fields exist, and injection must come
        // before initViews, which calls mPresenter.
        ButterKnife.bind(this);
        DaggerWithdrawWalletComponent.builder()
            .appComponent(Application.getAppComponent())
            .withdrawWalletModule(new WithdrawWalletModule(this))
            .build()
            .inject(this);
        // Registered here and unregistered in onDestroy, so pay events reach only a live activity.
        EventBus.getDefault().register(this);
        initViews();
    }

    /**
     * call on activity destroy
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Type 6 hands its data to bindWechat and type 7 to bindAlipay; the cast assumes data is a
        // String, and other types are ignored.
        switch (event.type) {
            case 6:
                String wechatCode = (String) event.data;
                mPresenter.bindWechat(wechatCode);
                break;
            case 7:
                String aliCode = (String) event.data;
                mPresenter.bindAlipay(aliCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void showWalletInfo(MyWalletVO vo) {
        if (vo==null){
            return;
        }
        // A null vo leaves the previous balance text in place.
        com.zalterix.promote.common.TextUtils.setMoneyText(this,mTvBalance,vo.canCashAmount, R.style.TextMoneyWithdrawWalletL);
    }

    @Override
    public void showCashSetting(CashSettingEntity vo) {
        if (vo==null){
            return;
        }
        cashSetting=vo;
    }

    @Override
    public void onWithdrawSuccess() {
        toast("提现成功");
        finish();
    }

    @Override
    public void onBindSuccess() {
        toast("绑定成功");
        // Reloads the channels so the newly bound row shows its account and becomes selectable.
        mPresenter.listChannel();
    }

    @Override
    public void showChannels(List<SysCashChannelVO> vo) {
        // Replacing the items leaves selectedPosition and selectedChannel as they were.
        cashTypeAdapter.setAll(vo);
    }
}
