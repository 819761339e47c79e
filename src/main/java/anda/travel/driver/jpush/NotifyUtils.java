/*
 * Posts a system notification that opens a given Intent when tapped. showNotification derives an
 * id from the clock, builds the notification around a PendingIntent keyed by that id, and hands it
 * to the NotificationManager. Any exception along the way is logged and swallowed.
 */
package anda.travel.driver.jpush;

import anda.travel.driver.R;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.socks.library.KLog;

public class NotifyUtils {

    private static Notification buildNotification(Context mContext, Intent jumpIntent, Bundle bundle, int id) {
        // The notify id doubles as the request code, and FLAG_UPDATE_CURRENT makes a matching
        // pending intent take this call's extras.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, id, jumpIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        String alert = mContext.getString(R.string.app_name);
        String title = mContext.getString(R.string.app_name);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setTicker(title)
                .setContentTitle(alert)
                .setContentText(title)
                .setContentIntent(contentIntent)
                .setDefaults(Notification.DEFAULT_SOUND);
        Notification notify = notificationBuilder.build();
        // Plain assignment leaves auto-cancel as the only flag, so tapping the notification
        // removes it.
        notify.flags = Notification.FLAG_AUTO_CANCEL;
        return notify;
    }

    private static int generateNotifyId() {
        // The millisecond clock as a 13-digit decimal string.
        String timestamp = String.valueOf(System.currentTimeMillis());//13位时间戳
        // Keeps the last 8 digits, so the id fits in an int. For example, a clock ending in
        // 87654321 gives 87654321, and one ending in 00012345 parses to 12345. Ids repeat every
        // 100,000,000 ms, and two calls in the same millisecond reuse the id, so the second
        // notification replaces the first.
        String notifyStr = timestamp.substring(timestamp.length() - 8, timestamp.length());
        KLog.h("NotifyUtils --- getNotifyId()： id=" + notifyStr);
        return Integer.valueOf(notifyStr);
    }

    private static void sendNotification(Context mContext, Notification mNotify, int notifyId) {
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(notifyId, mNotify);
    }

    public static void showNotification(Context mContext, Bundle bundle, Intent jumpIntent) {
        // Failures are only logged, so callers never see an exception from here.
        try {
            //生成notifyId
            int notifyId = generateNotifyId();
            Notification mNotification = buildNotification(mContext, jumpIntent, bundle, notifyId);
            sendNotification(mContext, mNotification, notifyId);
        } catch (Exception e) {
            KLog.h("NotifyUtils --- 出现异常！" + e);
        }
    }
}
