/*
 * Binds MainActivity's ViewPager and TabLayout by id and clears them again. The constructor
 * assigns both fields, and unbind nulls them once.
 */
package anda.travel.driver.module.main;

import anda.travel.driver.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong view type.
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", ViewPager.class);
    target.mTabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'mTabMain'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpMain = null;
    target.mTabMain = null;
  }
}
