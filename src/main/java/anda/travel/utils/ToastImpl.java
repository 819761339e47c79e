/*
 * Supplies the network-error text that ToastUtils.showNetworkError shows when set.
 */
package anda.travel.utils;

/**
 * description ： 默认错误提示
 */

public interface ToastImpl {

    public String getNetworkErrorMessage();
}
