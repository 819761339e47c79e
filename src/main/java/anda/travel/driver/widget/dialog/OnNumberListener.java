package anda.travel.driver.widget.dialog;

/**
 * Result of the number wheel of DialogCreator.
 */
public interface OnNumberListener {

    void onNumberSelected(int number);

    void onCancel();
}
