/*
 * Downloads an application package over HTTP into the app's external files folder, shows progress
 * in a custom notification, then offers and starts the install. startDownload stores the context,
 * expected size and target path in the singleton, then runs UpgradeTask: onPreExecute builds the
 * notification, doInBackground streams the file and reports progress in roughly 8% steps, and
 * onPostExecute, on success, turns the notification into an install shortcut and opens the
 * installer. All steps share those fields and one notification id, so each update replaces the
 * same notification. A second startDownload overwrites the fields for any task still running.
 */
package anda.travel.driver.common;

import anda.travel.driver.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class UpgradeManager {

    /**
     * The download starts only on this exact status; any other response code ends the task with
     * null, and no install follows.
     */
    public static final int HTTP_OK = 200;

    private static final String APK_NAME = "cyzc_driver.apk";

    /**
     * Created as soon as the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static UpgradeManager INSTANCE = new UpgradeManager();

    private NotificationManager notificationManager;
    private Notification notification;
    private RemoteViews remoteViews;

    private Context context;
    private int totalLength;
    /**
     * The package is saved in the app's own folder of the external storage, not at its shared
     * root: the installer reads it on every version, and from Android 10 on no other app can.
     */
    private String apkPath;

    private UpgradeManager() {

    }

    /**
     * Runs once the stream reaches its end and fills the bar and text to the finish, even when the
     * last published step was below 100%.
     */
    private void showDownloadComplete() {
        // 更新进度条
        remoteViews.setProgressBar(R.id.progressBar1, 100, 100, false);
        remoteViews.setTextViewText(R.id.textView1, "100%");
        remoteViews.setTextViewText(R.id.textView2, "已完成下载");
        notificationManager.notify(123456, notification);
    }

    private void showInstallNotification() {
        File apkFile = new File(apkPath);

        // The authority passed is the package name, so FileProvider needs a provider registered
        // under exactly that authority, or this call throws.
        Uri install = FileProvider.getUriForFile(context, context.getPackageName(), apkFile);

        Intent update = new Intent(Intent.ACTION_VIEW);
        update.setDataAndType(install, "application/vnd.android.package-archive");
        update.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, update, 0);
        notification.contentIntent = pendingIntent;
        // Assigning, not OR-ing, drops the FLAG_NO_CLEAR set in initNotification, so the user can
        // now dismiss the notification and tapping it removes it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(123456, notification);
    }

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    /**
     * 安装新版本应用.
     */
    private void installApk() {
        File apkFile = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT > 23) {
            uri = FileProvider.getUriForFile(context, context.getPackageName(), apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }

        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Runs on the UI thread before the download starts; on O and above the channel named in the
     * builder is created before the first notify, which a notification on those systems needs.
     */
    private void initNotification() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.custom_notification);

        notification = new NotificationCompat.Builder(context, "notify_")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("下载新版本")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setDefaults(Notification.DEFAULT_SOUND)
                .setWhen(System.currentTimeMillis())
                .setContent(remoteViews)
                .build();

        // Replaces the builder's flags so the user cannot swipe the notification away while the
        // download runs.
        notification.flags = Notification.FLAG_NO_CLEAR;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            channel = new NotificationChannel("notify_",
                    "通知", NotificationManager.IMPORTANCE_HIGH);
            // Silences the channel; the DEFAULT_SOUND set on the builder only matters below O,
            // where channels do not exist.
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(123456, notification);
    }

    /**
     * The bar works in raw bytes with totalLength as its maximum, and the text shows a percent
     * computed in long so that cur*100 cannot overflow int past about 21 MB. Example: cur
     * 3,000,000 of 6,000,000 gives 300,000,000 / 6,000,000 = 50, shown as "50%". The clamp covers
     * a file larger than the stated totalLength.
     */
    private void updateProgress(int cur) {
        int process = (int) ((long) cur * 100 / totalLength);
        //更新进度条
        remoteViews.setProgressBar(R.id.progressBar1, totalLength, cur, false);
        if (process >= 100) {
            process = 100;
        }
        remoteViews.setTextViewText(R.id.textView1, process + "%");
        remoteViews.setTextViewText(R.id.textView2, "正在下载最新版本");
        notificationManager.notify(123456, notification);
    }

    /**
     * totalLength is the expected byte size and must be positive, because each progress step
     * divides by it and zero throws ArithmeticException. The fields are set before execute so that
     * onPreExecute and doInBackground can read them.
     */
    public void startDownload(Context context, int totalLength, String url) {
        this.context = context;
        this.totalLength = totalLength;
        this.apkPath = new File(context.getExternalFilesDir(null), APK_NAME).getPath();
        new UpgradeTask().execute(url);
    }

    private class UpgradeTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection httpUrl = null;
            InputStream is = null;
            FileOutputStream fos = null;
            int dataTemp = 0;
            int times = 0;
            int length = 0;
            try {
                httpUrl = (HttpURLConnection) new URL(params[0]).openConnection();
                // A connect or read that stalls past 25 seconds throws SocketTimeoutException, an
                // IOException caught below, so the task returns null.
                httpUrl.setConnectTimeout(25000);
                httpUrl.setReadTimeout(25000);
                if (httpUrl.getResponseCode() == HTTP_OK) {
                    is = httpUrl.getInputStream();
                    byte[] buffer = new byte[1024];
                    File saveFile = new File(apkPath);
                    // Creates only the missing parent folder; FileOutputStream then creates or
                    // truncates the file, so an older package at the same path is overwritten.
                    if (!saveFile.exists()) {
                        saveFile.getParentFile().mkdirs();
                    }
                    fos = new FileOutputStream(apkPath);
                    while (-1 != (length = is.read(buffer))) {
                        dataTemp += length;
                        fos.write(buffer, 0, length);
                        //每下载8%发送一次进度
                        if ((long) dataTemp * 100 / totalLength >= times * 8) {
                            times++;
                            publishProgress(dataTemp);
                        }
                    }
                    showDownloadComplete();
                    // Returning the path is the success signal that onPostExecute checks.
                    return apkPath;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null)
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                if (fos != null)
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                if (httpUrl != null)
                    httpUrl.disconnect();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // null means a non-200 response or a caught exception; the notification keeps its last
            // progress state and no install starts.
            if (s == null) {
                return;
            }
            // The install notification is posted first, so the installer can be reopened from it
            // if the user leaves the launched screen.
            showInstallNotification();
            installApk();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the UI thread with the byte count given to publishProgress.
            updateProgress(values[0]);
        }

        @Override
        protected void onPreExecute() {
            initNotification();
        }
    }
}
