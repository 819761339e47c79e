/*
 * Logs in with the stored login before each test, then walks from PerfectInformationActivity to
 * the insurance, training, car-files and driver-files screens, each opened from the intent the
 * previous tap started. The form tests fill fields with type, choose days and hours with pick, and
 * save. They then poll driver D1's lists on the StubServer through stored until the new entry
 * appears. Expected days come from DateFormatUtils.long2Str of the current time, so they assume
 * the date picker opens on today. The remaining tests wait for server data to show in a field, or
 * for a save to end with the network-error toast.
 */
package anda.travel.driver.module.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import anda.travel.driver.R;
import anda.travel.driver.module.information.carfiles.CarFilesActivity;
import anda.travel.driver.module.information.carfiles.CarFilesFragment;
import anda.travel.driver.module.information.carsecure.CarSecureActivity;
import anda.travel.driver.module.information.carsecure.newsecure.NewSecureActivity;
import anda.travel.driver.module.information.driverfiles.DriverFilesActivity;
import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingActivity;
import anda.travel.driver.module.information.drivertraining.newtraining.NewTrainingActivity;
import anda.travel.driver.module.login.LoginFlow;
import anda.travel.driver.socket.utils.InfoUtils;
import anda.travel.driver.util.DateFormatUtils;
import anda.travel.driver.widget.dialog.custom.CustomLabelCombo;
import anda.travel.driver.widget.dialog.custom.CustomLabelEditView;
import anda.travel.view.HeadView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;

import stubs.server.StubServer;

/**
 * The driver's information entries: a new insurance policy and a new training record sent through
 * their forms, with dates and times picked through the fields' pickers, and the car's files.
 */
@RunWith(RobolectricTestRunner.class)
public class PerfectInformationActivityTest {

    private static StubServer server;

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
        // Each test starts logged in through the repository, without going through the login
        // screen.
        LoginFlow.logInStored();
    }

    @After
    public void tearDown() {
        LoginFlow.closeAll();
    }

    @Test
    public void sendsANewInsurancePolicy() {
        LoginFlow.open(PerfectInformationActivity.class, null).findViewById(R.id.perfect_vehicle_secure).performClick();
        // The head view's right text opens the form for a new entry.
        LoginFlow.open(CarSecureActivity.class).<HeadView>findViewById(R.id.head_view).getRightTextView().performClick();
        NewSecureActivity form = LoginFlow.open(NewSecureActivity.class);
        type(form, R.id.cle_secure_com, "平安保险");
        type(form, R.id.cle_secure_no, "PA2024001");
        type(form, R.id.cle_secure_type, "商业险");
        type(form, R.id.cle_secure_money, "3000");
        // Confirms the picker with its wheels untouched, so the effective date is the one it opens
        // on, which the assertion below expects to be today.
        pick(form, R.id.clc_valide_date, 0, 0);
        pick(form, R.id.clc_invalide_date, R.id.dpv_year, -1); // the next year
        form.findViewById(R.id.btn_save).performClick();

        // Polls until D1's insurances list holds a record whose insurCom equals the company typed
        // above.
        JSONObject policy = stored("insurances", "insurCom", "平安保险");
        Calendar day = Calendar.getInstance();
        assertEquals(DateFormatUtils.long2Str(day.getTimeInMillis(), false), policy.getString("insurEff"));
        // The expiry was dragged to the wheel's last year, which the test expects to be exactly
        // one year after today.
        day.add(Calendar.YEAR, 1);
        assertEquals(DateFormatUtils.long2Str(day.getTimeInMillis(), false), policy.getString("insurExp"));
    }

    @Test
    public void sendsANewTrainingRecord() {
        LoginFlow.open(PerfectInformationActivity.class, null).findViewById(R.id.perfect_driver_training).performClick();
        LoginFlow.open(DriverTrainingActivity.class).<HeadView>findViewById(R.id.head_view).getRightTextView().performClick();
        NewTrainingActivity form = LoginFlow.open(NewTrainingActivity.class);
        type(form, R.id.cle_custom_title, "安全驾驶");
        type(form, R.id.cle_tranining_count, "2");
        pick(form, R.id.clc_training_date, 0, 0);
        pick(form, R.id.clc_start_time, R.id.dpv_hour, 1); // the first hour of the day
        pick(form, R.id.clc_end_time, R.id.dpv_hour, -1); // the last
        form.findViewById(R.id.btn_save).performClick();

        JSONObject training = stored("trainings", "courseName", "安全驾驶");
        assertEquals(DateFormatUtils.long2Str(System.currentTimeMillis(), false), training.getString("courseDate"));
        // Dragging the hour wheel to its start gives 00:00 and to its end 23:00, matching the two
        // assertions.
        assertEquals("00:00", training.getString("startTime"));
        assertEquals("23:00", training.getString("stopTime"));
    }

    @Test
    public void retypesASelectedTrainingCount() {
        LoginFlow.open(PerfectInformationActivity.class, null).findViewById(R.id.perfect_driver_training).performClick();
        LoginFlow.open(DriverTrainingActivity.class).<HeadView>findViewById(R.id.head_view).getRightTextView().performClick();
        NewTrainingActivity form = LoginFlow.open(NewTrainingActivity.class);
        type(form, R.id.cle_tranining_count, "3");
        // The plain EditText inside the custom field holds the typed 3; replacing its whole text
        // must leave exactly 12, with nothing of the earlier value kept or altered.
        EditText count = form.findViewById(R.id.cle_tranining_count).findViewById(R.id.et_text);
        count.getText().replace(0, count.length(), "12");
        assertEquals("12", count.getText().toString());
    }

    @Test
    public void showsTheCarsPlateInItsFiles() {
        LoginFlow.open(PerfectInformationActivity.class, null).findViewById(R.id.perfect_vehicle_files).performClick();
        CarFilesActivity files = LoginFlow.open(CarFilesActivity.class);
        CustomLabelEditView plate = files.findViewById(R.id.cle_vehicle_no);
        // Passes once the car files screen shows the plate the server holds for the driver;
        // waitFor fails the test after 15 seconds.
        LoginFlow.waitFor("the plate", () -> "浙A12345".equals(plate.getText()));
    }

    @Test
    public void aPhotoThatCannotBeReadStopsTheSaveOfTheCarsFiles() {
        InfoUtils.getInstance().setDriver(LoginFlow.users().getUserInfoFromLocal()); // as the long connection does
        LoginFlow.open(PerfectInformationActivity.class, null).findViewById(R.id.perfect_vehicle_files).performClick();
        CarFilesActivity files = LoginFlow.open(CarFilesActivity.class);
        CustomLabelEditView plate = files.findViewById(R.id.cle_vehicle_no);
        LoginFlow.waitFor("the plate", () -> "浙A12345".equals(plate.getText()));
        // The first fragment of the car files screen is taken to be its form.
        CarFilesFragment form = (CarFilesFragment) files.getSupportFragmentManager().getFragments().get(0);
        files.findViewById(R.id.iv_vehicle_pic).performClick();
        // A path under the cache directory with no file behind it, handed to the form as if the
        // picture tap had picked it.
        form.showPhoto(new File(files.getCacheDir(), "gone.jpg").getPath()); // the picked photo is gone

        LoginFlow.pause(450); // past the button's double-tap guard
        LoginFlow.idle();
        files.findViewById(R.id.btn_save).performClick();
        LoginFlow.waitForToast(files.getString(R.string.network_error));
        // The failed save left no vehId in D1's vehicleFile on the server.
        assertFalse(server.state().driver("D1").getJSONObject("vehicleFile").containsKey("vehId"));
    }

    @Test
    public void showsTheDriversNameInTheirFiles() {
        LoginFlow.open(PerfectInformationActivity.class, null).findViewById(R.id.perfect_driver_files).performClick();
        CustomLabelCombo name = LoginFlow.open(DriverFilesActivity.class).findViewById(R.id.clc_driver_name);
        // Polls the combo's display text until it shows the driver's name from the server.
        LoginFlow.waitFor("the driver's name", () -> "张师傅".equals(name.getDisplayText()));
    }

    /**
     * Sets text through CustomLabelEditView itself, whereas LoginFlow.type expects a plain
     * EditText under the id.
     */
    private static void type(Activity form, int id, String text) {
        form.<CustomLabelEditView>findViewById(id).setText(text);
    }

    /**
     * Taps the field and confirms its picker, after dragging the wheel (0 for none) to its start
     * (direction 1) or its end (-1).
     */
    private static void pick(Activity form, int field, int wheel, int direction) {
        // The tap goes to the field's rl_custom_label child; idling the looper lets the dialog
        // show before getLatestDialog fetches it.
        form.findViewById(field).findViewById(R.id.rl_custom_label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        if (wheel != 0) {
            View w = picker.findViewById(wheel);
            // Down, move and up share one time stamp and move 100000 pixels along y times
            // direction, a drag far longer than any wheel, so it ends on the wheel's first item
            // (1) or its last (-1).
            long now = SystemClock.uptimeMillis();
            w.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
            w.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, direction * 100000f, 0));
            w.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, direction * 100000f, 0));
        }
        picker.findViewById(R.id.tv_confirm).performClick();
    }

    /** The record of the driver's list of that name that the form's request added. */
    private static JSONObject stored(String list, String key, String value) {
        // A one-element array lets the lambda hand out its match, since a lambda can only capture
        // effectively final locals.
        JSONObject[] found = new JSONObject[1];
        LoginFlow.waitFor(value + " stored", () -> {
            // The list may be missing before any record is saved, hence the null check; when
            // several records match, the last one wins.
            JSONArray records = server.state().driver("D1").getJSONArray(list);
            for (int i = 0; records != null && i < records.size(); i++) {
                if (value.equals(records.getJSONObject(i).getString(key))) {
                    found[0] = records.getJSONObject(i);
                }
            }
            return found[0] != null;
        });
        // Non-null unless the wait was interrupted, since waitFor fails the test on timeout.
        return found[0];
    }
}
