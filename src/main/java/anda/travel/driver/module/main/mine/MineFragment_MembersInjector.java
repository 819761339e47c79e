/*
 * Fills MineFragment's mPresenter field with a MinePresenter. injectMembers pulls a presenter from
 * the provider on each call, while the static injectPresenter lets a caller that already holds a
 * presenter assign it directly.
 */
package anda.travel.driver.module.main.mine;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({"ALL", "ReassignedVariable"})
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    private final Provider<MinePresenter> presenterProvider;

    public MineFragment_MembersInjector(Provider<MinePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider) {
        return new MineFragment_MembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("anda.travel.driver.module.main.mine.MineFragment.mPresenter")
    public static void injectPresenter(MineFragment instance, MinePresenter presenter) {
        instance.mPresenter = presenter;
    }

    @Override
    public void injectMembers(MineFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
