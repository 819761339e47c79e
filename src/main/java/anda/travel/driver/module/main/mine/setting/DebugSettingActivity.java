/*
 * Lets a user switch the tenant id used by the network layer. On create, the screen injects its
 * presenter, binds views, shows the current tenant and client ids, and wires the header's right
 * text as the submit action. Submit sends the typed tenant id to the presenter, which fetches the
 * matching client and calls back saveCredentials. That callback saves both ids, logs out, closes
 * the screen and posts a UIEvent.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.event.UIEvent;
import anda.travel.driver.module.main.mine.setting.dagger.DaggerDebugSettingComponent;
import anda.travel.driver.module.main.mine.setting.dagger.DebugSettingModule;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 调试模式设置
 */
public class DebugSettingActivity extends BaseActivity implements DebugSettingContract.View{

  @Inject
  DebugSettingPresenter mPresenter;

  @BindView(R.id.head_view)
  HeadView mHeadView;

  @BindView(R.id.et_tenant_id)
  EditText etTenantID;

  @BindView(R.id.tv_client)
  TextView tvClient;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_debug_setting);

    // Injection must come before the text setup below, which reads both ids through mPresenter.
    DaggerDebugSettingComponent.builder()
        .appComponent(Application.getAppComponent())
        .debugSettingModule(new DebugSettingModule(this))
        .build()
        .inject(this);

    // Binding must come after setContentView and before mHeadView and tvClient are used.
    ButterKnife.bind(this);

    mHeadView.getRightTextView().setOnClickListener(view -> onSubmitClick(view));

    tvClient.setText(String.format("当前运营商id：%s\n" +
            "秘钥：%s\n" +
            "切换成功后将退出应用",
        mPresenter.getTenantId(),
        mPresenter.getClientId()
    ));
  }

  private void onSubmitClick(View view) {
    String id = etTenantID.getText().toString();
    // Empty input is rejected locally and no request is sent.
    if (TextUtils.isEmpty(id)) {
      toast("运营商id不能为空");
      return;
    }
    mPresenter.getClients(id);
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, DebugSettingActivity.class);
    context.startActivity(intent);
  }

  @Override
  public boolean isActive() {
    return false;
  }

  @Override
  public void saveCredentials(String tenantId, String client) {
    // An empty or null client means nothing is saved and the screen stays open.
    if (TextUtils.isEmpty(client)) {
      toast("秘钥不存在，保存失败");
    } else {
      toast("保存成功");
      // Both ids are saved before logout runs. The screen is finished before the event is posted.
      mPresenter.saveTenantId(tenantId);
      mPresenter.saveClientId(client);
      mPresenter.logout();

      finish();

      EventBus.getDefault().post(new UIEvent(3));
    }
  }
}
