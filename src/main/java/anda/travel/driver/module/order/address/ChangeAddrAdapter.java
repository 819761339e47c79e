/*
 * List adapter for address rows. It starts with an empty list and, for each AddressVO, writes the
 * address into tv_addr and the address detail into tv_detail of the row layout chosen by the
 * caller.
 */
package anda.travel.driver.module.order.address;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.AddressVO;

import android.content.Context;

import java.util.ArrayList;

public class ChangeAddrAdapter extends SuperAdapter<AddressVO> {

  public ChangeAddrAdapter(Context context, int layoutId) {
    super(context, new ArrayList<>(), layoutId);
  }

  @Override
  public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AddressVO item) {
    holder.setText(R.id.tv_addr, item.getAddress())
        .setText(R.id.tv_detail, item.getAddressDetail());
  }
}
