/*
 * Keeps the view passed to its constructor and supplies that same object to Dagger wherever a
 * SelectCarContract.View is needed.
 */
package anda.travel.driver.module.car.dagger;

import anda.travel.driver.module.car.SelectCarContract;

import dagger.Provides;

@dagger.Module
public class SelectCarModule {

  private SelectCarContract.View view;

  public SelectCarModule(SelectCarContract.View view) {
    this.view = view;
  }

  @Provides
  SelectCarContract.View provideView() {
    return view;
  }
}
