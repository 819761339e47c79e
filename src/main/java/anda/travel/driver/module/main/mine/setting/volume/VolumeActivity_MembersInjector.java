/*
 * Gives a VolumeActivity its VolumePresenter by setting the mPresenter field directly. The
 * provider is stored at construction and asked for a presenter on each injectMembers call. The
 * static injectMPresenter can also be called without an instance of this class.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VolumeActivity_MembersInjector implements MembersInjector<VolumeActivity> {
  private final Provider<VolumePresenter> mPresenterProvider;
  
  public VolumeActivity_MembersInjector(Provider<VolumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<VolumeActivity> create(Provider<VolumePresenter> mPresenterProvider) {
    return new VolumeActivity_MembersInjector(mPresenterProvider);
  }
  
  @InjectedFieldSignature("anda.travel.driver.module.main.mine.setting.volume.VolumeActivity.mPresenter")
  public static void injectMPresenter(VolumeActivity instance, VolumePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
  
  @Override
  public void injectMembers(VolumeActivity instance) {
    // The presenter's lifetime depends on the provider; a non-caching provider gives a new
    // presenter for each injected activity.
    injectMPresenter(instance, this.mPresenterProvider.get());
  }
}
