/*
 * Lists open cities for offline maps and lets the user search them by typing. Dagger injects the
 * presenter in onAttach; onCreateView binds views, wires the adapter's status click and the text
 * watcher, and registers the presenter with EventBus. Each onResume subscribes the presenter and
 * onDestroyView unsubscribes it. Typed text is trimmed and passed to search, and the presenter
 * answers through showCities or showSearchResult, which also set the adapter's mode.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.OpenCityEntity;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.driver.module.offline.dagger.DaggerOfflineListComponent;
import anda.travel.driver.module.offline.dagger.OfflineListModule;
import anda.travel.driver.util.AllCapTransformationMethod;
import anda.travel.driver.util.OnlyLetterFilter;
import anda.travel.utils.Logger;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OfflineListFragment extends BaseFragment implements OfflineListContract.View,
        TextWatcher {

    @Inject
    OfflineListPresenter mPresenter;

    OfflineListAdapter adapter;

    @BindView(R.id.ed_input)
    EditText mEdInput;

    @BindView(R.id.img_clear)
    ImageView mImgClear;

    @OnClick(R.id.img_clear)
    public void onClick() {
        // Clearing fires afterTextChanged with empty text, which hides this icon and searches with
        // an empty key.
        mEdInput.getEditableText().clear();
    }

    @BindView(R.id.layout_input)
    LinearLayout mLayoutInput;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must finish before onCreateView, which calls mPresenter.registerEventBus.
        DaggerOfflineListComponent.builder()
                .appComponent(Application.getAppComponent())
                .offlineListModule(new OfflineListModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_offline_list, container, false);
        ButterKnife.bind(this, mView);

        adapter = new OfflineListAdapter(getContext());
        // Only the status label of a row responds to clicks.
        adapter.setOnClickListener(R.id.tv_status, (position, view, entity) -> {
            onItemClick(position, view, entity);
        });
        mRecyclerView.setAdapter(adapter);


        // 转为大写输入
        mEdInput.setTransformationMethod(new AllCapTransformationMethod());
        // 设置只能输入字母
        mEdInput.setFilters(new InputFilter[]{new OnlyLetterFilter()});

        mEdInput.addTextChangedListener(this);

        // Registration happens once per view creation, while subscribe runs on every onResume.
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
        mPresenter.subscribe();
    }

    private void onItemClick(int i, View view, OpenCityEntity openCityEntity) {
        // Clicks are dropped while the base class's isBtnBuffering returns true.
        if (isBtnBuffering()) return;
        mPresenter.onCityClick(openCityEntity);
    }

    @Override
    public void showCities(List<OpenCityEntity> entityList) {
        // The full list always hides the empty layout; only search results can show it.
        mLayoutEmpty.setVisibility(View.GONE);
        adapter.updateData(entityList, false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Logger.error("-----> s = " + s);
        // INVISIBLE rather than GONE keeps the icon's space in the input row.
        mImgClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        // Trimming sends a key made only of spaces to the presenter as an empty string.
        mPresenter.search(s.toString().trim());
    }

    @Override
    public void postRefreshEvent() {
        // Posts SELECT_PAGE with 0 as its second value for other subscribers to act on.
        EventBus.getDefault().post(new OfflineEvent(OfflineEvent.SELECT_PAGE, 0));
    }

    @Override
    public void showSearchResult(List<OpenCityEntity> entityList) {
        // A null or empty result shows the empty layout, and the adapter is still switched to
        // search mode.
        mLayoutEmpty.setVisibility(entityList == null || entityList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.updateData(entityList, true);
    }
}
