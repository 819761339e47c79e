/*
 * Keeps the wallet screen's view, given when the module is constructed, and provides that same
 * object to the injection graph as the wallet contract's view.
 */
package anda.travel.driver.module.main.mine.wallet.dagger;

import anda.travel.driver.module.main.mine.wallet.MyWalletContract;

import dagger.Provides;

@dagger.Module
public class MyWalletModule {

	/**
	 * View
	 */
	private MyWalletContract.View view;

	public MyWalletModule(MyWalletContract.View view) {
		this.view = view;
	}

	@Provides
	MyWalletContract.View provideMyWalletContractView() {
		return this.view;
	}
}
