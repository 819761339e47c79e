/*
 * Renders AndaMessageEntity items as list rows. It starts from an empty list and uses the
 * item_debug_message layout for each row, and onBind fills the time, type and content text views
 * of one row.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

public class DebugMessageAdapter extends SuperAdapter<AndaMessageEntity> {

    public DebugMessageAdapter(Context context) {
        super(context, new ArrayList<AndaMessageEntity>(), R.layout.item_debug_message);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int pos, AndaMessageEntity entity) {

        // The push time is read as epoch milliseconds and formatted as month, day, hour and
        // minute. A null type or content shows as empty text.
        holder.setText(R.id.tv_time, DateUtil.formatDateSafe(new Date(entity.getPushTime()), "MM月dd日 HH:mm"))
                .setText(R.id.tv_type, TypeUtil.nullToEmpty(entity.getTypeStr()))
                .setText(R.id.tv_content, TypeUtil.nullToEmpty(entity.getContent()));
    }

}
