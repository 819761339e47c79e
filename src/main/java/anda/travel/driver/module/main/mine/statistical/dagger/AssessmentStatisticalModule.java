/*
 * Holds the assessment statistics screen's view and hands it to the Dagger object graph, so the
 * presenter can receive it as a constructor argument.
 */
package anda.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AssessmentStatisticalModule {

    private AssessmentStatisticalContract.View view;

    public AssessmentStatisticalModule(AssessmentStatisticalContract.View view) {
        this.view = view;
    }


    @Provides
    AssessmentStatisticalContract.View provideAssessmentStatisticalContractView() {
        return view;
    }

}
