/*
 * Assembles the assessment statistics screen. A Builder collects the view module and the app-wide
 * component, and inject() builds a presenter from the app component's user repository and the
 * module's view, then stores it in the activity. Both builder inputs must be set before build(),
 * and each inject call creates a new presenter instead of reusing one.
 */
package anda.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity_MembersInjector;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalPresenter;

import dagger.internal.Preconditions;

public final class DaggerAssessmentStatisticalComponent implements AssessmentStatisticalComponent {
        private final AppComponent appComponent;

    private final AssessmentStatisticalModule module;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once per inject call; a null repository from the app component throws a
     * NullPointerException with the message shown instead of reaching the presenter.
     */
    private AssessmentStatisticalPresenter createPresenter() {
        return new AssessmentStatisticalPresenter(Preconditions.checkNotNull(appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"),
                AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory.proxyProvideView(module));
    }

    private AssessmentStatisticalActivity injectActivity(AssessmentStatisticalActivity instance) {
        AssessmentStatisticalActivity_MembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    @Override
    public void inject(AssessmentStatisticalActivity activity) {
        injectActivity(activity);
    }

    private DaggerAssessmentStatisticalComponent(AssessmentStatisticalModule assessmentStatisticalModuleParam,
            AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.module = assessmentStatisticalModuleParam;
    }

    public static final class Builder {
        private AssessmentStatisticalModule module;

        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // A null argument is rejected here at once, not later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(AssessmentStatisticalModule assessmentStatisticalModule) {
            this.module = Preconditions.checkNotNull(assessmentStatisticalModule);
            return this;
        }

        public AssessmentStatisticalComponent build() {
            // checkBuilderRequirement throws IllegalStateException when module or appComponent was
            // never set, so a builder missing either call fails here.
            Preconditions.checkBuilderRequirement(module, AssessmentStatisticalModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAssessmentStatisticalComponent(module, appComponent);
        }

        /**
         * Private, so instances come only from builder().
         */
        private Builder() {
        }
    }
}
