package anda.travel.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * SweetAlertDialog of two kinds: a standard alert of an {@link AlertDialogType}, or a dialog
 * showing the app's own layout, whose views are set by id ({@link #setText}, {@link #setListener})
 * and whose size and show/dismiss animations can be chosen. Click listeners receive the dialog as
 * an ExSweetAlertDialog.
 */
public class ExSweetAlertDialog extends SweetAlertDialog {

    public enum AlertDialogType {
        NORMAL_TYPE(SweetAlertDialog.NORMAL_TYPE),
        ERROR_TYPE(SweetAlertDialog.ERROR_TYPE),
        SUCCESS_TYPE(SweetAlertDialog.SUCCESS_TYPE),
        WARNING_TYPE(SweetAlertDialog.WARNING_TYPE),
        PROGRESS_TYPE(SweetAlertDialog.PROGRESS_TYPE);

        final int value;

        AlertDialogType(int value) {
            this.value = value;
        }
    }

    public interface OnSweetClickListener extends SweetAlertDialog.OnSweetClickListener {

        void onSweetClick(ExSweetAlertDialog dialog);

        @Override
        default void onClick(SweetAlertDialog dialog) {
            onSweetClick((ExSweetAlertDialog) dialog);
        }
    }

    /**
     * The app's layout, or null for a standard alert.
     */
    protected final View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    @AnimRes
    private int animIn;
    @AnimRes
    private int animOut;
    private boolean dismissing;

    public ExSweetAlertDialog(Context context, AlertDialogType type) {
        super(context, type.value);
        contentView = null;
    }

    /**
     * A dialog showing the layout; its views exist from here on, before the dialog is shown.
     */
    public ExSweetAlertDialog(Context context, @LayoutRes int layoutId) {
        super(context, SweetAlertDialog.NORMAL_TYPE);
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        setContentView(contentView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (contentView == null) {
            super.onCreate(savedInstanceState);
            return;
        }
        // The own layout is already set; the standard alert's layout must not replace it.
        applySize();
    }

    @Override
    protected void onStart() {
        if (contentView == null) {
            super.onStart();
            return;
        }
        dismissing = false;
        if (animIn != 0) {
            contentView.startAnimation(AnimationUtils.loadAnimation(getContext(), animIn));
        }
    }

    /**
     * Closes the dialog, after the dismiss animation when one is set.
     */
    @Override
    public void dismissWithAnimation() {
        if (contentView == null) {
            super.dismissWithAnimation();
            return;
        }
        if (animOut == 0) {
            dismiss();
            return;
        }
        if (dismissing) {
            return;
        }
        dismissing = true;
        Animation animation = AnimationUtils.loadAnimation(getContext(), animOut);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }

    @Override
    public void cancel() {
        if (contentView == null) {
            super.cancel();
        } else {
            dismissWithAnimation();
        }
    }

    /**
     * Sets the text of the TextView with this id in the own layout.
     */
    public void setText(@IdRes int viewId, CharSequence text) {
        ((TextView) findViewById(viewId)).setText(text);
    }

    /**
     * Clicking the view with this id in the own layout calls the listener with this dialog; with a
     * null listener the click closes the dialog.
     */
    public void setListener(@IdRes int viewId, final OnSweetClickListener listener) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSweetClick(ExSweetAlertDialog.this);
                } else {
                    dismissWithAnimation();
                }
            }
        });
    }

    public ExSweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        super.setConfirmClickListener(listener);
        return this;
    }

    public ExSweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        super.setCancelClickListener(listener);
        return this;
    }

    /**
     * Window width in pixels (or a ViewGroup.LayoutParams constant).
     */
    public void setWidth(int width) {
        this.width = width;
        applySize();
    }

    /**
     * Window height in pixels (or a ViewGroup.LayoutParams constant).
     */
    public void setHeight(int height) {
        this.height = height;
        applySize();
    }

    public void setAnimIn(@AnimRes int animIn) {
        this.animIn = animIn;
    }

    public void setAnimOut(@AnimRes int animOut) {
        this.animOut = animOut;
    }

    private void applySize() {
        Window window = getWindow();
        if (window != null && contentView != null) {
            window.setLayout(width, height);
        }
    }
}
