/*
 * Runs the order settings screen. A slide switch chooses which orders are announced, two select
 * rows set or clear the start and end addresses, and a list marks the vehicle models to take.
 * onAttach injects the presenter. onCreateView binds the views, asks the presenter to load the
 * settings, and sets up the model adapter. The presenter answers through the View methods.
 * currentPosition and remindType follow the switch through setRemindPosition and applyRemindType,
 * and the complete button sends the selected vehicle ids for saving.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.VehicleModelEntity;
import anda.travel.driver.module.order.setting.adapter.VehicleModelAdapter;
import anda.travel.driver.module.order.setting.dagger.DaggerOrderSettingComponent;
import anda.travel.driver.module.order.setting.dagger.OrderSettingModule;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.widget.select.SelectView;
import anda.travel.driver.widget.slide.SlideSwitch;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单设置
 */
public class OrderSettingFragment extends BaseFragment implements OrderSettingContract.View
        , SelectView.ActionListener {

    @Inject
    OrderSettingPresenter presenter;
    @BindView(R.id.ss_type)
    SlideSwitch mSsType;
    @BindView(R.id.ss_config)
    SlideSwitch mSsConfig;
    @BindView(R.id.tv_tag)
    View mTvTag;
    @BindView(R.id.layout_tag)
    LinearLayout mLayoutTag;
    @BindView(R.id.layout_model)
    LinearLayout mLayoutModel;
    @BindView(R.id.rcv_model)
    RecyclerView mRcvModel;
    @BindView(R.id.tv_model_def)
    TextView mTvModelDef;
    @BindView(R.id.sv_address)
    SelectView mSvAddress;
    @BindView(R.id.sv_start)
    SelectView mSvStart;
    @BindView(R.id.sv_end)
    SelectView mSvEnd;

    private VehicleModelAdapter adapter;

    /**
     * Last switch position. showRemindType reads it to decide which section to show.
     */
    private int currentPosition;
    /**
     * Reminder type for the last position. Position 3 leaves it unchanged.
     */
    private RemindType remindType;

    public static OrderSettingFragment newInstance() {
        return new OrderSettingFragment();
    }

    @Override
    public void showDefaultVehicleModel(DriverEntity data) {
        // Null data leaves the label and the list as they were.
        if (data == null) {
            return;
        }
        // Example: a vehicleTypeName of "A" shows "A型（默认）".
        mTvModelDef.setText(String.format("%s型（默认）", data.vehicleTypeName));
        adapter.setAll(data.vehicleListenList);
    }

    @Override
    public void showStartAddress(String startAddress) {
        mSvStart.setText(startAddress);
    }

    @Override
    public void showRemindType(int remindType) {
        // Position 3 ignores the type argument and shows only the model list. Any other position
        // shows the tag label and section for every type except REALTIME.
        if (currentPosition == 3) {
            mLayoutModel.setVisibility(View.VISIBLE);
            mTvTag.setVisibility(View.GONE);
            mLayoutTag.setVisibility(View.GONE);
        } else {
            mLayoutModel.setVisibility(View.GONE);
            boolean rtType = remindType == RemindType.REALTIME.getType();
            mTvTag.setVisibility(rtType ? View.GONE : View.VISIBLE);
            mLayoutTag.setVisibility(rtType ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onSelectAction(SelectView view) {
        // A tap on a row asks the presenter to pick that address. Other ids are ignored.
        switch (view.getId()) {
            case R.id.sv_start:
                presenter.onStartAddressClick();
                break;
            case R.id.sv_end:
                presenter.onEndAddressClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void showEndAddress(String endAddress) {
        mSvEnd.setText(endAddress);
    }

    @Override
    public void onSelectCancel(SelectView view) {
        // Cancel on a row clears that address through the presenter.
        switch (view.getId()) {
            case R.id.sv_start:
                presenter.onStartAddressClear();
                break;
            case R.id.sv_end:
                presenter.clearEndAddress();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSettingComplete() {
        // The sound starts before the host activity is finished.
        SoundUtils.getInstance().play(R.raw.speech_setting_complete);
        this.getActivity().finish();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs in onAttach, so the presenter exists before onCreateView uses it. The module passes
        // this fragment in as the view.
        DaggerOrderSettingComponent.builder()
                .appComponent(getAppComponent())
                .orderSettingModule(new OrderSettingModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.tv_complete)
    public void onClick() {
        // Returns early while isBtnBuffering reports true, so that tap saves nothing.
        if (this.isBtnBuffering()) {
            return;
        }
        // Without an adapter an empty string is saved. Otherwise only ids with listen status 1 are
        // joined.
        String str = adapter == null ? "" : buildVehicleIds(adapter.getAll());
        presenter.saveVehicleIds(str);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_order_setting, container, false);
        ButterKnife.bind(this, rootView);
        presenter.loadListenerSetting();

        // Each switch change maps the position to a type, passes it to the presenter, and may play
        // a sound.
        mSsConfig.setOnChangeListener(this::applyRemindType);
        mSvStart.setOnActionListener(this);
        mSvEnd.setOnActionListener(this);

        mRcvModel.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VehicleModelAdapter(getContext());
        mRcvModel.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onDestroy();
    }

    /**
     * 拼接处于听单状态的车型 id，逗号分隔
     */
    private String buildVehicleIds(List<VehicleModelEntity> list) {
        // A null or empty list gives an empty string.
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            VehicleModelEntity entity = list.get(i);
            // Only listen status 1 counts. Each kept id is followed by a comma.
            if (entity.getListenStatus().intValue() == 1) {
                buffer.append(entity.getBaseId());
                buffer.append(",");
            }
        }
        String temp = buffer.toString();
        // Removes the trailing comma. Example: ids 3 and 7 with status 1 build "3,7,", which
        // becomes "3,7". With nothing selected the result stays "".
        if (!TextUtils.isEmpty(temp)) {
            temp = temp.substring(0, temp.length() - 1);
        }
        return temp;
    }

    @Override
    public void setRemindPosition(int position) {
        mSsConfig.setPosition(position);
        currentPosition = position;
        remindType = remindTypeOf(position);
    }

    private RemindType remindTypeOf(int position) {
        // 0 gives REALTIME, 1 gives APPOINT, and any other value gives ALL.
        return position == 0 ? RemindType.REALTIME : position == 1
                ? RemindType.APPOINT : RemindType.ALL;
    }

    private void applyRemindType(int position) {
        // rid stays 0 only for position 3, which skips the sound below.
        int rid = 0;
        currentPosition = position;
        // Starts from the stored type, so position 3 sends it to the presenter unchanged.
        RemindType remindType = this.remindType;

        switch (position) {
            case 0:
                remindType = RemindType.REALTIME;
                rid = R.raw.speech_setting_listen_realtime;
                break;
            case 1:
                remindType = RemindType.APPOINT;
                rid = R.raw.speech_setting_listen_appointment;
                break;
            case 2:
                remindType = RemindType.ALL;
                rid = R.raw.speech_setting_listen_all;
                break;
            case 3:
                // 保持当前的提醒方式，不播报
                break;
            default:
                // Positions outside 0 to 3 behave like 2.
                remindType = RemindType.ALL;
                rid = R.raw.speech_setting_listen_all;
                break;
        }

        this.remindType = remindType;
        presenter.setRemindType(remindType);
        if (rid != 0) {
            SoundUtils.getInstance().play(rid);
        }
    }
}
