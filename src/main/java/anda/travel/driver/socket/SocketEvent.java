package anda.travel.driver.socket;

/**
 * Event to and from SocketService: type says what to do (1 connect, 2 disconnect, 3 forced
 * logout, 101 get position, 102/103 set or clear the current order, 800 order response, 9000
 * send a message, 9001 sync request ...); the objects are its arguments.
 */
public class SocketEvent {

    public final int type;
    public final Object obj1;
    public final Object obj2;
    public final Object obj3;
    public final Object obj4;

    public SocketEvent(int type) {
        this(type, null);
    }

    public SocketEvent(int type, Object obj1) {
        this(type, obj1, null, null, null);
    }

    public SocketEvent(int type, Object obj1, Object obj2, Object obj3, Object obj4) {
        this.type = type;
        this.obj1 = obj1;
        this.obj2 = obj2;
        this.obj3 = obj3;
        this.obj4 = obj4;
    }
}
