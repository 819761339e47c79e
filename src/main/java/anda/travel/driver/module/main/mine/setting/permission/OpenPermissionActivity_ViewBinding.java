/*
 * Connects OpenPermissionActivity to its layout with ButterKnife. The constructor looks up the
 * title bar and the five status labels into the activity's fields. It also attaches a listener to
 * each of the five row containers that forwards clicks to the activity's onClick. unbind()
 * reverses this by clearing the fields and listeners, and it can run only once per binding.
 */
package anda.travel.driver.module.main.mine.setting.permission;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpenPermissionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null and uses that to detect a second call.
     */
    private OpenPermissionActivity target;

    /**
     * Row views are kept so that unbind can remove the listeners attached to them.
     */
    private View         viewNotice;
    private View         viewLocation;
    private View         viewBook;
    private View         viewCamera;
    private View         viewAlbum;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set
     * when this runs.
     */
    @UiThread
    public OpenPermissionActivity_ViewBinding(OpenPermissionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenPermissionActivity_ViewBinding(final OpenPermissionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given type.
        // The quoted field name is used in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'titleBar'", HeadView.class);
        target.tvOpenNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice_open, "field 'tvOpenNotice'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_open, "field 'tvLocation'", TextView.class);
        target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book_open, "field 'tvBook'", TextView.class);
        target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera_open, "field 'tvCamera'", TextView.class);
        target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album_open, "field 'tvAlbum'", TextView.class);
        viewNotice = Utils.findRequiredView(source, R.id.ll_notice, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, then
        // passes the clicked view to onClick, which switches on its id.
        viewNotice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same forwarding as the notice row; onClick treats all five rows alike.
        viewLocation = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
        viewLocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewBook = Utils.findRequiredView(source, R.id.ll_book, "method 'onClick'");
        viewBook.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewCamera = Utils.findRequiredView(source, R.id.ll_camera, "method 'onClick'");
        viewCamera.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewAlbum = Utils.findRequiredView(source, R.id.ll_album, "method 'onClick'");
        viewAlbum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenPermissionActivity target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvOpenNotice = null;
        target.tvLocation = null;
        target.tvBook = null;
        target.tvCamera = null;
        target.tvAlbum = null;

        // Clearing each listener drops the row view's reference to an anonymous listener that
        // holds the activity.
        viewNotice.setOnClickListener(null);
        viewNotice = null;
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        viewBook.setOnClickListener(null);
        viewBook = null;
        viewCamera.setOnClickListener(null);
        viewCamera = null;
        viewAlbum.setOnClickListener(null);
        viewAlbum = null;

    }
}
