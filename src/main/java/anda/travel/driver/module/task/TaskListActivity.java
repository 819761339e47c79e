/*
 * Lists the driver's tasks. onCreate injects TaskListPresenter, sets up the adapter and its empty
 * view, and asks the presenter to load; the presenter answers through showTaskList. Tapping a row
 * opens TaskDetailActivity for that task's id, and onDestroy unsubscribes the presenter.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.task.dagger.DaggerTaskListComponent;
import anda.travel.driver.module.task.dagger.TaskListModule;
import anda.travel.driver.module.vo.TaskListVO;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

/**
 * 任务列表: the driver's tasks; a tap opens the task's detail.
 */
public class TaskListActivity extends BaseActivity implements TaskListContract.View {

    @Inject
    TaskListPresenter mPresenter;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    private TaskListAdapter mAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TaskListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        ButterKnife.bind(this);
        // Injection runs before the load below, which needs mPresenter.
        DaggerTaskListComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setTaskListModule(new TaskListModule(this))
                .build()
                .inject(this);

        mAdapter = new TaskListAdapter(this);
        // The row's getid() value becomes the TASK_ID of the detail screen.
        mAdapter.setOnItemClickListener((position, view, item) -> TaskDetailActivity.start(this, item.getid()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mHeadView.setTitle(getString(R.string.task_list_title));
        mTvEmpty.setText(R.string.task_empty);
        mAdapter.setEmptyView(mTvEmpty);
        // Loading starts only after the adapter is attached, so showTaskList always has an adapter
        // to fill.
        mPresenter.loadTaskList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    public void showTaskList(List<TaskListVO> taskList) {
        // Each answer is handed to the adapter in full through setAll.
        mAdapter.setAll(taskList);
    }

    @Override
    public boolean isActive() {
        // Becomes false once finish has been called, telling the presenter that the screen no
        // longer takes results.
        return !isFinishing();
    }
}
