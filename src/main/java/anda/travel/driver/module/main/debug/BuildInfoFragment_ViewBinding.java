/*
 * Connects a BuildInfoFragment to its inflated layout. The constructor looks up the required
 * TextView and button in the source view, assigns the text view to the fragment's tv field, and
 * sends debounced button clicks to the fragment's onClick. unbind reverses this once, clearing the
 * field and the listener; a second call throws IllegalStateException because target is already
 * null.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.driver.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BuildInfoFragment_ViewBinding implements Unbinder {
    private BuildInfoFragment target;

    private View button;

    @UiThread
    public BuildInfoFragment_ViewBinding(final BuildInfoFragment target, View source) {
        this.target = target;

        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        button = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuildInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;

        button.setOnClickListener(null);
        button = null;

    }
}
