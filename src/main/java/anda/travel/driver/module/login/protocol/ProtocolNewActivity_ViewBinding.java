/*
 * Binds ProtocolNewActivity's tab layout, WebView and the agree and disagree buttons by id, and
 * releases them later. The constructor assigns the two view fields and routes both buttons to
 * onViewClicked, which tells them apart by view id. unbind reverses each step and may run only
 * once.
 */
package anda.travel.driver.module.login.protocol;

import anda.travel.driver.R;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class ProtocolNewActivity_ViewBinding implements Unbinder {
  private ProtocolNewActivity target;

  private View disagreeView;

  private View agreeView;

  @UiThread
  public ProtocolNewActivity_ViewBinding(ProtocolNewActivity target) {
    // Searches from the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolNewActivity_ViewBinding(final ProtocolNewActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here rather than leaving a null field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
    disagreeView = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap on agree
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolNewActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.webView = null;

    disagreeView.setOnClickListener(null);
    disagreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
