/*
 * Base for events that carry an int type and up to three untyped payloads. Every field is final,
 * so an event cannot change after construction, and each constructor sets the payloads it does not
 * take to null.
 */
package anda.travel.event;

public abstract class BaseEvent {
    public final int type;
    public final Object data1;
    public final Object data2;
    public final Object data3;

    public BaseEvent(int type) {
        this.type = type;
        this.data1 = null;
        this.data2 = null;
        this.data3 = null;
    }

    public BaseEvent(int type, Object data1) {
        this.type = type;
        this.data1 = data1;
        this.data2 = null;
        this.data3 = null;
    }

    public BaseEvent(int type, Object data1, Object data2) {
        this.type = type;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = null;
    }

    public BaseEvent(int type, Object data1, Object data2, Object data3) {
        this.type = type;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
    }
}
