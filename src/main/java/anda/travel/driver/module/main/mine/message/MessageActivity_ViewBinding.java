/*
 * ButterKnife binding for MessageActivity. The constructor looks up the refresh list, the header
 * and the empty-text view in the given root and assigns them to the activity's fields, and unbind
 * sets those fields back to null.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.driver.R;
import anda.travel.view.HeadView;
import anda.travel.view.refreshview.ExRefreshView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
        // When no root is given, the views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another type, throws at bind time with the field name in the
        // message.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ex_refresh_view, "field 'mRefresh'", ExRefreshView.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target reference is cleared first, so a second unbind throws instead of running
        // again.
        MessageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefresh = null;
        target.mHeadView = null;
        target.mTvEmpty = null;
    }
}
