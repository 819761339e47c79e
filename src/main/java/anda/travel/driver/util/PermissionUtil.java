/*
 * Checks runtime permissions for an Activity and reports the outcome through a PermissionListener.
 * checkAndRequestPermission filters out the permissions already granted, remembers the missing
 * ones in lacksPermissions and asks the system for them. The host Activity must pass its
 * permission results to onRequestPermissionResult and its activity results to onActivityResult. A
 * denial there records a flag and restarts the app at the login or main screen. After the settings
 * screen returns, onActivityResult checks the remembered permissions again.
 */
package anda.travel.driver.util;

import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SpUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * onActivityResult only checks the permissions again when this code comes back from the app
     * settings screen.
     */
    private static final int REQUEST_CODE_REQUEST_SETTING = 1027; //进入设置
    /**
     * Public so the host Activity can match it; onRequestPermissionResult ignores results with any
     * other code.
     */
    public static final int REQUEST_CODE_REQUEST_PERMISSION = 1026; //动态权限

    public static PermissionTool getPermissionTool(PermissionListener listener) {
        return new PermissionTool(listener);
    }

    /**
     * ContextCompat answers either granted or denied, so true here means the permission still has
     * to be requested.
     */
    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }


    public static class PermissionTool {
        private PermissionListener mListener;
        /**
         * Set only when checkAndRequestPermission finds something missing; onActivityResult reads
         * it after the settings screen, so it holds the last set that was requested.
         */
        private String[] lacksPermissions;

        private PermissionTool(PermissionListener listener) {
            mListener = listener;
        }

        //1.检查请求权限(第一次进来使用)
        public void checkAndRequestPermission(Activity activity, String... permissions) {
            List<String> lackPermissions = new ArrayList<>();
            // Permissions that are already granted are dropped, so the system dialog only asks for
            // the rest.
            for (String permission : permissions) {
                //检测未授予的权限
                if (lacksPermission(activity, permission)) {
                    lackPermissions.add(permission);
                }
            }
            if (lackPermissions.size() > 0) {
                // Request all ungranted permissions
                lacksPermissions = lackPermissions.toArray(new String[lackPermissions.size()]);

                //申请权限
                ActivityCompat.requestPermissions(activity, lacksPermissions, REQUEST_CODE_REQUEST_PERMISSION);//申请权限
            } else {
                //所有权限都已经授权
                mListener.allGranted();
            }
        }

        //2.1动态权限申请返回结果
        public void onRequestPermissionResult(final Activity activity, int requestCode, String[] permissions, int[] grantResults) {
            // Results for other request codes are left alone, so the caller can share its callback
            // with other requests.
            if (requestCode == REQUEST_CODE_REQUEST_PERMISSION) {
                List<String> lackPermissionsList = new ArrayList<>();
                boolean allPermissionGranted = true;
                // grantResults and permissions are parallel arrays, so index i pairs a result with
                // its permission name; any non-granted entry clears allPermissionGranted.
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        lackPermissionsList.add(permissions[i]);
                        allPermissionGranted = false;
                    }
                }
                if (allPermissionGranted) { //所有权限都申请到了
                    mListener.allGranted();
                } else {
                    //有权限被拒绝：记录拒绝状态，并重新进入主页或登录页
                    SpUtils.putBoolean("IS_DENIED", true);
                    // An empty token sends the user to LoginActivity, otherwise to MainActivity;
                    // finishing the current Activity leaves the new screen on top.
                    Class<?> targetClass = TextUtils.isEmpty(RetrofitRequestTool.getToken()) ? LoginActivity.class : MainActivity.class;
                    activity.startActivity(new Intent(activity, targetClass));
                    activity.finish();

                }
            }
        }

        //跳转设置界面
        private void startAppSettings(Activity activity) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" scheme plus this app's package name forms the URI that makes the
            // details-settings action open this app's own page.
            Uri uri = Uri.parse(PACKAGE_URL_SCHEME + activity.getPackageName());
            intent.setData(uri);
            activity.startActivityForResult(intent, REQUEST_CODE_REQUEST_SETTING);
        }

        //2.2 设置界面返回结果
        public void onActivityResult(Activity activity, int requestCode, int resultCode) {
            List<String> lackPermissionsList = new ArrayList<>();
            if (requestCode == REQUEST_CODE_REQUEST_SETTING) {
                // The live permission state is checked rather than resultCode, which this method
                // never reads.
                for (int i = 0; i < lacksPermissions.length; i++) {
                    if (lacksPermission(activity, lacksPermissions[i])) {
                        lackPermissionsList.add(lacksPermissions[i]);
                    }
                }
            }

            // Any permission that is still missing leads to partiallyGranted with only those
            // names; none missing leads to allGranted.
            if (lackPermissionsList.size() > 0) {
                //没有全部通过,只提示部分拒绝
                mListener.partiallyGranted(lackPermissionsList.toArray(new String[lackPermissionsList.size()]));
            } else {
                //所有权限都已经授权
                mListener.allGranted();
            }
        }
    }

    private static final String PACKAGE_URL_SCHEME = "package:";

    public interface PermissionListener {
        void allGranted();

        void partiallyGranted(String... permissions);
    }
}
