/*
 * Declares the two sides of the order settings screen. The View shows the default vehicle model,
 * the start and end addresses, the reminder type and switch position, and closes when done. The
 * Presenter receives reminder type changes, address taps and clears, the in-progress flag, and the
 * vehicle ids to save, and reloads driver data on reset.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.data.entity.DriverEntity;

import android.content.Context;

public interface OrderSettingContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The fragment fills the default model label and the listenable model list from this
         * driver data.
         */
        void showDefaultVehicleModel(DriverEntity data);

        /**
         * 设置起点
         */
        void showStartAddress(String str);

        /**
         * 提醒类型
         */
        void showRemindType(int type);

        /**
         * 设置终点
         */
        void showEndAddress(String str);

        /**
         * 设置完成，关闭页面
         */
        void onSettingComplete();

        Context getContext();

        /**
         * 保存了配置，重置配置为配置的类型
         */
        void setRemindPosition(int type);
    }

    interface Presenter extends IBasePresenter {

        /**
         * 设置提醒方式
         */
        void setRemindType(RemindType remindType);

        /**
         * 设置起点
         */
        void setStartAddress(String range);

        /**
         * 设置终点
         */
        void onEndAddressClick();

        /**
         * Called when the start address row is tapped, like onEndAddressClick for the end row.
         */
        void onStartAddressClick();

        /**
         * 清空起点
         */
        void onStartAddressClear();

        /**
         * 清空终点
         */
        void clearEndAddress();

        /**
         * 是否正在设置订单
         */
        void setIsOnSetting(boolean isOnSetting);

        /**
         * 保存订单种类设置
         */
        void saveVehicleIds(String ids);

        /**
         * 重新获取司机信息（默认车型和可听单车型）
         */
        void reset();
    }
}
