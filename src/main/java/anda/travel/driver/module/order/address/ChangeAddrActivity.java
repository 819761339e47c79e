/*
 * Lets the user pick a replacement address. A header shows the address passed in. The list shows
 * saved history while the search box is blank and AMap POI results for the chosen city otherwise.
 * onCreate binds views, injects the presenter, loads city, province and history from it, reads the
 * passed address and only then builds the list, since each step needs the one before. Picking the
 * header or a row posts a MapEvent with that address on the default EventBus and closes the
 * screen.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.order.address.dagger.ChangeAddrModule;
import anda.travel.driver.module.order.address.dagger.DaggerChangeAddrComponent;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 更改地址页面
 */
public class ChangeAddrActivity extends BaseActivity implements ChangeAddrContract.View {

    /**
     * Request code for CitiesActivity; onActivityResult reacts only to a RESULT_OK reply with this
     * code.
     */
    private static final int REQUEST_CODE_CITY = 0x42;
    private Unbinder unbinder;
    @Inject
    ChangeAddrPresenter mPresenter;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.ed_input)
    EditText mEdInput;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ChangeAddrAdapter adapter;
    private AddressVO selectedAddr;

    private String province;
    private String city;
    private List<AddressVO> historyAddrs;

    /**
     * True while the trimmed search text is empty; it starts true so the first list shows history.
     */
    private boolean searchEmpty = true;

    /**
     * The extra is added only for a non-null address; without it readIntentParams leaves
     * selectedAddr null and the header row stays hidden.
     */
    public static void start(Context context, AddressVO selected) {
        Intent intent = new Intent(context, ChangeAddrActivity.class);
        if (selected != null) {
            intent.putExtra("PARAMS", selected);
        }
        context.startActivity(intent);
    }

    private void readIntentParams() {
        Serializable serializable = getIntent().getSerializableExtra("PARAMS");
        if (serializable != null) {
            selectedAddr = (AddressVO) serializable;
        }
    }

    /**
     * Must run after binding and readIntentParams, since it uses the bound views and fills the
     * header from selectedAddr.
     */
    private void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChangeAddrAdapter(this, R.layout.item_change_addr);

        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_change_addr_header,
                mRecyclerView, false);
        // The header is inflated against the RecyclerView but not attached, so the adapter can own
        // it; viewHolder must exist before updateHeader reads it.
        viewHolder = new ViewHolder(headerView);
        adapter.addHeaderView(headerView);

        mRecyclerView.setAdapter(adapter);

        viewHolder.mLayoutItem.setOnClickListener(this::onHeaderClick);
        adapter.setOnClickListener(R.id.layout_item, this::onItemClick);

        // edit监听
        mEdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit picks the list source: blank or whitespace-only text such as "  "
                // shows history, anything else starts a new search in the current city.
                String keyword = s.toString().trim();
                searchEmpty = TextUtils.isEmpty(keyword);
                if (searchEmpty) {
                    showHistoryAddr();
                } else {
                    mPresenter.searchPoi(city, keyword);
                }
            }
        });

        mTvCity.setOnClickListener(this::onCityClick);
        updateHeader();
        showHistoryAddr();
        showCity();
    }

    /**
     * Tapping the header returns the address passed in, unchanged; nothing happens when none was
     * given.
     */
    private void onHeaderClick(View view) {
        if (selectedAddr == null) return;
        EventBus.getDefault().post(new MapEvent(204, selectedAddr));
        finish();
    }

    private void onItemClick(int viewType, View view, AddressVO addr) {
        selectAddress(addr);
    }

    private void onCityClick(View view) {
        CitiesActivity.startForResult(this, province, city, REQUEST_CODE_CITY);
    }

    @Override
    public void showSearchResult(List<AddressVO> addrs) {
        // A search reply that arrives after the box was cleared is ignored, so it cannot replace
        // the history list.
        if (searchEmpty) return;
        adapter.setAll(addrs);
    }

    @Override
    public void selectAddress(AddressVO addr) {
        // An address without coordinates is refused with a toast and the screen stays open.
        if (addr == null || addr.getLatLng() == null) {
            toast("未获取到地址坐标");
            return;
        }
        // An address that isSaved() reports as not stored is saved through its own save() before
        // it is posted.
        if (!addr.isSaved()) {
            addr.save();
        }
        EventBus.getDefault().post(new MapEvent(204, addr));
        finish();
    }

    @Override
    public void showHistoryAddr() {
        adapter.setAll(historyAddrs);
    }

    @Override
    public void updateHeader() {
        // Without a passed address the header row and its tag are hidden; otherwise null texts
        // show as empty strings.
        if (selectedAddr == null) {
            gone(viewHolder.mLayoutItem, viewHolder.mTvTag);
        } else {
            visible(viewHolder.mLayoutItem, viewHolder.mTvTag);
            viewHolder.mTvAddr.setText(TypeUtil.nullToEmpty(selectedAddr.getAddress()));
            viewHolder.mTvDetail.setText(TypeUtil.nullToEmpty(selectedAddr.getAddressDetail()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to the city request changes the search scope to the returned
        // PROVINCE and CITY extras.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CITY) {
            province = data.getStringExtra("PROVINCE");
            city = data.getStringExtra("CITY");
            showCity();
            // A keyword already typed is searched again in the new city; a blank box keeps the
            // history list.
            String keyword = mEdInput.getEditableText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                mPresenter.searchPoi(city, keyword);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_addr);
        unbinder = ButterKnife.bind(this);

        // Injection has to come before mPresenter is used below; the module receives this activity
        // as the view.
        DaggerChangeAddrComponent.builder()
                .appComponent(getAppComponent())
                .changeAddrModule(new ChangeAddrModule(this))
                .build()
                .inject(this);

        // The presenter substitutes default province and city names when none are stored.
        province = mPresenter.getProvince();
        city = mPresenter.getCity();
        historyAddrs = mPresenter.getHistoryAddr();

        readIntentParams();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void showCity() {
        mTvCity.setText(TypeUtil.nullToEmpty(city));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    ViewHolder viewHolder;

    static class ViewHolder {
        @BindView(R.id.tv_addr)
        TextView mTvAddr;
        @BindView(R.id.tv_detail)
        TextView mTvDetail;
        @BindView(R.id.layout_item)
        LinearLayout mLayoutItem;
        @BindView(R.id.tv_tag)
        TextView mTvTag;

        /**
         * Binds the four header views found inside the given view to this holder's fields.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
