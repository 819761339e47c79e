/*
 * Keeps the view passed in by the trip detail screen and returns it from provideView, the one
 * binding this module gives the component.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.module.task.TaskDetailContract;

import dagger.Provides;

/**
 * 行程详情，Dagger2注解 Module
 */
@dagger.Module
public class TaskDetailModule {

    private TaskDetailContract.View view;

    public TaskDetailModule(TaskDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public TaskDetailContract.View provideView() {
        return view;
    }

}
