/*
 * Connects the about screen's views to AboutActivity. The constructor finds each required view by
 * id and stores the text views on the activity. The website, phone and name views get debouncing
 * listeners that pass the tapped view to onClick. unbind runs once: it clears the activity fields,
 * detaches those three listeners and drops the stored views.
 */
package anda.travel.driver.module.main.mine.setting.about;

import anda.travel.driver.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * Kept so unbind can detach the listeners. nameView is held only here, because tv_name has no
     * activity field.
     */
    private View websiteView;
    private View phoneView;
    private View nameView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Searches the whole window's decor view for the required ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_website, "field 'mTvWebsite' and method 'onClick'");
        target.mTvWebsite = Utils.castView(view, R.id.tv_website, "field 'mTvWebsite'", TextView.class);
        websiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClick'");
        target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
        target.mTvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'mTvCopyright'", TextView.class);
        // tv_name is bound for clicks only, so onClick can receive it but the activity keeps no
        // reference to it.
        view = Utils.findRequiredView(source, R.id.tv_name, "method 'onClick'");
        nameView = view;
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
        AboutActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvVersion = null;
        target.mTvWebsite = null;
        target.mTvPhone = null;
        target.mTvIntroduce = null;
        target.mTvCopyright = null;

        // Each listener captures target, so the listener is removed before the view reference is
        // dropped, and no view is left holding the activity.
        websiteView.setOnClickListener(null);
        websiteView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        nameView.setOnClickListener(null);
        nameView = null;

    }
}
