/*
 * Binds the settings screen's views to SettingActivity fields and sends their taps to its single
 * onClick. The two-argument constructor looks up each view by id under a root view, casts it where
 * a typed field needs it, and stores it on the activity. Each clickable view also gets a
 * debouncing listener that forwards the tapped view and is kept in a private field here. unbind
 * reverses this once: it nulls the activity fields, removes each listener and drops the stored
 * views, and a second call throws.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.R;
import anda.travel.driver.widget.SwitchView;
import anda.travel.view.HeadView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Each clickable view is held here so unbind can detach its listener, including tv_offline,
     * layout_report and tv_permission, which have no activity field.
     */
    private View modifyView;
    private View volumeView;
    private View updateView;
    private View aboutView;
    private View exitView;
    private View carLayoutView;
    private View offlineView;
    private View reportLayoutView;
    private View permissionView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
        // findRequiredView throws if the id is missing. The description string only feeds that
        // error message, naming the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onClick'");
        target.mTvModify = Utils.castView(view, R.id.tv_modify, "field 'mTvModify'", TextView.class);
        modifyView = view;
        // The debouncing listener ignores repeat taps until the main thread has run again, so a
        // quick double tap reaches onClick once. Passing the tapped view p0 lets the one onClick
        // tell the buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mImgSwitch is only stored as a field, and no listener is attached to it here.
        target.mImgSwitch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'mImgSwitch'", SwitchView.class);
        view = Utils.findRequiredView(source, R.id.tv_volume, "field 'mTvVolume' and method 'onClick'");
        target.mTvVolume = Utils.castView(view, R.id.tv_volume, "field 'mTvVolume'", TextView.class);
        volumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate' and method 'onClick'");
        target.mTvUpdate = Utils.castView(view, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about, "field 'mTvAbout' and method 'onClick'");
        target.mTvAbout = Utils.castView(view, R.id.tv_about, "field 'mTvAbout'", TextView.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'onClick'");
        target.mTvExit = Utils.castView(view, R.id.tv_exit, "field 'mTvExit'", TextView.class);
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_car, "field 'mLayoutCar' and method 'onClick'");
        // layout_car goes into a plain View field, so no cast step is needed, unlike the TextView
        // bindings.
        target.mLayoutCar = view;
        carLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'mTvCar'", TextView.class);
        target.mTvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'mTvReport'", TextView.class);
        // The next three views are bound for clicks only. No activity field receives them, so the
        // private fields are their only reference.
        view = Utils.findRequiredView(source, R.id.tv_offline, "method 'onClick'");
        offlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_report, "method 'onClick'");
        reportLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_permission, "method 'onClick'");
        permissionView = view;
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
        SettingActivity target = this.target;
        // A null target means unbind has already run, so a second call fails with a clear message
        // instead of dereferencing the views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadView = null;
        target.mTvModify = null;
        target.mImgSwitch = null;
        target.mTvVolume = null;
        target.mTvUpdate = null;
        target.mTvAbout = null;
        target.mTvExit = null;
        target.mLayoutCar = null;
        target.mTvCar = null;
        target.mTvReport = null;

        // Each anonymous listener captures target, so removing it stops a view that outlives the
        // activity from keeping the activity reachable.
        modifyView.setOnClickListener(null);
        modifyView = null;
        volumeView.setOnClickListener(null);
        volumeView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        exitView.setOnClickListener(null);
        exitView = null;
        carLayoutView.setOnClickListener(null);
        carLayoutView = null;
        offlineView.setOnClickListener(null);
        offlineView = null;
        reportLayoutView.setOnClickListener(null);
        reportLayoutView = null;
        permissionView.setOnClickListener(null);
        permissionView = null;

    }
}
