/*
 * Binds the activity's ViewPager and TabLayout fields to views by id and clears them on unbind.
 * The one-argument constructor uses the window's decor view as the search root, and
 * findRequiredViewAsType looks up each id and casts it to the field's type.
 */
package anda.travel.driver.module.login.transition;

import anda.travel.driver.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class LoginTransitionActivity_ViewBinding implements Unbinder {
    private LoginTransitionActivity target;

    @UiThread
    public LoginTransitionActivity_ViewBinding(LoginTransitionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginTransitionActivity_ViewBinding(LoginTransitionActivity target, View source) {
        this.target = target;

        target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", ViewPager.class);
        target.mTabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'mTabMain'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginTransitionActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVpMain = null;
        target.mTabMain = null;
    }
}
