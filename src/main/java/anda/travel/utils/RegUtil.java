package anda.travel.utils;

import java.util.regex.Pattern;

/**
 * Input checks by regular expression.
 */
public final class RegUtil {

    /**
     * Mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * SMS verification code: 4 to 6 digits.
     */
    private static final Pattern CODE = Pattern.compile("^\\d{4,6}$");

    private RegUtil() {
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isValidCode(String code) {
        return code != null && CODE.matcher(code).matches();
    }
}
