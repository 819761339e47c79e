package anda.travel.driver.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only the letters a-z and A-Z into a text field.
 */
public class OnlyLetterFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        // null keeps the source as it is
        return changed ? kept.toString() : null;
    }
}
