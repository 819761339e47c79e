/*
 * General log row persisted through LitePal's DataSupport. Fields are private, set only by the
 * six-argument constructor and read through getters. toString turns a row into one display line.
 */
package anda.travel.driver.data.entity;

import org.litepal.crud.DataSupport;

/**
 * 常规日志
 */
public class LogCommon extends DataSupport {

    private String orderid;
    private String time;
    private int type;
    private String title;
    private String message;
    private int orderStatus;

    public LogCommon() {
    }

    public LogCommon(String orderid, String time, int type, String title, String message, int orderStatus) {
        this.orderid = orderid;
        this.time = time;
        this.type = type;
        this.title = title;
        this.message = message;
        this.orderStatus = orderStatus;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    @Override
    public String toString() {
        // Example: time "t", title "x", orderid "7", status 3 and message "m" give "[t] [x]
        // orderid=7 status=3 m". Null string fields print as "null".
        return "[" + time + "] [" + title + "] orderid=" + orderid + " status=" + orderStatus + " " + message;
    }
}
