/*
 * Collects a new review as a star rating, tags filtered to that rating and free text, shown
 * full-screen with slide animations. The caller supplies every tag through setData, and filterTags
 * rebuilds the visible tag views for one star value. A change on the header rating bar copies the
 * rounded rating to the main bar, hides the header and reveals the review form. Rating changes on
 * the main bar are reported to the EvaluatingListener, and tapping a tag toggles its name in
 * selectedTags. Confirm hands the stars, selected names and text to the listener; cancel closes
 * the dialog first and then notifies it.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:评价窗口
 */

public class EvaluatingDialog extends ExSweetAlertDialog {

    @BindView(R.id.rb_evaluating_pre_stars)
    RatingBar mRbEvaluatingPreStars;
    @BindView(R.id.fl_evaluating_pre)
    FrameLayout mFlEvaluatingPre;
    @BindView(R.id.rb_evaluating_stars)
    RatingBar mRbEvaluatingStars;
    @BindView(R.id.et_evaluating)
    EditText mEtEvaluating;
    @BindView(R.id.rv_evaluating)
    RelativeLayout mRvEvaluating;
    @BindView(R.id.tagFlowLayout)
    FlowLayout tagFlowLayout;
    /**
     * May be null; every callback site checks it first.
     */
    private final EvaluatingListener listener;

    //评分item，
    private List<TagEvaluatedVO> tags = new ArrayList<>();
    //被选中多个item的标签字符串集合
    List<String> selectedTags = new ArrayList<>();

    /**
     * Binding must come before setupWindow and bindListeners, because both use the bound rating
     * bars.
     */
    public EvaluatingDialog(Context context, EvaluatingListener confirmListener) {
        super(context, R.layout.dialog_evaluating);
        ButterKnife.bind(this, contentView);
        this.listener = confirmListener;
        setupWindow(context);//初始化窗口
        bindListeners();//窗口的监听
    }

    /**
     * Callbacks for the dialog's outcome; onStarSelected fires on each main-bar rating change with
     * a value of at least 1.
     */
    public interface EvaluatingListener {
        void onCancel();

        void onStarSelected(int stars);

        void onConfirm(int stars, List<String> tags, String content);

    }

    /**
     * Both bars get the given rating, the full tag list is stored, and only the tags for that
     * rating are shown.
     */
    public void setData(int stars, List<TagEvaluatedVO> tags) {
        this.mRbEvaluatingPreStars.setRating(stars);//窗口头部的数量
        this.mRbEvaluatingStars.setRating(stars);//评论窗口下边的数量
        this.tags = tags;
        filterTags(stars);
    }

    /*筛选后设置数据*/
    public void filterTags(int stars) {
        // A rating of 0 shows the 1-star tags, matching onStarsChanged, which raises 0 to 1.
        if (stars == 0)
            stars = 1;
        // Each rebuild clears earlier picks along with the views, so selectedTags only ever names
        // tags that are currently shown.
        tagFlowLayout.removeAllViews();
        selectedTags.clear();
        for (final TagEvaluatedVO tag : tags) {//点击加入到List里面。
            if (tag.getStar() == stars) {
                // Inflating with a null parent means the item root's layout_ attributes are not
                // applied.
                View layout = LayoutInflater.from(this.getContext()).inflate(R.layout.item_evaluate_tag, null);
                final TextView tv = (TextView) layout.findViewById(R.id.tv_evaluating_item);
                // The lambda captures this tag so the toggle records its name.
                tv.setOnClickListener((v) -> toggleTag(tv, tag, v));
                tv.setText(tag.getTagName());
                tagFlowLayout.addView(layout);//加入到流式布局里面
            }
        }
    }

    /*切换标签的选中状态*/
    private void toggleTag(TextView tv, TagEvaluatedVO tag, View v) {
        // The selected state drives both the view's look and the list; removal is by value and
        // drops only the first equal name.
        tv.setSelected(!tv.isSelected());
        if (tv.isSelected())
            selectedTags.add(tag.getTagName());//被选的加入
        else
            selectedTags.remove(tag.getTagName());
    }

    private void setupWindow(Context context) {
        /** 窗口的宽度 */
        setWidth(DisplayUtil.getScreenWidth(context));
        /** 窗口的高度 */
        setHeight(DisplayUtil.getScreenHeight(context) - DisplayUtil.getStatusBarHeight(context));
        /** 动画 */
        setAnimIn(R.anim.dialog_selecter_in);
        setAnimOut(R.anim.dialog_selecter_out);

        /** 星星的着色 */
        LayerDrawable layerDrawable = (LayerDrawable) mRbEvaluatingStars.getProgressDrawable();
        tintDrawable(layerDrawable.getDrawable(2), ContextCompat.getColor(mRbEvaluatingStars.getContext(), R.color.aid_minor));//着色.满星
        tintDrawable(layerDrawable.getDrawable(1), ContextCompat.getColor(mRbEvaluatingStars.getContext(), R.color.aid_minor));
        tintDrawable(layerDrawable.getDrawable(0), ContextCompat.getColor(mRbEvaluatingStars.getContext(), R.color.divide_line));
        // The header bar gets the same colours so both bars look alike.
        LayerDrawable layerDrawable2 = (LayerDrawable) mRbEvaluatingPreStars.getProgressDrawable();
        tintDrawable(layerDrawable2.getDrawable(2), ContextCompat.getColor(mRbEvaluatingPreStars.getContext(), R.color.aid_minor));
        tintDrawable(layerDrawable2.getDrawable(1), ContextCompat.getColor(mRbEvaluatingPreStars.getContext(), R.color.aid_minor));
        tintDrawable(layerDrawable2.getDrawable(0), ContextCompat.getColor(mRbEvaluatingPreStars.getContext(), R.color.divide_line));
    }

    /*着色*/
    private void tintDrawable(Drawable drawable, @ColorInt int tint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(drawable, tint);//要大于5.0
        } else {
            drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        }
    }

    /** ********************************************* RatingBar 星星 监听 ********************************************* */
    private void bindListeners() {
        mRbEvaluatingPreStars.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            onPreStarsChanged(ratingBar, rating, fromUser);
        });
        mRbEvaluatingStars.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            onStarsChanged(ratingBar, rating, fromUser);
        });
    }

    /* 头部星星监听 */
    private void onPreStarsChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Rounds half up, e.g. 3.5 becomes 4 and 3.4 becomes 3; when this changes the main bar's
        // value, its own listener fires onStarsChanged.
        mRbEvaluatingStars.setRating((int) (rating + 0.5f));//星星颗数取整
        // Once a rating exists, the header is swapped for the full form.
        mFlEvaluatingPre.setVisibility(View.GONE);
        mRvEvaluating.setVisibility(View.VISIBLE);
    }

    /* 评星监听 发射成到外面去*/
    private void onStarsChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (listener != null) {
            // Uses the same half-up rounding; a result of 0 is forced to 1 both on screen and in
            // the callback.
            int stars = (int) (rating + 0.5f);
            if (stars == 0) {
                mRbEvaluatingStars.setRating((float) 1.0);
                stars = 1;
            }
            listener.onStarSelected(stars);
        }
    }

    @Override
    @OnClick({R.id.tv_evaluating_cancel, R.id.tv_evaluating_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_evaluating_cancel:
                dismissWithAnimation();
                if (listener != null)
                    listener.onCancel();
                break;
            // Confirm leaves the dialog open, so closing it is up to the listener; the cast
            // truncates the bar's rating.
            case R.id.tv_evaluating_confirm:
                if (listener != null)
                    listener.onConfirm((int) mRbEvaluatingStars.getRating(),
                            getSelectedTags(),
                            mEtEvaluating.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Returns the live list rather than a copy, so a later toggle or filterTags call changes what
     * the listener received.
     */
    private List<String> getSelectedTags() {
        return selectedTags;//来自item
    }
}
