/*
 * Holds the IdentifyContract.View passed at construction and hands that same instance out whenever
 * the view is requested for injection.
 */
package anda.travel.driver.module.account.identity.dagger;

import anda.travel.driver.module.account.identity.IdentifyContract;

import dagger.Module;
import dagger.Provides;

@Module
public class IdentifyModule {
  IdentifyContract.View view;

  public IdentifyModule(IdentifyContract.View view) {
    this.view = view;
  }

  @Provides
  IdentifyContract.View provideView() {
    return view;
  }
}
