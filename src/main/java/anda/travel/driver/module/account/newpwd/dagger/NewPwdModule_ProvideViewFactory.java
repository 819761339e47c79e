/*
 * Supplies the contract view by asking the module for it. The static provideView throws a
 * NullPointerException with the given message if the module returns null, and get() uses the same
 * path.
 */
package anda.travel.driver.module.account.newpwd.dagger;

import anda.travel.driver.module.account.newpwd.NewPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPwdModule_ProvideViewFactory implements Factory<NewPwdContract.View>
{
	private final NewPwdModule module;

	public NewPwdModule_ProvideViewFactory(NewPwdModule module) {
		this.module = module;
	}

	public static NewPwdModule_ProvideViewFactory create(NewPwdModule module) {
		return new NewPwdModule_ProvideViewFactory(module);
	}

	public static NewPwdContract.View provideView(NewPwdModule instance) {
		return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public NewPwdContract.View get() {
		return provideView(module);
	}
}
