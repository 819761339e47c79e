/*
 * Loads withdrawal rules for the view in two steps. A locally stored list is shown at once if one
 * exists. A network request then runs off the main thread and delivers its result on the main
 * thread. Errors go to the shared network-error handler with a generic message.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class RulesPresenter extends BasePresenter implements RulesContract.Presenter {

	UserRepository userRepository;

	RulesContract.View view;

	@Inject
	public RulesPresenter(UserRepository userRepository, RulesContract.View view) {
		this.userRepository = userRepository;
		this.view = view;
	}

	private void onRulesLoaded(List<WithdrawRuleEntity> rules) {
		view.showWithdrawRules(rules);
	}

	private void onLoadError(Throwable e) {
		showNetworkError2(e, R.string.network_error, view, userRepository);
	}

	private void loadRulesFromLocal() {
		List<WithdrawRuleEntity> rules = userRepository.getWithdrawRuleFromLocal();
		// Null means nothing is stored, so the view stays unchanged until the network answers.
		if (rules != null) {
			view.showWithdrawRules(rules);
		}
	}

	@Override
	public void loadWithdrawRules() {
		// The subscription is kept in the inherited subscriptions collection.
		subscriptions.add(userRepository.withdrawRule()
				.compose(RxUtil.ioToMainTransformer())
				.subscribe(this::onRulesLoaded, this::onLoadError));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Local rules are shown before the request starts, so the remote list replaces them when
		// it arrives.
		loadRulesFromLocal();
		loadWithdrawRules();
	}
}
