/*
 * Defines the two roles of the face check screen. The activity implements View and owns the
 * camera, and the presenter receives a captured frame and its camera through checkFace or
 * uploadPhoto, calling startCamera to resume the preview after a failure.
 */
package anda.travel.driver.module.face;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

import android.content.Context;
import android.hardware.Camera;

public interface FaceCheckContract {
    interface View extends IBaseView<Presenter> {

        void initViews();

        void openCamera();

        void closeCamera();

        Context getContext();

        void initPreview();

        void startCamera();
    }

    interface Presenter extends IBasePresenter {


        void checkFace(boolean forceCheck, byte[] data, Camera camera);

        void uploadPhoto(final byte[] data, Camera camera);
    }
}
