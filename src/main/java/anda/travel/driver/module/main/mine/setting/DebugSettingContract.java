/*
 * Pairs the debug settings view, which receives a tenant and its client through saveCredentials,
 * with a presenter that looks up clients for a tenant.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

/**
 * 调试模式设置
 */
public interface DebugSettingContract {
  interface View extends IBaseView<Presenter> {
    void saveCredentials(String t, String p);
  }

  interface Presenter extends IBasePresenter {
    void getClients(String tenant);
  }
}
