/*
 * Connects a DebugMessageFragment to its inflated layout. The constructor looks up the two
 * required RecyclerViews and assigns them to the fragment. It then looks up six buttons and gives
 * each one a debounced listener that passes the clicked view to the fragment's single onClick,
 * which switches on the view id. unbind runs once: it nulls target first so that a repeated call
 * throws, clears the fragment's list fields, and removes each button's listener before dropping
 * its reference.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.driver.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DebugMessageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value to detect bindings that
     * were already cleared.
     */
    private DebugMessageFragment target;

    /**
     * The button references are kept only so that unbind can remove their listeners.
     */
    private View addButton;
    private View readButton;
    private View deleteButton;
    private View refreshButton;
    private View initPageButton;
    private View nextPageButton;

    @UiThread
    public DebugMessageFragment_ViewBinding(final DebugMessageFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from the source view, and the exception
        // names the field or method, so a layout without these ids cannot be bound.
        target.mRecUnread = Utils.findRequiredViewAsType(source, R.id.recUnread, "field 'mRecUnread'", RecyclerView.class);
        target.mRecAll = Utils.findRequiredViewAsType(source, R.id.recAll, "field 'mRecAll'", RecyclerView.class);
        addButton = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClick'");
        // A debounced listener ignores clicks that arrive too soon after an accepted one, so a
        // double tap runs the action once.
        addButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded so that onClick can tell which button was pressed.
                target.onClick(p0);
            }
        });
        readButton = Utils.findRequiredView(source, R.id.btnRead, "method 'onClick'");
        readButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        deleteButton = Utils.findRequiredView(source, R.id.btnDelete, "method 'onClick'");
        deleteButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        refreshButton = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onClick'");
        refreshButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        initPageButton = Utils.findRequiredView(source, R.id.btnInitPage, "method 'onClick'");
        initPageButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        nextPageButton = Utils.findRequiredView(source, R.id.btnNextPage, "method 'onClick'");
        nextPageButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DebugMessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the views are released, so a second unbind throws instead of
        // touching buttons that are already null.
        this.target = null;

        target.mRecUnread = null;
        target.mRecAll = null;

        addButton.setOnClickListener(null);
        addButton = null;
        readButton.setOnClickListener(null);
        readButton = null;
        deleteButton.setOnClickListener(null);
        deleteButton = null;
        refreshButton.setOnClickListener(null);
        refreshButton = null;
        initPageButton.setOnClickListener(null);
        initPageButton = null;
        nextPageButton.setOnClickListener(null);
        nextPageButton = null;
    }
}
