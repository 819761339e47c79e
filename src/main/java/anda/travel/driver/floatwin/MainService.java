/*
 * Runs as a started service that puts a draggable 110 dp square button over other apps and keeps
 * its icon in step with the driver's duty state. onCreate builds the window once. refreshDutyState
 * reads the stored IS_ON_DUTY and IS_ONGOING flags to set both the icon and dutyState, and
 * onDutyEvent later overwrites both when a DutyEvent of type 15 arrives on the main thread. A tap
 * acts on dutyState by posting a DutyEvent or opening MainActivity. A drag moves the window by
 * rewriting layoutParams and resubmitting it to the WindowManager.
 */
package anda.travel.driver.floatwin;

import anda.travel.driver.R;
import anda.travel.driver.event.DutyEvent;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.utils.DisplayUtil;
import anda.travel.utils.SP;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePalApplication;

//展示一个悬浮窗口
public class MainService extends Service {
    private static final String TAG = "MainService";
    /**
     * The window manager and the single layoutParams object are shared by setup, the touch
     * listener and onDestroy; every drag changes layoutParams in place and resubmits it.
     */
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    ConstraintLayout toucherLayout;//该容器就是自定义的 Layout
    ImageButton imageButton;

    /**
     * 状态栏的高度
     */
    int statusBarHeight = -1;
    /**
     * 当前的状态（是休息还是收班等）
     */
    private static final int STATE_REST = 1;
    private static final int STATE_ON_DUTY = 2;
    private static final int STATE_ONGOING = 3;
    /**
     * After refreshDutyState has run during setup, this holds one of the three STATE_ constants.
     * That run happens before the click listener is attached, so a tap never sees the initial 0.
     */
    private int dutyState = 0;

    /**
     * Latest touch point in screen pixels, with Y shifted by the status bar height; it is
     * rewritten on every touch event before the action is examined.
     */
    private float rawX;
    private float rawY;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "MainService Created");
        //初始化悬浮窗
        initFloatWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initFloatWindow() {
        // Subscribes onDutyEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        layoutParams = new WindowManager.LayoutParams();//窗口管理的参数集合类
        windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);//获取WindowManager管理器
        // API 26 and above use the application overlay type; older releases keep the system alert
        // type.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else{
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;//弹窗类型
        }
        layoutParams.format = 1;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE; //表示弹窗出现时，touch事件之外的操作交给窗口后面程序
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;//开始坐标值为左上角
        layoutParams.x = 0;//弹出图片位置相对于开始坐标的X坐标
        layoutParams.y = 0;//弹出图片位置相对于开始坐标的Y坐标

        // The window is a fixed 110 dp square converted to pixels, whatever size the inflated
        // layout would take by itself.
        layoutParams.width = DisplayUtil.dp2px(getApplicationContext(), 110f);//弹窗宽度值
        layoutParams.height = DisplayUtil.dp2px(getApplicationContext(), 110f);//弹窗高度值
        toucherLayout = (ConstraintLayout) LayoutInflater.from(getApplication()).inflate(R.layout.toucherlayout, null);
        // Adding the view is what puts it on screen; toucherLayout is the view later moved by
        // updateViewLayout and removed in onDestroy.
        windowManager.addView(toucherLayout, layoutParams);
        Log.i(TAG, "toucherlayout-->left:" + toucherLayout.getLeft());
        Log.i(TAG, "toucherlayout-->right:" + toucherLayout.getRight());
        Log.i(TAG, "toucherlayout-->top:" + toucherLayout.getTop());
        Log.i(TAG, "toucherlayout-->bottom:" + toucherLayout.getBottom());

        //主动计算出当前View的宽高信息
        toucherLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //获取状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such dimen exists; statusBarHeight then stays -1, so the
        // Y correction in the touch listener adds one pixel instead of subtracting a bar height.
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        Log.i(TAG, "状态栏高度为:" + statusBarHeight);
        imageButton = toucherLayout.findViewById(R.id.imageButton1);
        // Must run after imageButton is looked up, since it sets the icon, and before the click
        // listener is attached, so dutyState is already 1, 2 or 3 on the first tap.
        refreshDutyState();
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "点击了");
                // Going on duty from rest needs coarse location permission; without it only a
                // toast is shown and no event is posted.
                if (dutyState == STATE_REST) {
                    if (ContextCompat.checkSelfPermission(LitePalApplication.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(MainService.this, "定位未开启，无法听单", Toast.LENGTH_SHORT).show();

                    } else {
                        // Stores the current clock plus 28,800,000 ms under ON_DUTY_TIME, then
                        // posts a DutyEvent of type 1.
                        SP.getInstance(LitePalApplication.getContext()).putLong("ON_DUTY_TIME", System.currentTimeMillis() + 28800000L);
                        EventBus.getDefault().post(new DutyEvent(1));
                    }
                } else if (dutyState == STATE_ON_DUTY) {
                    // When on duty the tap posts a DutyEvent of type 2. The icon is not changed
                    // here; it changes only through onDutyEvent or refreshDutyState.
                    EventBus.getDefault().post(new DutyEvent(2));
                } else if (dutyState == STATE_ONGOING) {
                    // During STATE_ONGOING the tap opens MainActivity instead of changing duty.
                    MainActivity.start(LitePalApplication.getContext(), true);
                }
            }
        });
        // The touch listener runs before the click listener. Its return value on ACTION_UP decides
        // whether the gesture still counts as a click.
        imageButton.setOnTouchListener(new View.OnTouchListener() {
            // Finger offset inside the button at ACTION_DOWN, plus the screen X at that moment for
            // the drag test.
            float startX;
            float startY;
            float startRawX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rawX = event.getRawX();//触摸点相对于屏幕左上角的X坐标 必须随时刷新 因为用户可能会一直滑动
                rawY = event.getRawY() - statusBarHeight;//触摸点相对于屏幕左上角的Y坐标 必须随时刷新 因为用户可能会一直滑动
                Log.i("startP", "startX" + startX + "====startY" + startY);

                switch (event.getAction()) {//判断用户的手势

                    case MotionEvent.ACTION_DOWN://按下手指
                        startX = event.getX();//记录按下时的X坐标值 相对于按下图片左上角的X坐标
                        startY = event.getY();//记录按下时的Y坐标值 相对于按下图片左上角的Y坐标
                        startRawX = event.getRawX();//触摸点相对于屏幕左上角的X坐标
                        // Resubmits layoutParams unchanged, so the window does not move on
                        // touch-down.
                        windowManager.updateViewLayout(toucherLayout, layoutParams);
                        break;

                    case MotionEvent.ACTION_MOVE://移动手指
                        // Keeps the grab point under the finger: with the finger at rawX 300 and a
                        // down offset startX of 40, the window's left edge goes to x 260.
                        layoutParams.x = (int) (rawX - startX);//新的位置 手指位置-刚才点击时候的位置
                        layoutParams.y = (int) (rawY - startY);
                        windowManager.updateViewLayout(toucherLayout, layoutParams);//更新位置参数
                        break;
                    case MotionEvent.ACTION_UP://抬起手指
                        // Uses the same formula as ACTION_MOVE, so the window stays where the last
                        // move left it; the offsets are reset afterwards.
                        layoutParams.x = (int) (rawX - startX);//新的位置 手指位置-刚才点击时候的位置
                        layoutParams.y = (int) (rawY - startY);
                        windowManager.updateViewLayout(toucherLayout, layoutParams);//更新位置参数
                        startX = 0;
                        startY = 0;
                        // Only horizontal travel is measured. Down at screen X 100 and up at 103
                        // gives 3, so false is returned and onClick fires. Up at 110 gives 10, so
                        // the event is consumed and the tap is dropped. A purely vertical drag
                        // still counts as a click.
                        if (Math.abs((int) ((int) event.getRawX() - startRawX)) >= 6) {
                            return true;//移位距离大于6，不认为是点击（拖动），屏蔽弹出窗口点击事件
                        } else {
                            return false;//移位距离小于6，认为是点击
                        }
                    default:
                        break;
                }
                return false;//表示事件继续向下传播 不在该消耗点击时间
            }
        });

        // Set only after the window and listeners are in place; onDestroy resets it to false.
        SP.getInstance(this).putBoolean("IS_OVERLAY_SHOW", true);
    }

    /**
     * IS_ONGOING is consulted only when IS_ON_DUTY is true. On duty and ongoing gives
     * STATE_ONGOING, on duty alone gives STATE_ON_DUTY, and anything else, including missing keys,
     * gives STATE_REST.
     */
    private void refreshDutyState() {
        if (SP.getInstance(this).getBoolean("IS_ON_DUTY", false)) {
            if (SP.getInstance(this).getBoolean("IS_ONGOING", false)) {
                dutyState = STATE_ONGOING;
                imageButton.setImageResource(R.drawable.ic_overlay_ongoing);
            } else {
                dutyState = STATE_ON_DUTY;
                imageButton.setImageResource(R.drawable.ic_overlay_on_duty);
            }
        } else {
            dutyState = STATE_REST;
            imageButton.setImageResource(R.drawable.ic_overlay_rest);
        }
    }

    @Override
    public void onDestroy() {
        // imageButton is assigned only after addView has run, so a non-null button means the
        // window was added and can be removed.
        if (imageButton != null) {
            windowManager.removeView(toucherLayout);
        }
        SP.getInstance(this).putBoolean("IS_OVERLAY_SHOW", false);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    /**
     * 上下班状态改变的时候进行通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDutyEvent(DutyEvent event) {
        // Only type 15 events are handled, and null data is ignored; the data is then cast to
        // boolean.
        if (event.type == 15) {
            Object object = event.data;
            if (object == null) {
                return;
            }
            boolean dutyState = (boolean) object;
            // The local boolean shadows the field, hence the qualified name. True maps to 2
            // (STATE_ON_DUTY) and false to 1 (STATE_REST), so this path never selects
            // STATE_ONGOING.
            MainService.this.dutyState = dutyState ? 2 : 1;
            imageButton.setImageResource(dutyState ? R.drawable.ic_overlay_on_duty : R.drawable.ic_overlay_rest);
        }
    }
}
