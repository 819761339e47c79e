/*
 * Sets FaceCheckActivity's presenter field. injectMembers draws a value from the provider, while
 * the static injectPresenter writes a value the caller already holds.
 */
package anda.travel.driver.module.face;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FaceCheckActivity_MembersInjector implements MembersInjector<FaceCheckActivity> {
  private final Provider<FaceCheckPresenter> presenterProvider;

  public FaceCheckActivity_MembersInjector(Provider<FaceCheckPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * 返回 FaceCheckActivity 的 MembersInjector
   */
  public static MembersInjector<FaceCheckActivity> create(Provider<FaceCheckPresenter> presenterProvider) {
    return new FaceCheckActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaceCheckActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly from another class in the same package, so mPresenter in
   * FaceCheckActivity must stay non-private.
   */
  @InjectedFieldSignature("anda.travel.driver.module.face.FaceCheckActivity.mPresenter")
  public static void injectPresenter(FaceCheckActivity instance, FaceCheckPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
