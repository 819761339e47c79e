/*
 * Loads the message list page by page, clears all messages, and fetches an order's detail,
 * reporting each result to the view. The field page holds the last page that loaded so that
 * load-more can ask for the next one, while loadingPage holds a page request that is still
 * running. The page and order requests are kept in subscriptions, which the view's stop clears.
 * onDestroy then restarts a cancelled page load when it finds no live subscription.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MessagePresenter extends BasePresenter implements MessageContract.Presenter {

  /**
   * Number of messages requested per page.
   */
  private static final int PAGE_SIZE = 10;

  MessageContract.View view;
  UserRepository userRepository;
  MessageRepository messageRepository;
  OrderRepository orderRepository;

  /**
   * Last page number that loaded. It changes only in onPageLoaded, so a failed page leaves it as
   * it was.
   */
  int page = 0;
  /**
   * Page whose load has not finished. A stop clears subscriptions, cancelling that load, and the
   * next resume starts it again.
   */
  Integer loadingPage;

  @Inject
  public MessagePresenter(MessageContract.View view, UserRepository userRepository,
      MessageRepository messageRepository, OrderRepository orderRepository
     ) {
    this.view = view;
    this.userRepository = userRepository;
    this.messageRepository = messageRepository;
    this.orderRepository = orderRepository;
  }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    /**
     * After the view drops its rows, a MessageEvent is posted on the default EventBus so that
     * other subscribers learn of the clear.
     */
    private void onClearSuccess(Integer integer) {
        view.onDeleteSuccess();
        EventBus.getDefault().post(new MessageEvent(2));
    }

    /**
     * A RequestError passes its own code and message to the view. Any other failure falls back to
     * the shared network-error handling.
     */
    private void onClearError(Throwable throwable) {
        if (throwable instanceof RequestError) {
            RequestError error = (RequestError) throwable;
            view.onError(error.getCode(), error.getMessage());
        } else {
            showNetworkError2(throwable, R.string.network_error, view, userRepository);
        }
    }

    /**
     * The page is recorded before subscribing. doAfterTerminate runs after success or failure but
     * not after unsubscription, so only a cancelled load leaves loadingPage set for onDestroy to
     * retry.
     */
    @Override
    public void loadPage(final int page) {
        loadingPage = page;
        subscriptions.add(messageRepository
                .getAllMessageByPage(page, PAGE_SIZE)
                .compose(RxUtil.ioToMainTransformer())
                .doAfterTerminate(() -> onLoadFinished(page))
                .subscribe(messages -> onPageLoaded(page, messages),
                        throwable -> onLoadError(throwable)));
    }

    /**
     * Page 0 or below is a pull refresh, so its spinner stops; a higher page ends the load-more
     * indicator instead.
     */
    private void onLoadFinished(int page) {
        loadingPage = null;
        if (page <= 0) {
            view.stopRefreshing();
        } else {
            view.onLoadComplete();
        }
    }

    /**
     * Page 0 replaces the list and later pages are appended. For example, after pages 0 and 1
     * load, page is 1 and loadNextPage asks for 2. If page 2 fails, page stays 1, so the next
     * load-more asks for 2 again.
     */
    private void onPageLoaded(int page, List<AndaMessageEntity> messages) {
        this.page = page;
        if (page <= 0) {
            view.showMessages(messages);
        } else {
            view.appendMessages(messages);
        }
    }

    private void onLoadError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * The delete request is not added to subscriptions, so a stop does not cancel it. The loading
     * view shows from subscription until a result or an error arrives.
     */
    @Override
  public void clearAllMessages() {
      messageRepository.deleteAllMessage()
              .compose(RxUtil.ioToMainTransformer())
              .doOnSubscribe(() -> showLoading())
              .doAfterTerminate(() -> hideLoading())
              .subscribe(integer -> onClearSuccess(integer),
                      throwable -> onClearError(throwable));
  }

    private void onOrderError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    private void showOrderLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideOrderLoading() {
        view.hideLoadingView();
    }

    private void onOrderLoaded(OrderVO orderVO) {
        view.openOrder(orderVO);
    }

    /**
     * The repository result becomes an OrderVO before reaching the view, which opens it. The
     * loading view appears with a delay and hides once the request ends.
     */
    @Override
  public void reqOrderDetail(String orderid) {
      // Tracked in subscriptions, like the page request and unlike the clear request.
      subscriptions.add(orderRepository
              .reqOrderDetail(orderid, true)
              .map(OrderVO::createFrom)
              .compose(RxUtil.ioToMainTransformer())
              .doOnSubscribe(() -> showOrderLoading())
              .doAfterTerminate(() -> hideOrderLoading())
              .subscribe(order -> onOrderLoaded(order),
                      throwable -> onOrderError(throwable)));
  }

    /**
     * Asks for the page after the last one that loaded, for example page 3 after page 2.
     */
    public void loadNextPage() {
        loadPage(page + 1);
    }

    /**
     * super.onDestroy() runs first. A page still recorded in loadingPage, with no live
     * subscription, is then requested again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingPage != null && !subscriptions.hasSubscriptions()) {
            loadPage(loadingPage);
        }
    }

    /**
     * Always asks for page 0, so the result replaces the list and ends the refresh spinner.
     */
    public void loadFirstPage() {
        loadPage(0);
    }
}
