/*
 * Row showing a title, a value and an optional arrow. The constructor takes the title from
 * android:text and inflates the layout into this LinearLayout. The value and title setters accept
 * text or string resources, and the colour arguments are colour resource ids resolved through the
 * context's resources. Size arguments go to TextView.setTextSize(float), which treats them as sp.
 */
package anda.travel.driver.widget;

import anda.travel.driver.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * @title: 数值标签
 * @projectName anda.travel.driver
 */
public class TagValueView extends LinearLayout {
    /**
     * Only android:text is read, and it becomes the title.
     */
    private static final int[] ATTRS = { android.R.attr.text};
    TextView titleView;
    TextView itemView;
    ImageView arrowView;

    public TagValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        String text = a.getString(0);
        a.recycle();
        initView(context, text);
    }
    private void initView(Context context, String text){
        // The whole row is drawn with a software layer rather than hardware.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // With this as root the layout is attached immediately, so the lookups below search the
        // inflated children.
        View controlView = LayoutInflater.from(context).inflate(R.layout.layout_tagvalue, this);
        titleView = (TextView) controlView.findViewById(R.id.tvTitle);
        titleView.setText(text);
        itemView = (TextView) controlView.findViewById(R.id.tvItem);
        arrowView = (ImageView) controlView.findViewById(R.id.imgArrow);
    }

    /**
     * The colour is a resource id, not a colour value; passing a raw colour int would fail the
     * resource lookup.
     */
    public void setItemText(int strResId, int colorResId){
        setText(strResId);
        setTextColor(colorResId);
    }

    public void setItemText(String text, int colorResId){
        setText(text);
        setTextColor(colorResId);
    }

    /**
     * Sets text and colour first, then the text size in sp.
     */
    public void setItemStyle(String text, int colorResId, float dimen){
        setItemText(text, colorResId);
        itemView.setTextSize(dimen);
    }

    public void setTitleStyle(String text, int colorResId, float dimen){
        titleView.setText(text);
        int color = getContext().getResources().getColor(colorResId);
        titleView.setTextColor(color);
        titleView.setTextSize(dimen);
    }

    /**
     * Hiding uses GONE, so the arrow stops taking up space.
     */
    public void setArrowDisplay(boolean display){
        int visibility = display ? View.VISIBLE : View.GONE;
        arrowView.setVisibility(visibility);
    }

    public void setText(String tag){
        itemView.setText(tag);
    }

    public void setTextColor(int colorResId){
        int color = getContext().getResources().getColor(colorResId);
        itemView.setTextColor(color);
    }

    public void setTitle(String title){
        titleView.setText(title);
    }

    public void setText(int tagRes){
        itemView.setText(tagRes);
    }
    public void setTitle(int titleRes){
        titleView.setText(titleRes);
    }
}
