/*
 * Labelled divider that shows one line of text from its android:text attribute. The constructor
 * reads that attribute and inflates the layout straight into this LinearLayout. The setText
 * methods replace the label later.
 */
package anda.travel.driver.widget;

import anda.travel.driver.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * @title: 指示标签?
 * @projectName anda.travel.driver
 */
public class TagDividerView extends LinearLayout {
    /**
     * Reading only android:text lets the label be set in XML with the platform attribute.
     */
    private static final int[] ATTRS = { android.R.attr.text };
    TextView textView;

    public TagDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 refers to the only entry in ATTRS; a missing attribute gives null, which shows
        // empty text.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        String text = a.getString(0);
        a.recycle();
        initView(context, text);
    }
    private void initView(Context context, String text){
        // Passing this as the root attaches the layout directly, and the lookup finds the text
        // inside it.
        View controlView = LayoutInflater.from(context).inflate(R.layout.layout_tagdivider,
                this);
        textView = (TextView) controlView.findViewById(R.id.tv);
        textView.setText(text);
    }

    public void setText(String tag){
        textView.setText(tag);
    }
    public void setText(int tagRes){
        textView.setText(tagRes);
    }
}
