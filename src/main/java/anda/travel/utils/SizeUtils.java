/*
 * Formats a byte count as megabytes with two decimals rounded away from zero, e.g. 1000 bytes
 * gives "0.01M".
 */
package anda.travel.utils;

import java.math.BigDecimal;

/**
 * @类功能描述 文件大小
 */

public class SizeUtils {

    //字节计算转换(除以1024*1024)
    public static String formatSize(long size) {

        BigDecimal byteSize = new BigDecimal(size);

        BigDecimal divide = byteSize.divide(new BigDecimal(1024 * 1024), 2, BigDecimal
                .ROUND_UP);

        float floatValue = divide.floatValue();

        return floatValue + "M";
    }
}
