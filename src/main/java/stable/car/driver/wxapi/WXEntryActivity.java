/*
 * Receives WeChat SDK callbacks in an activity: onCreate and onNewIntent pass the launching intent
 * to the IWXAPI, which calls back onResp. Only send-auth responses are handled, each turned into a
 * PayEvent given to EventBus.f().o, and the activity finishes after any response.
 */
package stable.car.driver.wxapi;

import anda.travel.driver.common.AppConfig;
import anda.travel.event.PayEvent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.socks.library.KLog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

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
        // setIntent keeps getIntent current when this instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq resp) {
    }

    @Override
    public void onResp(BaseResp resp) {

        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp newResp = (SendAuth.Resp) resp;
            //展示错误号、展示状态码、展示返回值
            KLog.e("wechat" + " :" + newResp.errCode + ", " + newResp.errStr + ", " + newResp.authResult);
            if (resp.errCode == 0) {
                // A successful response whose state is "none" yields code 4, and any other state
                // yields code 6, both carrying the auth code; a non-zero errCode yields code 5
                // with no auth code.
                if ("none".equals(newResp.state)) {
                    EventBus.f().o(new PayEvent(4, newResp.code));
                } else {
                    EventBus.f().o(new PayEvent(6, ((SendAuth.Resp) resp).code));
                }
            } else {
                EventBus.f().o(new PayEvent(5));
            }
        }
        finish();
    }
}
