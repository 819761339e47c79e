/*
 * Two string keys for stored settings. Unlike the interface constants, these static fields are not
 * final.
 */
package com.zalterix.promote.constant;

public class SpValue {
    /**
     * 开放模块列表
     */
    public static String OPEN_MODULE_LIST = "OPEN_MODULE_LIST";

    public static String KEY_SYSTEM_CONFIG_MEMBER = "KEY_SYSTEM_CONFIG_MEMBER";

}
