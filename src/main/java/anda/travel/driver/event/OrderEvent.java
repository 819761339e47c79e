package anda.travel.driver.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Order changes posted on EventBus. The first payload is read as obj or obj1 (the same value);
 * obj2 and obj3 carry the second and third.
 */
public class OrderEvent {

    public final int type;
    public final Object obj;
    public final Object obj1;
    public final Object obj2;
    public final Object obj3;

    public OrderEvent(int type) {
        this(type, null, null, null);
    }

    public OrderEvent(int type, Object obj) {
        this(type, obj, null, null);
    }

    public OrderEvent(int type, Object obj1, Object obj2) {
        this(type, obj1, obj2, null);
    }

    public OrderEvent(int type, Object obj1, Object obj2, Object obj3) {
        this.type = type;
        this.obj = obj1;
        this.obj1 = obj1;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }

    public void post() {
        EventBus.getDefault().post(this);
    }
}
