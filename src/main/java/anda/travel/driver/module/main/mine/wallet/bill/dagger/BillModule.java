/*
 * Holds the bill screen's view, given at construction, and supplies that same object to the
 * injection graph as the bill contract's view.
 */
package anda.travel.driver.module.main.mine.wallet.bill.dagger;

import anda.travel.driver.module.main.mine.wallet.bill.BillContract;

import dagger.Provides;

@dagger.Module
public class BillModule {
	/**
	 * View
	 */
	private BillContract.View view;

	public BillModule(BillContract.View view) {
		this.view = view;
	}

	@Provides
	BillContract.View provideBillContractView() {
		return this.view;
	}
}
