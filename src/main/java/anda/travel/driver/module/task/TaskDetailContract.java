/*
 * Pairs the task detail presenter with its view. The presenter takes a task id through
 * loadTaskDetail, and the view receives the resulting TaskDetailVO through showTaskDetail.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.TaskDetailVO;

public interface TaskDetailContract {

    interface Presenter extends IBasePresenter {

        void fetchTaskDetail();

        void loadTaskDetail(String taskId);

    }

    interface View extends IBaseView<Presenter> {

        void showTaskDetail(TaskDetailVO taskDetailVO);

    }

}
