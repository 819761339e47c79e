/*
 * Turns numbers into strings for prices and general values using DecimalFormat patterns.
 * formatFloor rounds toward negative infinity. formatNumber, formatFloat and formatString use
 * DecimalFormat's default rounding and return a fixed default for null, zero or unparseable input.
 */
package anda.travel.utils;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 对数字操作的类
 */
public class NumberUtil {
    //价格格式
    private static final String PRICE_PATTERN = "#0.00";
    //保留一位小数
    private static final String DECIMAL_PATTERN = "#0.0";
    //整数
    private static final String INTEGER_PATTERN = "#";

    /**
     * 按指定格式格式化数字
     * 舍去方式为向负无穷取整
     *
     * @return
     */
    public static String formatFloor(double price, String pattern) {
        DecimalFormat df = new DecimalFormat(pattern);
        df.setRoundingMode(RoundingMode.FLOOR);
        // Zero switches to the integer pattern, so 0.0 prints as 0 instead of 0.00. Otherwise,
        // with #0.00, 12.349 gives 12.34 and -1.231 gives -1.24.
        if(price == 0.0){
            df = new DecimalFormat(INTEGER_PATTERN);
            df.format(price);
        }
        return df.format(price);

    }

    /**
     * 默认格式化数字
     * 保留两位小数,舍去
     *
     * @return
     */
    public static String formatPrice(double price) {
        return formatFloor(price, PRICE_PATTERN);
    }

    public static String formatPriceBoxed(Double price){
        return formatNumber(price, true);
    }

    public static String formatNumber(Double number, boolean isPrice){
        String defaultValue;
        if(isPrice){
            defaultValue = "0.00";
        } else {
          defaultValue = "0";
        }
        // Both null and zero return the default: 0.00 for prices, 0 otherwise.
        if(number == null || number == 0){
            return defaultValue;
        }
        if(isPrice){
            return new DecimalFormat("0.00").format(number);
        } else {
            // #.## keeps at most two decimals and drops trailing zeros, so 2.50 prints as 2.5.
            return new DecimalFormat("#.##").format(number);
        }

    }

    public static String formatFloat(Float number){
        String defaultValue = "0";
        if(number == null || number == 0){
            return defaultValue;
        } else {
            return  new DecimalFormat("#.##").format(number);
        }
    }

    public static String formatString(String number, boolean isPrice){
        String defaultValue;
        if(isPrice){
            defaultValue = "0.00";
        } else {
            defaultValue = "0";
        }
        try {
            // Text that does not parse makes Double.valueOf throw, and the method then returns the
            // default below.
            if(!TextUtils.isEmpty(number)){
                return formatNumber(Double.valueOf(number),isPrice);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return defaultValue;
    }
}
