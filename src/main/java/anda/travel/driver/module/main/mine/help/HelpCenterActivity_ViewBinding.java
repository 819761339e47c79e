/*
 * Connects HelpCenterActivity's layout to its fields and click handler, and unbind undoes this.
 * The constructor looks up the list and the tag view, then wires the three action rows to onClick
 * through debouncing listeners. The one-argument form searches the activity's window decor view.
 * Each clickable row is kept in a field so unbind can detach its listener.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  private View contactCustomerServiceView;

  private View listenerCheckView;

  private View uploadErrorView;

  @UiThread
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, and the message names the field. Layout mistakes therefore show up at bind time.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_contact_customer_service, "method 'onClick'");
    contactCustomerServiceView = view;
    // A debouncing listener keeps quick repeat taps from all reaching onClick, so a double tap
    // does not run an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_listener_check, "method 'onClick'");
    listenerCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_error, "method 'onClick'");
    uploadErrorView = view;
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
    HelpCenterActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recycler_view = null;
    target.mTvTag = null;

    // Listeners are removed before the references are dropped, so the row views no longer refer
    // back to the activity.
    contactCustomerServiceView.setOnClickListener(null);
    contactCustomerServiceView = null;
    listenerCheckView.setOnClickListener(null);
    listenerCheckView = null;
    uploadErrorView.setOnClickListener(null);
    uploadErrorView = null;
  }
}
