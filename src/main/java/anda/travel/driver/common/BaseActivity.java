package anda.travel.driver.common;

import anda.travel.dialog.LoadingDialog;
import anda.travel.driver.R;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.socket.SocketService;
import anda.travel.utils.ToastUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import rx.functions.Action0;

/**
 * Base of the app's screens: status bar colour, toasts and the loading dialog the presenters ask
 * for, and the long connection kept running while a screen opens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * How long showLoadingViewWithDelay waits, so a quick answer shows no dialog at all.
     */
    private static final long LOADING_DELAY_MS = 500;
    /**
     * Two taps closer than this count as one (see isBtnBuffering).
     */
    private static final long BUFFER_MS = 400;
    private static final int REQUEST_PERMISSION = 0x3A;

    private long lastClickTime;
    private Action0 permissionGranted;
    private String permissionDeniedMessage;

    private final Handler loadingHandler = new Handler(Looper.getMainLooper());
    private Runnable pendingLoading;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, getBarColor()));
        if (checkServiceOnCreate()) {
            SocketService.startIfNeeded(getApplicationContext());
        }
    }

    /**
     * Colour resource of the status bar.
     */
    public int getBarColor() {
        return R.color.main_bg;
    }

    /**
     * Whether this screen makes sure the long connection runs; the launch screen starts it itself.
     */
    protected boolean checkServiceOnCreate() {
        return true;
    }

    /**
     * Whether this screen is any other than the login screen.
     */
    protected boolean isNotLoginActivity() {
        return true;
    }

    public Context getContext() {
        return this;
    }

    public AppComponent getAppComponent() {
        return Application.getAppComponent();
    }

    protected void addFragment(int containerViewId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerViewId, fragment).commit();
    }

    /**
     * True when called again within 400 ms of the previous call, so a double tap acts once. Every
     * call restarts the interval.
     */
    public boolean isBtnBuffering() {
        long now = System.currentTimeMillis();
        boolean buffering = Math.abs(now - lastClickTime) <= BUFFER_MS;
        lastClickTime = now;
        return buffering;
    }

    protected void visible(View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(View.VISIBLE);
        }
    }

    protected void gone(View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(View.GONE);
        }
    }

    /**
     * The loading dialog while it exists, else null.
     */
    public Dialog getDialog() {
        return loadingDialog;
    }

    /**
     * Runs granted once every permission is granted, asking for the missing ones first; a refusal
     * shows deniedMessage.
     */
    public void requestPermission(String[] permissions, Action0 granted, String deniedMessage) {
        boolean all = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                all = false;
            }
        }
        if (all) {
            granted.call();
            return;
        }
        permissionGranted = granted;
        permissionDeniedMessage = deniedMessage;
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION || permissionGranted == null) return;
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) all = false;
        }
        Action0 granted = permissionGranted;
        String denied = permissionDeniedMessage;
        permissionGranted = null;
        permissionDeniedMessage = null;
        if (all) {
            granted.call();
        } else if (!TextUtils.isEmpty(denied)) {
            toast(denied);
        }
    }

    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void toast(int msgId) {
        ToastUtils.showShortResource(msgId);
    }

    public void showLoadingView(boolean cancelable) {
        cancelPendingLoading();
        if (isFinishing()) return;
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(this, cancelable);
            loadingDialog.show();
        }
    }

    public void showLoadingViewWithDelay(final boolean cancelable) {
        cancelPendingLoading();
        pendingLoading = () -> {
            pendingLoading = null;
            showLoadingView(cancelable);
        };
        loadingHandler.postDelayed(pendingLoading, LOADING_DELAY_MS);
    }

    public void hideLoadingView() {
        cancelPendingLoading();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    private void cancelPendingLoading() {
        if (pendingLoading != null) {
            loadingHandler.removeCallbacks(pendingLoading);
            pendingLoading = null;
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingView();
        super.onDestroy();
    }
}
