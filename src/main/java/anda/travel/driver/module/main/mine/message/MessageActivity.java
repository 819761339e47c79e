/*
 * Shows the driver's message list through MessagePresenter and sends a tapped message to an order,
 * a web page or another screen. onCreate binds the views, has Dagger inject the presenter with
 * this activity as its view, connects the list's pull and load-more gestures to the presenter, and
 * then asks for page 0. The presenter answers through the view callbacks: showMessages replaces
 * rows, appendMessages adds them, and stopRefreshing or onLoadComplete ends the matching spinner.
 * onStop cancels the presenter's tracked requests, and onResume lets it restart a page load that
 * was left unfinished.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.module.main.mine.message.dagger.DaggerMessageComponent;
import anda.travel.driver.module.main.mine.message.dagger.MessageModule;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.Navigate;
import anda.travel.view.HeadView;
import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshViewListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

import javax.inject.Inject;

public class MessageActivity extends BaseActivity implements MessageContract.View {
    @Inject
    MessagePresenter presenter;
    private Unbinder unbinder;
    MessageAdapter adapter;
    @BindView(R.id.ex_refresh_view)
    ExRefreshView mRefresh;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    LinearLayoutManager layoutManager;

    /**
     * Taps are dropped while isBtnBuffering() returns true. Otherwise the item goes through the
     * same routing that onMessageClick applies.
     */
    private void onItemClick(int position, View view, AndaMessageEntity item) {
        if (isBtnBuffering()) return;
        onMessageClick(item);
    }

    /**
     * The clear-all dialog appears only when the adapter holds at least one message. On a null or
     * empty list, tapping the header's right text does nothing.
     */
    private void onRightTextClick(View view) {
        if (isBtnBuffering()) return;
        if (adapter.getAll() != null && !adapter.getAll().isEmpty()) {
            showClearAllDialog();
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Closes the dialog before the delete request starts. The presenter then shows its own loading
     * view and reports back through onDeleteSuccess or onError.
     */
    private void onConfirmClearAll(SweetAlertDialog dialog) {
        dialog.dismiss();
        isBtnBuffering();
        presenter.clearAllMessages();
    }

    @Override
    public void onError(int errorCode, String message) {
        toast(message);
    }

    /**
     * Runs after deleteAllMessage succeeds. It passes null to setAll, the same call that
     * showMessages uses to install a fresh first page.
     */
    @Override
    public void onDeleteSuccess() {
        toast(getResources().getString(R.string.delete_success));
        adapter.setAll(null);
    }

    public void showClearAllDialog() {
        String message = getResources().getString(R.string.confirm_clean_all);
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setCancelText("取消").setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss())
                .setConfirmClickListener(sweetAlertDialog -> onConfirmClearAll(sweetAlertDialog))
                .show();
    }

    @Override
    public void showMessages(List<AndaMessageEntity> messages) {
        adapter.setAll(messages);
    }

    @Override
    public void openOrder(OrderVO order) {
        Navigate.openOrderByStatus(this, order);
    }

    @Override
    public void appendMessages(List<AndaMessageEntity> messages) {
        adapter.addAll(messages);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // The views must be bound before the lines below touch mRefresh, mHeadView and mTvEmpty.
        // The Unbinder is kept so that onDestroy can release them.
        unbinder = ButterKnife.bind(this);
        // Injection must finish before any listener or the first load below uses presenter.
        // MessageModule receives this activity, which becomes the presenter's view.
        DaggerMessageComponent.builder()
                .appComponent(Application.getAppComponent())
                .messageModule(new MessageModule(this))
                .build().inject(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefresh.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(this);
        // Only a click on the row's layout_item view is forwarded.
        adapter.setOnClickListener(R.id.layout_item, (position, view, item) -> {
            onItemClick(position, view, item);
        });
        adapter.setEmptyView(mTvEmpty);
        mRefresh.setAdapter(adapter);
        mHeadView.getRightTextView().setOnClickListener(view -> onRightTextClick(view));
        // A pull reloads page 0 and replaces the list. A load-more asks for the page after the
        // last one that loaded.
        mRefresh.setRefreshListener(new RefreshViewListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
            }
        });
        mRefresh.setHideLoadMoreText(true);
        presenter.loadFirstPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onLoadComplete() {
        mRefresh.setLoadingMore(false);
    }

    /**
     * Calling presenter.onDestroy here runs the base presenter cleanup. It then requests again the
     * page whose load onStop cancelled, when loadingPage is set and no subscription is live.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.onDestroy();
    }

    /**
     * Clears the presenter's tracked page and order requests when the screen stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        presenter.unsubscribe();
    }

    /**
     * The checks run in order and the first match wins. A non-empty order id fetches that order;
     * otherwise a non-empty link opens in WebActivity with the title; otherwise type 2 opens
     * feedback and type 5 opens the bill screen. Any other type, or a null type, does nothing. For
     * example, a message that has both an order id and a link opens only the order.
     */
    @Override
    public void onMessageClick(AndaMessageEntity messageEntity) {
        if (!TextUtils.isEmpty(messageEntity.getOrderId())) {
            presenter.reqOrderDetail(messageEntity.getOrderId());
        } else if (!TextUtils.isEmpty(messageEntity.getLinkUrl())) {
            WebActivity.actionStart(this,
                    messageEntity.getLinkUrl(), messageEntity.getTitle());
        } else {
            if (messageEntity.getType() == null) return;
            switch (messageEntity.getType()) {
                case 2:
                    Navigate.openFeedback(this);
                    break;
                case 5:
                    Navigate.openBill(this);
                    break;
            }
        }
    }

    @Override
    public void stopRefreshing() {
        mRefresh.setRefreshing(false);
    }
}
