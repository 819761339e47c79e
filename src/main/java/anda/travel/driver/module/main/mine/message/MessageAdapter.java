/*
 * Binds each message to an item_message row, starting from an empty ArrayList that
 * RefreshAdapter's set and add calls fill.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;

public class MessageAdapter extends RefreshAdapter<AndaMessageEntity> {

    public MessageAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_message);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPos,
                               AndaMessageEntity item) {
        // The date stays blank unless pushTime is set and positive. For example, null or 0 shows
        // nothing, while a positive millisecond value is printed as year/month/day hour:minute.
        String pushTimeText = "";
        if (item.getPushTime() != null && item.getPushTime() > 0) {
            pushTimeText = DateUtil.formatDateSafe(new Date(item.getPushTime()), "yyyy/MM/dd HH:mm");
        }
        // An empty or null title falls back to the type text, and a null type text becomes an
        // empty string.
        String titleText = TextUtils.isEmpty(item.getTitle())
                ? TypeUtil.nullToEmpty(item.getTypeStr())
                : item.getTitle();
        holder
                .setText(R.id.tv_date, pushTimeText)
                .setText(R.id.tv_title, titleText)
                .setText(R.id.tv_content, TypeUtil.nullToEmpty(item.getContent()));
    }
}
