/*
 * Binds the layout's views to the activity's fields and sends clicks on the switch icon and the
 * submit button to the activity's onClick. The views that carry listeners are kept in fields so
 * unbind can detach them.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewPwdActivity_ViewBinding implements Unbinder {
	private NewPwdActivity target;

	private View view2131361905;

	private View view2131362205;

	@UiThread
	public NewPwdActivity_ViewBinding(NewPwdActivity target) {
		// With no root view given, the window's decor view is searched, so the activity's content
		// must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewPwdActivity_ViewBinding(final NewPwdActivity target, View source) {
		this.target = target;

		View view;
		// The required-view lookups throw if an id is missing from the layout or the view has a
		// different type, so a layout change fails at bind time.
		target.mImgHeadLeft = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'mImgHeadLeft'", ImageView.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_switch, "field 'mIvSwitch' and method 'onClick'");
		target.mIvSwitch = Utils.castView(view, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
		view2131362205 = view;
		// DebouncingOnClickListener drops a click that arrives before the previous click has been
		// handled, so rapid taps reach onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
		target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
		view2131361905 = view;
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
		NewPwdActivity target = this.target;
		// A second unbind throws, because target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mImgHeadLeft = null;
		target.mTvTitle = null;
		target.mEtNewPwd = null;
		target.mIvSwitch = null;
		target.mBtnSubmit = null;

		// Listeners are removed so the views no longer point back to the activity.
		view2131362205.setOnClickListener(null);
		view2131362205 = null;
		view2131361905.setOnClickListener(null);
		view2131361905 = null;

	}
}
