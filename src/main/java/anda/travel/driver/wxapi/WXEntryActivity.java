/*
 * Receives WeChat SDK callbacks: the intent that starts this activity, or one re-delivered to it,
 * is handed to the IWXAPI, which calls back onResp. Authorization results are posted to the
 * default EventBus as a PayEvent, and then the activity closes.
 */
package anda.travel.driver.wxapi;

import anda.travel.driver.common.AppConfig;
import anda.travel.event.PayEvent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信授权回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this delivery rather than the
        // first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送过来的消息的处理都在这个回调里面
    @Override
    public void onResp(BaseResp resp) {
        // Only type 1 responses are handled, and they are cast to SendAuth.Resp. On success the
        // code is posted with event 4 when state is "none" and with event 6 for any other state,
        // null included. A nonzero errCode posts event 5 with no code. Other types post nothing
        // and do not finish.
        if (resp.getType() == 1) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            KLog.e("wechat :" + authResp.errCode + ", " + authResp.errStr + ", " + authResp.authResult);
            if (resp.errCode == 0) {
                if ("none".equals(authResp.state)) {
                    EventBus.getDefault().post(new PayEvent(4,authResp.code));
                    finish();
                } else {
                    EventBus.getDefault().post(new PayEvent(6,authResp.code));
                    finish();
                }
            } else {
                EventBus.getDefault().post(new PayEvent(5));
                finish();
            }
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }


}
