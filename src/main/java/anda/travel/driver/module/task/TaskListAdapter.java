/*
 * Shows task list entries with the item_task_list layout, starting from an empty list. Each row
 * takes its title, duration and status text straight from the TaskListVO's ready-made strings, so
 * formatting lives in the view object.
 */
package anda.travel.driver.module.task;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.TaskListVO;

import android.content.Context;

import java.util.ArrayList;

/**
 * <p>任务列表适配器.</p>
 *
 */

public class TaskListAdapter extends SuperAdapter<TaskListVO> {

    public TaskListAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_task_list);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, final TaskListVO item) {

        // 1.任务名
        holder.setText(R.id.tv_title, item.getTitleStr());

        // 2.奖励时长名
        holder.setText(R.id.tv_duration, item.getDurationStr());

        // 3.任务状态名
        holder.setText(R.id.tv_status, item.getStatusStr());
    }
}
