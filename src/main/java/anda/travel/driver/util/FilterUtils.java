package anda.travel.driver.util;

/**
 * Clean-up of typed identity numbers.
 */
public class FilterUtils {

    private static final int ID_LENGTH = 18;

    /**
     * Keeps the characters an identity number may hold (digits, and X as the check character) up
     * to its 18 characters. Filtered text comes back unchanged.
     */
    public static String idFilter(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length() && sb.length() < ID_LENGTH; i++) {
            char c = text.charAt(i);
            if ((c >= '0' && c <= '9') || c == 'x' || c == 'X') {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
