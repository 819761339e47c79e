package anda.travel.driver.event;

/**
 * Posted on EventBus; readers switch on type and read the payloads of BaseEvent.
 */
public class NetworkEvent extends BaseEvent {

    public NetworkEvent(int type) {
        super(type);
    }

    public NetworkEvent(int type, Object data1) {
        super(type, data1);
    }
}
