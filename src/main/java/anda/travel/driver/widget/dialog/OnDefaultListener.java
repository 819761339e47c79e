package anda.travel.driver.widget.dialog;

/**
 * Buttons of the default dialog of DialogCreator.
 */
public interface OnDefaultListener {

    void onConfirm();

    void onCancel();
}
