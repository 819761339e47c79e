/*
 * Supplies the assessment statistics view from a module instance, either per call through get() or
 * directly through the static proxy that the component calls. Both paths go through the same null
 * check.
 */
package anda.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory
        implements Factory<AssessmentStatisticalContract.View> {
    private final AssessmentStatisticalModule module;

    public AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory(AssessmentStatisticalModule module) {
        this.module = module;
    }

    public static AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory create(
            AssessmentStatisticalModule module) {
        return new AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory(module);
    }

    public static AssessmentStatisticalContract.View proxyProvideView(AssessmentStatisticalModule instance) {
        // checkNotNull throws a NullPointerException with this message when the module holds a
        // null view, so a missing view fails at injection time rather than later inside the
        // presenter.
        return Preconditions.checkNotNull(instance.provideAssessmentStatisticalContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AssessmentStatisticalContract.View get() {
        return proxyProvideView(module);
    }
}
