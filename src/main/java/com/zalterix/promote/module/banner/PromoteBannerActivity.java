/*
 * Portrait-only banner screen. start launches it, initWindow locks the orientation and sets a
 * light status bar, and getClickIds names tv_save for click handling. It uses the
 * activity_promote_banner layout and creates a PromoteBannerPresenter. Its data, content, click
 * and load-finished hooks have empty bodies.
 */
package com.zalterix.promote.module.banner;

import anda.travel.utils.BarUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalterix.promote.R;
import com.zalterix.promote.common.AppBaseActivity;

public class PromoteBannerActivity extends AppBaseActivity<PromoteBannerPresenter> implements PromoteBannerContract.IView {

    /**
     * Adds no extras or flags. With a non-Activity context, Android requires
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PromoteBannerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWindow(Bundle savedInstanceState) {
        // Set during window setup, before any content is shown.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    protected int[] getClickIds() {
        return new int[]{R.id.tv_save};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promote_banner;
    }

    @Override
    protected PromoteBannerPresenter createPresenter() {
        // Returns a new presenter on each call.
        return new PromoteBannerPresenter();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initContent(View view) {
    }

    @Override
    protected void onViewClick(int viewId, View view) {

    }

    @Override
    public void onLoadFinished(String loadType) {

    }
}
