/*
 * Shows one row each for notifications, location, contacts, camera and storage, and marks whether
 * each one is enabled. A tap on any row goes to PermissionCheck.goSetting. The labels are
 * refreshed in onResume, so when the user comes back from another screen, the rows show the
 * current state.
 */
package anda.travel.driver.module.main.mine.setting.permission;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.util.PermissionCheck;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class OpenPermissionActivity extends BaseActivity {

    @BindView(R.id.head_view)
    HeadView   titleBar;
    @BindView(R.id.tv_notice_open)
    TextView   tvOpenNotice;
    @BindView(R.id.tv_location_open)
    TextView   tvLocation;
    @BindView(R.id.tv_book_open)
    TextView   tvBook;
    @BindView(R.id.tv_camera_open)
    TextView   tvCamera;
    @BindView(R.id.tv_album_open)
    TextView   tvAlbum;

    /**
     * Starts this screen from the given Context without any extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OpenPermissionActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_notice, R.id.ll_location, R.id.ll_book, R.id.ll_camera, R.id.ll_album})
    public void onClick(View view) {
        // When isBtnBuffering returns true, the tap is dropped before any row is handled.
        if (isBtnBuffering()) {
            return;
        }
        // All five rows share one action, so the id only decides whether the view is one of them.
        // Any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_notice://通知栏提醒
            case R.id.ll_location://定位
            case R.id.ll_book://通讯录
            case R.id.ll_camera://相机
            case R.id.ll_album://存储
                PermissionCheck.goSetting(OpenPermissionActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_permission);
        // Binding must come after setContentView, because ButterKnife looks up the annotated views
        // in the layout that was just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each row is selected and shows "去开启" when its permission is off, and is unselected and
        // shows "已开启" when it is on. Each check is queried twice, once for each property.
        tvOpenNotice.setSelected(!PermissionCheck.isNotificationEnabled(this));
        tvOpenNotice.setText(PermissionCheck.isNotificationEnabled(this) ? "已开启" : "去开启");

        tvLocation.setSelected(!PermissionCheck.isLocationEnabled(this));
        tvLocation.setText(PermissionCheck.isLocationEnabled(this) ? "已开启" : "去开启");

        tvBook.setSelected(!PermissionCheck.isBookEnabled(this));
        tvBook.setText(PermissionCheck.isBookEnabled(this) ? "已开启" : "去开启");


        tvCamera.setSelected(!PermissionCheck.isCameraEnabled(this));
        tvCamera.setText(PermissionCheck.isCameraEnabled(this) ? "已开启" : "去开启");

        tvAlbum.setSelected(!PermissionCheck.isAlbumEnabled(this));
        // The condition is negated here, but the result matches the other rows: a disabled state
        // shows "去开启".
        tvAlbum.setText(!PermissionCheck.isAlbumEnabled(this) ? "去开启" : "已开启");

    }
}
