/*
 * Pairs the task list presenter with its view. loadTaskList takes no arguments, and the view
 * receives the whole converted list at once through showTaskList.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.TaskListVO;

import java.util.List;

public interface TaskListContract {

    interface Presenter extends IBasePresenter {

        void loadTaskList();

    }

    interface View extends IBaseView<Presenter> {

        void showTaskList(List<TaskListVO> taskList);

    }

}
