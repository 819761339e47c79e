package anda.travel.driver.event;

/**
 * Carries at most two payloads, so data3 and extra start null.
 */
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

    public static final int TYPE_1 = 1;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
}
