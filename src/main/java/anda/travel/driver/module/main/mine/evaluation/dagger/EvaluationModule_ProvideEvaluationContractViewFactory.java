/*
 * Supplies the evaluation view from an EvaluationModule in two ways. get() reads it from the
 * stored module on each call, and the static method reads it from any module passed in, which is
 * how the evaluation component calls it.
 */
package anda.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.driver.module.main.mine.evaluation.EvaluationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationModule_ProvideEvaluationContractViewFactory implements Factory<EvaluationContract.View> {
  private final EvaluationModule module;

  public EvaluationModule_ProvideEvaluationContractViewFactory(EvaluationModule module) {
    this.module = module;
  }

  @Override
  public EvaluationContract.View get() {
    return provideEvaluationContractView(module);
  }

  public static EvaluationModule_ProvideEvaluationContractViewFactory create(EvaluationModule module) {
    return new EvaluationModule_ProvideEvaluationContractViewFactory(module);
  }

  public static EvaluationContract.View provideEvaluationContractView(EvaluationModule instance) {
    // If provideView returns null, checkNotNull throws with this message, so null never reaches
    // the presenter constructor.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
