/*
 * Renders each NoticeEntity into an item_notice row showing its release time and its title. The
 * list starts empty and is filled through the SuperAdapter base.
 */
package anda.travel.driver.module.notice.list;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.util.TimeUtils;

import android.content.Context;

import java.util.ArrayList;

public class NoticeListAdapter extends SuperAdapter<NoticeEntity> {
    public NoticeListAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_notice);
    }

    @Override
    public void onBind(SuperViewHolder holder, final int viewType, final int position, final NoticeEntity item) {

        // The pattern keeps minutes but drops seconds and uses a 24-hour clock.
        holder.setText(R.id.tv_time, TimeUtils.formatTime(item.getReleaseTime(), "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_content, item.getTitle());

    }
}
