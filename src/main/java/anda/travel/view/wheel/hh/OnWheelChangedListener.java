package anda.travel.view.wheel.hh;

/**
 * Told when the current item of a {@link WheelView} changes. Its users override the callback under
 * one of two names (CitiesActivity onWheelChanged, DialogCreator onChanged); WheelView calls
 * onWheelChanged, which hands on to onChanged unless overridden.
 */
public interface OnWheelChangedListener {

    /**
     * @param wheel    the wheel whose item changed
     * @param oldValue index of the item before
     * @param newValue index of the current item
     */
    default void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
        onChanged(wheel, oldValue, newValue);
    }

    default void onChanged(WheelView wheel, int oldValue, int newValue) {
    }
}
