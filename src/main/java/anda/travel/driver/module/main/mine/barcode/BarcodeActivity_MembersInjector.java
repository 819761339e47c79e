/*
 * Dagger member injector that fills the activity's presenter field with a presenter taken from the
 * provider on each injectMembers call.
 */
package anda.travel.driver.module.main.mine.barcode;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BarcodeActivity_MembersInjector
    implements MembersInjector<BarcodeActivity> {
  private final Provider<BarcodePresenter> presenterProvider;

  public BarcodeActivity_MembersInjector(Provider<BarcodePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BarcodeActivity> create(
      Provider<BarcodePresenter> mPresenterProvider) {
    return new BarcodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BarcodeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.mine.barcode.BarcodeActivity.mPresenter")
  public static void injectPresenter(BarcodeActivity instance, BarcodePresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
