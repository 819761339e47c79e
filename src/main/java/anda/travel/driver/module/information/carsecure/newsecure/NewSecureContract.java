/*
 * Pairs the new-insurance screen's view, whose only added action is back, with a presenter that
 * takes the six form values as strings and submits them.
 */
package anda.travel.driver.module.information.carsecure.newsecure;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

public interface NewSecureContract {

    interface View extends IBaseView<Presenter> {
        void back();

    }

    interface Presenter extends IBasePresenter {
        void submitInsurance(String insurCom, String insurNum, String insurType, String insurCount, String insurEff, String insurExp);

    }

}
