/*
 * Pairs the screen with its presenter. The presenter receives the form values and the picked
 * times; it answers through showTimeCheck with the span result and through back once a submit
 * succeeds.
 */
package anda.travel.driver.module.information.drivertraining.newtraining;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

public interface NewTrainingContract {
    interface View extends IBaseView<Presenter> {

        void showTimeCheck(String result);

        void back();
    }

    interface Presenter extends IBasePresenter {

        void submitTraining(String course,String courseTime,String startTime,String endTime,String duration);

        void calculateDuration(long startTime, long endTime);
    }
}
