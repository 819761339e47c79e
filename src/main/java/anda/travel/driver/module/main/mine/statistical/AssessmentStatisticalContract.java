/*
 * Pairs the screen's presenter and view: the presenter loads statistics for a start and end range,
 * and the view receives them plus a driver-type visibility flag.
 */
package anda.travel.driver.module.main.mine.statistical;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.AssessmentStatisticalVO;

public interface AssessmentStatisticalContract {

    interface Presenter extends IBasePresenter {

        void loadAssessment(String startTime, String endTime);
    }

    interface View extends IBaseView<Presenter> {

        void showStatistics(AssessmentStatisticalVO vo);

        void setDependDriverVisibility(boolean isDependDriver);
    }
}
