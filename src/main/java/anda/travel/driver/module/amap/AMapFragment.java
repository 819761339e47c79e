/*
 * Shows an AMap MapView and moves or marks it when MapEvents arrive on EventBus. onAttach injects
 * the user repository, then onCreateView builds the map, registers for events and centres on the
 * driver. The map lifecycle calls are forwarded from the fragment's own callbacks until
 * onDestroyView unregisters and destroys the map. paddingTop and paddingBottom are shared state: a
 * type-5 event sets them, and showBoth reads them, so a type-5 event has to come before types 3
 * and 4 for the points to stay clear of the panels.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.amap.dagger.DaggerAMapComponent;
import anda.travel.driver.module.vo.DestInfoVO;
import anda.travel.driver.module.vo.OriginInfoVO;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The map under the order screens. It draws what they ask for through MapEvent: 3 and 4 a start
 * and an end point (3 also marks them), 5 the heights the order panels cover, 6 one point, 101
 * the traffic layer, 103 the driver's own position.
 */
public class AMapFragment extends BaseFragment implements AMapContract.View {

    /**
     * The zoom level used for every move that centres on a single point.
     */
    private static final float ZOOM = 15f;

    /**
     * Filled in onAttach, which runs before onCreateView reads the driver position from it.
     */
    @Inject
    UserRepository mUserRepository;

    MapView mMapView;
    AMap mAMap;
    /**
     * Stay 0 until a type-5 event arrives, so fitting two points before that uses no top or bottom
     * padding.
     */
    int paddingTop;
    int paddingBottom;

    public static AMapFragment newInstance() {
        return new AMapFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerAMapComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMapView = new MapView(getContext());
        // The MapView has to receive onCreate, and later onResume, onPause and onDestroy, from the
        // fragment for the map to draw and release its resources.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        // Registered here and unregistered in onDestroyView, so events are handled only while the
        // map view exists.
        EventBus.getDefault().register(this);
        LatLng mine = mUserRepository.getLatLng();
        // With no known position yet, the camera keeps the map's default view.
        if (mine != null) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mine, ZOOM));
        }
        return mMapView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mMapView.onDestroy();
    }

    /**
     * MAIN thread mode makes every map call run on the UI thread, even when the event is posted
     * from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent event) {
        switch (event.type) {
            case 3: {
                LatLng start = toLatLng(event.obj1);
                LatLng end = toLatLng(event.obj2);
                // clear removes all earlier markers and overlays, so only this start and end
                // remain.
                mAMap.clear();
                if (start != null) mAMap.addMarker(new MarkerOptions().position(start).title("start"));
                if (end != null) mAMap.addMarker(new MarkerOptions().position(end).title("end"));
                showBoth(start, end);
                break;
            }
            case 4:
                // Only moves the camera and leaves the markers already on the map.
                showBoth(toLatLng(event.obj1), toLatLng(event.obj2));
                break;
            case 5:
                // The instanceof checks leave a value unchanged when its payload is missing or not
                // an Integer; for example, (120, null) changes only the top padding.
                if (event.obj1 instanceof Integer) paddingTop = (Integer) event.obj1;
                if (event.obj2 instanceof Integer) paddingBottom = (Integer) event.obj2;
                break;
            case 6: {
                LatLng point = toLatLng(event.obj1);
                // A missing or unrecognised point is ignored without clearing the map.
                if (point == null) return;
                mAMap.clear();
                mAMap.addMarker(new MarkerOptions().position(point));
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(point, ZOOM));
                break;
            }
            case 101:
                // A non-Boolean payload leaves the traffic layer as it is.
                if (event.obj1 instanceof Boolean) mAMap.setTrafficEnabled((Boolean) event.obj1);
                break;
            case 103: {
                LatLng mine = mUserRepository.getLatLng();
                // Re-reads the repository each time, so the camera follows the driver's latest
                // known position; if there is none, nothing moves.
                if (mine != null) mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mine, ZOOM));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Fits the camera to both points, clear of the panel paddings; with one point missing, centres on the other.
     */
    private void showBoth(LatLng start, LatLng end) {
        if (start == null && end == null) return;
        if (start == null || end == null) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(start != null ? start : end, ZOOM));
            return;
        }
        LatLngBounds bounds = new LatLngBounds.Builder().include(start).include(end).build();
        // The arguments are the left, right, top and bottom padding in pixels. With paddingTop 200
        // and paddingBottom 400, both points are fitted between 200 px from the top and 400 px
        // from the bottom.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 0, 0, paddingTop, paddingBottom));
    }

    /**
     * Takes a LatLng, an OriginInfoVO or a DestInfoVO; any other object, including null, gives
     * null, which the callers treat as a missing point.
     */
    private static LatLng toLatLng(Object obj) {
        if (obj instanceof LatLng) return (LatLng) obj;
        if (obj instanceof OriginInfoVO) return ((OriginInfoVO) obj).getOriginLatLng();
        if (obj instanceof DestInfoVO) return ((DestInfoVO) obj).getDestLatLng();
        return null;
    }
}
