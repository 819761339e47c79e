package anda.travel.driver.event;

/**
 * Posted on EventBus; readers switch on type and read the payloads of BaseEvent.
 */
public class DispatchEvent extends BaseEvent {

    public DispatchEvent(int type) {
        super(type);
    }

    public DispatchEvent(int type, Object data1) {
        super(type, data1);
    }
}
