/*
 * Each order-listening type maps to the int that getType returns: ALL 0, REALTIME 1, APPOINT 2.
 */
package anda.travel.driver.config;

/**
 * 听单类型
 */
public enum RemindType {

    /**
     * 全部
     */
    ALL(0),
    /**
     * 实时
     */
    REALTIME(1),
    /**
     * 预约
     */
    APPOINT(2);

    private final int type;

    RemindType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
