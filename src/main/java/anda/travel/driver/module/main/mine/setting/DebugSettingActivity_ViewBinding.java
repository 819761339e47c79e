/*
 * Fills DebugSettingActivity's three view fields from the source view, looking each up by id and
 * expected class, and nulls them on unbind. findRequiredViewAsType throws if an id is missing or
 * the view has the wrong type.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DebugSettingActivity_ViewBinding implements Unbinder {
  private DebugSettingActivity target;

  @UiThread
  public DebugSettingActivity_ViewBinding(DebugSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugSettingActivity_ViewBinding(DebugSettingActivity target, View source) {
    this.target = target;

    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.etTenantID = Utils.findRequiredViewAsType(source, R.id.et_tenant_id, "field 'etTenantID'", EditText.class);
    target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled. A second unbind sees
    // null and throws.
    DebugSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mHeadView = null;
    target.etTenantID = null;
    target.tvClient = null;
  }
}
