/*
 * Binds WithdrawWalletActivity's views from a layout root into its fields and routes taps on the
 * withdraw and rule views to the activity's single onClick. The constructor does every lookup and
 * attaches every listener at once, and unbind later reverses both. A binding can be unbound only
 * once, because a second unbind throws. The two stored View fields exist so that unbind can detach
 * the listeners it attached.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.wallet;

import anda.travel.driver.R;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawWalletActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private WithdrawWalletActivity target;

    private View viewTvWithdraw;
    private View viewTvRule;

    @UiThread
    public WithdrawWalletActivity_ViewBinding(WithdrawWalletActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawWalletActivity_ViewBinding(final WithdrawWalletActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, so a
        // layout that drops one of these ids fails here, not at first use.
        target.mRvCashType = Utils.findRequiredViewAsType(source, R.id.rv_cash_type, "field 'mRvCashType'", RecyclerView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
        viewTvWithdraw = view;
        // Both listeners call the same target.onClick, so the activity tells withdraw from rule by
        // the clicked view. The debouncing listener drops a second click that arrives before the
        // first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
        viewTvRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawWalletActivity target = this.target;
        // A null target marks an instance that is already unbound, so a second call fails loudly
        // instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvCashType = null;
        target.mTvDesc = null;
        target.mTvBalance = null;
        target.mEtMoney = null;

        // Removing the listeners releases the anonymous classes' hold on the activity after the
        // views are gone.
        viewTvWithdraw.setOnClickListener(null);
        viewTvWithdraw = null;
        viewTvRule.setOnClickListener(null);
        viewTvRule = null;
    }
}
