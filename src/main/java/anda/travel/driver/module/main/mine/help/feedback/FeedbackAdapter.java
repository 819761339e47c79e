/*
 * Lists feedback entries, each with title, content and reply, under a header row that expands one
 * entry at a time. A tap records its position and redraws every row. During binding only the row
 * at that position can open, and the item's isOpen flag flips, so a second tap on the same row
 * closes it.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.FeedbackVO;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class FeedbackAdapter extends SuperAdapter<FeedbackVO> {

    public FeedbackAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_feedback);
    }

    /**
     * -1 means no row is selected, so every row starts collapsed.
     */
    private int selectedPosition = -1;

    @Override
    public void onBind(final SuperViewHolder holder, int viewType, final int position, FeedbackVO item) {
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_content, item.content);
        holder.setText(R.id.tv_reply, item.reply);
        TextView tv_statue = (TextView) holder.getView(R.id.tv_statue);
        TextView tv_reply = (TextView) holder.getView(R.id.tv_reply);
        RelativeLayout rl = (RelativeLayout) holder.getView(R.id.rl);
        LinearLayout ll = (LinearLayout) holder.getView(R.id.ll);
        // An empty or null reply clears the status and hides the reply line; recycled rows need
        // this reset.
        if (!TextUtils.isEmpty(item.reply)) {
            tv_statue.setText(getContext().getResources().getString(R.string.raplyed));
            tv_reply.setVisibility(View.VISIBLE);
            tv_reply.setText(getContext().getResources().getString(R.string.reply) + item.reply);
        } else {
            tv_statue.setText("");
            tv_reply.setVisibility(View.GONE);
            tv_reply.setText("");
        }

        ImageView iv_nav = (ImageView) holder.getView(R.id.iv_nav);
        // Example: tapping row 2 sets selectedPosition to 2. Rebinding row 2 with isOpen false
        // opens it, rotates the arrow to -90 and sets isOpen, while every other row collapses.
        if (selectedPosition == position && item.isOpen == false) {
            ll.setVisibility(View.VISIBLE);
            iv_nav.setRotation(-90);
            item.isOpen = true;
        } else {
            ll.setVisibility(View.GONE);
            iv_nav.setRotation(90);
            item.isOpen = false;
        }
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }
}
