/*
 * Binds each withdrawal rule to an expandable text item, with at most one item expanded: the one
 * whose arrow was tapped last.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.widget.ScalingTextView;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;

public class RulesAdapter extends SuperAdapter<WithdrawRuleEntity> {

	/**
	 * -1 matches no row, so every item starts collapsed.
	 */
	private int selectedPosition = -1;

	public RulesAdapter(Context context) {
		super(context, new ArrayList<WithdrawRuleEntity>(), R.layout.item_rules);
	}

	@Override
	public void onBind(SuperViewHolder holder, int viewType, final int position, WithdrawRuleEntity item) {
		ScalingTextView view = (ScalingTextView) holder.getView(R.id.stv);
		view.setTitle(TypeUtil.nullToEmpty(item.getTitle()));
		view.setContent(TypeUtil.nullToEmpty(item.getContent()));

		// Rows are recycled, so both branches are needed to reset a reused view's expanded state.
		if (selectedPosition == position) {
			view.expand();
		} else {
			view.collapse();
		}

		view.setOnClickListener(new ScalingTextView.OnClickListener() {
			@Override
			public void onArrowClick() {
				// Tapping row 2 sets this to 2 and rebinds all rows: row 2 expands and the
				// previously open row collapses. Tapping the open row again leaves it expanded.
				selectedPosition = position;
				notifyDataSetChanged();
			}
		});
	}


}
