/*
 * Loads one task's detail from the user repository, converts it to a TaskDetailVO and hands it to
 * the view, showing a loading view while the request runs. loadTaskDetail stores the id and then
 * starts the fetch. fetchTaskDetail reuses whatever id is stored, which is null before any
 * loadTaskDetail call.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.TaskDetailVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class TaskDetailPresenter extends BasePresenter implements TaskDetailContract.Presenter {

    UserRepository userRepository;
    TaskDetailContract.View view;
    /**
     * Set only by loadTaskDetail, and read again by every later fetchTaskDetail, which is how a
     * refetch targets the same task.
     */
    String taskId;

    @Inject
    public TaskDetailPresenter(TaskDetailContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onTaskDetailLoaded(TaskDetailVO vo) {
        view.showTaskDetail(vo);
    }

    private void onError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void fetchTaskDetail() {
        // compose applies RxUtil's io-to-main transformer before the view callbacks run.
        // doAfterTerminate hides the loading view after both success and error. The subscription
        // is kept in the inherited subscriptions collection.
        subscriptions.add(
                userRepository.getTaskDetail(taskId) // 1.获取任务
                        .map(TaskDetailVO::createFrom)    // 2.包装成视图数据模型
                        .compose(RxUtil.ioToMainTransformer())
                        .doOnSubscribe(() -> showLoading())
                        .doAfterTerminate(() -> hideLoading())
                        .subscribe(
                                vo -> onTaskDetailLoaded(vo),
                                error -> onError(error)
                        )
        );
    }

    @Override
    public void loadTaskDetail(String taskId) {
        this.taskId = taskId;
        fetchTaskDetail();
    }
}
