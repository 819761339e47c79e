package anda.travel.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Hands an order or an authorization request to the Alipay app. Without the Alipay app installed
 * it says so in a toast.
 */
public final class AlipayUtils {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private static final AlipayUtils INSTANCE = new AlipayUtils();

    private AlipayUtils() {
    }

    public static AlipayUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Pays the order described by orderInfo (the signed order string from the server).
     */
    public void payAsync(Context context, String orderInfo) {
        open(context, "pay", orderInfo);
    }

    /**
     * Asks the user to authorize, with the signed authInfo from the server.
     */
    public void auth(Context context, String authInfo) {
        open(context, "auth", authInfo);
    }

    /**
     * The driver wallet's name for auth.
     */
    public void authorize(Context context, String authInfo) {
        auth(context, authInfo);
    }

    private void open(Context context, String action, String info) {
        if (!isInstalled(context)) {
            ToastUtils.showShort("未安装支付宝，请先安装支付宝");
            return;
        }
        Uri uri = new Uri.Builder().scheme("alipays").authority("platformapi").path("startapp")
                .appendQueryParameter(action, info == null ? "" : info).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(ALIPAY_PACKAGE);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装支付宝，请先安装支付宝");
        }
    }

    private boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
