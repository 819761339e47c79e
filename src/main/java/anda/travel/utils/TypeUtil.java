/*
 * Null-safe conversions between boxed values, strings and primitives, each returning a fallback
 * instead of throwing, plus emptiness checks.
 */
package anda.travel.utils;

import android.text.TextUtils;

import java.util.List;

public class TypeUtil {

    /**
     * Falls back to 0 when the string is empty or not a valid int.
     */
    public static int toInt(String value) {

        return toIntOrDefault(value, 0);
    }

    public static int toIntOrDefault(String value, int defaultValue) {

        if (TextUtils.isEmpty(value)) {

            return defaultValue;
        }

        try {

            // Parse failures such as "12a" or an out-of-range "3000000000" land in the catch and
            // return defaultValue.
            return Integer.valueOf(value);
        }catch (Exception e) {

            return defaultValue;
        }
    }

    public static double toDoubleOrZero(Double value) {

        return value == null ? 0 : value;
    }

    public static double toDoubleOrDefault(Double value, double defaultValue) {

        return value == null ? defaultValue : value;
    }

    public static float toFloatOrDefault(Float value, float defaultValue) {

        return value == null ? defaultValue : value;
    }

    public static int toIntegerOrZero(Integer value) {

        return value == null ? 0 : value;
    }

    public static int toIntegerOrDefault(Integer value, int defaultValue) {

        return value == null ? defaultValue : value;
    }

    public static long toLongOrZero(Long value) {

        return value == null ? 0L : value;
    }

    public static boolean toBooleanOrFalse(Boolean value) {

        return value != null && value.booleanValue();
    }
    public static boolean toBooleanOrDefault(Boolean value, boolean defaultValue) {

        return value == null ? defaultValue : value;
    }


    /**
     * True for null and for 0; any other value, including negatives, gives false.
     */
    public static boolean isNullOrZero(Integer value) {

        return !(value != null && value != 0);
    }

    /**
     * Whitespace is not trimmed, so " " counts as non-empty.
     */
    public static boolean isEmptyString(String value) {

        return (value == null || value.equals(""));
    }



    /**
     * True for a null or size-zero list.
     */
    public static boolean isEmptyList(List value) {

        return !(value != null && value.size() > 0);
    }

    /**
     * A null or empty string makes Integer.valueOf throw, so this returns false; a leading sign as
     * in "-7" is accepted.
     */
    public static boolean isInteger(String value) {

        try {

            Integer.valueOf(value);
        }catch (Exception e) {

            return false;
        }

        return true;
    }

    //------------------------------------------------------------------------------
    // NULL转空处理
    //------------------------------------------------------------------------------
    public static String nullToEmpty(String value) {

        return value == null ? "" : value;
    }


    /**
     * Only null is replaced; an empty string is returned as is.
     */
    public static String nullToDefaultString(String str, String defaultString) {

        return str == null ? defaultString : str;
    }
}
