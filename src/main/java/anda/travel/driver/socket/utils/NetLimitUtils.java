/*
 * Alerts a logged-in driver whose app network access is restricted by the system.
 * notifyIfRestricted requires restriction, login, being on duty or having an order in progress,
 * and the screen off or the app in the background before it calls showNotification. That method
 * posts a notification, vibrates and plays a voice prompt. Tapping the notification opens the
 * configured help page, or the main screen when no page is configured.
 */
package anda.travel.driver.socket.utils;

import anda.travel.driver.R;
import anda.travel.driver.config.DutyStatus;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.sound.VibratorUtil;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.utils.BackgroundUtil;
import anda.travel.utils.NetworkUtil;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class NetLimitUtils {

    /**
     * A fixed id, so each new alert replaces the earlier notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 2001;

    /**
     * 解决网络限制问题
     * @param context 上下文
     * @param mUserRepository UserRepository
     * @param mDutyRepository DutyRepository
     */
    public static void notifyIfRestricted(Context context, UserRepository mUserRepository, DutyRepository mDutyRepository) {

        if (NetworkUtil.isNetworkRestricted(context) && mUserRepository.isLogin()) {

            // Counts as on duty either by duty status or by an order still in progress, so drivers
            // off duty mid-order are alerted too.
            final boolean isOnDuty = mDutyRepository.getIsOnDuty() == DutyStatus.ON_DUTY_INT || mDutyRepository.getIsOrderOngoing();
            if (isOnDuty) {
                // Alerts only when the driver cannot be looking at the app: screen off or app in
                // the background.
                if (!BackgroundUtil.isScreenOn(context) || BackgroundUtil.isAppBackground(context)) {
                    showNotification(context);
                }
            }
        }
    }

    /**
     * Public and callable without the checks above; each call also vibrates and plays the prompt
     * again.
     */
    public static void showNotification(Context context) {

        Notification.Builder builder = new Notification.Builder(context);
        //设置小图标
        builder.setSmallIcon(R.mipmap.ic_launcher);
        //设置标题
        builder.setContentTitle("应用网络受限");
        //设置文本
        builder.setContentText("点击打开应用");
        //设置点击通知后，通知栏自动清空
        builder.setAutoCancel(true);

        // The help page is used only when a config exists and its solution URL is non-empty;
        // otherwise the tap opens MainActivity.
        SysConfigEntity sysConfig = SysConfigUtils.get().getSysConfig();

        PendingIntent pendingIntent;
        if (sysConfig != null
                && !TextUtils.isEmpty(sysConfig.getDrvSolution())) {

            //打开解决网络申述页面
            Intent open = WebActivity.getIntent(
                    context,
                    sysConfig.getDrvSolution(),
                    "说明");

            // Request code 0 and flags 0 are shared by both branches.
            pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    open,
                    0);
        } else {

            //打开主页面
            Intent open = new Intent(context, MainActivity.class);

            pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    open,
                    0);
        }

        //设置PendingIntent
        builder.setContentIntent(pendingIntent);

        // Notifying under the same id replaces any earlier alert, and auto-cancel removes it once
        // tapped.
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        //消息的ID
        notificationManager.notify(NOTIFICATION_ID, builder.build());

        //手机震动
        VibratorUtil.vibrateSeconds(context, 4);
        //语音播报
        SoundUtils.getInstance().play(R.raw.network_limit);
    }


}
