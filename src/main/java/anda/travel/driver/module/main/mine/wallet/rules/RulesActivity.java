/*
 * Shows the withdrawal rules as a list of expandable items. onCreate binds the views and builds
 * the component, which gives the presenter this activity as its view, then installs the adapter.
 * Each time the screen resumes, the presenter shows locally stored rules and then the network
 * result through showWithdrawRules. onStop hands off to the presenter's unsubscribe.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.module.main.mine.wallet.rules.dagger.DaggerRulesActivityComponent;
import anda.travel.driver.module.main.mine.wallet.rules.dagger.RulesActivityModule;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

public class RulesActivity extends BaseActivity implements RulesContract.View {

	@Inject
	RulesPresenter mPresenter;

	RulesAdapter adapter;

	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;

	@Override
	public void showWithdrawRules(List<WithdrawRuleEntity> rules) {
		// Replaces the adapter's contents. This relies on onCreate having created the adapter.
		adapter.setAll(rules);
	}

	@Override
	public boolean isActive() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rules);
		ButterKnife.bind(this);

		// The presenter is injected before the adapter exists. It is not used until onResume, so
		// this order is harmless.
		DaggerRulesActivityComponent.builder()
				.appComponent(Application.getAppComponent())
				.rulesActivityModule(new RulesActivityModule(this))
				.build()
				.inject(this);

		// Because the adapter is installed in onCreate, it exists before onResume triggers the
		// first load.
		adapter = new RulesAdapter(this);
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Calling the presenter's onDestroy here is what starts loading: it shows cached rules and
		// then requests fresh ones on every resume.
		mPresenter.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Pairs with the load started in onResume by passing the stop to the presenter's
		// unsubscribe.
		mPresenter.unsubscribe();
	}
}
