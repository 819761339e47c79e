package anda.travel.driver.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field to one decimal point with at most the given digits after it.
 */
public class OnlyOneEditText implements TextWatcher {

    private final EditText editText;
    private int decimalDigits = 2;

    public OnlyOneEditText(EditText editText) {
        this.editText = editText;
    }

    public OnlyOneEditText setDecimalDigits(int digits) {
        this.decimalDigits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * A second point is dropped, digits past decimalDigits are cut, and a leading point gets a 0
     * before it. Text already in that form is left alone, so the change does not loop.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        StringBuilder sb = new StringBuilder();
        boolean point = false;
        int decimals = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '.') {
                if (point || decimalDigits <= 0) continue;
                point = true;
                if (sb.length() == 0) sb.append('0');
                sb.append(c);
            } else if (point) {
                if (decimals < decimalDigits) {
                    sb.append(c);
                    decimals++;
                }
            } else {
                sb.append(c);
            }
        }
        String fixed = sb.toString();
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }
}
