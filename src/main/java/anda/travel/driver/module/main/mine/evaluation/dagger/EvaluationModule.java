/*
 * Holds the EvaluationContract.View passed at construction and provides it to Dagger as the view
 * binding for the evaluation graph.
 */
package anda.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.driver.module.main.mine.evaluation.EvaluationContract;

import dagger.Provides;

@dagger.Module
public class EvaluationModule {

  private EvaluationContract.View view;

  public EvaluationModule(EvaluationContract.View view) {
    this.view = view;
  }

  @Provides
  EvaluationContract.View provideView() {
    return view;
  }
}
