/*
 * Connects an order-detail fragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's fields. For nine of those views it also installs a
 * click listener that forwards to the fragment's single onClick. The clickable views are kept in
 * private fields of this binder so that unbind can later detach their listeners. Binding must run
 * on the UI thread after the layout exists, and unbind may run only once; it nulls the fragment's
 * view fields and the listener references so the fragment no longer holds views after teardown.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.R;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.view.HeadView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a repeated unbind is detected.
     */
    private OrderDetailFragment target;

    /**
     * Any id missing from source makes the lookup throw with the quoted field description in the
     * message, so the layout must contain every listed view. A view of the wrong class also throws
     * in the cast instead of being assigned.
     */
    @UiThread
    public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
        this.target = target;

        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
        View view;
        // Looked up as a plain View first so the same object can be cast into the fragment field
        // and also given the listener.
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone' and method 'onClick'");
        target.mIvPhone = Utils.castView(view, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
        // Kept here rather than read back from the fragment, because unbind nulls the fragment's
        // fields before it removes the listeners.
        phoneView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // released on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call the same onClick, so the fragment must tell the sources
                // apart by the id of v.
                target.onClick(v);
            }
        });
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
        target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onClick'");
        target.mTvPrice = Utils.castView(view1, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        priceView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2;
        view2 = Utils.findRequiredView(source, R.id.tv_price_detail, "field 'mTvPriceDetail' and method 'onClick'");
        target.mTvPriceDetail = Utils.castView(view2, R.id.tv_price_detail, "field 'mTvPriceDetail'", TextView.class);
        priceDetailView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
        View view3;
        view3 = Utils.findRequiredView(source, R.id.tvTag1, "field 'mTvTag1' and method 'onClick'");
        target.mTvTag1 = Utils.castView(view3, R.id.tvTag1, "field 'mTvTag1'", TextView.class);
        tag1View = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Dividers are fetched without a type argument, so any View subclass with this id is
        // accepted.
        target.mDivider1 = Utils.findRequiredView(source, R.id.divider1, "field 'mDivider1'");
        View view4;
        view4 = Utils.findRequiredView(source, R.id.tvTag2, "field 'mTvTag2' and method 'onClick'");
        target.mTvTag2 = Utils.castView(view4, R.id.tvTag2, "field 'mTvTag2'", TextView.class);
        tag2View = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mDivider2 = Utils.findRequiredView(source, R.id.divider2, "field 'mDivider2'");
        View view5;
        view5 = Utils.findRequiredView(source, R.id.tvTag3, "field 'mTvTag3' and method 'onClick'");
        target.mTvTag3 = Utils.castView(view5, R.id.tvTag3, "field 'mTvTag3'", TextView.class);
        tag3View = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mDivider3 = Utils.findRequiredView(source, R.id.divider3, "field 'mDivider3'");
        View view6;
        view6 = Utils.findRequiredView(source, R.id.tvTag4, "field 'mTvTag4' and method 'onClick'");
        target.mTvTag4 = Utils.castView(view6, R.id.tvTag4, "field 'mTvTag4'", TextView.class);
        tag4View = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view7;
        view7 = Utils.findRequiredView(source, R.id.tv_continue, "field 'mTvContinue' and method 'onClick'");
        target.mTvContinue = Utils.castView(view7, R.id.tv_continue, "field 'mTvContinue'", TextView.class);
        continueView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view8;
        view8 = Utils.findRequiredView(source, R.id.tv_begin, "field 'mTvBegin' and method 'onClick'");
        target.mTvBegin = Utils.castView(view8, R.id.tv_begin, "field 'mTvBegin'", TextView.class);
        beginView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last lookup; if an earlier lookup threw, this field and any listener after the
        // failing view stay unset.
        target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'mLayoutDetail'", LinearLayout.class);
    }

    /**
     * An override must call this method so that listener removal still happens.
     */
    @CallSuper
    @Override
    public void unbind() {
        OrderDetailFragment target = this.target;
        // A second call finds target already null and throws, so each binding must be paired with
        // exactly one unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that, once teardown has started, any repeat call is rejected.
        this.target = null;

        // Nulling every view field stops the fragment from holding the old layout after its view
        // is gone.
        target.mHeadView = null;
        target.mIvAvatar =null;
        target.mTvInfo =null;
        target.mIvPhone =null;
        target.mTvTime =null;
        target.mTvType =null;
        target.mTvStatus =null;
        target.mTvStart =null;
        target.mTvEnd =null;
        target.mTvMore =null;
        target.mTvPrice =null;
        target.mTvPriceDetail =null;
        target.mLlPrice =null;
        target.mTvTag1 =null;
        target.mDivider1 =null;
        target.mTvTag2 =null;
        target.mDivider2 =null;
        target.mTvTag3 =null;
        target.mDivider3 =null;
        target.mTvTag4 =null;
        target.mTvContinue =null;
        target.mTvBegin =null;
        target.mLayoutDetail =null;

        // The anonymous listeners capture target, so removing them keeps the views, if they
        // outlive the fragment, from reaching it.
        phoneView.setOnClickListener(null);
        phoneView =null;
        priceView.setOnClickListener(null);
        priceView =null;
        priceDetailView.setOnClickListener(null);
        priceDetailView =null;
        tag1View.setOnClickListener(null);
        tag1View =null;
        tag2View.setOnClickListener(null);
        tag2View =null;
        tag3View.setOnClickListener(null);
        tag3View =null;
        tag4View.setOnClickListener(null);
        tag4View =null;
        continueView.setOnClickListener(null);
        continueView =null;
        beginView.setOnClickListener(null);
        beginView =null;
    }

    /**
     * These fields hold the clickable views only for unbind, since the matching fragment fields
     * are already null by the time the listeners are removed.
     */
    private View phoneView;
    private View priceView;
    private View priceDetailView;
    private View tag1View;
    private View tag2View;
    private View tag3View;
    private View tag4View;
    private View continueView;
    private View beginView;
}
