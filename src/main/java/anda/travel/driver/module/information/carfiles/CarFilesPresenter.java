/*
 * Loads and saves a driver's vehicle records through UserRepository and reports progress to the
 * view. getCarFiles fetches the record and hands it to view.showCarFiles. uploadFiles turns each
 * image path into a multipart part on an IO thread, then submits the params with or without those
 * parts. Both calls show loading on subscribe, hide it after the stream ends, and add their
 * Subscription to the inherited subscriptions collection.
 */
package anda.travel.driver.module.information.carfiles;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.VehicleFileEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RetrofitUtil;
import anda.travel.utils.RxUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Subscription;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class CarFilesPresenter extends BasePresenter implements CarFilesContract.Presenter {
    UserRepository userRepository;
    CarFilesContract.View view;

    @Inject
    public CarFilesPresenter(CarFilesContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void showCarFiles(VehicleFileEntity entity) {
        view.showCarFiles(entity);
    }

    /**
     * Load errors only hide the loading view. Nothing is shown to the user, and the view keeps
     * whatever it displayed before.
     */
    private void handleLoadError(Throwable error) {
        view.hideLoadingView();
    }



    /**
     * Builds one multipart part for each entry of uploadPic. Each entry maps a part name to a
     * local image path, and the key is passed with the file to RetrofitUtil.getRequestPart. An
     * IOException fails the submit, so no edit goes out without its photos.
     */
    private List<MultipartBody.Part> buildRequestParts(HashMap<String, String> uploadPic, HashMap<String, String> emittedMap) {
        try {
            Set<String> keys = uploadPic.keySet();
            List<MultipartBody.Part> list = new ArrayList<>();
            for (String key : keys) {
                // The file sent is the one the Luban chain returns for this path, not the path
                // itself. A null value for a key throws NullPointerException here, which the
                // IOException catch does not cover.
                File file = Luban.n(view.getContext()).p(uploadPic.get(key).toString()).j(uploadPic.get(key).toString());
                MultipartBody.Part part = RetrofitUtil.getRequestPart(key, file);
                list.add(part);
            }
            return list;
        } catch (IOException e){
            e.printStackTrace();
            // Exceptions.propagate wraps the checked IOException in a RuntimeException so it can
            // leave the map lambda. RxJava then delivers it to onSubmitError.
            throw Exceptions.propagate(e);
        }
    }

    /**
     * 开启加载界面
     */
    private void showSubmitLoading() {
        view.showLoadingView(true);
    }

    private void onSubmitSuccess(Object o) {
        // The toast is wrapped in its own show and hide calls. The submit loading view is hidden
        // separately by doAfterTerminate.
        view.showLoading();
        view.toast("修改成功！");
        view.hideLoading();
    }

    private void onSubmitError(Throwable error) {
        // Error display is delegated to BasePresenter's showNetworkError2, with
        // R.string.network_error as the message resource.
        showNetworkError2(error, R.string.network_error, view, userRepository);
    }

    @Override
    public void uploadFiles(HashMap<String, Object> params, HashMap<String, String> imageMap) {
        // Observable.just emits imageMap once. observeOn moves the following map onto an IO
        // thread, so the image work in buildRequestParts does not run on the caller's thread.
        Observable<?> observable = Observable.just(imageMap)
                .observeOn(Schedulers.io())
                // 转化所有的图片为 MultipartBody.Part
                .map(uploadPic -> buildRequestParts(imageMap, uploadPic))
                .flatMap(parts -> {
                    MultipartBody.Part[] partArray = new MultipartBody.Part[parts.size()];
                    // toArray fills the pre-sized array, so the length equals the number of image
                    // entries. For example, two entries give length 2 and take the first branch.
                    MultipartBody.Part[] resultParts = parts.toArray(partArray);
                    // An empty part list selects the overload that sends only params. The list is
                    // empty when there were no images.
                    if (resultParts.length > 0) {
                        return userRepository.submitCarFilesP(params, resultParts);
                    } else {
                        return userRepository.submitCarFilesP(params);
                    }
                }).compose(RxUtil.ioToMainTransformer());

        // doAfterTerminate hides the loading view once the stream has ended, whether it ends in
        // onSubmitSuccess or onSubmitError.
        Subscription subscription = observable.doOnSubscribe(this::showSubmitLoading)
                .doAfterTerminate(view::hideLoadingView)
                .subscribe(this::onSubmitSuccess, this::onSubmitError);
        this.subscriptions.add(subscription);
    }

    @Override
    public void getCarFiles() {
        Subscription subscription = this.userRepository.getCarFiles()
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::showCarFiles, this::handleLoadError);
        this.subscriptions.add(subscription);
    }
}
