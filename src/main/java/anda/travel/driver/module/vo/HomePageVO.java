/*
 * Holds home page data: online time, income, completed order count, system time, the current order
 * and a dispatch record, copied from a HomeEntity by a fastjson round trip. getList wraps the
 * current order in a list, and the string getters format the online hours and the income for
 * display.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.HomeEntity;
import anda.travel.utils.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomePageVO implements Serializable {

    @JSONField(name = "onWorkTime")
    public Long onlineTime; //在线时间
    @JSONField(name = "income")
    public Double orderIncome; //计入补贴
    @JSONField(name = "countComplete")
    public Integer orderCount; //完成单量
    public Long systemTime; //系统时间
    public OrderVO orderDetailBean; //当前订单
    public DispatchVO driverDispatchLog; //补单信息

    private static final int MINUTE = 60;
    private static final int HOUR = 60 * MINUTE;

    /**
     * 创建实例
     */
    public static HomePageVO createFrom(HomeEntity entity) {
        if (entity == null) {
            return new HomePageVO();
        } else {
            HomePageVO mHomePage = JSON.parseObject(JSON.toJSONString(entity), HomePageVO.class);
            return mHomePage;
        }
    }

    /**
     * Returns a new list on each call, with one element when orderDetailBean is set and none
     * otherwise, so callers can bind it without a null check.
     */
    public List<OrderVO> getList() {
        ArrayList<OrderVO> orderVOS = new ArrayList<>();

        if (orderDetailBean != null) {
            orderVOS.add(orderDetailBean);
        }

        return orderVOS;
    }

    public String getStrOnlineTime() {
        // A null value, or one under 1000 ms, shows as an empty string rather than "0小时".
        if (onlineTime == null || onlineTime < 1000)
            return "";

        // 毫秒换算为小时
        double mtime = onlineTime * 1.0 / (1000 * MINUTE * MINUTE);
        // The divisor is 1000 × 60 × 60 = 3,600,000 ms per hour, and "#.#" keeps at most one
        // decimal place: 5,400,000 ms gives "1.5小时", 5,000,000 ms (1.388…) gives "1.4小时", and
        // 3,600,000 ms gives "1小时".
        DecimalFormat mdf = new DecimalFormat("#.#");
        return mdf.format(mtime) + "小时";
    }

    public String getStrOrderIncome() {
        return NumberUtil.formatPriceBoxed(orderIncome);
    }
}
