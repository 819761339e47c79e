package anda.travel.driver.widget.dialog;

/**
 * Result of the reservation time wheels of DialogCreator: the year ("yyyy"), the day as shown
 * (今天, 明天, 后天 or "MM-dd") and the slot ("HH:mm").
 */
public interface OnTimeListener {

    void onTimeSelected(String year, String day, String time);

    void onCancel();
}
