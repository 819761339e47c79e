/*
 * Presenter for the problem screen; it keeps the view it is constructed with and declares no
 * methods of its own.
 */
package anda.travel.driver.module.main.mine.help.problem;

import anda.travel.driver.common.BasePresenter;

import javax.inject.Inject;

public class ProblemPresenter extends BasePresenter implements ProblemContract.Presenter {

    private ProblemContract.View view;

    @Inject
    public ProblemPresenter(ProblemContract.View view) {
        this.view = view;
    }
}
