/*
 * A labelled combo view: it shows a chosen value and, when tapped, opens a list popup or a time,
 * date or date-time picker, picked by the "type" attribute. The constructor inflates the layout,
 * reads the styled attributes, and installs the click handler that routes to UIToolkit. setItems
 * and setItemsWithSelection store parallel text and value arrays that setValue and
 * setValueByPosition look into. Pickers write their result into the combo given to setRelation,
 * not into this view, so that relation must be set for a pick to show anywhere.
 */
package anda.travel.driver.widget.dialog.custom;

import anda.travel.driver.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CustomLabelCombo extends LinearLayout {

    private TextView mainView;
    private TextView labelView;
    private ImageView iconView;
    private RelativeLayout rootView;
    private Context context;
    private int mode = 1;
    /**
     * Combo that picker results are written into. The click handler passes it to every UIToolkit
     * call, and UIToolkit skips the update when it is null, so a pick is dropped if no relation
     * was set.
     */
    private CustomLabelCombo relation;
    /**
     * Handed on only for the "time" type; when set, it receives the picked timestamp and the
     * relation's text is left unchanged.
     */
    private CustomLabelCombo.clickCallBack callBack;

    public interface clickCallBack {
        void onTimeSelected(long timestamp);
    }

    private String value = null;
    private String displayText = null;
    /**
     * Parallel arrays: itemTexts[i] is the label shown for itemValues[i], so both must have the
     * same length for setValue to read a matching label.
     */
    private String[] itemValues;
    private String[] itemTexts;


    public void hideIcon() {
        iconView.setVisibility(GONE);
    }

    public void setItems(String[] texts, String[] values) {
        setItemsWithSelection(texts, values, null);
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getValue() {
        return value;
    }

    public void setItemsWithSelection(String[] texts, String[] values, String selectedValue) {
        itemValues = values;
        itemTexts = texts;

        // Only when mode is 0 is it derived from the value count: 13 values give 3, 8 give 2, and
        // 6 or fewer give 1.
        if (mode == 0) {
            if (values.length > 12) {
                mode = 3;
            } else if (values.length > 6) {
                mode = 2;
            } else {
                mode = 1;
            }
        }
        setValue(selectedValue);
    }

    public void clearClickListener() {
        rootView.setOnClickListener(null);
    }

    public void showIcon() {
        iconView.setVisibility(VISIBLE);
    }

    private String type;

    /**
     * Changes only the shown text and displayText; value is left as it is, which is why the list
     * popup calls setValueByPosition before this.
     */
    public void setMianText(String _text) {
        mainView.setText(_text);
        displayText = _text;
    }

    public void setOnclickCallBAck(CustomLabelCombo.clickCallBack _callBAck) {
        callBack = _callBAck;
    }

    public void setRelation(CustomLabelCombo _relation) {
        relation = _relation;
    }

    /**
     * Reads the "clearEditText" styleable by index, so each index below must match the attribute
     * order declared for that styleable.
     */
    public CustomLabelCombo(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.lb_custom_label_combo, this);
        TextView must = (TextView) findViewById(R.id.clc_must);
        labelView = (TextView) findViewById(R.id.clc_label);
        mainView = (TextView) findViewById(R.id.clc_main);
        iconView = (ImageView) findViewById(R.id.clc_icon);
        rootView = (RelativeLayout) findViewById(R.id.rl_custom_label);

        // read all available attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.clearEditText);

        boolean showIcon = a.getBoolean(8, false);

        // and use it
        String _must = a.getString(6);
        String _label = a.getString(2);
        // A preset value taken straight from the attribute; it is not mapped to a label here
        // because the item arrays do not exist yet.
        value = a.getString(1);
        String hint = a.getString(4);
        String aligment = a.getString(9);
        String mRequestFocuse = a.getString(0);
        type = a.getString(7);
        int yearBeforeNow = a.getInt(11, 1);
        int yearAfterNow = a.getInt(10, 1);
        a.recycle();

        // The required marker shows only when the attribute is given and no preset value exists;
        // for example, a marker of "*" together with a preset value leaves the marker empty.
        must.setText(_must == null ? "" : (value == null ? _must : ""));
        labelView.setText(_label == null ? "" : _label);

        // The hint is applied only when there is no preset value, matching the marker rule above.
        if (value == null && hint != null) {
            mainView.setHint(hint);
            mainView.setHintTextColor(getResources().getColor(R.color.gray_a3));
        }

        // "left" and "right" are the only recognised values, and any other string centres the
        // text. A null attribute keeps the gravity set in the layout.
        if (aligment != null) {
            if (aligment.equals("left")) {
                mainView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            } else if (aligment.equals("right")) {
                mainView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else {
                mainView.setGravity(Gravity.CENTER);
            }
        }

        if (showIcon) {
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }

        // With no type attribute, a tap opens the list popup.
        if (type == null) {
            type = "selectData";
        }

        rootView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // itemTexts must have been set through setItems before the first tap, because the
                // loop below reads it directly.
                if (type.equals("selectData")) {
                    List<String> list = new ArrayList<>();
                    for (String item : itemTexts) {
                        list.add(item);
                    }
                    UIToolkit.showComboPopup(context, v, "请选择", list, relation);
                } else if (type.equals("time")) {
                    UIToolkit.showTimePicker(context, relation, callBack, yearBeforeNow, yearAfterNow);
                } else if (type.equals("date")) {
                    UIToolkit.showDatePicker(context, relation, yearBeforeNow, yearAfterNow);
                } else if (type.equals("dateAndTime")) {
                    UIToolkit.showDateTimePicker(context, relation, yearBeforeNow, yearAfterNow);
                }
            }
        });
    }


    /**
     * A null value clears the value, the label and the shown text. Otherwise the value is always
     * stored, but the text changes only when a matching entry is found. The loop does not stop at
     * a match, so with duplicate values the last matching index supplies the label.
     */
    public void setValue(String _value) {
        if (_value == null) {
            value = null;
            displayText = null;
            mainView.setText("");
        } else {
            value = _value;
            for (int i = 0; i < itemValues.length; i++) {
                if (itemValues[i].equals(_value)) {
                    displayText = itemTexts[i];
                    mainView.setText(displayText);
                }
            }
        }
    }

    /**
     * Sets only the value from the index, not the label; the popup's confirm handler sets the text
     * right afterwards. An index outside itemValues throws ArrayIndexOutOfBoundsException.
     */
    public void setValueByPosition(int i) {
        value = itemValues[i];
    }

}
