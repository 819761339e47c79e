/*
 * Serializable holder for one order's navigation analysis data, grouping common records,
 * navigation points and location points under the order id; the constructor sets only the id and
 * leaves the three lists null.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一个订单的导航分析数据（上传用）
 */
public class LogUploadData implements Serializable {

    public String id; //订单编号
    public List<LogCommon> commons;
    public List<LogNaviPoint> naviPoints;
    public List<LogLocationPoint> locationPoints;

    public LogUploadData(String id) {
        this.id = id;
    }
}
