/*
 * Binds the feedback activity's view fields by id from a source view and routes the send button's
 * clicks to the activity's onClick; unbind reverses this. The one-argument constructor uses the
 * activity window's decor view as the source. Each lookup throws if the id is missing or the view
 * has the wrong type.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.driver.R;
import anda.travel.driver.widget.XScrollView;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View btnPushView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", XScrollView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    // The button is looked up once and kept in btnPushView, so unbind can still remove its
    // listener after the activity's field is cleared.
    View view = Utils.findRequiredView(source, R.id.btn_push, "field 'btn_push' and method 'onClick'");
    target.btn_push = Utils.castView(view, R.id.btn_push, "field 'btn_push'", Button.class);
    btnPushView = view;
    // The debouncing listener drops taps that arrive right after a previous one, so a rapid double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_refresh_layout = null;
    target.scroll_view = null;
    target.et_content = null;
    target.tv_account = null;
    target.btn_push = null;
    target.recycler_view = null;
    target.mTvTag = null;

    btnPushView.setOnClickListener(null);
    btnPushView = null;
  }
}
