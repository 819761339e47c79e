package anda.travel.driver.widget.select;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A chosen value with a clear mark beside it: tapping the value asks for an action, tapping the
 * mark (shown only while there is a value) asks to clear it.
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
        cancelView = new TextView(context);
        cancelView.setText("×");
        cancelView.setVisibility(GONE);
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(cancelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setOnClickListener(v -> {
            if (listener != null) listener.onSelectAction(this);
        });
        cancelView.setOnClickListener(v -> {
            if (listener != null) listener.onSelectCancel(this);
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
