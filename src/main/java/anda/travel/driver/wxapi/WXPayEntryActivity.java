/*
 * Receives WeChat payment results: the entry intent, including one re-delivered through
 * onNewIntent, is passed to the IWXAPI, which calls onResp, and the outcome is posted to the
 * default EventBus as a PayEvent.
 */
package anda.travel.driver.wxapi;

import anda.travel.driver.common.AppConfig;
import anda.travel.event.PayEvent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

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
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only type 5 responses post an event: errCode 0 gives event 1, and anything else gives
        // event 2.
        if (resp.getType() == 5) {
            if (resp.errCode == 0) {
                EventBus.getDefault().post(new PayEvent(1));
            } else {
                EventBus.getDefault().post(new PayEvent(2));
            }
        }
        // Runs for every response type, so the activity closes after any callback.
        finish();
    }
}
