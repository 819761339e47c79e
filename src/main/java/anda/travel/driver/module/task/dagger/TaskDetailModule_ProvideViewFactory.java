/*
 * Produces the trip detail view from a TaskDetailModule, either per instance through get() or
 * through the static proxyProvideView that the component calls directly.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.module.task.TaskDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 行程详情， Dagger2 View 提供工厂
 */
public final class TaskDetailModule_ProvideViewFactory
        implements Factory<TaskDetailContract.View> {

    private final TaskDetailModule module;

    public TaskDetailModule_ProvideViewFactory(TaskDetailModule module) {
        this.module = module;
    }

    public static TaskDetailModule_ProvideViewFactory create(TaskDetailModule module) {
        return new TaskDetailModule_ProvideViewFactory(module);
    }

    /**
     * Calls the module's provideView and throws NullPointerException with the quoted message if it
     * returns null, so a module built with a null view fails at injection time.
     */
    public static TaskDetailContract.View proxyProvideView(TaskDetailModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TaskDetailContract.View get() {
        return proxyProvideView(module);
    }
}
