/*
 * Shows notices in a vertical RecyclerView. onCreate injects the presenter, sets up the list and
 * its adapter, then asks the presenter to load notices, which come back through showNotices.
 * Tapping an item opens NoticeDetailActivity for that notice.
 */
package anda.travel.driver.module.notice.list;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.module.notice.NoticeDetailActivity;
import anda.travel.driver.module.notice.list.dagger.DaggerNoticeListComponent;
import anda.travel.driver.module.notice.list.dagger.NoticeListModule;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

/**
 * 公告列表
 */
public class NoticeListActivity extends BaseActivity implements NoticeListContract.View {

    @Inject
    NoticeListPresenter mPresenter;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.rec_list)
    RecyclerView mRecList;

    private NoticeListAdapter adapter;

    /**
     * Starts this screen from any Context, with no extras.
     */
    public static void E3(Context context) {
        context.startActivity(new Intent(context, NoticeListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ButterKnife.bind(this);
        // Injection must come after ButterKnife.bind and before the presenter is used at the end
        // of onCreate.
        DaggerNoticeListComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .noticeListModule(new NoticeListModule(this))
                .build()
                .inject(this);

        adapter = new NoticeListAdapter(this);
        mRecList.setLayoutManager(new LinearLayoutManager(this));
        mRecList.setAdapter(adapter);
        // The click listener hands the tapped item itself to the detail screen; the position is
        // not used.
        adapter.setOnItemClickListener((position, view, item) -> NoticeDetailActivity.start(this, item));
        // The load starts only after the adapter is attached, so results always have an adapter to
        // go into.
        mPresenter.loadNotices();
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void showNotices(List<NoticeEntity> noticeEntities) {
        // Passes the whole list to the adapter's setAll.
        adapter.setAll(noticeEntities);
    }
}
