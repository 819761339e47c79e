/*
 * Connects FaceCheckActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up every required view by id, assigns each field and routes clicks on the
 * capture and ignore views to onViewClicked; unbind undoes all of this. The one-argument
 * constructor searches from the window's decor view, so the content view must be set before
 * binding.
 */
package anda.travel.driver.module.face;

import anda.travel.driver.R;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaceCheckActivity_ViewBinding implements Unbinder {
  private FaceCheckActivity target;

  private View tvCatch;

  private View tvIgnore;

  @UiThread
  public FaceCheckActivity_ViewBinding(FaceCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceCheckActivity_ViewBinding(final FaceCheckActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the error
    // message names the field.
    target.mTvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'mTvHead'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_catch, "field 'mTvCatch' and method 'onViewClicked'");
    target.mTvCatch = Utils.castView(view, R.id.tv_catch, "field 'mTvCatch'", TextView.class);
    tvCatch = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a quick double tap on capture reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ignore, "field 'mTvIgnore' and method 'onViewClicked'");
    target.mTvIgnore = Utils.castView(view, R.id.tv_ignore, "field 'mTvIgnore'", TextView.class);
    tvIgnore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPreviewSurface = Utils.findRequiredViewAsType(source, R.id.sfv_preview, "field 'mPreviewSurface'", SurfaceView.class);
    target.mImgMask = Utils.findRequiredViewAsType(source, R.id.img_mask, "field 'mImgMask'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is cleared here, a second unbind throws. The fields are nulled and the click
    // listeners removed so the views stop holding the activity.
    FaceCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHead = null;
    target.mTvNotice = null;
    target.mTvCatch = null;
    target.mTvIgnore = null;
    target.mPreviewSurface = null;
    target.mImgMask = null;
    target.ivBack = null;

    tvCatch.setOnClickListener(null);
    tvCatch = null;
    tvIgnore.setOnClickListener(null);
    tvIgnore = null;
  }
}
