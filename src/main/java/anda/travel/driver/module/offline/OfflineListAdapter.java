/*
 * Binds open-city rows for the offline list: each row shows the city name, a size label marked as
 * downloaded or not, and a section tag on the first row of a group. In search mode a single tag
 * sits on row 0; otherwise a tag appears wherever isCurrent differs from the previous row, so the
 * data must arrive grouped by isCurrent for each group to get exactly one tag.
 */
package anda.travel.driver.module.offline;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.OpenCityEntity;
import anda.travel.utils.SizeUtils;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OfflineListAdapter extends SuperAdapter<OpenCityEntity> {

    /**
     * Set together with the data in updateData and read during binding to pick the tagging rule.
     */
    boolean searchMode;

    public OfflineListAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_offline_list);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, OpenCityEntity item) {
        holder.setText(R.id.tv_name, item.cityName);
        // 状态 4、1 视为已下载
        if (item.state == 4 || item.state == 1) {
            holder.setText(R.id.tv_status, "已下载 " + SizeUtils.formatSize(item.size));
            // The selected flag follows the downloaded check, so it is reset in the else branch
            // for recycled rows.
            holder.getView(R.id.tv_status).setSelected(true);
        } else {
            holder.setText(R.id.tv_status, SizeUtils.formatSize(item.size));
            holder.getView(R.id.tv_status).setSelected(false);
        }

        if (searchMode) {
            holder.getView(R.id.tv_tag).setVisibility(layoutPosition == 0 ? View.VISIBLE : View.GONE);
            holder.setTextRes(R.id.tv_tag, R.string.offline_list_search);
        } else {
            // For example, rows with isCurrent true, false, false show tags at positions 0 and 1
            // only.
            int visibility = layoutPosition == 0 || mData.get(layoutPosition - 1).isCurrent != item.isCurrent
                    ? View.VISIBLE : View.GONE;
            holder.getView(R.id.tv_tag).setVisibility(visibility);
            holder.setTextRes(R.id.tv_tag, item.isCurrent ? R.string.offline_list_current : R.string.offline_list_open);
        }
    }

    public void updateData(List<OpenCityEntity> dataSetList, boolean searchMode) {
        this.searchMode = searchMode;
        // searchMode is set before setAll so rows bound for the new data use the new mode.
        setAll(dataSetList);
    }
}
