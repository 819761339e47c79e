package anda.travel.driver.common;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RequestError;

import android.text.TextUtils;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: holds their requests, so unsubscribe cancels them, and shows a failed
 * request to the user.
 */
public class BasePresenter implements IBasePresenter {

    protected CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Set until a presenter clears it: the presenters read it as "first time" (e.g. fetch reasons
     * or skip the reload on the first resume).
     */
    protected boolean active = true;

    @Override
    public void subscribe() {
    }

    /**
     * Cancels every request still running; the presenter can start new ones afterwards.
     */
    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }

    /**
     * The screen shows again after a pause: subscribes again.
     */
    public void onResume() {
        subscribe();
    }

    /**
     * Most screens call this from onResume as their reload hook (the presenters override it), so it
     * cancels nothing: onPause's unsubscribe does that.
     */
    public void onDestroy() {
    }

    /**
     * A request error from the server shows its message; any other failure, or one without a
     * message, shows the text of errorRes.
     */
    protected void showNetworkError(Throwable throwable, int errorRes, IBaseView view,
                                    UserRepository userRepository) {
        if (throwable != null) throwable.printStackTrace();
        if (view == null) return;
        if (throwable instanceof RequestError
                && !TextUtils.isEmpty(((RequestError) throwable).getMsg())) {
            view.toast(((RequestError) throwable).getMsg());
        } else {
            view.toast(errorRes);
        }
    }

    protected void showNetworkError2(Throwable throwable, int errorRes, IBaseView view,
                                     UserRepository userRepository) {
        showNetworkError(throwable, errorRes, view, userRepository);
    }

    protected void handleError(Throwable throwable, int errorRes, IBaseView view,
                               UserRepository userRepository) {
        showNetworkError(throwable, errorRes, view, userRepository);
    }
}
