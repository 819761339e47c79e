/*
 * Holds the DriverInfoContract.View given at construction and returns that same instance whenever
 * the view is provided.
 */
package anda.travel.driver.module.account.info.dagger;

import anda.travel.driver.module.account.info.DriverInfoContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DriverInfoMoudle {
  private DriverInfoContract.View view;

  public DriverInfoMoudle(DriverInfoContract.View view) {
    this.view = view;
  }

  @Provides
  DriverInfoContract.View provideView() {
    return view;
  }
}
