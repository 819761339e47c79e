/*
 * Base for event objects that carry an int type code and up to three fixed payload slots, plus an
 * extra slot. Each constructor sets the slots it does not take to null.
 */
package anda.travel.driver.event;

public abstract class BaseEvent {
    public final int type;
    public final Object data1;
    public final Object data2;
    public final Object data3;
    /**
     * Unlike the other fields this one is not final, so it can be set after construction; only the
     * five-argument constructor fills it up front.
     */
    public Object extra;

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

    public BaseEvent(int type, Object data1, Object data2, Object data3, Object extra) {
        this.type = type;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.extra = extra;
    }
}
