/*
 * Receives WeChat SDK pay results in an activity: the launching or new intent is passed to the
 * IWXAPI, which calls back onResp. A pay response becomes a PayEvent given to EventBus.f().o, with
 * code 1 when errCode is 0 and code 2 otherwise.
 */
package stable.car.driver.wxapi;

import anda.travel.driver.common.AppConfig;
import anda.travel.event.PayEvent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq resp) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                EventBus.f().o(new PayEvent(1));
            } else {
                EventBus.f().o(new PayEvent(2));
            }
        }
        // finish runs for every response type, so the activity closes even when the callback is
        // not a pay result.
        finish();
    }
}
