package anda.travel.driver.event;

/**
 * Posted on EventBus; readers switch on type and read the payloads of BaseEvent.
 */
public class MessageEvent extends BaseEvent {

    public MessageEvent(int type) {
        super(type);
    }

    public MessageEvent(int type, Object data1) {
        super(type, data1);
    }
}
