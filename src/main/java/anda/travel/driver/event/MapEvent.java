package anda.travel.driver.event;

/**
 * Map requests posted on EventBus: type says what to do, obj1..obj3 carry its arguments in order.
 */
public class MapEvent {

    public final int type;
    public final Object obj1;
    public final Object obj2;
    public final Object obj3;

    public MapEvent(int type) {
        this(type, null, null, null);
    }

    public MapEvent(int type, Object obj1) {
        this(type, obj1, null, null);
    }

    public MapEvent(int type, Object obj1, Object obj2) {
        this(type, obj1, obj2, null);
    }

    public MapEvent(int type, Object obj1, Object obj2, Object obj3) {
        this.type = type;
        this.obj1 = obj1;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }
}
