/*
 * Five-star rating widget that shows a fractional level as full, half and empty star images. The
 * constructor reads the three drawables from styled attributes, with built-in defaults, and then
 * inflates a row container. setLevel clears that row and rebuilds it with five new ImageViews, all
 * sharing one layout params object with a right margin.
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
import android.widget.RelativeLayout;

/**
 * @title: 五角星
 * @projectName anda.travel.driver
 */
public class Start extends RelativeLayout {
    /**
     * The number of stars drawn and the upper clamp for setLevel.
     */
    private static final int MAX_LEVEL = 5;
    private LinearLayout container;
    /**
     * One shared params object gives every star the same wrap-content size and a padding_large
     * right margin.
     */
    private LinearLayout.LayoutParams itemLayoutParams;
    private int selectedResId;
    private int halfResId;
    private int emptyResId;

    public Start(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The indices 2, 1 and 0 select full, half and empty images from the Start styleable; the
        // single-argument constructors pass null attrs, so the defaults are used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Start);
        selectedResId = typedArray.getResourceId(2, R.drawable.icon_star_sel);
        halfResId = typedArray.getResourceId(1, R.drawable.icon_star_half);
        emptyResId = typedArray.getResourceId(0, R.drawable.icon_star_nor);
        typedArray.recycle();
        initView();
    }

    public Start(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Start(Context context) {
        this(context, null);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_start_level, null);
        itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.setMargins(0, 0, (int)getContext().getResources()
                .getDimension(R.dimen.padding_large), 0);
        container = (LinearLayout) view.findViewById(R.id.ll);
        addView(view);
        // Starts with five empty stars.
        setLevel(0);
    }

    /**
     * Example with level 3.5: l is 3, stars 1–3 are full, star 4 is half because 3.5 ≠ 3, and star
     * 5 is empty. With 3.0, star 4 is empty instead. Any fraction, even 3.1, gives a half star.
     */
    public void setLevel(double level) {
        container.removeAllViews();
        // Values below 0 or above 5 are clamped, so −1 shows no stars filled and 7 shows all five
        // full.
        if (level < 0){
            level = 0;
        } else if (level > MAX_LEVEL){
            level = MAX_LEVEL;
        }
        // Casting truncates, and after clamping the level is non-negative, so this is the floor.
        int l = (int)level;
        for (int i = 1; i <= MAX_LEVEL; i++) {
            ImageView img = new ImageView(this.getContext());
            img.setLayoutParams(itemLayoutParams);
            if (i <= l) {
                img.setImageResource(selectedResId);
            } else {
                // Only the star just after the full ones can be half; every later star is empty.
                if (i > l + 1){
                    img.setImageResource(emptyResId);
                } else if(level == l){
                    img.setImageResource(emptyResId);
                } else {
                    img.setImageResource(halfResId);
                }
            }
            container.addView(img);
        }
    }
}
