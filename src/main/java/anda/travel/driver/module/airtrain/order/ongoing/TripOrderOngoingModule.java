package anda.travel.driver.module.airtrain.order.ongoing;

import dagger.Provides;

@dagger.Module
public class TripOrderOngoingModule {
  /**
   * The view given at construction. The factory rejects null, so this module must be built with a
   * non-null view.
   */
  private TripOrderOngoingContract.View view;

  /**
   * The module load the {@link TripOrderOngoingContract.View} to presenter.
   */
  public TripOrderOngoingModule(TripOrderOngoingContract.View view) {
    this.view = view;
  }

  /**
   * @return the view {@link TripOrderOngoingContract.View}.
   */
  @Provides
  TripOrderOngoingContract.View provideView() {
    return view;
  }
}
