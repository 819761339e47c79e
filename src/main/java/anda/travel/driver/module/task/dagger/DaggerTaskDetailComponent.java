/*
 * Builds the dependencies for the trip detail screen: a Builder collects a TaskDetailModule and an
 * AppComponent, build() checks that both were given, and inject() hands the activity a new
 * TaskDetailPresenter made from the module's view and the AppComponent's user repository. Both
 * setters reject null at once, and build() throws if either setter was never called, so both must
 * run before build().
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.task.TaskDetailActivity;
import anda.travel.driver.module.task.TaskDetailActivity_MembersInjector;
import anda.travel.driver.module.task.TaskDetailPresenter;

import dagger.internal.Preconditions;

/**
 * 行程详情， Dagger2核心组件, 具体实现由Dagger2框架自动生成
 */
public final class DaggerTaskDetailComponent implements TaskDetailComponent {

    private final TaskDetailModule taskDetailModule;

    private final AppComponent appComponent;

    private DaggerTaskDetailComponent(
            TaskDetailModule taskDetailModuleParam,
            AppComponent appComponentParam) {
        this.taskDetailModule = taskDetailModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes a new presenter and nothing is cached, so injecting the same activity twice
     * replaces its presenter. A null view or a null user repository throws NullPointerException
     * here with the quoted message instead of reaching the presenter.
     */
    private TaskDetailPresenter createPresenter() {
        return new TaskDetailPresenter(
                TaskDetailModule_ProvideViewFactory.proxyProvideView(taskDetailModule),
                Preconditions.checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private TaskDetailActivity injectMembers(TaskDetailActivity instance) {
        TaskDetailActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
    }

    @Override
    public void inject(TaskDetailActivity activity) {
        injectMembers(activity);
    }

    public static final class Builder {
        private TaskDetailModule taskDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws when either setter was skipped; the order in which the two setters were called
         * does not matter.
         */
        public TaskDetailComponent build() {
            Preconditions.checkBuilderRequirement(
                    taskDetailModule, TaskDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTaskDetailComponent(taskDetailModule, appComponent);
        }

        public Builder setTaskDetailModule(TaskDetailModule taskDetailModule) {
            this.taskDetailModule = Preconditions.checkNotNull(taskDetailModule);
            return this;
        }
    }
}
