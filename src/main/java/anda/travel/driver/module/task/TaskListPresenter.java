/*
 * Fetches the task list from the user repository, turns each entry into a TaskListVO, and hands
 * the view the complete list in one call. A delayed loading indicator shows while the request is
 * in flight and is hidden after success or failure. Failures go to the base presenter's network
 * error handling with the network_error message.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.TaskListVO;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class TaskListPresenter extends BasePresenter implements TaskListContract.Presenter {

    UserRepository userRepository;
    TaskListContract.View view;

    @Inject
    public TaskListPresenter(TaskListContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onTaskListLoaded(List<TaskListVO> taskList) {
        view.showTaskList(taskList);
    }

    private void onError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadTaskList() {
        // flatMapIterable splits the fetched list into single items, and toList gathers the
        // converted ones back, so the view gets one list. An empty fetch still yields an empty
        // list.
        subscriptions.add(userRepository.getTaskList()
                .flatMapIterable(list -> list)
                .map(TaskListVO::createFrom)
                .toList()
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(
                        list -> onTaskListLoaded(list),
                        error -> onError(error)
                )
        );
    }

}
