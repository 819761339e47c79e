/*
 * Binds and releases the four views of the ChangeAddrActivity layout. The one-argument constructor
 * searches the activity window's decor view. The other constructor looks up each id inside the
 * given view and stores the typed view in the activity field, failing when a view is missing or of
 * the wrong type. unbind clears the fields again and can be called only once.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangeAddrActivity_ViewBinding implements Unbinder {
  private ChangeAddrActivity target;

  @UiThread
  public ChangeAddrActivity_ViewBinding(ChangeAddrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAddrActivity_ViewBinding(ChangeAddrActivity target, View source) {
    this.target = target;

    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mEdInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mEdInput'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeAddrActivity target = this.target;
    // A repeated unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mTvCity = null;
    target.mEdInput = null;
    target.mRecyclerView = null;
  }
}
