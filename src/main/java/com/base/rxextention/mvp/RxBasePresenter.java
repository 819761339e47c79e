/*
 * Base presenter that owns a CompositeDisposable, which exists only between attachView and
 * detachView. It also hands out reusable RxJava callbacks that show or hide loading state and turn
 * request failures into messages or page actions. Subclasses register subscriptions with
 * addDisposable and can wait for one lifecycle stage with getLifecycleEvent.
 */
package com.base.rxextention.mvp;

import anda.travel.mvp.BasePresenter;
import anda.travel.network.RequestError;
import anda.travel.network.RequestHttpError;
import anda.travel.utils.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.base.rxextention.utils.RxAction;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class RxBasePresenter<V extends IRxBaseView, M> extends BasePresenter<V, M>  {

	/** 延迟时长 **/
	protected static final long DELAY_MILLIS = 400L;

	protected CompositeDisposable compositeDisposable;

	/**
	 * Only valid while a view is attached: before attachView or after detachView the container is
	 * null.
	 */
	protected void addDisposable(Disposable... disposable) {
		compositeDisposable.addAll(disposable);
	}

	@Override
	public void attachView(V view) {
		super.attachView(view);
		compositeDisposable = new CompositeDisposable();
	}

	@Override
	public void detachView() {
		// Disposing cancels every subscription added since attach. Nulling it means the next
		// attach starts with a new container rather than a disposed one.
		if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
			compositeDisposable.dispose();
		}
		compositeDisposable = null;
		super.detachView();
	}

	protected Action getHideLoadingAction() {
		return new Action() {
			@Override
			public void run() throws Exception {
				if (view != null) {
					view.dismissDialog();
				}
			}
		};
	}

	/**
	 * The Disposable is ignored; both arguments go unchanged to setBtnBuffering when subscription
	 * starts.
	 */
	protected Consumer<Disposable> getShowLoadingConsumer(final boolean hasComplete, final long delay) {
		return new Consumer<Disposable>() {
			@Override
			public void accept(Disposable disposable) throws Exception {
				if (view != null) {
					view.setBtnBuffering(hasComplete, delay);
				}
			}
		};
	}

	protected Consumer<Throwable> getErrorConsumer() {
		return new Consumer<Throwable>() {
			@Override
			public void accept(@NonNull Throwable throwable) throws Exception {
				/*连接异常与主机解析失败*/
				if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
					ToastUtils.showNetworkError();
				}/*其他异常*/ else if (throwable instanceof RequestError) {
					RequestError requestError = (RequestError) throwable;
					// A RequestError goes to RxAction only if RxAction can handle its code and an
					// activity is available; otherwise its message is shown.
					if (RxAction.canHandle(requestError.getCode()) && view != null
							&& ((IRxBaseView) view).getActivity() != null) {
						RxAction.getInstance().handle(((IRxBaseView) view).getActivity(), requestError);
					} else {
						if (view != null) {
							view.showMessage(requestError.getMsg());
						}
					}
				} else if (throwable instanceof HttpException) {
					ResponseBody errorBody =
							((HttpException) throwable).response().errorBody();
					// With no view there is nothing to show, so the error body is never read.
					if (view == null) {
						return;
					}
					try {
						int requestCode = ((HttpException) throwable).code();
						// The error body is parsed into RequestHttpError; when the result is null,
						// the exception message is shown instead of the server message.
						RequestHttpError requestHttpError = JSON.parseObject(errorBody == null ? null : errorBody.string(), RequestHttpError.class);
						String errorCode = requestHttpError == null ? null : requestHttpError.getCode();
						if (requestCode != 200) {
							// Both conditions must hold: HTTP 401 with body code 9527 or 401
							// closes the page and shows a fixed message. HTTP 401 with body code
							// 500 falls through to the generic message, and status 200 shows
							// nothing.
							if (requestCode == 401
									&& ("9527".equals(errorCode) || "401".equals(errorCode))) {
								view.finishPage();
								view.showMessage("\u8d26\u53f7\u88ab\u62a2\u767b");
								return;
							}
							view.showMessage(requestHttpError == null ? throwable.getMessage() : requestHttpError.getMsg());
						}
					} catch (IOException e) {
						e.printStackTrace();
					} catch (JSONException e) {
						e.printStackTrace();
						view.showMessage(throwable.getMessage());
					}
				}/*未知异常*/
				else {
					if (view != null) {
						view.showMessage(throwable.getMessage());
					}
					throwable.printStackTrace();
				}
			}
		};
	}

	/**
	 * 获取destroy事件的observable
	 */
	protected Observable<Integer> getDestroyObservable() {
		// 16 is the code that RxMvpBaseActivity and RxMvpBaseFragment emit from onDestroy.
		return getLifecycleEvent(16);
	}

	/**
	 * 获取指定生命周期事件的observable，只取第一次
	 */
	protected Observable<Integer> getLifecycleEvent(final int event) {
		// A PublishSubject delivers only codes emitted after subscription, and take(1) completes
		// at the first match. Requires an attached view, since view is dereferenced directly.
		return view.getLifecycleSubject()
				.filter(new Predicate<Integer>() {
					@Override
					public boolean test(@NonNull Integer integer) throws Exception {
						return integer == event;
					}
				}).take(1);
	}
}
