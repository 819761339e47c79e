/*
 * Binds the order settings fragment's fields to views found under a source view. Taps on the
 * complete button reach target.onClick through a debouncing listener. unbind reverses this: it
 * nulls each bound field, removes the click listener and drops the target. Calling it a second
 * time throws.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.R;
import anda.travel.driver.widget.select.SelectView;
import anda.travel.driver.widget.slide.SlideSwitch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderSettingFragment_ViewBinding implements Unbinder {
    private OrderSettingFragment target;

    private View completeView;

    @UiThread
    public OrderSettingFragment_ViewBinding(final OrderSettingFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent, or if a typed lookup finds a view of another
        // class. The error message names the field.
        target.mSsType = Utils.findRequiredViewAsType(source, R.id.ss_type, "field 'mSsType'", SlideSwitch.class);
        target.mSsConfig = Utils.findRequiredViewAsType(source, R.id.ss_config, "field 'mSsConfig'", SlideSwitch.class);
        target.mTvTag = Utils.findRequiredView(source, R.id.tv_tag, "field 'mTvTag'");
        target.mLayoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mLayoutTag'", LinearLayout.class);
        target.mLayoutModel = Utils.findRequiredViewAsType(source, R.id.layout_model, "field 'mLayoutModel'", LinearLayout.class);
        target.mRcvModel = Utils.findRequiredViewAsType(source, R.id.rcv_model, "field 'mRcvModel'", RecyclerView.class);
        target.mTvModelDef = Utils.findRequiredViewAsType(source, R.id.tv_model_def, "field 'mTvModelDef'", TextView.class);
        target.mSvAddress = Utils.findRequiredViewAsType(source, R.id.sv_address, "field 'mSvAddress'", SelectView.class);
        target.mSvStart = Utils.findRequiredViewAsType(source, R.id.sv_start, "field 'mSvStart'", SelectView.class);
        target.mSvEnd = Utils.findRequiredViewAsType(source, R.id.sv_end, "field 'mSvEnd'", SelectView.class);
        view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
        // Kept so unbind can remove the listener later.
        completeView = view;
        // Clicks that arrive before the listener resets are dropped, so a double tap calls onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSettingFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated call fails the check above.
        this.target = null;

        target.mSsType = null;
        target.mSsConfig = null;
        target.mTvTag = null;
        target.mLayoutTag = null;
        target.mLayoutModel = null;
        target.mRcvModel = null;
        target.mTvModelDef = null;
        target.mSvAddress = null;
        target.mSvStart = null;
        target.mSvEnd = null;

        completeView.setOnClickListener(null);
        completeView = null;
    }
}
