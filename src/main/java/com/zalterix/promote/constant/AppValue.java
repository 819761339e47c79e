/*
 * Shared constants grouped into nested interfaces by topic, such as paging, ad and fare types,
 * filter keys, module codes and languages. Every field declared in an interface is implicitly
 * public, static and final.
 */
package com.zalterix.promote.constant;

public interface AppValue {

    /**
     * Paging settings: the first page number and ten items per page.
     */
    int FIRST_PAGE = 1;
    int PAGE_NUMBER = 10;
    /**
     * Inclusive bounds on password length.
     */
    int PWD_LENGTH_MIN = 6;
    int PWD_LENGTH_MAX = 14;
    int CODE_LENGTH = 4;
    int SHOW_MESSAGE_RED = 999;
    int SPLASH_TIME_COUNT = 2;
    int COOLING_TIME_COUNT = 60;
    int HOME_TYPE_LOG_OUT = 1;
    int HOME_TYPE_SHOW_OUT = 2;
    int PROGRESS_MAX = 100;
    int PROGRESS_MAX_PRICE_VALUE = 1500;
    String TIME_SEPARATE = ":";
    String SEPARATE = "/";

    //协议类型
    interface Rule {
        int USER_PROTOCOL = 0;
        int PRIVATE_PROTOCOL = 1;
    }

    interface RuleType {
        //APP主规则对象
        String MAIN_RULE = "userAgreeGroup";
        //APP菜单规则对象
        String MENU_RULE = "sysCommonAgreeGroup";
    }

    //广告类型 2:弹窗广告 3:画廊广告 4:开屏广告
    interface AdType {
        /**
         * Ad types are strings, not ints, so they are compared with equals.
         */
        String LAUNCH_AD = "4";
        String POP_AD = "2";
        String DRAW_AD = "3";
    }

    //费用类型 1车辆租金 2汽车保证金 3违章保证金
    interface FareType {
        int CAR_FARE = 1;
        int CAR_DEPOSIT = 2;
        int VIOLATION_DEPOSIT = 3;
        /**
         * Value 7 falls outside the 1 to 3 sequence listed above.
         */
        int MAKEUP_CAR_FARE = 7;
    }

    //支付方式 1:微信支付 2:支付宝
    interface PayType {
        int wechat_pay = 1;
        int ali_pay = 2;
    }

    //短信验证码类型 1登录、注册、忘记密码 2绑定微信
    interface SMSCodeType {
        int login = 1;
        int bind_wechat = 2;
    }
    //优惠券的状态
    interface COUPONSTATUS {
        //未生效
        String NOT_ACTIVE = "1";
        //已生效
        String ACTIVE = "2";
        //已使用
        String USED = "3";
        //已过期
        String EXPIRED = "4";
    }
    //优惠券是否可用
    interface USES_CPN_TYPE {

        String NO_USE = "0";

        String USE = "1";

    }

    //时间类型 起始时间、结束时间
    interface TimeType {
        int start = 1;
        int end = 2;
    }

    interface OrderSortType{
        String desc="desc";
        String asc="asc";
    }

    /**
     * List request types, passed to presenter.loadData and sent as the "action" parameter.
     */
    interface LoadListType{
        String refresh="refresh";
        /**
         * The value is "loadMore", not "load_more". onLoadFinished and buildRequestParams match on
         * it with equals, so the exact string matters.
         */
        String load_more="loadMore";
    }

    interface FilterParams{
        String BRAND_MODEL_ID="brandModelId";
        String SEAT_KEY="seatKey";//座位（关键字）
        String priceSort="priceSort";//价格排序
        String TRANS_KEY="transKey";//变速箱（关键字）
        String LOW_PRICE="lowPrice";//价格低
        String HIGH_PRICE="highPrice";//价格高
        /**
         * The key string "franchiseeId" differs from the constant's name.
         */
        String COMPANY="franchiseeId";//加盟商ID
        String distance="distance";//距离
    }

    interface FilterSeatType{
        String less_then_7="less";
        String more_then_7="more";
    }

    interface FilterGearType{
        String AUTO="AutomaticTransmission";
        String MANUAL="ManualGear";
    }
    /**
     * 车辆分类
     */
    interface ModuleCode {
        String NTE_CAR = "netcar";//网约车2 - 网约车
        String CITY_ROUTE = "cityroute";//网约车1 - 城际出行
        String RENT_CAR = "rentcar";//普通网约车()
        String OTHER = "other";//校车
        String WATSH_CAR="washcar";
    }

    /**
     * 账单类型
     */
    interface CashType {
        String ALL = "all";
        String SUCCESS = "success";
        String FAIL = "fail";
    }
    /**
     * 价格不限
     */
    Integer PRICE_NO_LIMIT = -1;

    interface City {

        /**
         * Three-letter ISO 3166-1 alpha-3 country code.
         */
        String DEF_COUNTRY_CODE = "CHN";
        String Name_ZH = "中国";
        String Name_EN = "China";
    }

    /**
     *语言
     **/
    interface Language {
        /**
         * Codes in language_REGION form with an underscore, the same shape as Java Locale.toString
         * output.
         */
        String ZH = "zh_CN";
        String ZH_R = "zh_TW";
        /**
         * The default is the same string as ZH.
         */
        String DEF = "zh_CN";//默认
        String EN = "en_US";

        String ZH_NAME = "中文";
        String EN_NAME = "English";
    }
}
