/*
 * Builds the TaskDetailActivity injector from AppComponent's shared objects and the bindings
 * TaskDetailModule provides for that screen.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.task.TaskDetailActivity;

import dagger.Component;

/**
 * 任务详情， Dagger2 组件
 */
@FragmentScrop
@Component(dependencies = AppComponent.class, modules = TaskDetailModule.class)
public interface TaskDetailComponent {

    void inject(TaskDetailActivity activity);
}
