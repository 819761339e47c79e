/*
 * Binds each message entity to the item_home_message layout, showing its title, content and push
 * time, with null text shown as empty. The adapter starts with an empty list that the caller
 * fills.
 */
package anda.travel.driver.module.main.home;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

/**
 * The unread messages listed on the home page, between its header and footer.
 */
public class HomeAdapter extends SuperAdapter<AndaMessageEntity> {

    public HomeAdapter(Context context) {
        super(context, new ArrayList<AndaMessageEntity>(), R.layout.item_home_message);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AndaMessageEntity item) {
        String title = TypeUtil.nullToEmpty(item.getTitle());
        // A null or empty title falls back to the message's type text, so a message without a
        // title still shows a heading.
        holder.setText(R.id.tv_title, title.isEmpty() ? TypeUtil.nullToEmpty(item.getTypeStr()) : title)
                .setText(R.id.tv_content, TypeUtil.nullToEmpty(item.getContent()))
                .setText(R.id.tv_time, DateUtil.formatDateSafe(new Date(item.getPushTime()), "MM月dd日 HH:mm"));
    }
}
