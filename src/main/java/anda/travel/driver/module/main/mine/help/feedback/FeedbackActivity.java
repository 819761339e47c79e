/*
 * Screen where the user writes feedback and pages through earlier feedback entries. On create it
 * binds views, builds its component to inject the presenter, then requests page 1.
 * Pull-to-refresh, scroll load-more and a successful send each call the presenter with a page
 * number. The mode set just before each request tells showFeedbacks whether to replace or append
 * the returned list. The text field drives both a character counter and whether the send button is
 * enabled.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.help.feedback.dagger.DaggerFeedbackComponent;
import anda.travel.driver.module.main.mine.help.feedback.dagger.FeedbackModule;
import anda.travel.driver.module.vo.FeedbackVO;
import anda.travel.driver.widget.XScrollView;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

public class FeedbackActivity extends BaseActivity implements FeedbackContract.View, TextWatcher, SwipeRefreshLayout.OnRefreshListener, XScrollView.XScrollViewListener {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.scroll_view)
    XScrollView scroll_view;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.btn_push)
    Button btn_push;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    LinearLayoutManager layoutManager;

    // 区分加载模式：下拉刷新 = 0，上拉加载 = 1
    final int modeRefresh = 0;
    final int modeLoadMore = 1;
    /**
     * Starts in refresh mode, which matches the first page load issued from onCreate.
     */
    int mode = 0;


    @Inject
    FeedbackPresenter presenter;

    int currentPage = 1;//当前页

    FeedbackAdapter adapter;

    @BindView(R.id.tv_tag)
    TextView mTvTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        initViews();

        // Init Presenter module.
        DaggerFeedbackComponent.builder().appComponent(Application.getAppComponent()).feedbackModule(new FeedbackModule(this)).build().inject(this);
        // The presenter is only assigned by the inject call above, so this first load must come
        // after it.
        presenter.loadFeedbacks(currentPage);
    }

    private void initViews() {
        swipe_refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipe_refresh_layout.setOnRefreshListener(this);

        scroll_view.setXScrollViewListener(this);
        et_content.addTextChangedListener(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new FeedbackAdapter(this);
        recycler_view.setAdapter(adapter);
        // Nested scrolling is off so the list moves with the outer scroll view, whose listener
        // triggers load-more.
        recycler_view.setNestedScrollingEnabled(false);
        // Starts disabled because the field is empty; the watcher below enables it once any text
        // exists.
        btn_push.setEnabled(false);
        // This is a second watcher on the same field: the activity itself updates the counter, and
        // this one toggles the send button.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    btn_push.setEnabled(true);
                } else {
                    btn_push.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the typed length out of 100. For example, 42 characters gives "42/100", and at 100
        // or more the counter turns red.
        tv_account.setText(s.length() + "/100");
        if (s.length() >= 100) {
            tv_account.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_account.setTextColor(getResources().getColor(R.color.text_aid_primary));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onPushSuccess() {
        toast(getResources().getString(R.string.push_success));
        et_content.setText("");
        adapter.clear();
        mode = modeRefresh;
        currentPage = 1;
        presenter.loadFeedbacks(currentPage);
    }

    @Override
    public void onLoadMore() {
        mode = modeLoadMore;
        currentPage += 1;
        presenter.loadFeedbacks(currentPage);
    }

    @Override
    public void onRefresh() {
        mode = modeRefresh;
        currentPage = 1;
        presenter.loadFeedbacks(currentPage);
    }

    @Override
    public void showFeedbacks(List<FeedbackVO> data) {
        swipe_refresh_layout.setRefreshing(false);
        scroll_view.hideFooter();
        mTvTag.setVisibility(View.VISIBLE);
        if (mode == modeRefresh) {
            int isVisible = data == null || data.size() == 0 ? View.GONE : View.VISIBLE;
            mTvTag.setVisibility(isVisible);
            adapter.setAll(data);
        } else {
            adapter.addAll(data);
            if (data == null || data.size() == 0) {
                scroll_view.showNoMore();
            }
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        toast(errorMsg);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @OnClick({R.id.btn_push})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_push:
                // A true result from isBtnBuffering ignores this click.
                if (isBtnBuffering()) return;
                presenter.addFeedback(et_content.getText().toString());
                break;
        }
    }
}
