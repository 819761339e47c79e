/*
 * Keeps the view passed in by the trip list screen and returns it from provideView, the one
 * binding this module gives the component.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.module.task.TaskListContract;

import dagger.Provides;

/**
 * 行程列表， Dagger2注解 Module
 */
@dagger.Module
public class TaskListModule {

    private TaskListContract.View view;

    public TaskListModule(TaskListContract.View view) {
        this.view = view;
    }

    @Provides
    public TaskListContract.View provideView() {
        return view;
    }

}
