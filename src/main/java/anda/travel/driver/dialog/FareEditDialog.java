/*
 * Dialog for editing a whole-number fare. It shows a title and an input filled with the starting
 * value, and keeps the input's selected state in step with whether the typed value is positive.
 * Leading zeros are stripped as the user types. The confirm button passes the parsed number to a
 * ValueListener and closes the dialog. Showing the dialog focuses the input and raises the soft
 * keyboard after a short delay.
 */
package anda.travel.driver.dialog;

import anda.travel.driver.R;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public class FareEditDialog extends Dialog implements TextWatcher {
    EditText editText;
    ValueListener listener;

    public FareEditDialog(Context context, String title, int originValue, ValueListener listener) {
        super(context, R.style.alert_dialog);
        setContentView(R.layout.dialog_fare_edit);
        this.listener = listener;
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        editText = findViewById(R.id.edInput);
        editText.setText(String.valueOf(originValue));
        updateSelected(originValue);
        // Puts the cursor after the prefilled digits, so typing appends to the value.
        Selection.setSelection(editText.getEditableText(), editText.getEditableText().length());
        // The watcher is registered only after the starting text is set, so filling in that text
        // triggers no zero-stripping or callback.
        editText.addTextChangedListener(this);

        findViewById(R.id.tvSure).setOnClickListener(this::onSureClick);
    }

    /**
     * Any parse failure yields 0, whether the text has letters or a number beyond int range such
     * as 99999999999; a minus sign does parse, so "-5" gives -5.
     */
    private int parseValue(String text) {
        int value = 0;
        try {
            value = Integer.valueOf(text);
        } catch (Exception e) {
            value = 0;
        }
        return value;
    }

    private void onSureClick(View view) {
        String text = editText.getEditableText().toString().trim();
        // Empty input and unparsable input are both confirmed as 0, and the dialog closes whether
        // or not a listener was given.
        int value = TextUtils.isEmpty(text) ? 0 : parseValue(text);
        if (listener != null) {
            listener.onValueConfirmed(value);
        }
        dismiss();
    }

    private void updateSelected(int value) {
        // Only values above 0 mark the input as selected; 0 and negatives leave it unselected.
        editText.setSelected(value > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        updateSelected(parseValue(text));
        // Strip a leading zero from multi-digit input
        if (text.length() > 1 && text.indexOf('0') == 0) {
            // setText runs this watcher again, so zeros go one per pass: "007" becomes "07", then
            // "7". A lone "0" stays because the length must exceed 1, and the trimmed text is
            // written back, which also drops surrounding spaces.
            editText.setText(text.substring(1, text.length()));
            Selection.setSelection(editText.getEditableText(), editText.getEditableText().length());
        }
    }

    @Override
    public void show() {
        super.show();
        // Focus the input and bring up the soft keyboard shortly after showing
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (editText != null) {
                    editText.requestFocus();
                }
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggling shows the keyboard when it is hidden.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    /**
     * Receives the confirmed fare, which is 0 for empty or unparsable input.
     */
    public interface ValueListener {
        void onValueConfirmed(int value);
    }
}
