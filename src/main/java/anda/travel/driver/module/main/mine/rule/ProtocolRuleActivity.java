/*
 * Shows a list of protocol and rule entries and opens the privacy policy or user agreement in
 * WebActivity. ButterKnife binds the clicks in onCreate and releases them in onDestroy. Each click
 * reads the system config from SysConfigUtils. A local path from string resources is used when
 * there is no network or when the configured address is empty.
 */
package anda.travel.driver.module.main.mine.rule;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.utils.NetworkUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.socks.library.KLog;

/**
 * 协议规则
 */
public class ProtocolRuleActivity extends BaseActivity {

  /**
   * Kept so onDestroy can release the bindings made in onCreate.
   */
  private Unbinder unbinder;

  public static void start(Context context) {
    Intent intent = new Intent(context, ProtocolRuleActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_protocol_rule);

    unbinder = ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The unbinder is released after super.onDestroy. A second unbind would throw
    // IllegalStateException from the binding class.
    unbinder.unbind();
  }

  @OnClick({
      R.id.ll_price_rule,
      R.id.ll_user_protocol,
      R.id.ll_cancel_rule,
      R.id.ll_conceal_protocol
  })
  public void onViewClicked(View view) {
    // Clicks are ignored until configuration is available. Both a null SysConfigUtils instance and
    // a null config return without opening anything.
    if (SysConfigUtils.get() == null) {
      return;
    }

    SysConfigEntity entity = SysConfigUtils.get().getSysConfig();
    if (entity == null) {
      return;
    }
    KLog.h(SysConfigUtils.get().getSysConfig().toString());
    switch (view.getId()) {
      case R.id.ll_conceal_protocol:// 隐私协议
        SysConfigEntity entitys = SysConfigUtils.get().getSysConfig();
        // Address choice: offline uses the local path, online with an empty policy uses the local
        // path, and online with a value uses that value. For example, if the device is connected
        // and getDrvUserPrivacyPolicy() is empty, the page opens private_protocol_local_path with
        // the private_protocol title.
        WebActivity.actionStart(this, NetworkUtil.isNetworkConnected(this)
                ? (TextUtils.isEmpty(entitys.getDrvUserPrivacyPolicy()) ? getString(R.string.private_protocol_local_path)
                        : entitys.getDrvUserPrivacyPolicy()
                ) : getString(R.string.private_protocol_local_path),
            getResources().getString(R.string.private_protocol)
        );
        break;
      case R.id.ll_user_protocol:// 用户服务协议
        SysConfigEntity entity2 = SysConfigUtils.get().getSysConfig();
        // The same three-way choice as above, but using the agreement field, the
        // user_protocol_local_path fallback and the user_protocol title.
        WebActivity.actionStart(this, NetworkUtil.isNetworkConnected(this)
                ? (TextUtils.isEmpty(entity2.getDrvUserAgreement()) ? getString(R.string.user_protocol_local_path)
                        : entity2.getDrvUserAgreement()
                ) : getString(R.string.user_protocol_local_path),
            getResources().getString(R.string.user_protocol)
        );
        break;
      case R.id.ll_price_rule:// 计价规则
        break;
      case R.id.ll_cancel_rule:// 取消规则
        break;
      default:
        break;
    }
  }

}
