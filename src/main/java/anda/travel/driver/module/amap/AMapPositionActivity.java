/*
 * Map screen that runs in one of two modes, chosen by the boolean "show" extra. In display mode it
 * drops a marker at the latitude, longitude and address passed in the Intent and hides the confirm
 * button. In pick mode it reads the current location from the injected UserRepository and marks
 * it. Tapping confirm then returns lat, lng and address to the caller as an OK result. Each
 * lifecycle override forwards the matching call to the MapView, which the map SDK needs in order
 * to run.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import javax.inject.Inject;

public class AMapPositionActivity extends BaseActivity {

    /**
     * Set only in pick mode and null when the repository has no current location, so in display
     * mode, or with no fix, confirming shows a toast instead of returning a result.
     */
    LocationEntity location;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    MapView mapView;

    @Inject
    UserRepository mUserRepository;

    private void onConfirmClick(View view) {
        returnLocationResult();
    }

    /**
     * Result keys are "latitude", "longitude" and "address", and callers read them back under
     * these exact names; the address goes through TypeUtil.nullToEmpty before it is stored.
     */
    private void returnLocationResult() {
        if (location == null) {
            toast("未获取到您当前的位置");
        } else {
            Intent intent = new Intent();
            intent.putExtra("latitude", location.lat);
            intent.putExtra("longitude", location.lng);
            intent.putExtra("address", TypeUtil.nullToEmpty(location.address));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Does nothing when latLng is null; otherwise adds a marker with the start icon and animates
     * the camera to that point at zoom level 15.
     */
    private void showLocationMarker(LatLng latLng, String address) {
        if (latLng == null) {
            return;
        }
        mapView.getMap().addMarker(new MarkerOptions()
                .position(latLng)
                .title(TypeUtil.nullToEmpty(address))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.map_icon_start))));
        mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amap_position);

        Application.getAppComponent().injectAMapPositionActivity(this);
        ButterKnife.bind(this);

        // mapView has no @BindView, so it is looked up here by hand; the generated binding fills
        // only mHeadView.
        mapView = findViewById(R.id.map_view);

        mHeadView.getRightTextView().setOnClickListener(
                (view) -> onConfirmClick(view)
        );

        // MapView.onCreate must receive the saved state before getMap is used in
        // showLocationMarker.
        mapView.onCreate(savedInstanceState);

        if (getIntent().getBooleanExtra("show", false)) {
            mHeadView.getRightTextView().setVisibility(View.GONE);
            // Missing coordinate extras default to 0, so a display-mode Intent without them puts
            // the marker at latitude 0, longitude 0.
            double latitude = getIntent().getDoubleExtra("latitude", 0);
            double longitude = getIntent().getDoubleExtra("longitude", 0);
            String address = getIntent().getStringExtra("address");
            showLocationMarker(new LatLng(latitude, longitude), address);
        } else {
            mHeadView.getRightTextView().setVisibility(View.VISIBLE);

            // Stored in the field so that a later confirm tap can return this same location.
            location = mUserRepository.getCurrentLocation();
            if (location != null) {
                showLocationMarker(new LatLng(location.lat, location.lng), this.location.address);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first here, then the MapView is destroyed; onPause and onResume
        // below keep the same order.
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
}
