/*
 * Pairs a presenter that checks a phone number and ID card with a view that opens the code page
 * for them.
 */
package anda.travel.driver.module.account.identity;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

/**
 * Description : 手机号,身份证验证
 */

public interface IdentifyContract {


  interface Presenter extends IBasePresenter {

    void verifyIdentity(String phoneNumber, String iD);
  }

  interface View extends IBaseView<Presenter> {

    void showCodePage(String phone, String iDCard);

  }

}
