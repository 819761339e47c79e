package anda.travel.event;

/**
 * Result of a payment or an authorization by a payment app, posted on EventBus: the type says
 * which result (set by the poster), data carries its value, such as an auth code.
 */
public class PayEvent {

    public final int type;
    public final Object data;

    public PayEvent(int type) {
        this(type, null);
    }

    public PayEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
