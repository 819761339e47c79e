/*
 * Binds InnerNewPwdActivity's four view fields to views found under a root view and sends clicks
 * on the switch icon and the submit button to the activity's onClick through debounced listeners.
 * unbind clears the fields and the listeners, and a second call throws.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InnerNewPwdActivity_ViewBinding implements Unbinder {

    private InnerNewPwdActivity target;

    private View switchView;

    private View submitView;

    @UiThread
    public InnerNewPwdActivity_ViewBinding(InnerNewPwdActivity target) {
        // Searches from the window's decor view, so the layout must already be set, as onCreate
        // does with setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        InnerNewPwdActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadView = null;
        target.mEtNewPwd = null;
        target.mIvSwitch = null;
        target.mBtnSubmit = null;

        // Removing the listeners stops the views from keeping the activity alive through the
        // anonymous classes.
        switchView.setOnClickListener(null);
        switchView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }

    @UiThread
    public InnerNewPwdActivity_ViewBinding(final InnerNewPwdActivity target, View source) {
        this.target = target;

        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
        target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", EditText.class);
        View view;
        // Throws if the id is missing from the layout, and the message names both the field and
        // the method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'mIvSwitch' and method 'onClick'");
        target.mIvSwitch = Utils.castView(view, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
        // Kept so that unbind can detach the listener after the activity's field has been cleared.
        switchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Reuses the same local for the second view, since the first view is already stored in
        // switchView.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
