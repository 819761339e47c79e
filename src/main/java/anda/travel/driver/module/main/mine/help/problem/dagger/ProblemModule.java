/*
 * Holds the problem screen's view, passed in at construction, and provides it as the
 * ProblemContract.View dependency for the component.
 */
package anda.travel.driver.module.main.mine.help.problem.dagger;

import anda.travel.driver.module.main.mine.help.problem.ProblemContract;

import dagger.Provides;

@dagger.Module
public class ProblemModule {
    private ProblemContract.View view;

    public ProblemModule(ProblemContract.View view) {
        this.view = view;
    }

    @Provides
    ProblemContract.View provideView() {
        return view;
    }
}
