package anda.travel.driver.widget.select;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A chosen value with a clear mark beside it. As the settings screen handles the two calls,
 * tapping the value (or its hint, while there is none) goes to onSelectCancel, which opens the
 * picker, and tapping the mark (shown only while there is a value) clears the value and goes to
 * onSelectAction, which drops it.
 */
public class SelectView extends LinearLayout {

    public interface ActionListener {
        void onSelectAction(SelectView view);

        void onSelectCancel(SelectView view);
    }

    private final TextView textView;
    private final TextView cancelView;
    private ActionListener listener;

    public SelectView(Context context) {
        this(context, null);
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        textView.setHint(a.getText(0));
        a.recycle();
        cancelView = new TextView(context);
        cancelView.setText("×");
        cancelView.setVisibility(GONE);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
        addView(cancelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setOnClickListener(v -> {
            if (listener != null) listener.onSelectCancel(this);
        });
        cancelView.setOnClickListener(v -> {
            setText("");
            if (listener != null) listener.onSelectAction(this);
        });
    }

    public void setOnActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        textView.setText(text);
        cancelView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public String getText() {
        return textView.getText().toString();
    }
}
