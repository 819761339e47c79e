/*
 * Connects the activity's view fields to views in its layout and sends taps on the status text to
 * onClick. unbind reverses this, so the activity keeps no view references.
 */
package anda.travel.driver.module.airtrain.detail;

import anda.travel.driver.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TripDetailActivity_ViewBinding implements Unbinder {
    private TripDetailActivity target;

    private View statusView;

    @UiThread
    public TripDetailActivity_ViewBinding(TripDetailActivity target) {
        // Views are looked up from the window's decor view, so setContentView must have run
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TripDetailActivity_ViewBinding(final TripDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, and
        // names the field in the message.
        target.mRcvTripDetail = Utils.findRequiredViewAsType(source, R.id.rcv_trip_detail, "field 'mRcvTripDetail'", RecyclerView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'mTvOrigin'", TextView.class);
        target.mTvDest = Utils.findRequiredViewAsType(source, R.id.tv_dest, "field 'mTvDest'", TextView.class);
        View view;
        // The status view is kept in a field so that unbind can remove the click listener set
        // below.
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onClick'");
        target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        statusView = view;
        // The debouncing wrapper suppresses rapid repeat clicks before it calls onClick.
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
        TripDetailActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvTripDetail = null;
        target.mTvTime = null;
        target.mTvOrigin = null;
        target.mTvDest = null;
        target.mTvStatus = null;

        statusView.setOnClickListener(null);
        statusView = null;
    }
}
