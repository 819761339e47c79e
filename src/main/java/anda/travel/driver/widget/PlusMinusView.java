/*
 * Counter widget that shows an amount followed by 元 between a minus and a plus button, kept within
 * 0 to 999. It inflates its layout, binds the three views through ButterKnife, and routes button
 * clicks into minus or plus. Each change goes through updateView and then notifyChange, which
 * reports the new value to the registered ChangeListener. setCurrentValue sets the value from code
 * and also notifies the listener.
 */
package anda.travel.driver.widget;

import anda.travel.driver.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * @title: 数量控件
 * @projectName anda.travel.driver
 */
public class PlusMinusView extends LinearLayout {
    /**
     * Bounds applied by the buttons; setCurrentValue stores its argument without checking against
     * them.
     */
    public static final int MIN_VALUE = 0, MAX_VALUE = 999;
    @BindView(R.id.imgMinus) ImageView mImgMinus;
    @BindView(R.id.tvInput) TextView mTvInput;
    @BindView(R.id.imgPlus) ImageView mImgPlus;

    ChangeListener changeListener;
    private int value;

    public PlusMinusView(Context context, AttributeSet attrs){
        super(context, attrs);
        // The views exist only after init, so nothing may call updateView before this constructor
        // finishes.
        init(context);
    }
    public void init(Context context){
        // The layout is inflated without attaching it, then bound and added by hand, so the
        // ButterKnife fields are set before updateView reads them.
        View controlView = LayoutInflater.from(context).inflate(R.layout.layout_plus_minus,
                this, false);
        ButterKnife.bind(this, controlView);
        addView(controlView);
        updateView();
    }

    /**
     * At or below the floor the value is pinned to 0, so repeated taps at 0 leave it at 0.
     */
    public void minus(){
        if(value <= MIN_VALUE) value = MIN_VALUE;
        else value -= 1;
        updateView();
    }

    public void plus(){
        if(value >= MAX_VALUE) value = MAX_VALUE;
        else value += 1;
        updateView();
    }

    /**
     * Selected states track the bounds: at 0 the text and minus button are unselected, and at 999
     * the plus button is unselected. For example, value 5 shows "5元" with all three views
     * selected.
     */
    public void updateView(){
        mTvInput.setText(value + "元");
        mTvInput.setSelected(value > MIN_VALUE);
        mImgMinus.setSelected(value > MIN_VALUE);
        mImgPlus.setSelected(value < MAX_VALUE);
    }

    /**
     * The listener is notified after every tap, even when the value was already at a bound and did
     * not change.
     */
    @OnClick({R.id.imgMinus, R.id.imgPlus})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.imgMinus:
                minus();
                notifyChange();
                break;
            case R.id.imgPlus:
                plus();
                notifyChange();
                break;
            default:
                break;
        }
    }

    /**
     * A tap on the amount text goes only to this listener and does not change the value.
     */
    public void setCenterListener(View.OnClickListener onClickListener){
        mTvInput.setOnClickListener(onClickListener);
    }

    public void notifyChange(){
        if(changeListener != null){
            changeListener.onValueChanged(value);
        }
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Updates the view and fires the change listener, so code that calls this from inside
     * onValueChanged will re-enter that callback.
     */
    public void setCurrentValue(int value){
        this.value = value;
        updateView();
        notifyChange();
    }

    public interface ChangeListener{
        void onValueChanged(int value);
    }
}
