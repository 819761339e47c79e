/*
 * Renders offline map cities as one list, split into a downloading section followed by a finished
 * section. The split index is the downloadingCount passed with each list. Rows before it show
 * size, a progress bar and a percentage. Rows from it onward hide those and show a status word.
 * The first row of each section shows a section tag.
 */
package anda.travel.driver.module.offline;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.utils.SizeUtils;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;

import java.util.ArrayList;
import java.util.List;

public class OfflineDownloadAdapter extends SuperAdapter<OfflineMapCity> {
    /**
     * Number of leading rows in the downloading section; set only through updateList, alongside
     * the list itself.
     */
    private int downloadingCount;

    public OfflineDownloadAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_offline_download);
    }

    public int getDownloadingCount() {
        return downloadingCount;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, OfflineMapCity item) {
        holder.setText(R.id.tv_name, item.getCity());
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progress_bar);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        String text;
        int color;
        // Example: downloadingCount 2 with 5 rows gives rows 0–1 downloading (tag on row 0) and
        // rows 2–4 finished (tag on row 2). With downloadingCount 0, every row is finished and row
        // 0 carries the finished tag.
        if (layoutPosition < downloadingCount) {
            if (layoutPosition == 0) {
                holder.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
                holder.setTextRes(R.id.tv_tag, R.string.offline_download_ing);
            } else {
                // The tag is set visible or gone on every bind, because RecyclerView reuses
                // holders from other positions.
                holder.getView(R.id.tv_tag).setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_size, SizeUtils.formatSize(item.getSize()));
            progressBar.setVisibility(View.VISIBLE);
            // State 1 shows a full bar at 100. Every other state uses getcompleteCode as the
            // progress.
            int progress = 100;
            progressBar.setMax(progress);
            if (item.getState() != 1) {
                progress = item.getcompleteCode();
            }
            progressBar.setProgress(progress);
            // States 0, 1 and 2 show the bare percentage in main_blue. Any other state prefixes
            // the fixed text, in accent_color; a completeCode of 40 shows the prefix plus "40%".
            if (item.getState() == 0 || item.getState() == 1 || item.getState() == 2) {
                text = progress + "%";
                color = R.color.main_blue;
            } else {//stop
                text = "已暂停 " + progress + "%";
                color = R.color.accent_color;
            }
        } else {
            if (layoutPosition == downloadingCount) {
                holder.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
                holder.setTextRes(R.id.tv_tag, R.string.offline_download_complete);
            } else {
                holder.getView(R.id.tv_tag).setVisibility(View.GONE);
            }
            // Size text is cleared and the bar hidden, so values from a reused downloading row do
            // not linger.
            holder.setText(R.id.tv_size, "");
            progressBar.setVisibility(View.GONE);
            // State 7 gets one label and every other state a different one; both use text_primary.
            if (item.getState() == 7) {
                text = "更新";
                color = R.color.text_primary;
            } else {
                text = "完成";
                color = R.color.text_primary;
            }
        }
        tvStatus.setText(text);
        tvStatus.setTextColor(getContext().getResources().getColor(color));
    }

    /**
     * The count is stored before setAll, so the rows rebound by the refresh use the new split.
     */
    public void updateList(List<OfflineMapCity> list, int downloadingCount) {
        this.downloadingCount = downloadingCount;
        setAll(list);
    }
}
