package com.base.rxextention.utils;

import anda.travel.network.RequestError;
import anda.travel.utils.ToastUtils;

import android.app.Activity;
import android.text.TextUtils;

import com.component.configlayer.arouter.ARouterUtils;

/**
 * Handles the server error codes that end the login: 401 (login expired) and 9527 (the account
 * logged in elsewhere). The user sees the message and is sent to the login screen.
 */
public final class RxAction {

    public static final int CODE_UNAUTHORIZED = 401;
    public static final int CODE_LOGGED_IN_ELSEWHERE = 9527;

    private static final RxAction INSTANCE = new RxAction();

    private RxAction() {
    }

    public static RxAction getInstance() {
        return INSTANCE;
    }

    public static boolean canHandle(int code) {
        return code == CODE_UNAUTHORIZED || code == CODE_LOGGED_IN_ELSEWHERE;
    }

    public void handle(Activity activity, RequestError error) {
        String msg = error.getMsg();
        if (TextUtils.isEmpty(msg)) {
            msg = error.getCode() == CODE_LOGGED_IN_ELSEWHERE ? "账号被抢登" : "登录已失效";
        }
        ToastUtils.showShort(msg);
        ARouterUtils.navigate("/moduleApp/LoginActivity");
        activity.finish();
    }
}
