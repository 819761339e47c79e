/*
 * Defines the rules screen's contract: the presenter is asked to load withdrawal rules, and the
 * view receives them as a list to display.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.module.main.mine.wallet.MyWalletContract;

import java.util.List;

public interface RulesContract {
	interface Presenter extends IBasePresenter {

		void loadWithdrawRules();
	}

	interface View extends IBaseView<MyWalletContract.Presenter> {

		void showWithdrawRules(List<WithdrawRuleEntity> rules);
	}
}
