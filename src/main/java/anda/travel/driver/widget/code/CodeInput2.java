/*
 * Builds four one-character numeric code boxes in code, sized from the screen width, and moves
 * focus between them as the user types or deletes. Each box gets a text watcher that knows its
 * index: filling a box moves focus on, emptying one moves it back, and once all four hold text the
 * listener's onCodeComplete is called. Paste attempts from the boxes go to the same listener.
 * getCode, clearCode and setText work on all boxes in index order.
 */
package anda.travel.driver.widget.code;

import anda.travel.driver.R;
import anda.travel.utils.DisplayUtil;
import anda.travel.utils.RegUtil;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 多个EditText 布局
 */

public class CodeInput2 extends LinearLayout {

    /**
     * Filled in creation order, so list position equals the watcher index; the watcher's index < 3
     * bound assumes exactly four boxes.
     */
    private List<MyEditText> editTexts = new ArrayList<>();
    private CodeInputListener listener;

    public CodeInput2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    private void checkAllFilled() {
        // Stops at the first empty box. Completion is reported each time a change leaves all four
        // filled, including edits to an already filled code.
        for (int i = 0; i < editTexts.size(); i++) {
            Editable editable = editTexts.get(i).getEditableText();
            if (editable.length() < 1) {
                return;
            }
        }
        if (listener != null) {
            listener.onCodeComplete();
        }
    }

    private void initView(final Context context) {
        editTexts.clear();
        for (int i = 0; i < 4; i++) {
            final int index = i;

            MyEditText editText = new MyEditText(getContext());
            // The four boxes share the screen width minus 175 dp. On a 1080 px screen where dp2px
            // gives 3 px per dp, the width is (1080 - 525) / 4 = 138 px after integer division.
            int width = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(), 175)) / 4;
            LayoutParams params = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
            // Only the first three boxes get the 25 dp right margin, so gaps appear only between
            // boxes.
            if (i != 3) {
                params.rightMargin = DisplayUtil.dp2px(getContext(), 25);
            }
            // The one-character cap makes a length of 1 the filled state in the watcher, and a
            // pasted run of digits is cut to its first character.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setGravity(Gravity.CENTER);
            // Brings up the numeric keyboard.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setTextColor(Color.parseColor("#212121"));
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            editText.setBackgroundResource(R.drawable.sel_phone_bg);
            this.addView(editText, params);
            editTexts.add(editText);
            // 设置自定义粘贴操作来波
            editText.setNoticeListenerListener(new MyEditText.NoticeListener() {
                @Override
                public void onPasteAttempted() {
                    // A paste is reported only when a listener has been set.
                    if (listener != null) {
                        listener.onPasteAttempted();
                    }
                }
            });

            editText.addTextChangedListener(new CodeTextWatcher(index));

            // 自定义编辑框光标显示在末尾
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    Editable etd = ((MyEditText) v).getEditableText();
                    // Moving the cursor to the end on focus makes typing append rather than insert
                    // before an existing digit.
                    Selection.setSelection(etd, etd.length());
                }
            });
        }

    }

    class CodeTextWatcher implements TextWatcher {
        private int index;

        public CodeTextWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Emptying box 2 moves focus to box 1 and skips the completion check, because the code
            // is now incomplete.
            if (index > 0 && s.length() == 0) {
                editTexts.get(index - 1).requestFocus();
                return;
            }
            // Typing "5" into box 1 moves focus to box 2. Box 3 has no next box, so filling it
            // only runs the completion check.
            if (index < 3 && s.length() == 1) {
                editTexts.get(index + 1).requestFocus();
            }
            // 编辑完成回调
            checkAllFilled();

        }
    }

    /**
     * 禁用插入控制器 , 不允许在字符内插入新的字符
     */
    private void setInsertionDisabled(EditText editText) {
        try {
            // Reaches the TextView's private editor by reflection and switches off its insertion
            // and selection controllers. If any lookup fails, the remaining steps are skipped and
            // the exception is only printed.
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);

            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField =
                    editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);

            Field mSelectionControllerEnabledField =
                    editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * 关闭长按菜单
     */
    public void disableContextMenu(final EditText editText) {
        if (editText == null) {
            return;
        }

        try {
            // Consuming the long press keeps the text menu from opening.
            editText.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View arg0) {
                    return true;
                }
            });
            editText.setLongClickable(false);
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent m) {
                    if (m.getAction() == MotionEvent.ACTION_DOWN) {
                        // The reflective switch-off runs again on every touch-down; returning
                        // false keeps the normal touch handling.
                        setInsertionDisabled(editText);
                    }
                    // keyboard still pop out
                    return false;
                }
            });
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }

                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning false here keeps the selection action mode from starting.
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取验证码
     */
    public String getCode() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < editTexts.size(); i++) {
            Editable editable = editTexts.get(i).getText();
            // Trimmed box texts are joined in order, so empty boxes shorten the result: boxes
            // holding 1, nothing, 3 and 4 give "134".
            builder.append(editable.toString().trim());
        }
        return builder.toString();
    }


    /**
     * 清除验证码输入
     */
    public void clearCode() {
        for (int i = 0; i < editTexts.size(); i++) {
            editTexts.get(i).getEditableText().clear();
        }
        // Clearing later boxes makes their watchers move focus backward, so focus is placed on box
        // 0 after the loop.
        editTexts.get(0).requestFocus();
    }

    /**
     * 设置自动编辑完成回调
     */
    public void setCodeInputListener(CodeInputListener listener) {
        this.listener = listener;
    }

    public interface CodeInputListener {
        void onCodeComplete();

        void onPasteAttempted();
    }


    public void setText(String passCode) {
        // Input must pass RegUtil.isValidCode and match the box count; otherwise the boxes are
        // left untouched.
        if (!RegUtil.isValidCode(passCode)) return;
        if (passCode.length() != editTexts.size()) return;
        char[] pass = passCode.toCharArray();
        clearCode();
        for (int i = 0; i < pass.length; i++) {
            // Each assignment triggers that box's watcher. Because clearCode emptied the later
            // boxes first, "1234" reports completion only when box 3 gets "4".
            editTexts.get(i).setText("" + pass[i]);
        }

    }
}
