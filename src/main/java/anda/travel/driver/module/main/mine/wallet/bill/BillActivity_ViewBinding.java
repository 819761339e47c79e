/*
 * Connects BillActivity's fields to views in its layout and routes clicks on tv_switch to
 * BillActivity.onClick. The constructor looks up each view by id under the given root, and the
 * one-argument form uses the window's decor view as that root. unbind reverses this and may run
 * only once.
 */
package anda.travel.driver.module.main.mine.wallet.bill;

import anda.travel.driver.R;
import anda.travel.driver.widget.SwitchTable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BillActivity_ViewBinding implements Unbinder {
    private BillActivity target;

    private View tvSwitchView;

    @UiThread
    public BillActivity_ViewBinding(BillActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillActivity_ViewBinding(final BillActivity target, View source) {
        this.target = target;

        // These lookups are required: ButterKnife throws if a view is missing or has the wrong
        // type, naming the field in the message.
        target.srl_content = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'srl_content'", SmartRefreshLayout.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tv_switch' and method 'onClick'");
        target.tv_switch = Utils.castView(view, R.id.tv_switch, "field 'tv_switch'", TextView.class);
        // The view is kept so that unbind can remove its listener.
        tvSwitchView = view;
        // ButterKnife's debouncing listener drops a click that comes straight after another one,
        // before target.onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.switch_table = Utils.findRequiredViewAsType(source, R.id.switch_table, "field 'switch_table'", SwitchTable.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl_content = null;
        target.tab = null;
        target.tv_switch = null;
        target.switch_table = null;
        target.recycler_view = null;

        // Removing the listener stops the anonymous class, which holds target, from keeping the
        // activity reachable through the view.
        tvSwitchView.setOnClickListener(null);
        tvSwitchView = null;
    }
}
