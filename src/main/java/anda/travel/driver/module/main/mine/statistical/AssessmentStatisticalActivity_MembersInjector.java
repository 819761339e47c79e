/*
 * Sets the activity's mPresenter field from a presenter provider. The constructor or create stores
 * the provider, and injectMembers asks it for a presenter on each call and assigns it through
 * injectPresenter.
 */
package anda.travel.driver.module.main.mine.statistical;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AssessmentStatisticalActivity_MembersInjector
        implements MembersInjector<AssessmentStatisticalActivity> {
    private final Provider<AssessmentStatisticalPresenter> presenterProvider;

    public AssessmentStatisticalActivity_MembersInjector(
            Provider<AssessmentStatisticalPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AssessmentStatisticalActivity> create(
            Provider<AssessmentStatisticalPresenter> mPresenterProvider) {
        return new AssessmentStatisticalActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AssessmentStatisticalActivity instance) {
        // get() is called once per injection; whether that is a new presenter is up to the
        // provider.
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature(
            "anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity.mPresenter")
    public static void injectPresenter(
            AssessmentStatisticalActivity instance, AssessmentStatisticalPresenter mPresenter) {
        // Writes the field directly, which works because mPresenter has package access in the same
        // package.
        instance.mPresenter = mPresenter;
    }
}
