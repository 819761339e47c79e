package com.zalterix.promote.constant;

/**
 * Key names for SharedPreferences and intent extras. Changing a stored key leaves earlier saved
 * values unread. Intent keys must match on both the sending and receiving side.
 */
public interface IConstants {

    /**
     * 第一次启动APP
     */
    String IS_FIRST_INSTALL = "IS_FIRST_INSTALL";

    /**
     * SharedPreferences 开始时间
     */
    String KEY_START_TIME = "KEY_START_TIME";

    /**
     * SharedPreferences 结束时间
     */
    String KEY_END_TIME = "KEY_END_TIME";

    /**
     * SharedPreferences 当地城市
     */
    String KEY_AREA_BEAN = "KEY_AREA_BEAN";

    /**
     * SharedPreferences 门店信息
     */
    String KEY_STORE_BEAN = "KEY_STORE_BEAN";

    /**
     * intent 用户信息
     */
    String USER_BEAN = "USER_BEAN";

    /**
     * intent 车辆信息
     */
    String KEY_ORDER_BEAN = "KEY_ORDER_BEAN";

    /**
     * SharedPreferences 用户信息
     */
    String KEY_USER_BEAN = "KEY_USER_BEAN";

    /**
     * SharedPreferences 支付方式
     */
    String KEY_PAYMENT_TYPE = "KEY_PAYMENT_TYPE";

    /**
     * SharedPreferences 主规则协议版本
     */
    String KEY_PROTOCOL_VERSION_NO = "KEY_PROTOCOL_VERSION_NO";

    /**
     * SharedPreferences 用户协议版本
     */
    String KEY_USER_VERSION_NO = "KEY_USER_VERSION_NO";

    /**
     * SharedPreferences 主规则协议所有url
     */
    String KEY_PROTOCOL_URL = "KEY_PROTOCOL_URL";

    /**
     * SharedPreferences 用户协议所有url
     */
    String KEY_USER_URL = "KEY_USER_URL";

    /**
     * 费用实体 计算价格或支付时需要费用
     */
    String KEY_ORDER_FARE_BEAN = "KEY_ORDER_FARE_BEAN";

    /**
     * 门店编号
     */
    String KEY_STORE_ID = "KEY_STORE_ID";

    /**
     * 车品牌ID
     */
    String KEY_BRAND_ID = "KEY_BRAND_ID";
    /**
     * intent 参数1 固定参数
     */
    String PARAMS = "PARAMS";
    /**
     * intent 参数2 固定参数
     */
    String PARAMS_2 = "PARAMS_2";

    String SYSTEM_BEAN = "SYSTEM_BEAN";

    /**
     * 服务器获取富文本
     */
    String WEB_HTML = "WEB_HTML";

    /**
     * 是否显示右侧
     */
    String WEB_SHOW_RIGHT = "WEB_SHOW_RIGHT";

    /**
     * 网页标题
     */
    String WEB_TITLE = "WEB_TITLE";

    /**
     * 网页URL链接
     */
    String WEB_URL = "WEB_URL";

}
