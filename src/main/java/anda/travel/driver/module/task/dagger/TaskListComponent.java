/*
 * Builds the TaskListActivity injector from AppComponent's shared objects and the bindings
 * TaskListModule provides for that screen.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.task.TaskListActivity;

import dagger.Component;

/**
 * 任务列表， Dagger2 组件
 */
@FragmentScrop
@Component(dependencies = AppComponent.class, modules = TaskListModule.class)
public interface TaskListComponent {

    void inject(TaskListActivity activity);
}
