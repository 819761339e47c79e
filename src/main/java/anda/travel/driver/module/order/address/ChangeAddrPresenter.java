/*
 * Supplies the address screen with the stored city, province and history from UserRepository, and
 * runs asynchronous AMap POI searches. searchPoi replaces the current query and starts a search.
 * onPoiSearched turns the results for that query into AddressVO items and hands them to the view,
 * with toasts for empty or failed searches.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChangeAddrPresenter extends BasePresenter implements ChangeAddrContract.Presenter,
        PoiSearch.OnPoiSearchListener {

    ChangeAddrContract.View view;
    UserRepository userRepository;

    /**
     * The latest query started; replies carrying a different query are dropped.
     */
    private PoiSearch.Query query;

    @Inject
    public ChangeAddrPresenter(ChangeAddrContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void searchPoi(String city, String keyword) {
        // The search is scoped to the given city, with a null city passed as an empty string, and
        // uses an empty category.
        query = new PoiSearch.Query(keyword, "", TypeUtil.nullToEmpty(city));
        // 设置每页最多返回多少条poiitem
        query.setPageSize(10);
        // 设置查询页码
        query.setPageNum(0);

        query.setExtensions("all");
        // A failure to create the search is printed and shown to the view as the error toast.
        try {
            PoiSearch poiSearch = new PoiSearch(view.getContext(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
            view.toast(R.string.order_search_error);
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // A non-success code shows the error toast; a success with no result or no query shows the
        // no-result toast.
        if (code == AMapException.CODE_AMAP_SUCCESS) {

            if (poiResult != null && poiResult.getQuery() != null) {
                // Only the reply to the latest query is used. If "a" and then "ab" are typed, two
                // searches start; a late reply for "a" no longer equals the stored query and is
                // dropped without a toast.
                if (poiResult.getQuery().equals(query)) {
                    List<AddressVO> addrs = new ArrayList<>();
                    List<PoiItem> poiItems = poiResult.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        for (PoiItem item : poiItems) {
                            // Each POI becomes an address holding its title, its snippet as the
                            // detail, and its coordinates.
                            AddressVO vo = new AddressVO();
                            vo.setAddress(item.getTitle());
                            vo.setAddressDetail(item.getSnippet());
                            LatLonPoint point = item.getLatLonPoint();
                            vo.setLat(point.getLatitude());
                            vo.setLng(point.getLongitude());
                            addrs.add(vo);
                        }
                    }
                    // An empty list still reaches the view, clearing the old results, and is then
                    // followed by the no-result toast.
                    view.showSearchResult(addrs);
                    if (addrs.isEmpty()) view.toast(R.string.order_search_no_result);
                }
            } else {
                view.toast(R.string.order_search_no_result);
            }
        } else {
            view.toast(R.string.order_search_error);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public String getCity() {
        String city = userRepository.getCity();
        // A missing or empty stored city falls back to a fixed default name; getProvince below
        // does the same for the province.
        return TextUtils.isEmpty(city) ? "厦门" : city;
    }

    @Override
    public List<AddressVO> getHistoryAddr() {
        return userRepository.getHistoryAddr();
    }

    @Override
    public String getProvince() {
        String province = userRepository.getProvince();
        return TextUtils.isEmpty(province) ? "福建" : province;
    }
}
