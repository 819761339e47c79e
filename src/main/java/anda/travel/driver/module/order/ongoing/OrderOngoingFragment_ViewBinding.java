/*
 * Wires an OrderOngoingFragment to its layout. The constructor looks up each required view in the
 * given root by resource id and stores it in the fragment's fields. For the clickable views it
 * also attaches a debounced listener that forwards each tap to the fragment's single onClick(View)
 * method. References to those clickable views are kept here so that unbind() can later detach the
 * listeners and null the fragment's view fields. The constructor must run on the UI thread before
 * the fragment touches any bound field, and unbind() may be called only once per binding.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.R;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.view.HeadView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 进行中订单
 */

public class OrderOngoingFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind() sets it to null, which is how a second unbind() call is
     * detected.
     */
    private OrderOngoingFragment target;

    /**
     * Clickable views are held here and not only in the fragment, because iv_location and
     * iv_traffic have no fragment field and unbind() still has to remove their listeners.
     */
    private View viewIvLocation;
    private View viewIvTraffic;
    private View viewTvPhone;
    private View viewTvNavigate;
    private View viewTvLate;
    private View viewTvBreak;
    private View viewTvEmulator;
    private View viewTvPrice;
    private View viewTvLocation;

    /**
     * Runs every lookup eagerly; a missing id or a view of the wrong class stops binding with an
     * exception whose message includes the quoted field or method description.
     */
    @UiThread
    public OrderOngoingFragment_ViewBinding(final OrderOngoingFragment target, View source) {
        this.target = target;

        // Views without a click handler are only located and cast to the declared type of the
        // matching fragment field.
        target.mSlideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'mSlideView'", SlideView.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
        target.mTvTopStart = Utils.findRequiredViewAsType(source, R.id.tv_top_start, "field 'mTvTopStart'", TextView.class);
        target.mTvTopMore = Utils.findRequiredViewAsType(source, R.id.tv_top_more, "field 'mTvTopMore'", TextView.class);
        target.mTvTopPhone = Utils.findRequiredViewAsType(source, R.id.tv_top_phone, "field 'mTvTopPhone'", TextView.class);
        // Scratch variable reused for each clickable view: found once, cast into the fragment
        // field, remembered for unbind(), then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_navigate, "field 'mTvNavigate' and method 'onClick'");
        target.mTvNavigate = Utils.castView(view, R.id.tv_navigate, "field 'mTvNavigate'", ImageView.class);
        viewTvNavigate = view;
        // Every listener passes the tapped view to the same target.onClick, so the fragment tells
        // the controls apart by the view it receives; the debouncing base class filters quick
        // repeated clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClick'");
        target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", ImageView.class);
        viewTvPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mLayoutSub = Utils.findRequiredViewAsType(source, R.id.layout_sub, "field 'mLayoutSub'", LinearLayout.class);
        target.mTvLateTime = Utils.findRequiredViewAsType(source, R.id.tv_late_time, "field 'mTvLateTime'", TextView.class);
        // The divider is kept as a plain View, so no cast is applied.
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
        view = Utils.findRequiredView(source, R.id.tv_late, "field 'mTvLate' and method 'onClick'");
        target.mTvLate = Utils.castView(view, R.id.tv_late, "field 'mTvLate'", TextView.class);
        viewTvLate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onClick'");
        target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        viewTvPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_emulator, "field 'mTvEmulator' and method 'onClick'");
        target.mTvEmulator = Utils.castView(view, R.id.tv_emulator, "field 'mTvEmulator'", Button.class);
        viewTvEmulator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_break, "field 'mTvBreak' and method 'onClick'");
        target.mTvBreak = Utils.castView(view, R.id.tv_break, "field 'mTvBreak'", Button.class);
        viewTvBreak = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onClick'");
        target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", Button.class);
        viewTvLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The overlay layer is bound as a plain View with no listener.
        target.ll_over_lay = Utils.findRequiredView(source, R.id.ll_over_lay, "field 'll_over_lay'");

        // These two views only trigger onClick and are not stored on the fragment, so the private
        // fields are their only reference for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_traffic, "method 'onClick'");
        viewIvTraffic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
        viewIvLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field; a second call finds null and
        // throws instead of detaching the listeners twice.
        OrderOngoingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every bound field releases the fragment's hold on the old view hierarchy, even
        // while the fragment instance lives on.
        target.mSlideView = null;
        target.mHeadView = null;
        target.mTvTopStart = null;
        target.mTvTopMore = null;
        target.mTvTopPhone = null;
        target.mTvNavigate = null;
        target.mTvPhone = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mLayoutSub = null;
        target.mTvLateTime = null;
        target.mDivider = null;
        target.mTvLate = null;
        target.mTvPrice = null;
        target.mTvEmulator = null;
        target.mTvBreak = null;
        target.mTvLocation = null;
        target.ll_over_lay = null;

        // Removing each listener drops the listener's captured reference to the fragment; the
        // views are then forgotten, so this binding holds nothing afterwards.
        viewTvNavigate.setOnClickListener(null);
        viewTvNavigate = null;
        viewTvPhone.setOnClickListener(null);
        viewTvPhone = null;
        viewTvLate.setOnClickListener(null);
        viewTvLate = null;
        viewTvPrice.setOnClickListener(null);
        viewTvPrice = null;
        viewTvEmulator.setOnClickListener(null);
        viewTvEmulator = null;
        viewTvBreak.setOnClickListener(null);
        viewTvBreak = null;
        viewTvLocation.setOnClickListener(null);
        viewTvLocation = null;
        viewIvTraffic.setOnClickListener(null);
        viewIvTraffic = null;
        viewIvLocation.setOnClickListener(null);
        viewIvLocation = null;
    }
}
