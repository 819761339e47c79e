/*
 * Produces the trip list view from a TaskListModule, either per instance through get() or through
 * the static proxyProvideView that the component calls directly.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.module.task.TaskListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 行程列表， Dagger2 View 提供工厂
 */
public final class TaskListModule_ProvideViewFactory
        implements Factory<TaskListContract.View> {

    private final TaskListModule module;

    public TaskListModule_ProvideViewFactory(TaskListModule module) {
        this.module = module;
    }

    public static TaskListModule_ProvideViewFactory create(TaskListModule module) {
        return new TaskListModule_ProvideViewFactory(module);
    }

    /**
     * Calls the module's provideView and throws NullPointerException with the quoted message if it
     * returns null, so a module built with a null view fails at injection.
     */
    public static TaskListContract.View proxyProvideView(TaskListModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TaskListContract.View get() {
        return proxyProvideView(module);
    }
}
