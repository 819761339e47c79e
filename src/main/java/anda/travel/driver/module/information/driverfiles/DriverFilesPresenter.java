/*
 * Loads the driver's file data into the view and submits edits with compressed image attachments,
 * using RxJava with the repository work on background threads. uploadFiles compresses each image
 * on an IO thread, turns the images into multipart parts and passes them to the repository with
 * the form fields. The call without parts is used when there are no images. Both flows show the
 * view's loading indicator on subscribe and hide it when the stream ends, and each subscription is
 * added to the subscriptions collection inherited from BasePresenter.
 */
package anda.travel.driver.module.information.driverfiles;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RetrofitUtil;
import anda.travel.utils.RxUtil;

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

public class DriverFilesPresenter extends BasePresenter implements DriverFilesContract.Presenter {

  private DriverFilesContract.View view;

  private UserRepository userRepository;

  @Inject
  public DriverFilesPresenter(DriverFilesContract.View view, UserRepository userRepository) {
    this.view = view;
    this.userRepository = userRepository;
  }

  @Override
  public void loadFiles() {
    // Results and errors arrive on the main thread through the transformer; hideLoading runs after
    // either ends, and the error path also hides the loading view directly.
    Subscription dis = userRepository.getDriverFiles().compose(RxUtil.ioToMainTransformer())
      .doOnSubscribe(this::showLoading).doAfterTerminate(this::hideLoading).subscribe((data) -> {
        view.showDriverInfo(data);
      }, (error) -> {
        view.hideLoadingView();
      });
    subscriptions.add(dis);
  }


  @Override
  public void uploadFiles(HashMap<String, Object> hashMap, HashMap<String, String> images) {
    // The compression in map runs on the IO scheduler because of observeOn. The transformer then
    // brings the result back to the main thread for the callbacks.
    Subscription dis = Observable.just(images)
      .observeOn(Schedulers.io())
      .map((emittedImages) -> buildImageParts(images, emittedImages))
      .flatMap((imgParts) -> buildSubmitObservable(hashMap, imgParts))
      .compose(RxUtil.ioToMainTransformer())
      .doOnSubscribe(this::showSubmitProgress)
      .doAfterTerminate(view::hideLoadingView)
      .subscribe((result) -> onSubmitSuccess(result), (error) -> onSubmitError((Throwable) error));
    subscriptions.add(dis);
  }

  private void showLoading() {
    view.showLoadingView(true);
  }

  private void hideLoading() {
    view.hideLoadingView();
  }

  // Compresses each image and wraps it as a multipart part keyed by its map key
  private List buildImageParts(HashMap<String, String> images, HashMap<String, String> map) {
    // An IOException from any image fails the submit, so no edit goes out without its images.
    try {
      // HashMap key order is unspecified, so the order of the parts is not the order the images
      // were put in.
      Set<String> keys = images.keySet();
      List<MultipartBody.Part> parts = new ArrayList<>();
      for (String key : keys) {
        // Each image path is read from the map by its key and compressed with a Luban builder
        // created from the view's context. The resulting part is then sent under that key.
        MultipartBody.Part part = RetrofitUtil.getRequestPart(key,
          Luban.with(view.getContext()).p(images.get(key)).j(images.get(key)));
        parts.add(part);
      }
      return parts;
    } catch (IOException e) {
      e.printStackTrace();
      // The checked IOException is wrapped in an unchecked exception so it can leave the map
      // lambda; RxJava delivers it to onSubmitError.
      throw Exceptions.propagate(e);
    }
  }

  private Observable buildSubmitObservable(HashMap fields, List parts) {
    MultipartBody.Part[] ps = (MultipartBody.Part[]) parts.toArray(new MultipartBody.Part[parts.size()]);
    // An empty image map gives a zero-length array, so the repository's fields-only overload is
    // called; for example, two images give two parts and the overload that takes parts is used.
    return ps.length > 0 ? userRepository.submitDriverFiles(fields, ps) : userRepository.submitDriverFiles(fields);
  }

  private void showSubmitProgress() {
    view.showLoadingView(true);
  }

  private void onSubmitSuccess(Object result) {
    // This calls hideProgress, and the loading view is also hidden by doAfterTerminate once the
    // stream ends.
    view.hideProgress();
    view.toast("修改成功！");
  }


  private void onSubmitError(Throwable error) {
    view.hideLoadingView();
  }

}
