/*
 * Shows the driver's bill records as a paged list, filtered by a tab (all, income or spending) and
 * by a month or week period picked in a SwitchTable. Each filter change, pull-to-refresh or
 * load-more stores its parameters in fields and calls BillPresenter.loadBills, which answers
 * through showBills and onLoadFinished. pageNum, dateType, startDate, endDate, billType and
 * loadType are shared across these callbacks, so every request after the first reuses the latest
 * filters. Views must be bound and the presenter injected before the first request in onCreate.
 */
package anda.travel.driver.module.main.mine.wallet.bill;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.wallet.bill.dagger.BillModule;
import anda.travel.driver.module.main.mine.wallet.bill.dagger.DaggerBillComponent;
import anda.travel.driver.module.vo.BillVO;
import anda.travel.driver.widget.SwitchTable;
import anda.travel.utils.NumberUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

/**
 * 流水记录页
 *
 */
public class BillActivity extends BaseActivity implements BillContract.View,
        SwitchTable.DateListener, OnRefreshLoadMoreListener {

    /**
     * 按月查询
     */
    final int DATE_TYPE_MONTH = 1;
    /**
     * 按周查询
     */
    final int DATE_TYPE_WEEK = 2;
    /**
     * 全部数据
     */
    final String TYPE_ALL = "0";
    /**
     * 收入数据
     */
    final String TYPE_INCOME = "1";
    /**
     * 支出数据
     */
    final String TYPE_SPENDING = "2";
    /**
     * Supplied by DaggerBillComponent in onCreate and null until then.
     */
    @Inject
    BillPresenter mPresenter;
    @BindView(R.id.srl_content)
    SmartRefreshLayout srl_content;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tv_switch)
    TextView tv_switch;
    @BindView(R.id.switch_table)
    SwitchTable switch_table;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    BillRecordAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Next page to request: every new query resets it to 1, and showBills advances it only when a
     * page returns rows.
     */
    int pageNum = 1;
    /**
     * Tracks the period kind the user last picked and is sent with every loadBills call.
     */
    int dateType = DATE_TYPE_MONTH;
    String startDate;
    String endDate;
    String billType = TYPE_ALL;
    final int LOAD_REFRESH = 0;
    final int LOAD_MORE = 1;
    /**
     * Kind of request in flight; showBills reads this field, not the value the presenter echoes
     * back, to decide whether to replace or append rows.
     */
    int loadType = LOAD_REFRESH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        // Binding must come before initViews, which configures the bound views.
        ButterKnife.bind(this);

        initViews();
        // Injection must happen before the first loadBills call below.
        DaggerBillComponent.builder().appComponent(Application.getAppComponent())
                .billModule(new BillModule(this)).build().inject(this);

        // The first query covers the SwitchTable's current month, using it as both start and end.
        startDate = switch_table.getMonth();
        endDate = startDate;
        mPresenter.loadBills(pageNum, dateType, startDate, endDate, billType, loadType);
    }

    private void initViews() {
        srl_content.setOnRefreshLoadMoreListener(this);
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        tab.addTab(tab.newTab().setText(getResources().getString(R.string.all)));
        tab.addTab(tab.newTab().setText(getResources().getString(R.string.income)));
        tab.addTab(tab.newTab().setText(getResources().getString(R.string.spending)));
        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0, 1 and 2 match the order the tabs are added above; any other
                // position keeps the previous billType.
                switch (tab.getPosition()) {
                    case 0:
                        billType = TYPE_ALL;
                        break;
                    case 1:
                        billType = TYPE_INCOME;
                        break;
                    case 2:
                        billType = TYPE_SPENDING;
                        break;
                }
                // Old rows are dropped at once, so rows from the previous filter do not stay on
                // screen while the new page loads.
                adapter.clear();
                pageNum = 1;
                loadType = LOAD_REFRESH;
                mPresenter.loadBills(1, dateType, startDate, endDate, billType, loadType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        switch_table.setDateListener(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new BillRecordAdapter(this);
        recycler_view.setAdapter(adapter);
        recycler_view.setNestedScrollingEnabled(false);
    }

    public void finishRefresh() {
        if (srl_content != null) {
            srl_content.finishLoadMore();
        }
    }

    public void finishLoadMore() {
        if (srl_content != null) {
            srl_content.finishRefresh();
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * A refresh ends the layout's refresh indicator and a load-more ends its load-more indicator,
     * through the two helpers above.
     */
    @Override
    public void onLoadFinished(int loadType) {
        if (loadType == LOAD_REFRESH) {
            finishLoadMore();
        } else {
            finishRefresh();
        }
    }

    @Override
    public void showBills(BillVO billVO) {
        hideLoadingView();
        // The period total goes into the SwitchTable's title view.
        String total = NumberUtil.formatString(
                billVO.total,
                true);

        switch_table.getTitleView().setText(total);

        // A non-empty page advances pageNum: after a refresh that returns rows, pageNum moves from
        // 1 to 2 and the next load-more asks for page 2. On refresh the old rows are replaced and
        // load-more is turned back on; on load-more the rows are appended.
        if (billVO.bills != null && billVO.bills.size() > 0) {
            pageNum++;
            if (loadType == LOAD_REFRESH) {
                adapter.clear();
                srl_content.setEnableLoadMore(true);
            }
            adapter.addAll(billVO.bills);
        } else {
            // A null or empty list turns load-more off and leaves pageNum where it was.
            srl_content.setEnableLoadMore(false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Rows are not cleared here; showBills replaces them once the first page arrives.
        loadType = LOAD_REFRESH;
        pageNum = 1;
        mPresenter.loadBills(pageNum, dateType, startDate, endDate, billType, loadType);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum was already advanced by the last showBills call that received rows.
        loadType = LOAD_MORE;
        mPresenter.loadBills(pageNum, dateType, startDate, endDate, billType, loadType);
    }


    @OnClick({R.id.tv_switch})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_switch) {
            // Clicks are ignored while isBtnBuffering() reports true.
            if (isBtnBuffering()) {
                return;
            }
            loadType = LOAD_REFRESH;
            // Only flips dateType, the button label and the SwitchTable mode (0 for week, 1 for
            // month); this method does not call loadBills itself.
            if (dateType == DATE_TYPE_MONTH) {
                dateType = DATE_TYPE_WEEK;
                tv_switch.setText(getResources().getString(R.string.switch_month));
                switch_table.setMode(0);
            } else {
                dateType = DATE_TYPE_MONTH;
                tv_switch.setText(getResources().getString(R.string.switch_week));
                switch_table.setMode(1);
            }
        }
    }

    @Override
    public void onMonthChanged(TextView fee, String month) {
        // A month is a single period, so it serves as both start and end; storing it lets later
        // refreshes, load-mores and tab changes reuse it.
        adapter.clear();
        pageNum = 1;
        loadType = LOAD_REFRESH;
        dateType = DATE_TYPE_MONTH;
        startDate = month;
        endDate = month;
        mPresenter.loadBills(1, DATE_TYPE_MONTH, month, month, billType, LOAD_REFRESH);
    }

    @Override
    public void onWeekChanged(TextView fee, String startDay, String endDay) {
        // Same reset as onMonthChanged, with the week's first and last day as the range.
        adapter.clear();
        pageNum = 1;
        loadType = LOAD_REFRESH;
        dateType = DATE_TYPE_WEEK;
        startDate = startDay;
        endDate = endDay;
        mPresenter.loadBills(1, DATE_TYPE_WEEK, startDay, endDay, billType, LOAD_REFRESH);
    }
}
