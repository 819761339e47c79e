/*
 * An EditText that runs the normal cut, copy and paste handling and then adds its own reaction: a
 * short toast for cut or copy, and a NoticeListener call for paste. Both code-input widgets set
 * the listener right after each box is created.
 */
package anda.travel.driver.widget.code;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

/**
 * @描述 自定义edit text 监听粘贴操作
 */

public class MyEditText extends EditText implements MenuItem.OnMenuItemClickListener {
    private static final String TAG = "MyEditText";
    private NoticeListener noticeListener;
    private final Context context;

    public MyEditText(Context context) {
        super(context);
        this.context = context;
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void showCopyToast() {
        Toast.makeText(context, "拷贝!", Toast.LENGTH_SHORT).show();
    }

    public void showCutToast() {
        Toast.makeText(context, "剪贴!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Sends a menu item that has this view as its click listener through the same handling as
        // the built-in text menu.
        return onTextContextMenuItem(item.getItemId());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The platform action runs first and its result is returned unchanged. noticeListener is
        // called without a null check, so it must be set before a paste item reaches here.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.cut:
                showCutToast();
                break;

            case android.R.id.copy:
                showCopyToast();
                break;

            case android.R.id.paste:
                noticeListener.onPasteAttempted();
                break;

            case android.R.id.keyboardView:
                noticeListener.onPasteAttempted();
                break;

        }
        return consumed;
    }

    public void setNoticeListenerListener(NoticeListener paramListener) {
        this.noticeListener = paramListener;
    }

    public interface NoticeListener {
        void onPasteAttempted();
    }

}
