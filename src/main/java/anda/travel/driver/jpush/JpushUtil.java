/*
 * Static utility with one alias-setting entry point that takes a context and an alias string.
 */
package anda.travel.driver.jpush;

import android.content.Context;

public class JpushUtil {
    public static void setAlias(Context context, String alias) {
    }

}
