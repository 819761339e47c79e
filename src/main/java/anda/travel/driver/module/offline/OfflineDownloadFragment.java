/*
 * Shows the offline map download list and routes per-row and bulk actions to an injected
 * OfflineDownloadPresenter. Dagger injects the presenter in onAttach, before onCreateView uses it
 * to register for events. onResume calls subscribe and onDestroyView calls unsubscribe. The
 * presenter reports back through showCityList, which refreshes the adapter and the selected state
 * of the three bulk buttons; those flags then gate the bulk clicks. The switch button posts a
 * SELECT_PAGE event that the hosting activity turns into a move to page 1.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.CityList;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.driver.module.offline.dagger.DaggerOfflineDownloadComponent;
import anda.travel.driver.module.offline.dagger.OfflineDownloadModule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.offlinemap.OfflineMapCity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OfflineDownloadFragment extends BaseFragment implements OfflineDownloadContract.View {
    OfflineDownloadAdapter adapter;
    @Inject
    OfflineDownloadPresenter mPresenter;
    /**
     * The row last clicked, kept so the delete dialog's callback knows which city to delete. It is
     * overwritten on every click that passes the buffering check.
     */
    OfflineMapCity selectedCity;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.tv_updateall)
    TextView mTvUpdateall;
    @BindView(R.id.layout_updateall)
    LinearLayout mLayoutUpdateall;
    @BindView(R.id.tv_downloadall)
    TextView mTvDownloadall;
    @BindView(R.id.layout_downloadall)
    LinearLayout mLayoutDownloadall;
    @BindView(R.id.tv_pauseall)
    TextView mTvPauseall;
    @BindView(R.id.layout_pauseall)
    LinearLayout mLayoutPauseall;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.tv_switch)
    TextView mTvSwitch;

    /**
     * The dialog calls this for cancel too, so only the tv_delete view triggers a deletion.
     */
    private void onDeleteClick(View v) {
        if (v.getId() == R.id.tv_delete) {
            if (selectedCity != null) {
                mPresenter.deleteCity(selectedCity.getCity());
            }
        }
    }

    /**
     * Clicks are dropped while isBtnBuffering returns true. Otherwise the city's state picks the
     * action: 1 does nothing, 0 and 2 pause, 4 opens the delete confirmation, and 7 updates.
     */
    private void onItemClick(int position, View v, OfflineMapCity city) {
        if (isBtnBuffering()) {
            return;
        }
        selectedCity = city;
        switch (city.getState()) {
            case 1:
                return;
            case 0:
            case 2:
                mPresenter.pauseDownload(city.getCity());
                break;
            case 4:
                new OfflineDeleteDialog(getContext(), view -> onDeleteClick(view))
                        .show();
                break;
            case 7:
                mPresenter.updateCity(city.getCity());
                break;
            default:
                // Any other state starts a download only for rows in the downloading section. For
                // example, with downloadingCount 3, a click at position 5 does nothing.
                if (position < adapter.getDownloadingCount()) {
                    mPresenter.startDownload(city.getCity());
                }
                break;
        }
    }

    @Override
    public void showCityList(CityList data) {
        // The update-all action is enabled only when updataList is non-null and non-empty.
        adapter.updateList(data.list, data.downloadingCount);
        setUpdateAllSelected(data.updataList != null && data.updataList.size() > 0);
        setDownloadAllSelected(data.hasPausing);
        setPauseAllSelected(data.hasLoading);
    }

    @Override
    public void setPauseAllSelected(boolean selected) {
        mTvPauseall.setSelected(selected);
    }

    @Override
    public void setUpdateAllSelected(boolean selected) {
        mTvUpdateall.setSelected(selected);
    }

    @Override
    public void setDownloadAllSelected(boolean selected) {
        mTvDownloadall.setSelected(selected);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here rather than in onCreateView, so mPresenter exists before
        // onCreateView calls registerEventBus.
        DaggerOfflineDownloadComponent.builder()
                .appComponent(Application.getAppComponent())
                .offlineDownloadModule(new OfflineDownloadModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.layout_updateall, R.id.layout_downloadall, R.id.layout_pauseall, R.id.tv_switch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_updateall:
                if (mTvUpdateall.isSelected()) {
                    mPresenter.updateAll();
                }
                break;
            case R.id.layout_downloadall:
                if (mTvDownloadall.isSelected()) {
                    mPresenter.downloadAll();
                }
                break;
            case R.id.layout_pauseall:
                if (mTvPauseall.isSelected()) {
                    mPresenter.pauseAll();
                }
                break;
            case R.id.tv_switch:
                // Page 1 is the OfflineListFragment in OfflineAdapter; OfflineActivity handles the
                // event on the main thread.
                EventBus.getDefault().post(new OfflineEvent(OfflineEvent.SELECT_PAGE, 1));
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_offline_download, container, false);
        ButterKnife.bind(this, mView);
        adapter = new OfflineDownloadAdapter(mView.getContext());
        // Only taps on each row's layout_item view reach onItemClick, together with the row
        // position and its city.
        adapter.setOnClickListener(R.id.layout_item, (pos, view, model) -> onItemClick(pos, view, model));
        adapter.setEmptyView(mLayoutEmpty);
        mRecyclerView.setAdapter(adapter);
        mPresenter.registerEventBus();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the presenter reloads after the user returns to this page.
        mPresenter.subscribe();
    }
}
