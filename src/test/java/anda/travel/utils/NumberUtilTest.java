/*
 * Checks NumberUtil's price texts: two decimals, 0.00 for null or non-numeric input, and extra
 * digits dropped rather than rounded.
 */
package anda.travel.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The money and number texts the home page and the wallet show.
 */
public class NumberUtilTest {

    @Test
    public void pricesShowTwoDecimalsAndEmptyValuesShowZero() {
        assertEquals("12.50", NumberUtil.formatPriceBoxed(12.5));
        assertEquals("0.00", NumberUtil.formatPriceBoxed(null));
        assertEquals("12.50", NumberUtil.formatString("12.5", true));
        assertEquals("0.00", NumberUtil.formatString("abc", true));
        assertEquals("3", NumberUtil.formatString("3", false));
    }

    @Test
    public void formatPriceCutsOffInsteadOfRounding() {
        assertEquals("1.23", NumberUtil.formatPrice(1.239));
        // Negatives are cut downward: -1.231 gives -1.24, not -1.23, so the drop goes toward
        // negative infinity, as a floor would.
        assertEquals("-1.24", NumberUtil.formatPrice(-1.231));
    }
}
