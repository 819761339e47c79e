package anda.travel.driver.event;

/**
 * Posted on EventBus; readers switch on type and read the payloads of BaseEvent.
 */
public class UserEvent extends BaseEvent {

    public UserEvent(int type) {
        super(type);
    }

    public UserEvent(int type, Object data1) {
        super(type, data1);
    }
}
