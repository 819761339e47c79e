/*
 * Runs the face capture screen for going on duty. It shows a front-camera preview on a SurfaceView
 * and, after the capture button is tapped, passes the next preview frame to FaceCheckPresenter,
 * which either checks the face or uploads the photo depending on the IS_UPLOAD extra. The camera
 * opens when the surface is created, after a runtime permission request if needed, or on resume
 * once the surface exists. It is released on pause and when the surface is destroyed. After a
 * frame is sent the preview stops, and the presenter calls startCamera to resume it when a request
 * fails.
 */
package anda.travel.driver.module.face;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.face.dagger.DaggerFaceCheckComponent;
import anda.travel.driver.module.face.dagger.FaceCheckModule;
import anda.travel.utils.BrandUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.iflytek.cloud.util.Accelerometer;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * 扫脸出车：拍照后提交服务器比对，或上传照片
 */

public class FaceCheckActivity extends BaseActivity implements FaceCheckContract.View, Camera.PreviewCallback {

    /**
     * Boolean extra: true switches the screen to photo upload mode, and false or absent means the
     * face check flow; launch writes it and initViews and onPreviewFrame read it.
     */
    public static final String EXTRA_IS_UPLOAD = "IS_UPLOAD";
    /**
     * Boolean extra passed unchanged to checkFace as its force flag; it defaults to false when
     * absent.
     */
    public static final String EXTRA_IS_FORCE = "IS_FORCE";
    public boolean forceCheck;
    @BindView(R.id.tv_head)
    TextView mTvHead;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_catch)
    TextView mTvCatch;
    @BindView(R.id.tv_ignore)
    TextView mTvIgnore;
    @BindView(R.id.sfv_preview)
    SurfaceView mPreviewSurface;
    @Inject
    FaceCheckPresenter mPresenter;
    @BindView(R.id.img_mask)
    ImageView mImgMask;
    private Camera camera;

    private Accelerometer accelerometer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Starts on the front camera; openCamera switches to id 0 when the device reports exactly one
     * camera.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * The requested preview size in pixels; adjustPreviewLayout uses the same two values to size
     * the surface.
     */
    private int previewWidth = 640;
    private int previewHeight = 480;
    /**
     * Time of the last ACTION_DOWN on the preview, used to measure how long the press lasted.
     */
    private long lastTouchTime;
    /**
     * Set by the capture button and cleared by onPreviewFrame, so only the first frame after a tap
     * is consumed, however many taps came before it.
     */
    private boolean catchPending;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume reopens the camera only while a
     * surface exists to draw into.
     */
    private boolean surfaceReady;

    public static void launch(Context context, boolean isForce, boolean isUpload) {
        Intent intent = new Intent(context, FaceCheckActivity.class);
        intent.putExtra(EXTRA_IS_FORCE, isForce);
        intent.putExtra(EXTRA_IS_UPLOAD, isUpload);
        context.startActivity(intent);
    }

    private boolean hasCameraPermission() {
        return checkPermission(Manifest.permission.CAMERA, android.os.Process.myPid(), android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On API 23 and above, a missing camera grant triggers a runtime request with code 2000, and
     * onRequestPermissionsResult later calls openCamera; on older versions the camera opens
     * directly.
     */
    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceReady = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 2000);
                } else {
                    openCamera();
                }
            } else {
                openCamera();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceReady = false;
            closeCamera();
        }
    };

    /**
     * Returns false for ACTION_DOWN so the press is not consumed. A release after more than 500 ms
     * with an open camera consumes the event; for example, down at 1000 ms and up at 1600 ms gives
     * 600 > 500.
     */
    private boolean onSurfaceTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // 按下超过500毫秒后抬起，触发自动对焦
                if (System.currentTimeMillis() - lastTouchTime > 500 && camera != null) {
                    camera.autoFocus(null);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Cancel only dismisses the dialog and leaves the preview without a camera; confirm goes to
     * the permission settings.
     */
    private void showPermissionDialog() {
        new SweetAlertDialog(this, 3)
                .setTitleText("请允许应用访问相机")
                .setCancelText("取消")
                .setConfirmText("去开启")
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss())
                .setConfirmClickListener(sweetAlertDialog -> openPermissionSettings(sweetAlertDialog))
                .show();
    }

    /**
     * When BrandUtils reports the system name sys_miui, the vendor permission editor is tried
     * first and used only if some activity resolves it. Otherwise the standard app details
     * settings page for this package is opened.
     */
    private void openPermissionSettings(SweetAlertDialog dialog) {
        dialog.dismiss();
        Intent intent = null;
        if(TextUtils.equals(BrandUtils.getInstance().getSystemName(),"sys_miui")){
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", getPackageName());
            List<ResolveInfo> infos = getPackageManager().queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
            if(infos.size() > 0){
                startActivityForResult(intent,0);
                return;
            }
        }
        intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent,0);
    }

    /**
     * Fills the screen width and scales the height by previewWidth / previewHeight, because the
     * preview is displayed rotated 90 degrees. Example: on a 1080 px wide screen, 640 * 1080 / 480
     * = 1440 px high, centred in the parent.
     */
    private void adjustPreviewLayout() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        float height = (float) (previewWidth * width) / previewHeight;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, (int) height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mPreviewSurface.setLayoutParams(layoutParams);
    }

    @Override
    public void initViews() {
        // Face check mode shows the check texts and a later button; upload mode replaces the texts
        // and hides the ignore button.
        if (!getIntent().getBooleanExtra(EXTRA_IS_UPLOAD, false)) {
            mTvHead.setText(R.string.face_check_title);
            mTvNotice.setText(R.string.face_check_notice);
            mTvIgnore.setText(R.string.face_catch_later);
        } else {
            mTvNotice.setText("拍摄照片上传，用于扫脸出车比对");
            mTvHead.setText("拍照上传");
            mTvIgnore.setVisibility(View.GONE);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initPreview() {
        // Registering this callback is what eventually opens the camera. The Accelerometer created
        // below is started in onResume and stopped in onPause.
        mPreviewSurface.getHolder().addCallback(surfaceCallback);
        mPreviewSurface.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mPreviewSurface.setOnTouchListener((v, event) -> onSurfaceTouch(v, event));
        adjustPreviewLayout();
        accelerometer = new Accelerometer(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_check);
        // Injects the presenter with this activity as its view. ButterKnife.bind must follow,
        // because initViews and initPreview use the bound views and startPresenter needs
        // mPresenter.
        DaggerFaceCheckComponent.builder()
                .appComponent(Application.getAppComponent())
                .faceCheckModule(new FaceCheckModule(this)).build().inject(this);
        ButterKnife.bind(this);

        initViews();
        initPreview();
        mPresenter.startPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.stopPresenter();
    }

    /**
     * 关闭Camera
     */
    @Override
    public void closeCamera() {
        // The preview callback is cleared before stopping so no frame is delivered from a released
        // camera. Setting camera to null lets openCamera and startCamera detect the closed state,
        // and once it is null, repeated calls do nothing.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 打开相机并开始预览，无权限时提示去开启
     */
    @Override
    public void openCamera() {
        // 相机已打开时直接返回
        if (camera != null) {
            return;
        }

        // The grant is checked again here because onRequestPermissionsResult calls openCamera
        // whether or not the user granted it; a denial shows the settings dialog.
        if (!hasCameraPermission()) {
            showPermissionDialog();
            return;
        }

        if (Camera.getNumberOfCameras() == 1) {
            cameraId = 0;
        }

        // Camera.open throws when the camera is in use or unavailable; the half-open state is
        // cleared and the settings dialog is shown.
        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            e.printStackTrace();
            closeCamera();
            showPermissionDialog();
            return;
        }

        // NV21 must match the format the presenter assumes when it builds a YuvImage from each
        // frame. The 90 degree display rotation turns only the on-screen preview, not the frame
        // bytes, so the presenter rotates the picture itself.
        Camera.Parameters param = camera.getParameters();
        param.setPreviewFormat(ImageFormat.NV21);
        param.setPreviewSize(previewWidth, previewHeight);
        camera.setParameters(param);
        camera.setDisplayOrientation(90);

        try {
            camera.setPreviewDisplay(mPreviewSurface.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
            closeCamera();
            return;
        }

        // The frame callback is attached last, after the preview has started.
        camera.setPreviewCallback(this);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released on pause. surfaceCreated or onResume opens it again.
        closeCamera();
        if (null != accelerometer) {
            accelerometer.stop();
        }
    }

    /**
     * Face Preview
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if(!catchPending){
            return;
        }
        catchPending = false;
        this.camera.stopPreview();

        if (getIntent().getBooleanExtra(EXTRA_IS_UPLOAD, false)) {
            mPresenter.uploadPhoto(data, camera);
        } else {
            mPresenter.checkFace(getIntent().getBooleanExtra(EXTRA_IS_FORCE, false),data,camera);

        }
    }

    /**
     * Any result for request 2000 calls openCamera, which checks the grant itself and shows the
     * settings dialog on denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2000:
                openCamera();
                break;
        }
    }

    /**
     * Reopens the camera that onPause released, but only once the surface exists and permission is
     * granted. Before the surface exists, surfaceCreated does the opening, and openCamera returns
     * early if both paths run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != accelerometer) {
            accelerometer.start();
        }
        if (surfaceReady && hasCameraPermission()) {
            openCamera();
        }
    }

    /**
     * Capture only marks the next frame for capture, and the work happens in onPreviewFrame.
     * Ignore closes the screen without any check.
     */
    @OnClick({R.id.tv_catch, R.id.tv_ignore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_catch:
                catchPending = true;
                break;
            case R.id.tv_ignore:
                finish();
                break;
        }

    }

    /**
     * Called by the presenter after a failed request to resume the preview and frame delivery.
     * catchPending is still false, so frames are ignored until the next tap.
     */
    @Override
    public void startCamera() {
        // 相机可能已在 onPause 中关闭
        if (camera == null) {
            return;
        }
        camera.startPreview();
        camera.setPreviewCallback(this);
    }

    /**
     * The presenter casts this back to FaceCheckActivity to finish the screen, so the view must be
     * this activity.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
