/*
 * Turns a captured NV21 preview frame into a rotated JPEG. It then either submits the image as a
 * Base64 string through DutyRepository.reqOnDuty or saves it to a file and sends it through
 * upLoad. Both paths run the request through RxUtil.ioToMainTransformer, show a loading view while
 * it is pending and finish the activity on success. On failure the preview restarts through
 * startCamera and a network error is shown; in the check path, error codes 20002 and 20003 also
 * close the screen. Each subscription is added to the inherited subscriptions collection.
 */
package anda.travel.driver.module.face;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.util.RefreshUtil;
import anda.travel.network.RequestError;
import anda.travel.utils.BitmapUtil;
import anda.travel.utils.RxUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.inject.Inject;

/**
 * 扫脸出车 Presenter
 */

public class FaceCheckPresenter extends BasePresenter implements FaceCheckContract.Presenter {

    UserRepository userRepository;
    FaceCheckContract.View view;
    private DutyRepository dutyRepository;

    @Inject
    public FaceCheckPresenter(FaceCheckContract.View view,
                              UserRepository userRepository,
                              DutyRepository dutyRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.dutyRepository = dutyRepository;
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    /**
     * Plays the on-duty sound and finishes the screen, relying on the view's context being
     * FaceCheckActivity.
     */
    private void onDutySuccess(String dutyId) {
        SoundUtils.getInstance().play(R.raw.speech_order_duty_on);
        ((FaceCheckActivity) view.getContext()).finish();
    }

    /**
     * startCamera runs first so the driver can capture again. Codes 20002 and 20003 also finish
     * the screen, and every error, including those, still reaches showNetworkError2.
     */
    private void onDutyError(Throwable error) {
        view.startCamera();
        if (error instanceof RequestError) {
            RequestError requestError = (RequestError) error;
            if (requestError.getCode() == 20002) {
                ((FaceCheckActivity) view.getContext()).finish();
            } else if (requestError.getCode() == 20003) {
                ((FaceCheckActivity) view.getContext()).finish();
            } else {
                requestError.getCode();
            }
        }
        showNetworkError2(error, R.string.network_error, view, userRepository);
    }

    private void showUploadLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideUploadLoading() {
        view.hideLoadingView();
    }

    /**
     * Sets the refresh flag through RefreshUtil before closing the screen.
     */
    private void  onUploadSuccess(String json) {
        view.toast("上传成功");
        RefreshUtil.setRefresh(true);
        ((FaceCheckActivity) view.getContext()).finish();
    }

    private void onUploadError(Throwable error) {
        view.startCamera();
        showNetworkError2(error, R.string.network_error, view, userRepository);
    }


    public void startPresenter() {

    }

    public void stopPresenter() {

    }


    /**
     * 拍照出车
     */
    @Override
    public void checkFace(boolean forceCheck, byte[] data, Camera camera) {
        // The size comes from the camera parameters, so it matches the preview size openCamera
        // set, for example 640x480. The frame is JPEG-encoded at quality 80 and decoded back to a
        // Bitmap, since YuvImage offers no direct Bitmap conversion.
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, size.width, size.height), 80, stream);
        Bitmap bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());

        //将YUV转换成的Bitmap 转换为可上传的字节数组
        Matrix matrix = new Matrix();
        matrix.preRotate(270); // 前置摄像头画面旋转270度
        // createBitmap applies the 270 degree matrix with filtering, so a 640x480 frame becomes a
        // 480x640 portrait bitmap, which is then re-encoded at quality 100.
        Bitmap bmp2 = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
                matrix, true);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp2.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] compressedPicData = baos.toByteArray();
        Log.d("d","压缩后的大小="+compressedPicData.length);

        // Base64.DEFAULT wraps the encoded text into lines. The loading view shows on subscribe
        // and hides after the stream ends, whether it succeeded or failed.
        subscriptions.add(dutyRepository.reqOnDuty(forceCheck,Base64.encodeToString(compressedPicData,Base64.DEFAULT))
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(result -> onDutySuccess(result),
                        error -> onDutyError(error))
        );
    }

    @Override
    public void uploadPhoto(final byte[] data, Camera camera) {
        // Uses the same decode and 270 degree rotation as checkFace, but sends a file instead of a
        // Base64 string.
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();

        YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, size.width, size.height), 80, stream);
        Bitmap bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
        // 旋转270度
        Matrix matrix = new Matrix();
        matrix.preRotate(270);
        Bitmap bmp2 = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
                matrix, true);

        // The file name is the current time in milliseconds followed by .jpg, and that file is
        // what upLoad sends.
        File file = BitmapUtil.saveBitmap(bmp2, System.currentTimeMillis() + ".jpg");
        subscriptions.add(dutyRepository.upLoad(file)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showUploadLoading())
                .doAfterTerminate(() -> hideUploadLoading())
                .subscribe(result -> onUploadSuccess(result),
                        error -> onUploadError(error))
        );

    }


}
