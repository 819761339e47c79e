/*
 * Lists FAQ entries in a RecyclerView, with one item_faq row per ProblemEntity showing only its
 * title.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.ProblemEntity;

import android.content.Context;

import java.util.ArrayList;

/**
 * Description：常见问题适配器
 */
public class FaqAdapter extends SuperAdapter<ProblemEntity> {

  public FaqAdapter(Context context) {
    // Starts empty; HelpCenterActivity fills it later through setAll once the presenter delivers
    // data.
    super(context, new ArrayList<>(), R.layout.item_faq);
  }

  @Override
  public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ProblemEntity item) {
    holder.setText(R.id.tv_title, item.getTitle());
  }
}
