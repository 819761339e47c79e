/*
 * Binds PlusMinusView's minus button, amount text and plus button by resource id and routes clicks
 * on both buttons to the view's onClick. The constructor looks up each required view, casts it
 * into the matching target field, and attaches a debouncing click listener. unbind reverses all of
 * this and may run only once.
 */
package anda.travel.driver.widget;

import anda.travel.driver.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the button views separately so unbind can detach their listeners after the target fields
 * have been cleared.
 */
public class PlusMinusView_ViewBinding implements Unbinder {
  private PlusMinusView target;

  private View minusView;

  private View plusView;

  @UiThread
  public PlusMinusView_ViewBinding(PlusMinusView target) {
    // With no separate source, the views are looked up inside the target itself.
    this(target, target);
  }

  @UiThread
  public PlusMinusView_ViewBinding(final PlusMinusView target, View source) {
    this.target = target;

    View view;
    // A missing or wrong-type view fails here, with an error message that names the field and the
    // method.
    minusView = view = Utils.findRequiredView(source, R.id.imgMinus, "field 'mImgMinus' and method 'onClick'");
    target.mImgMinus = Utils.castView(view, R.id.imgMinus, "field 'mImgMinus'", ImageView.class);
    // DebouncingOnClickListener drops a second click that arrives in the same frame, so one tap
    // cannot change the value twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvInput = Utils.findRequiredViewAsType(source, R.id.tvInput, "field 'mTvInput'", TextView.class);
    plusView = view = Utils.findRequiredView(source, R.id.imgPlus, "field 'mImgPlus' and method 'onClick'");
    target.mImgPlus = Utils.castView(view, R.id.imgPlus, "field 'mImgPlus'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * The second call throws, because target is nulled on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlusMinusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMinus = null;
    target.mTvInput = null;
    target.mImgPlus = null;

    // Removing the listeners stops their inner classes from holding the target view after
    // unbinding.
    minusView.setOnClickListener(null);
    minusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
  }
}
