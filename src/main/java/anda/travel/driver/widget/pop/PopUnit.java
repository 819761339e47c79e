/*
 * Shows a list of strings as a drop-down popup and reports which one the user picks. The
 * constructor builds a RecyclerView backed by PopUnitAdapter and marks the initially selected row.
 * It then wraps the list in a wrap-content, focusable PopupWindow that also closes on outside
 * touches. Picking a row other than the current one dismisses the popup and then calls
 * onUnitSelected. The dismiss listener forwards every dismissal to onDismiss.
 */
package anda.travel.driver.widget.pop;

import anda.travel.driver.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PopUnit implements View.OnClickListener {
    private PopupWindow popupWindow;
    private PopUnitAdapter adapter;
    private RecyclerView recyclerView;
    private OnUnitSelectListener listener;

    public PopUnit(Context context, List<String> data, int position) {
        View rootView = View.inflate(context, R.layout.pop_unit, null);
        recyclerView = rootView.findViewById(R.id.rcv_unit);
        recyclerView.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PopUnitAdapter(context);
        recyclerView.setAdapter(adapter);
        // The adapter compares this index with each bound row's position, so a value outside the
        // list highlights no row.
        adapter.setSelectedPosition(position);
        adapter.setOnSelectListener(new PopUnitAdapter.OnSelectListener() {
            @Override
            public void onItemSelected(int position, String menu) {
                // The popup is dismissed before the selection is reported, so the picked row and
                // its text reach the listener after the window starts closing.
                hidePopup();
                if (listener != null) {
                    listener.onUnitSelected(position, menu);
                }
            }
        });
        adapter.setAll(data);
        popupWindow = new PopupWindow(rootView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Focusable lets the window take key input, so the back key can close it as well as
        // outside touches.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    public void hidePopup() {
        popupWindow.dismiss();
    }

    /**
     * Optional, because both callbacks check for null, and events that occur before a listener is
     * set are dropped.
     */
    public void setOnUnitSelectListener(OnUnitSelectListener listener) {
        this.listener = listener;
    }

    public void showAsDropDown(View v) {
        popupWindow.showAsDropDown(v);
    }

    @Override
    public void onClick(View view) {
        // Only a tap on the list container itself closes the popup; the adapter handles taps on
        // individual rows.
        switch (view.getId()) {
            case R.id.rcv_unit:
                hidePopup();
                break;
            default:
                break;
        }
    }

    public interface OnUnitSelectListener {
        void onUnitSelected(int position, String item);

        void onDismiss();
    }
}
