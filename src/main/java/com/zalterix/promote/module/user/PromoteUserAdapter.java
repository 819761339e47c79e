/*
 * Fills one item_promote_user row from each ExtensionRecordVO with the promoted user's mobile
 * number and the promotion date.
 */
package com.zalterix.promote.module.user;

import anda.travel.utils.DateUtil;

import com.zalterix.promote.R;
import com.zalterix.promote.vo.ExtensionRecordVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class PromoteUserAdapter extends BaseQuickAdapter<ExtensionRecordVO, BaseViewHolder> {

    public PromoteUserAdapter() {
        super(R.layout.item_promote_user);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ExtensionRecordVO item) {
        holder.setText(R.id.tv_mobile, item.getPromotedUserMobile());
        // The date line reads "推广日期:" (promotion date) followed by the creation timestamp,
        // formatted down to the second.
        holder.setText(R.id.tv_time, String.format("推广日期:%s", DateUtil.formatTimestamp(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss")));
    }
}
