/*
 * Wraps the WeChat open SDK to start a WeChat login or a WeChat payment. getInstance stores the
 * application context and builds a new IWXAPI on every call, so login and pay use the API from the
 * latest getInstance. login registers the app ID set through setAppId, while pay registers the app
 * ID carried in the payment info.
 */
package anda.travel.utils;

import anda.travel.entity.WxpayInfo;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付工具类
 */

public class WxPayUtils {

    private static WxPayUtils instance;
    private static Context appContext;
    private static IWXAPI api;
    private static String appId;

    /**
     * The instance is created only on the first call, but the static context and API fields are
     * replaced on every call.
     */
    public static WxPayUtils getInstance(Context context) {
        appContext = context.getApplicationContext();
        api = WXAPIFactory.createWXAPI(appContext, null);
        if (instance == null) {
            synchronized (WxPayUtils.class) {
                if (instance == null) {
                    instance = new WxPayUtils();
                }
            }
        }
        return instance;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String wxAppId) {
        appId = wxAppId;
    }

    /**
     * Requests user-info authorization and copies state into the request unchanged.
     */
    public void login(String state) {
        api.registerApp(appId);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }

    public void pay(WxpayInfo info) {
        if (info == null) {
            Logger.debug("WxPayUtils--传入的WxpayInfo为空");
            return;
        }
        // Registration happens before the install and version checks; each failed check shows a
        // message and returns without sending a request.
        api.registerApp(info.getAppid());
        if (!api.isWXAppInstalled()) {
            ToastUtil.getInstance().showText("未安装微信，请先安装微信");
            return;
        }

        // 微信支付所需的最低SDK版本
        boolean isSupportPay = api.getWXAppSupportAPI() >= 620823552;

        // The version check compares the installed WeChat API level against the fixed threshold
        // above.
        if (!isSupportPay) {
            Toast.makeText(appContext, "您当前微信版本过低，请更新后进行支付", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every field is copied from WxpayInfo as given, with pkg becoming packageValue; the
        // signature is not computed here.
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.packageValue = info.getPkg();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();

        api.sendReq(req);
    }

}
