package anda.travel.driver.event;

/**
 * Duty changes posted on EventBus. Readers name the payload data or obj; both hold the same value.
 */
public class DutyEvent {

    public final int type;
    public final Object obj;
    public final Object data;

    public DutyEvent(int type) {
        this(type, null);
    }

    public DutyEvent(int type, Object obj) {
        this.type = type;
        this.obj = obj;
        this.data = obj;
    }
}
