/*
 * Wires the new-password screen from an app component and a module. The builder requires both, and
 * build() throws if either is unset. inject builds a fresh presenter on each call, using the user
 * repository from appComponent and the view from module, and stores it in the activity.
 */
package anda.travel.driver.module.account.newpwd.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.newpwd.NewPwdActivity;
import anda.travel.driver.module.account.newpwd.NewPwdActivity_MembersInjector;
import anda.travel.driver.module.account.newpwd.NewPwdPresenter;

import dagger.internal.Preconditions;

public final class DaggerNewPwdComponent implements NewPwdComponent
{
	private final AppComponent appComponent;

	private final NewPwdModule module;

	private DaggerNewPwdComponent(NewPwdModule newPwdModuleParam, AppComponent appComponentParam) {

		this.appComponent = appComponentParam;
		this.module = newPwdModuleParam;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public void inject(NewPwdActivity mNewPwdActivity) {
		injectActivity(mNewPwdActivity);
	}

	private NewPwdActivity injectActivity(NewPwdActivity instance) {
		NewPwdActivity_MembersInjector.injectPresenter(instance, createPresenter());

		return instance;
	}

	private NewPwdPresenter createPresenter() {
		// A null repository from appComponent fails here with the given message instead of
		// reaching the presenter.
		return new NewPwdPresenter(Preconditions.checkNotNull(appComponent.getUserRepository(),
		 "Cannot return null from a non-@Nullable component method"), NewPwdModule_ProvideViewFactory.provideView(module));
	}

	public static final class Builder
	 {
		private NewPwdModule module;

		private AppComponent appComponent;

		private Builder() {
		}

		public NewPwdComponent build() {
			// Both builder methods must be called before build; each setter also rejects null.
			Preconditions.checkBuilderRequirement(module, NewPwdModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerNewPwdComponent(module, appComponent);
		}

		public Builder module(NewPwdModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
