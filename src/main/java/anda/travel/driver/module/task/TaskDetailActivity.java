/*
 * Shows one task's details. onCreate builds the Dagger component and asks TaskDetailPresenter to
 * load the task whose id arrived in the TASK_ID extra. The presenter answers through
 * showTaskDetail and checks isActive to see whether the screen still takes results. onDestroy
 * unsubscribes the presenter.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.task.dagger.DaggerTaskDetailComponent;
import anda.travel.driver.module.task.dagger.TaskDetailModule;
import anda.travel.driver.module.vo.TaskDetailVO;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * 任务详情: name, state, order progress, reward and conditions of one task.
 */
public class TaskDetailActivity extends BaseActivity implements TaskDetailContract.View {

    /**
     * The extra key that start writes and onCreate reads for the task id.
     */
    private static final String TASK_ID = "TASK_ID";

    @Inject
    TaskDetailPresenter mPresenter;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_require)
    TextView mTvRequire;
    @BindView(R.id.tv_award)
    TextView mTvAward;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;

    /**
     * Puts taskId under TASK_ID, where onCreate reads it back; a null id is passed on to the
     * presenter as it is.
     */
    public static void start(Context context, String taskId) {
        context.startActivity(new Intent(context, TaskDetailActivity.class).putExtra(TASK_ID, taskId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        // Views are bound before injection and before the load, so showTaskDetail can fill them
        // whenever it is called.
        ButterKnife.bind(this);
        DaggerTaskDetailComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setTaskDetailModule(new TaskDetailModule(this))
                .build()
                .inject(this);
        mHeadView.setTitle(getString(R.string.task_detail_title));
        mPresenter.loadTaskDetail(getIntent().getStringExtra(TASK_ID));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    public void showTaskDetail(TaskDetailVO vo) {
        // Null text fields show as empty strings.
        mTvName.setText(TypeUtil.nullToEmpty(vo.taskName));
        mTvStatus.setText(TypeUtil.nullToEmpty(vo.statusStr));
        // Orders done against orders required, e.g. 3 of 10 shows 3/10 and a 30% bar.
        int required = vo.reqOrderCnt == null ? 0 : vo.reqOrderCnt;
        int reached = vo.reachOrderCnt == null ? 0 : vo.reachOrderCnt;
        // The max is at least 1, so a null or zero requirement never sets the bar's max to 0.
        mProgressBar.setMax(Math.max(required, 1));
        // Progress is capped at the max. Required 0 and reached 2 gives max 1, progress 1 (a full
        // bar) and the text 2/0. Required 5 and reached 7 fills the bar while showing 7/5.
        mProgressBar.setProgress(Math.min(reached, Math.max(required, 1)));
        mTvProgress.setText(String.format("%s/%s", reached, required));
        mTvDate.setText(TypeUtil.nullToEmpty(vo.content));
        mTvTime.setText(TypeUtil.nullToEmpty(vo.duration));
        // Each requirement goes on its own line; a null list shows nothing.
        mTvRequire.setText(vo.requires == null ? "" : TextUtils.join("\n", vo.requires));
        mTvAward.setText(TypeUtil.nullToEmpty(vo.awardStr));
        mTvDescribe.setText(TypeUtil.nullToEmpty(vo.description));
    }

    @Override
    public boolean isActive() {
        // Becomes false once finish has been called, telling the presenter that the screen no
        // longer takes results.
        return !isFinishing();
    }
}
