/*
 * A dialog for entering a temperature beneath a six-point checklist; confirm closes it and hands
 * the typed text to the listener, and cancel only closes it.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.R;
import anda.travel.driver.widget.OnlyOneEditText;
import anda.travel.utils.DisplayUtil;
import anda.travel.utils.SpannableWrap;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class InputTemperatureDialog extends ExSweetAlertDialog {
    public InputTemperatureDialog(Context context, ClickListener clickListener) {
        super(context, R.layout.dialog_input_temperature);
        // 80% of the screen width.
        setWidth((int) (DisplayUtil.getScreenWidth(context) * 0.8));

        // The back key does not close it; only the two buttons do.
        setCancelable(false);

        EditText input = (EditText) findViewById(R.id.et_input_temp);
        // Numeric keyboard with a decimal point; the watcher added next is configured for one
        // decimal digit.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.addTextChangedListener(new OnlyOneEditText(input).setDecimalDigits(1));
        TextView contentTv = (TextView) findViewById(R.id.tv_content);
        SpannableWrap.setText("1.已检查车辆各项功能完全正常\n")
                .append("2.严格遵守交通规则，不疲劳驾驶\n")
                .append("3.保证24小时内未饮酒\n")
                .append("4.在行驶过程中全程佩戴口罩\n")
                .append("5.今日车辆已进行消毒\n")
                .append("6.确认已经熟知以上要求")
                .into(contentTv);
        // The input view is captured here, so the click reads its text at the moment of confirm.
        findViewById(R.id.dialog_confirm_button).setOnClickListener((v) -> onConfirm(clickListener, input, v));
        findViewById(R.id.dialog_cancel_button).setOnClickListener((v) -> onCancel(v));
    }

    private void onConfirm(ClickListener listener, EditText input, View v) {
        dismiss();
        // The text is passed as typed, so an empty string is possible; clickListener is called
        // unchecked, so a null one throws after the dialog has closed.
        listener.onInput(input.getText().toString());
    }

    private void onCancel(View v) {
        dismiss();
    }

    public interface ClickListener {
        void onInput(String temperature);
    }
}
