/*
 * Builds the dependencies for the trip list screen: a Builder collects a TaskListModule and an
 * AppComponent, build() checks that both were given, and inject() hands the activity a new
 * TaskListPresenter made from the module's view and the AppComponent's user repository. Both
 * setters reject null at once, and build() throws if either setter was never called, so both must
 * run before build().
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.task.TaskListActivity;
import anda.travel.driver.module.task.TaskListActivity_MembersInjector;
import anda.travel.driver.module.task.TaskListPresenter;

import dagger.internal.Preconditions;

/**
 * 行程列表， Dagger2核心组件, 具体实现由Dagger2框架自动生成
 */
public final class DaggerTaskListComponent implements TaskListComponent {

    private final TaskListModule taskListModule;

    private final AppComponent appComponent;

    private DaggerTaskListComponent(
            TaskListModule taskListModuleParam,
            AppComponent appComponentParam) {
        this.taskListModule = taskListModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes a new presenter without caching, so a second inject replaces the activity's
     * presenter. A null view or a null user repository throws NullPointerException here with the
     * quoted message.
     */
    private TaskListPresenter createPresenter() {
        return new TaskListPresenter(
                TaskListModule_ProvideViewFactory.proxyProvideView(taskListModule),
                Preconditions.checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private TaskListActivity injectMembers(TaskListActivity instance) {
        TaskListActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
    }

    @Override
    public void inject(TaskListActivity activity) {
        injectMembers(activity);
    }

    public static final class Builder {
        private TaskListModule taskListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws when either setter was skipped; the setters may be called in any order.
         */
        public TaskListComponent build() {
            Preconditions.checkBuilderRequirement(
                    taskListModule, TaskListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTaskListComponent(taskListModule, appComponent);
        }

        public Builder setTaskListModule(TaskListModule taskListModule) {
            this.taskListModule = Preconditions.checkNotNull(taskListModule);
            return this;
        }
    }
}
