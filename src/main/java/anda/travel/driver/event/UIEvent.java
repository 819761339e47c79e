package anda.travel.driver.event;

/**
 * Posted on EventBus; readers switch on type and read the payloads of BaseEvent.
 */
public class UIEvent extends BaseEvent {

    public UIEvent(int type) {
        super(type);
    }

    public UIEvent(int type, Object data1) {
        super(type, data1);
    }
}
