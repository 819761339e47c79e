/*
 * Shows a read-only, full-screen view of a review already given: a star rating, up to four tag
 * labels and an optional comment. The constructor binds the views with ButterKnife before
 * setupWindow, because setupWindow tints the bound rating bar's drawable layers. showEvaluation
 * then fills the views, and the cancel view closes the dialog with its exit animation.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.R;
import anda.travel.driver.module.vo.TagEvaluatedVO;
import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

/**
 * Description:已评价的展示窗口
 */

public class EvaluatedDialog extends ExSweetAlertDialog {

    @BindView(R.id.rb_evaluated_stars)
    RatingBar mRbEvaluatedStars;
    @BindView(R.id.tv_evaluated_content)
    TextView mTvEvaluatedContent;
    /**
     * Exactly four tag slots exist; showEvaluation fills them in id order and hides the unused
     * ones.
     */
    @BindViews({R.id.tv_evaluated_item1, R.id.tv_evaluated_item2, R.id.tv_evaluated_item3, R.id.tv_evaluated_item4})
    List<TextView> mTvEvaluatedItems;

    public EvaluatedDialog(Context context) {
        super(context, R.layout.dialog_evaluated);
        // Must run before setupWindow, which reads mRbEvaluatedStars.
        ButterKnife.bind(this, contentView);
        setupWindow(context);
    }

    /**
     * 评论状态
     */
    public void showEvaluation(int stars, List<TagEvaluatedVO> tags, String content) {
        this.mRbEvaluatedStars.setRating(stars);
        // Indicator mode stops the user from changing the shown rating.
        this.mRbEvaluatedStars.setIsIndicator(true);

        // Precondition: tags holds at most four entries, one per bound slot.
        for (int i = 0; i < tags.size(); i++) {
            mTvEvaluatedItems.get(i).setText(tags.get(i).getTagName());
            mTvEvaluatedItems.get(i).setSelected(true);
        }

        // Hides the slots after the filled ones, e.g. with 3 tags it runs once and hides index 3.
        for (int i = 0; i < (4 - tags.size()); i++) {
            mTvEvaluatedItems.get(i + tags.size()).setVisibility(View.GONE);
        }

        // An empty comment leaves the content view's existing text unchanged.
        if (!TextUtils.isEmpty(content)) {
            this.mTvEvaluatedContent.setText(content);
        }
    }

    private void setupWindow(Context context) {
        setWidth(DisplayUtil.getScreenWidth(context));
        // The height excludes the status bar so the dialog fills the rest of the screen.
        setHeight(DisplayUtil.getScreenHeight(context) - DisplayUtil.getStatusBarHeight(context));
        setAnimIn(R.anim.dialog_selecter_in);
        setAnimOut(R.anim.dialog_selecter_out);

        // The cast assumes a LayerDrawable; in RatingBar's layer order, 2 is progress, 1 is
        // secondary progress and 0 is background, so filled stars get the accent colour and empty
        // stars the divider colour.
        LayerDrawable layerDrawable = (LayerDrawable) mRbEvaluatedStars.getProgressDrawable();
        tintDrawable(layerDrawable.getDrawable(2), ContextCompat.getColor(mRbEvaluatedStars.getContext(), R.color.aid_minor));
        tintDrawable(layerDrawable.getDrawable(1), ContextCompat.getColor(mRbEvaluatedStars.getContext(), R.color.aid_minor));
        tintDrawable(layerDrawable.getDrawable(0), ContextCompat.getColor(mRbEvaluatedStars.getContext(), R.color.divide_line));
    }

    /**
     * 着色
     */
    private void tintDrawable(Drawable drawable, @ColorInt int tint) {
        // From API 21 the drawable is tinted through DrawableCompat; older versions fall back to
        // an SRC_IN colour filter, which paints the tint over the drawable's opaque pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(drawable, tint);
        } else {
            drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * 点击事件监听
     */
    @Override
    @OnClick(R.id.tv_evaluated_cancel)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_evaluated_cancel:
                dismissWithAnimation();
                break;
            default:
                break;
        }
    }
}
