/*
 * Builds a title bar entirely in code. The constructor creates three children in a fixed order:
 * back button, title, then right text. All sizes derive from one 48dp bar height. The layout
 * attributes are read only after the children exist, because applying them writes into those
 * children.
 */
package anda.travel.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anda.travel.base.R;

/**
 * Title bar of a screen: a back button on the left (it closes the activity unless given another
 * click listener), the title in the middle and an optional text button on the right. The title
 * can be set in a layout with android:text, the right text with app:rightText.
 */
public class HeadView extends RelativeLayout {

    private final ImageView leftView;
    private final TextView titleView;
    private final TextView rightTextView;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One value sets the bar's minimum height, the back button's square size and the title's
        // side margins; at density 2, dp(48) is 96 px.
        int barHeight = dp(48);
        setMinimumHeight(barHeight);

        leftView = new ImageView(context);
        // An appcompat back arrow, tinted black through the color filter.
        leftView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftView.setColorFilter(Color.BLACK);
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        leftView.setContentDescription("返回");
        LayoutParams leftParams = new LayoutParams(barHeight, barHeight);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftView, leftParams);
        // This is only the default action: a listener set through getLeftView() replaces it,
        // because a View keeps a single click listener.
        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the view was inflated with a context that is not an Activity, such as a
                // theme wrapper, the click does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Margins as wide as the back button keep a centred title from running under it; a long
        // title ellipsizes at the end instead.
        titleParams.leftMargin = barHeight;
        titleParams.rightMargin = barHeight;
        addView(titleView, titleParams);

        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setTextColor(Color.DKGRAY);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(dp(12), 0, dp(12), 0);
        // Starts hidden and takes no space until setRightTxt gives it text.
        rightTextView.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightTextView, rightParams);

        if (attrs != null) {
            // android:text is read through its own single-entry array, so index 0 is that
            // attribute; the array is recycled before the next obtain.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            a.recycle();
            // Without the attribute the title stays empty.
            if (title != null) {
                titleView.setText(title);
            }
            a = context.obtainStyledAttributes(attrs, R.styleable.HeadView);
            // A missing app:rightText passes null, which keeps the button hidden.
            setRightTxt(a.getText(R.styleable.HeadView_rightText));
            a.recycle();
        }
    }

    private int dp(float value) {
        // The cast truncates: 12dp at density 1.5 gives 18 px, and 12dp at density 1.33 gives 15
        // px rather than 15.96.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public View getLeftView() {
        return leftView;
    }

    public void setLeftVisibility(boolean visible) {
        // GONE, not INVISIBLE, so the back button's area is freed in the RelativeLayout.
        leftView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The right text button; it shows once it has text (see {@link #setRightTxt}).
     */
    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * Shows the right text button with this text; empty text hides it.
     */
    public void setRightTxt(CharSequence text) {
        rightTextView.setText(text);
        // TextUtils.isEmpty treats null and "" alike, so both hide the button.
        rightTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
