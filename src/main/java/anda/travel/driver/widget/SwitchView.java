/*
 * ImageView that acts as a toggle: each click flips its selected state and reports the new state
 * to a SelectListener. All three constructors make it clickable and register it as its own click
 * listener.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * @title: SwitchView
 * @projectName anda.travel.driver
 */
public class SwitchView extends ImageView implements View.OnClickListener {
    private SelectListener selectListener;

    public interface SelectListener{
        void onSelect(boolean selected);
    }
    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setOnSelectListener(SelectListener selectListener){
        this.selectListener = selectListener;
    }

    public SwitchView(Context context) {
        super(context);
        initView();
    }

    /**
     * Registering itself means a later setOnClickListener call from outside would replace the
     * toggle behaviour.
     */
    private void initView(){
        setClickable(true);
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        boolean selected = !v.isSelected();
        v.setSelected(selected);
        // There is no null check, so setOnSelectListener must be called before the first click.
        selectListener.onSelect(selected);
    }
}
