/*
 * Drives the withdrawal form. It shows the driver's name and withdrawable balance once the
 * presenter delivers a WithdrawalVO, and lets the driver pick one of three collect types. It
 * recomputes the amount actually received (typed money minus the current fee) on every edit, and
 * validates the form before handing it to the presenter. onCreate binds views before injection and
 * before anything touches a field, then labels the fee and installs the watchers. It then selects
 * the card type through onClick so cashFee comes from config, and finally asks the presenter to
 * load user info. The click handler, the money text callback and submitWithdrawal share amount,
 * cashFee, maxAmount and collectType.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawal.dagger.DaggerWithdrawalComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawal.dagger.WithdrawalModule;
import anda.travel.driver.module.vo.WithdrawalVO;
import anda.travel.driver.util.MD5Utils;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class WithdrawalActivity extends BaseActivity implements WithdrawalContract.View {

    /**
     * Request code passed to SelectBankActivity; onActivityResult matches results on it and on
     * REQUEST_REGION.
     */
    private final static int REQUEST_BANK = 10;
    private final static int REQUEST_REGION = 20;
    /**
     * Sent to the presenter as collectType. Only the card type gets the configured fee and the
     * 16-or-19-digit account check; the other two set cashFee to 0.
     */
    final static int COLLECT_TYPE_CARD = 1;
    final static int COLLECT_TYPE_WEIXIN = 2;
    final static int COLLECT_TYPE_ZHIFUBAO = 3;

    @Inject
    WithdrawalPresenter presenter;
    @BindView(R.id.et_withdrawal_account)
    EditText et_withdrawal_account;
    @BindView(R.id.et_opening_bank)
    EditText et_opening_bank;
    @BindView(R.id.et_bank_detail)
    EditText mEtBankDetail;
    @BindView(R.id.btn_withdrawal)
    Button btn_withdrawal;
    @BindView(R.id.et_withdrawal_money)
    EditText et_withdrawal_money;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.rl_withdrawal_to_the_card)
    TextView mRlWithdrawalToTheCard;
    @BindView(R.id.rl_withdrawal_to_the_weixin)
    TextView mRlWithdrawalToTheWeixin;
    @BindView(R.id.rl_withdrawal_to_the_zhifubao)
    TextView mRlWithdrawalToTheZhifubao;
    @BindView(R.id.tv_can_be_withdrawal_amount)
    TextView tv_can_be_withdrawal_amount;
    @BindView(R.id.tv_the_actual_to_account)
    TextView tv_the_actual_to_account;
    @BindView(R.id.tv_account_name)
    TextView tv_account_name;
    @BindView(R.id.head_view)
    HeadView head_view;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    /**
     * One watcher instance shared by all four inputs, so any edit re-evaluates the submit button.
     */
    InputWatcher inputWatcher;

    private String province;
    private String city;

    /**
     * Read from the inputs at submit time; the password stays as typed here and is hashed only
     * when passed to the presenter.
     */
    String cardNumber = "", password = "";
    int collectType = COLLECT_TYPE_CARD;

    /**
     * The initial 1.00 is replaced in onCreate, because selecting the card type reads the fee from
     * SysConfigUtils.
     */
    double cashFee = 1.00;

    /**
     * Holds the net amount (typed minus fee) after onClick or onTextChanged, but submitWithdrawal
     * overwrites it with the gross typed amount, which is what gets sent.
     */
    double amount;
    /**
     * Withdrawable balance set by showWithdrawalInfo; it stays 0 until that arrives, so any submit
     * before loading fails the limit check.
     */
    double maxAmount;

    /**
     * Each collect-type branch sets collectType and cashFee before recomputing, so the shown
     * figure always uses the new type's fee. Example: with 100 typed and a card fee of 2, card
     * shows 98 and switching to weixin shows 100.
     */
    @OnClick({R.id.btn_withdrawal, R.id.rl_withdrawal_to_the_card, R.id.rl_withdrawal_to_the_weixin, R.id.rl_withdrawal_to_the_zhifubao, R.id.tv_can_be_withdrawal_amount, R.id.rl_account_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_withdrawal:
                submitWithdrawal();
                break;

            // The account name cannot be edited; tapping its row only shows a toast.
            case R.id.rl_account_name:
                toast(getResources().getString(R.string.can_not_change));
                break;

            case R.id.rl_withdrawal_to_the_card:
                collectType = COLLECT_TYPE_CARD;
                // Reread on every card selection, so a changed config value takes effect the next
                // time the card is chosen.
                cashFee = SysConfigUtils.get().getCashFee();
                amount = parseMoney() - cashFee;
                showActualAmount(amount);
                mRlWithdrawalToTheCard.setSelected(true);
                mRlWithdrawalToTheWeixin.setSelected(false);
                mRlWithdrawalToTheZhifubao.setSelected(false);
                break;
            case R.id.rl_withdrawal_to_the_weixin:
                collectType = COLLECT_TYPE_WEIXIN;
                cashFee = 0;
                amount = parseMoney() - cashFee;
                showActualAmount(amount);
                mRlWithdrawalToTheCard.setSelected(false);
                mRlWithdrawalToTheWeixin.setSelected(true);
                mRlWithdrawalToTheZhifubao.setSelected(false);
                break;
            case R.id.rl_withdrawal_to_the_zhifubao:
                collectType = COLLECT_TYPE_ZHIFUBAO;
                cashFee = 0;
                amount = parseMoney() - cashFee;
                showActualAmount(amount);
                mRlWithdrawalToTheCard.setSelected(false);
                mRlWithdrawalToTheWeixin.setSelected(false);
                mRlWithdrawalToTheZhifubao.setSelected(true);
                break;
            case R.id.tv_can_be_withdrawal_amount:
                //提现规则
                Navigate.openRules(this);
                break;
            case R.id.tv_bank:
                SelectBankActivity.start(this, REQUEST_BANK);
                break;
        }
    }

    /**
     * Matches the whole string against [0-9]*, so an empty string returns true; submitWithdrawal
     * rejects empty input before calling this.
     */
    public boolean isDigitsOnly(String collectAccount) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(collectAccount).matches();
    }

    /**
     * Empty or unparseable text counts as 0, so the fee subtraction never throws. For example,
     * "12.5" gives 12.5 and "abc" gives 0.
     */
    private double parseMoney() {
        String text = et_withdrawal_money.getText().toString();
        try {
            return Double.parseDouble(TextUtils.isEmpty(text) ? "0" : text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Checks run in a fixed order and each failure toasts and returns, so only the first problem
     * is reported. Example with fee 2 and balance 50: typing 2 is rejected as not covering the
     * fee, 60 as over the limit, and 30 is sent as 30.
     */
    public void submitWithdrawal() {
        cardNumber = et_withdrawal_account.getText().toString();


        if (TextUtils.isEmpty(cardNumber)) {
            toast(getResources().getString(R.string.please_input_card_number));
            return;
        }
        // Only bank cards need 16 or 19 digits; weixin and zhifubao accept any non-empty account.
        if (collectType == COLLECT_TYPE_CARD && (!isDigitsOnly(cardNumber) || (cardNumber.length() != 16 && cardNumber.length() != 19))) {
            toast(getResources().getString(R.string.invalid_format));
            return;
        }
        // The bank name is trimmed, so whitespace alone is rejected; the account number is not
        // trimmed.
        String bank = et_opening_bank.getText().toString().trim();
        if (TextUtils.isEmpty(bank)) {
            toast(getResources().getString(R.string.please_input_bank));
            return;
        }

        // The raw text is tested separately so an empty field gets its own message instead of the
        // greater-than-zero one.
        if (TextUtils.isEmpty(et_withdrawal_money.getText())) {
            toast(getResources().getString(R.string.please_input_money));
            return;
        }

        amount = parseMoney();
        if (amount <= 0) {
            toast(getResources().getString(R.string.withdrawal_amount_more_than_zero));
            return;
        }

        // The balance limit is checked before the fee, so an amount that fails both reports the
        // limit.
        if (amount > maxAmount) {
            toast(getResources().getString(R.string.withdrawal_amount_exceeds_the_limit));
            return;
        }

        if (amount <= cashFee) {
            toast(getResources().getString(R.string.withdrawal_amount_is_not_enough_to_pay_the_fees));
            return;
        }

        password = et_login_password.getText().toString();
        if (TextUtils.isEmpty(password)) {
            toast(getResources().getString(R.string.for_security_please_enter_the_password));
            return;
        }

        // Sends the gross amount, not the net shown on screen, and the password as lowercase MD5
        // hex of the typed text.
        presenter.withdraw(amount, cardNumber, collectType, MD5Utils.MD5Encode(password).toLowerCase(), bank);
    }

    @Override
    public void showError(int errCode, String errMsg) {
        toast(errMsg);
    }

    @Override
    public void showActualAmount(double cash) {
        // A zero or negative net shows as "0"; for example, 1 typed with a fee of 2 gives -1 and
        // displays 0.
        String money = cash <= 0 ? "0" : NumberUtil.formatNumber(cash, false);
        tv_the_actual_to_account.setText(getString(R.string.the_actual_to_account, money));
    }

    @Override
    public void onWithdrawalSuccess() {
        toast(getResources().getString(R.string.withdrawal_success_toast));
        // Opens the withdrawal record and then finishes, so going back skips the submitted form.
        Navigate.openWithdrawalRecord(this);

        finish();
    }

    @Override
    public boolean isFormFilled() {
        // Tests only that the four fields are non-empty; format and amount rules wait for
        // submitWithdrawal.
        return !TextUtils.isEmpty(et_withdrawal_account.getEditableText())
                && !TextUtils.isEmpty(et_opening_bank.getEditableText())
                && !TextUtils.isEmpty(et_withdrawal_money.getEditableText())
                && !TextUtils.isEmpty(et_login_password.getEditableText());
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void showWithdrawalInfo(WithdrawalVO vo) {
        tv_account_name.setText(TypeUtil.nullToEmpty(vo.driverName));

        // Stored for the limit check in submitWithdrawal; the displayed figure is clamped to zero,
        // but this stored value is not.
        maxAmount = TypeUtil.toDoubleOrZero(vo.canCashAmount);
        String money = NumberUtil.formatPriceBoxed(maxAmount <= 0 ? 0 : maxAmount);
        tv_can_be_withdrawal_amount.setText(getString(R.string.can_be_withdrawal_amount, money));

        // A saved bank card pre-fills the account field. Its setText also fires InputWatcher, so
        // the button state updates.
        if (!TextUtils.isEmpty(vo.bankcard)) {
            et_withdrawal_account.setText(vo.bankcard);
            // Puts the cursor after the pre-filled number so typing continues at its end.
            Selection.setSelection(et_withdrawal_account.getEditableText(), et_withdrawal_account.getEditableText().length());
        }
    }

    @Override
    public void bindInputWatchers() {
        inputWatcher = new InputWatcher();
        et_withdrawal_account.addTextChangedListener(inputWatcher);
        et_opening_bank.addTextChangedListener(inputWatcher);
        et_withdrawal_money.addTextChangedListener(inputWatcher);
        et_login_password.addTextChangedListener(inputWatcher);
    }

    class InputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Emptying the edited field disables the button at once; otherwise all four fields are
            // checked.
            if (s.length() > 0) {
                updateSubmitButton();
            } else {
                btn_withdrawal.setEnabled(false);
            }
        }
    }

    @Override
    public void updateSubmitButton() {
        boolean isActivated = isFormFilled();
        btn_withdrawal.setEnabled(isActivated);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are read; a cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REGION:
                    province = data.getStringExtra("PROVINCE");
                    city = data.getStringExtra("CITY");
                    // Drops the city when it equals the province so the name is not doubled, e.g.
                    // province A and city B give "AB", while A and A give "A".
                    String region = province + (province.equals(city) ? "" : city);
                    updateSubmitButton();
                    break;
                case REQUEST_BANK:
                    String bank = data.getStringExtra("BANK");
                    updateSubmitButton();
                    break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        // Views must be bound before the fee labels, watchers and onClick below touch them.
        ButterKnife.bind(this);
        DaggerWithdrawalComponent.builder().setAppComponent((Application.getAppComponent())).setWithdrawalModule(new WithdrawalModule(this)).build().inject(this);

        double fee = SysConfigUtils.get().getCashFee();
        // The fee is inserted by string concatenation, so a fee of 2.0 shows as "2.0".
        mRlWithdrawalToTheCard.setText(getResources().getString(R.string.withdrawal_to_the_card, fee + ""));
        mTvNotice.setText(getResources().getString(R.string.to_ensure_the_safety_of_funds, fee + ""));

        bindInputWatchers();
        tv_can_be_withdrawal_amount.setText(getString(R.string.can_be_withdrawal_amount, "0"));
        showActualAmount(0);

        // Invoking the handler directly selects the card type and loads its configured fee, the
        // same as a user tap.
        onClick(mRlWithdrawalToTheCard);

        // Runs last so the loaded info lands on views that are already set up.
        presenter.loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    /**
     * Bound to the money field alongside InputWatcher, so each edit recomputes the net with the
     * current cashFee. Text such as "." fails to parse, giving a net of -cashFee, which displays
     * as 0.
     */
    @OnTextChanged(R.id.et_withdrawal_money)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            amount = Double.parseDouble(TextUtils.isEmpty(s.toString()) ? "0" : s.toString()) - cashFee;
        } catch (Exception e) {
            amount = 0 - cashFee;
        }

        showActualAmount(amount);
    }
}
