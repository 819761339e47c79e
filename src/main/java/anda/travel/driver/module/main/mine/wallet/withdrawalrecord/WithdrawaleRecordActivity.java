/*
 * Shows the driver's withdrawal records as a paged list with pull-to-refresh and load-more, and
 * opens a record's detail screen on tap. The activity tracks the current page and whether the
 * pending load is a refresh or an append. The presenter fetches a page and calls showRecords,
 * which either replaces or extends the adapter's items. The view is bound and the presenter
 * injected before the first page is requested.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.adapter.OnClickListener;
import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger.DaggerWithdrawaleRecordComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger.WithdrawaleRecordModule;
import anda.travel.driver.module.vo.WithdrawaleRecordVO;
import anda.travel.driver.util.Navigate;
import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshViewListener;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

public class WithdrawaleRecordActivity extends BaseActivity implements WithdrawaleRecordContract.View,RefreshViewListener {


    @Inject
    WithdrawaleRecordPresenter presenter;

    @BindView(R.id.ex_refresh_view)
    ExRefreshView ex_refresh_view;
    WithdrawalRecordAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Pages count from 1; the first load and every refresh request page 1.
     */
    int page=1;

    final int refreshMode=0;
    final int loadMoreMode=1;

    /**
     * Set before each request so that showRecords knows whether to clear the adapter before
     * adding.
     */
    int loadMode=refreshMode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawale_record);
        ButterKnife.bind(this);
        DaggerWithdrawaleRecordComponent
                .builder()
                .setAppComponent(Application.getAppComponent())
                .setWithdrawaleRecordModule(new WithdrawaleRecordModule(this))
                .build().inject(this);
        initRecyclerView();
        // initRecyclerView must run first so the adapter exists when the first page arrives.
        presenter.loadRecords(page);
    }

    private void initRecyclerView() {

        ex_refresh_view.setRefreshListener(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ex_refresh_view.setLayoutManager(layoutManager);

        adapter = new WithdrawalRecordAdapter(this);
        ex_refresh_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnClickListener<WithdrawaleRecordVO>() {
            @Override
            public void onClick(int position, View view, WithdrawaleRecordVO item) {
                // Only the record's cashId is passed on to the detail screen.
                Navigate.openWithdrawaleDetail(WithdrawaleRecordActivity.this,item.cashId);
            }
        });
    }


    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onRefresh() {
        loadMode=refreshMode;
        page=1;
        presenter.loadRecords(page);
    }

    @Override
    public void onLoadMore() {
        loadMode=loadMoreMode;
        // Pre-increment: after the first page, load more asks for page 2, then 3, and so on.
        presenter.loadRecords(++page);

    }

    @Override
    public void showRecords(List<WithdrawaleRecordVO> vos) {

        // Both indicators are stopped before the empty check, so they end even when no records
        // come back.
        ex_refresh_view.setRefreshing(false);
        ex_refresh_view.setLoadingMore(false);
        if(vos==null||vos.size()<=0) {
            // A null or empty page marks the list as having no more data and leaves the current
            // items untouched.
            ex_refresh_view.setNoMoreData(true);
            return;
        }
        if(loadMode==refreshMode){
            // A refresh drops the old items so that page 1 replaces the list; load more skips this
            // and appends.
            adapter.clear();
        }
        adapter.addAll(vos);
    }
}
