package anda.travel.driver.module;

import anda.travel.driver.common.BaseActivity;

import com.amap.api.navi.AMapNaviView;

/**
 * Opened by nothing: kept only for the navigation view field its view binding fills.
 */
public class TempActivity extends BaseActivity {

    AMapNaviView mNaviView;
}
