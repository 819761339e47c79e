/*
 * Builds a full-width popup with a titled list of strings for choosing a start point, end point or
 * shift; the type 0, 1 or any other value selects the title. The adapter receives the initial
 * selection, then the select callback, then the data. Picking a row other than the current one
 * dismisses the popup and forwards position, text and type to OnTripSelectListener. Tapping the
 * background layout or outside the window also dismisses it. show anchors the popup below a view,
 * and on API 24 and above stretches it to the screen bottom.
 */
package anda.travel.driver.widget.pop;

import anda.travel.driver.R;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 选择起点、终点或班次
 */

public class PopTrip implements View.OnClickListener {
    private PopupWindow popupWindow;
    private RecyclerView tripList;
    private PopTripAdapter adapter;
    private int tripType;
    /**
     * Set through setOnTripSelectListener and read only when a row is tapped, so it can be
     * assigned any time before the first tap.
     */
    private OnTripSelectListener listener;

    public PopTrip(Context context, List<String> data, int pos, int type) {
        tripType = type;
        View convertView = View.inflate(context, R.layout.pop_trip, null);
        // 消除事件
        convertView.findViewById(R.id.layout_trip).setOnClickListener(this);
        // title
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(getTitle());
        // rcv
        tripList = (RecyclerView) convertView.findViewById(R.id.rcv_trip);
        tripList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PopTripAdapter(context);
        tripList.setAdapter(adapter);
        // Set before setAll so the first bind already highlights pos.
        adapter.setSelectedPosition(pos);
        adapter.setOnSelectListener(new PopTripAdapter.OnSelectListener() {
            @Override
            public void onSelect(int pos, String text) {
                // The popup is dismissed before the listener runs, so the listener sees it already
                // closed.
                dismiss();
                if (listener != null) {
                    listener.onTripSelected(pos, text, tripType);
                }
            }
        });
        adapter.setAll(data);
        // pop
        popupWindow = new PopupWindow(convertView);
        // Starts with wrap-content height; show may replace this on API 24 and above.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setTouchable(true); // 设置按钮可点击
        popupWindow.setOutsideTouchable(true); // 设置触摸外面时消失
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xbff0f0f0));
    }

    private String getTitle() {
        // Any type other than 0 or 1, including negative values, gets the shift title.
        if (tripType == 0) {
            return "请选择起点";
        } else if (tripType == 1) {
            return "请选择终点";
        } else {
            return "请选择班次";
        }
    }


    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setOnTripSelectListener(OnTripSelectListener listener) {
        this.listener = listener;
    }

    public void show(View view) {
        // From API 24 the height is the gap between the anchor's visible bottom and the screen
        // bottom. For example, a 1920 px tall display with the anchor ending at 400 px gives 1520
        // px. Below API 24 the wrap-content height from the constructor is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(h);
        }
        popupWindow.showAsDropDown(view);
    }

    @Override
    public void onClick(View v) {
        // 背景按钮取消
        if (v.getId() == R.id.layout_trip) {
            dismiss();
        }
    }

    /**
     * tripType echoes the constructor's type, so one listener can serve several popups and tell
     * them apart.
     */
    public interface OnTripSelectListener {
        void onTripSelected(int pos, String text, int tripType);
    }

}
