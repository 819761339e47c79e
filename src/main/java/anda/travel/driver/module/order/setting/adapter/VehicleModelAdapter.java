/*
 * Lists vehicle models. Each row shows the model's base name and a switch that reflects the
 * model's listen status and edits it in place.
 */
package anda.travel.driver.module.order.setting.adapter;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.VehicleModelEntity;
import anda.travel.driver.widget.SwitchView;

import android.content.Context;

import java.util.ArrayList;

public class VehicleModelAdapter extends SuperAdapter<VehicleModelEntity> {

    public VehicleModelAdapter(Context context) {
        // Starts with an empty list, so no rows appear until data is supplied through
        // SuperAdapter.
        super(context, new ArrayList<>(), R.layout.item_vehicle_model);
    }

    @Override
    public void onBind(final SuperViewHolder holder, final int viewType,
                       final int position, final VehicleModelEntity item) {
        holder.setText(R.id.tv_model, String.format("%s型", item.getBaseName()));
        final SwitchView imgSwitch = (SwitchView) holder.getView(R.id.img_switch);
        // Status 1 shows the switch on; any other value shows it off.
        imgSwitch.setSelected(item.getListenStatus() == 1);
        imgSwitch.setOnSelectListener(new SwitchView.SelectListener() {
            @Override
            public void onSelect(boolean isSelect) {
                // Toggling writes 1 or 2 straight into the bound item and rebinds that row, so the
                // list items themselves hold the driver's choices.
                item.setListenStatus(isSelect ? 1 : 2);
                notifyItemChanged(position);
            }
        });
    }
}
