/*
 * Collapsible panel that shows a title with an arrow and hides or shows a content text. initView
 * inflates the layout, routes arrow clicks to this class, and starts collapsed. Tapping the arrow
 * changes nothing by itself and only calls the registered listener; expand and collapse are what
 * switch the content, arrow rotation and state.
 */
package anda.travel.driver.widget;

import anda.travel.driver.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * @title: 放大缩小的控件
 * @projectName anda.travel.driver
 */
public class ScalingTextView extends RelativeLayout implements View.OnClickListener {
    /**
     * STATE_NONE and STATE_HIDDEN share the value 0; state only ever takes STATE_COLLAPSED or
     * STATE_EXPANDED.
     */
    private final int STATE_NONE = 0;
    private final int STATE_HIDDEN = 0;
    private final int STATE_COLLAPSED = 1;
    private final int STATE_EXPANDED = 2;
    private TextView titleView;
    private TextView contentView;
    private ImageView arrowView;
    private LinearLayout arrowLayout;
    private int state = STATE_COLLAPSED;
    private OnClickListener listener;

    /**
     * The content is both hidden and limited to zero lines, and the arrow returns to 0°.
     */
    public void collapse(){
        contentView.setVisibility(GONE);
        contentView.setMaxLines(0);
        contentView.requestLayout();
        arrowView.setRotation(0);
        state = STATE_COLLAPSED;
    }

    /**
     * Removes the line limit and turns the arrow 180° to point the other way.
     */
    public void expand(){
        contentView.setVisibility(VISIBLE);
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.requestLayout();
        arrowView.setRotation(180);
        state = STATE_EXPANDED;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_arrow){
            // This switch has only a default branch, so the state is not changed on click.
            switch (state){
                default:
                    break;
            }
            if(listener != null) {
                listener.onArrowClick();
            }
        }
    }

    public interface OnClickListener{
        void onArrowClick();
    }

    public void setTitle(String title){
        titleView.setText(title);
    }

    public void setContent(String content){
        contentView.setText(content);
    }

    /**
     * This is an overload taking the nested listener type, so the view's own View.OnClickListener
     * is left untouched.
     */
    public void setOnClickListener(OnClickListener onClickListener){
        listener = onClickListener;
    }

    public ScalingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public ScalingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalingTextView(Context context) {
        this(context, null);
    }

    private void initView() {
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied when it is added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_scaling_text_view, null);
        titleView = (TextView)view.findViewById(R.id.tv_title);
        contentView = (TextView)view.findViewById(R.id.tv_content);
        contentView.setMaxLines(0);
        contentView.requestLayout();
        arrowView = (ImageView)view.findViewById(R.id.iv_arrow);
        arrowLayout = (LinearLayout)view.findViewById(R.id.ll_arrow);
        arrowLayout.setOnClickListener(this);
        addView(view);
        // Sets the collapsed visuals and state, so a new view always starts collapsed.
        collapse();
    }
}
