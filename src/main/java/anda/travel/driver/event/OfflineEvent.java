/*
 * Event carrying an offline-related type code with up to two payloads. data3 is always null, and
 * extra stays null unless it is set later.
 */
package anda.travel.driver.event;

public class OfflineEvent extends BaseEvent {

    public OfflineEvent(int type) {
        super(type);
    }

    public OfflineEvent(int type, Object data1) {
        super(type, data1);
    }

    public OfflineEvent(int type, Object data1, Object data2) {
        super(type, data1, data2);
    }

    /**
     * Type codes for the type field.
     */
    public static final int SELECT_PAGE = 1;
    public static final int CITY_REMOVED = 10;
    public static final int DOWNLOAD_PROGRESS = 11;
    public static final int DOWNLOAD_COMPLETE = 12;
}
