package anda.travel.view.wheel.hh;

/**
 * Told when the current item of a {@link WheelView} changes.
 */
public interface OnWheelChangedListener {

    /**
     * @param wheel    the wheel whose item changed
     * @param oldValue index of the item before
     * @param newValue index of the current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
