/*
 * Declares the view and presenter pair for the driver info screen; the presenter adds start and
 * stop on top of IBasePresenter.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.account.center.DriverCenterContract;

public interface DriverInfoContract {
  interface View extends IBaseView<DriverCenterContract.Presenter> {

  }

  interface Presenter extends IBasePresenter {
    void start();

    void stop();
  }
}
