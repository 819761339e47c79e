/*
 * Opens the order settings screen and works its fragment directly. One test picks the 实时 remind
 * type and turns on the second vehicle model. It then checks the server's settings, the driver's
 * vehicleListenList, the phone's stored listener setting, and that the screen finishes. The other
 * test opens the appointment start picker from its hint, confirms the preset time and checks that
 * the server kept a start time. RxJava's IO scheduler is made immediate for each test and reset
 * afterwards.
 */
package anda.travel.driver.module.order.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.widget.SwitchView;
import anda.travel.driver.widget.select.TimeDialog;
import anda.travel.driver.module.login.LoginFlow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import androidx.recyclerview.widget.RecyclerView;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubs.server.StubServer;

/**
 * Order settings: the remind type, the vehicle models listened to and the appointment times are saved on the server,
 * then the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSettingFragmentTest {

    private static StubServer server;

    /**
     * Null until a test builds the screen; tearDown only destroys it when set.
     */
    private ActivityController<OrderSettingActivity> screen;

    @BeforeClass
    public static void startServer() {
        server = LoginFlow.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // An immediate IO scheduler makes the saving and loading requests run on the test thread,
        // so LoginFlow.idle() and the assertions see their results.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        LoginFlow.logInStored();
    }

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        RxJavaHooks.reset();
    }

    @Test
    public void savesRemindTypeAndVehicleModels() {
        OrderSettingActivity activity = (screen = Robolectric.buildActivity(OrderSettingActivity.class).setup()).get();
        // Idling lets the settings and vehicle models load before the fragment's views are read.
        LoginFlow.idle();
        OrderSettingFragment setting = (OrderSettingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The seed gives D1 two vehicle models, so position 1 below exists.
        assertEquals(2, setting.mRcvModel.getAdapter().getItemCount());

        // 实时 is the first choice of the switch
        setting.mSsConfig.getChildAt(0).performClick();
        // listen to the second model too
        RecyclerView.Adapter adapter = setting.mRcvModel.getAdapter();
        // A fresh holder bound to position 1 reaches the second model's switch whether or not a
        // row is laid out; its click is expected to act on that model.
        RecyclerView.ViewHolder row = adapter.createViewHolder(setting.mRcvModel, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        SwitchView second = row.itemView.findViewById(R.id.img_switch);
        second.performClick();
        // tv_complete saves every setting at once and is expected to close the screen.
        activity.findViewById(R.id.tv_complete).performClick();
        LoginFlow.idle();

        JSONObject saved = server.state().settings("D1");
        assertEquals(RemindType.REALTIME.getType(), saved.getIntValue("remindType"));
        JSONArray models = server.state().driver("D1").getJSONArray("vehicleListenList");
        // Only the second switch was tapped, so the first model is expected to be listened to
        // already.
        assertEquals(1, models.getJSONObject(0).getIntValue("listenStatus"));
        assertEquals(1, models.getJSONObject(1).getIntValue("listenStatus"));
        // kept on the phone too, where the duty bar and the order broadcast read it
        String driverId = Application.getAppComponent().getUserRepository().getLocalDriverid();
        assertEquals(RemindType.REALTIME.getType(),
                Application.getAppComponent().getDutyRepository().getListenerSetting(driverId).getRemindType());
        // isFinishing shows the screen closed itself after the save.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAppointmentStartPickedByATapOnItsHintIsSaved() {
        OrderSettingActivity activity = (screen = Robolectric.buildActivity(OrderSettingActivity.class).setup()).get();
        LoginFlow.idle();
        OrderSettingFragment setting = (OrderSettingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);

        // The first child of mSvStart is the hint; tapping it is expected to show a TimeDialog.
        setting.mSvStart.getChildAt(0).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof TimeDialog);
        // The picker's own root is the first child of its content view, and the confirm control is
        // that root's second child.
        ViewGroup root = (ViewGroup) picker.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        root.getChildAt(1).performClick(); // confirm the preset time
        // A non-empty text shows the confirmed time reached the field before it is saved.
        assertFalse(setting.mSvStart.getText().isEmpty());
        activity.findViewById(R.id.tv_complete).performClick();
        LoginFlow.idle();

        // Only non-emptiness is checked, since the preset time depends on when the test runs.
        assertFalse(server.state().settings("D1").getString("appointTimeStart").isEmpty());
    }
}
