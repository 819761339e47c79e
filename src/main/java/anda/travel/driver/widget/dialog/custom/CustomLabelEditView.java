/*
 * A labelled text field with an optional required marker, a hint and a read-only mode, all read
 * from the same styled attributes the combo uses. applyInputStyle installs one character filter
 * plus a length limit, chosen by a style name. setRangeFilter instead installs a numeric min/max
 * filter. Both call setFilters, which replaces the whole filter array, so whichever is called last
 * is the only one in force. getText and setText read and write the field's content.
 */
package anda.travel.driver.widget.dialog.custom;

import anda.travel.driver.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomLabelEditView extends RelativeLayout {

    private TextView labelView;
    private EditText editText;
    /**
     * Taken from the attribute at index 3 (default true) or cleared by disableInput; when false,
     * keyboard input is switched off.
     */
    private Boolean enabled = true;

    public CustomLabelEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.lb_custom_label_editview, this);
        // set must
        TextView must = view.findViewById(R.id.tv_must);
        // set label
        labelView = view.findViewById(R.id.tv_label);
        // set text
        editText = view.findViewById(R.id.et_text);
        // read all available attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.clearEditText);
        // and use it
        String _must = a.getString(6);
        String _label = a.getString(2);
        String hint = a.getString(4);
        enabled = a.getBoolean(3, true);

        a.recycle();

        // Unlike the combo, the marker text shows whenever the attribute is given, whatever the
        // field holds.
        must.setText(_must == null ? "" : _must);

        if (_label != null) {
            labelView.setText(_label);
        }
        if (hint != null) {
            editText.setHint(hint);
            editText.setHintTextColor(getResources().getColor(R.color.gray_a3));
        }
        // A null key listener stops typing, while setText can still change the content.
        if (!enabled) {
            editText.setKeyListener(null);
        }
    }

    /**
     * 设置editText的输入限制
     */
    InputFilter chineseOnlyFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            Pattern pattern = Pattern.compile("[^\u4E00-\u9FA5]");   //只输入汉字
            Matcher matcher = pattern.matcher(charSequence);
            String repStr = matcher.replaceAll("").trim();
            return repStr;
        }
    };

    /**
     * Keeps ASCII letters, digits and CJK characters, so "a-1 中" becomes "a1中".
     */
    InputFilter alnumChineseFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            // 只允许英文、数字、汉字
            String regEx = "[^0-9a-zA-Z\u4E00-\u9FA5]";
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(charSequence);
            String repStr = matcher.replaceAll("").trim();
            return repStr;
        }
    };
    /**
     * Keeps digits and CJK characters only, so "12ab中" becomes "12中".
     */
    InputFilter digitChineseFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            String regEx = "[^0-9\u4E00-\u9FA5]";
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(charSequence);
            String repStr = matcher.replaceAll("").trim();
            return repStr;
        }
    };
    /**
     * Keeps ASCII letters and digits only, so "AB-12" becomes "AB12".
     */
    InputFilter alnumFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            //只允许英文、数字
            String regEx = "[^0-9a-zA-Z]";
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(charSequence);
            String repStr = matcher.replaceAll("").trim();
            return repStr;
        }
    };
    /**
     * Keeps digits only, so "1a2" becomes "12".
     */
    InputFilter digitFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            //只允许数字
            String regEx = "[^0-9]";
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(charSequence);
            String repStr = matcher.replaceAll("").trim();
            return repStr;
        }
    };

    /**
     * Each filtering branch replaces all existing filters with its own pair, dropping any range
     * filter set earlier. "numberPoint" only swaps the key listener, so it leaves the current
     * filters in place and ignores maxLong. An unrecognised style changes nothing, and a null
     * style throws.
     */
    public void applyInputStyle(String style, int maxLong) {
        if (style.equals("onlyChiness")) {//只允许汉字
            editText.setFilters(new InputFilter[]{chineseOnlyFilter, new InputFilter.LengthFilter(maxLong)});
        } else if (style.equals("numEng")) {//只允许英文、数字
            editText.setFilters(new InputFilter[]{alnumFilter, new InputFilter.LengthFilter(maxLong)});
        } else if (style.equals("number")) {//只允许数字
            editText.setFilters(new InputFilter[]{digitFilter, new InputFilter.LengthFilter(maxLong)});
        } else if (style.equals("numberPoint")) {//输入内容带小数点
            // Limits typed characters to digits and '.'; it does not stop a second point, so
            // "1.2.3" can be typed.
            editText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        } else if (style.equals("CNE")) {//允许汉字、英文、数字
            editText.setFilters(new InputFilter[]{alnumChineseFilter, new InputFilter.LengthFilter(maxLong)});
        } else if (style.equals("CN")) {//只允许汉字、数字
            editText.setFilters(new InputFilter[]{digitChineseFilter, new InputFilter.LengthFilter(maxLong)});
        }
    }

    /**
     * 设置editText数字范围
     *
     * @param min 范围最小值
     * @param max 范围最大值
     */
    public void setRangeFilter(int min, int max) {
        // Replaces every filter, so a length limit from applyInputStyle no longer applies once
        // this is called.
        InputFilterMinMax inputFilterMinMax = new InputFilterMinMax(min, max);
        editText.setFilters(new InputFilter[]{inputFilterMinMax});
    }

    /**
     * Accepts an edit only if the whole resulting text parses as an int inside the bounds. The
     * bounds may be given in either order.
     */
    public class InputFilterMinMax implements InputFilter {

        private int minValue;
        private int maxValue;

        public InputFilterMinMax(int minValue, int maxValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        /**
         * Throws NumberFormatException if either string is not an integer.
         */
        public InputFilterMinMax(String minValue, String maxValue) {
            this.minValue = Integer.parseInt(minValue);
            this.maxValue = Integer.parseInt(maxValue);
        }

        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int dstart, int dend) {
            try {
                // The number checked is the text as it would read after the edit. For
                // example, with range 1 to 100 and "10" already entered, typing "0" checks 100 and
                // is kept, while a further "0" checks 1000 and is rejected.
                int input = Integer.parseInt(spanned.subSequence(0, dstart).toString()
                        + charSequence.subSequence(i, i1).toString()
                        + spanned.subSequence(dend, spanned.length()).toString());
                if (inRange(minValue, maxValue, input)) {
                    return null;
                }
            } catch (Exception nfe) {
            }
            return "";
        }

        private boolean inRange(int min, int max, int input) {
            // Bounds in either order give the same range: (1, 100) and (100, 1) both accept 1 to
            // 100, and equal bounds accept only that one number.
            return max > min ? input >= min && input <= max : input >= max && input <= min;
        }
    }

    /**
     * Unlike the constructor's attribute check, this applies after inflation; content can still be
     * set through setText.
     */
    public void disableInput() {
        enabled = false;
        editText.setKeyListener(null);
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Null becomes an empty string, and the cursor is placed after the last character so further
     * typing appends.
     */
    public void setText(String _value) {
        if (_value == null) {
            _value = "";
        }
        editText.setText(_value);
        editText.setSelection(_value.length());
    }
}
