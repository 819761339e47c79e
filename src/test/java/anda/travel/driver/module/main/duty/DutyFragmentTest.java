/*
 * Checks the home page's duty fragment under Robolectric against one stub server shared by all
 * tests in the class. Each test opens the main screen through openDuty, taps a duty button, then
 * polls with LoginFlow.waitFor until the server's record for driver "D1" changes, and only after
 * that checks the button's text and selection. setUp runs RxJava's IO work on the calling thread
 * and marks today's temperature as reported. tearDown removes the face-check flag and any order
 * with mainStatus 20, so a later test is neither asked for a check nor refused for a trip. The
 * face-check tests drive the camera by hand through takePhoto.
 */
package anda.travel.driver.module.main.duty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import anda.travel.driver.R;
import anda.travel.driver.module.face.FaceCheckActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.home.HomeFragment;
import anda.travel.driver.module.main.home.HomeOngoingUtil;
import anda.travel.driver.module.login.LoginFlow;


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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;


import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubs.server.StubServer;

/**
 * Going on and off duty from the duty bar of the home page: the server records the state and the
 * button follows it; the server refuses while the driver has a trip in progress, and a confirm
 * the server cannot be reached for shows the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class DutyFragmentTest {

    /**
     * Started once for the class, so server state a test changes has to be put back in tearDown;
     * serverRefusesWhileATripIsInProgress stops it and assigns a new instance here.
     */
    private static StubServer server;

    /**
     * Set by openDuty and left null by tests that never open the main screen, which is why
     * tearDown checks it before closing.
     */
    private ActivityController<MainActivity> screen;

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
        // IO-scheduled calls run on the calling thread, so the server's reply reaches the views
        // without an extra wait.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        LoginFlow.agreedEarlier();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LoginFlow.logInStored();
        // the temperature was reported today, so going on duty asks for none
        server.state().driver("D1").put("temperatureTime", System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        // Lifecycle steps in order (pause, stop, destroy), so the activity is released before the
        // next test builds a new one.
        if (screen != null) screen.pause().stop().destroy();
        LoginFlow.closeAll();
        server.state().driver("D1").remove("faceCheck");
        // The refusal test places an order with mainStatus 20; left in place, it would make the
        // next test's duty request fail as well.
        server.state().orders().removeIf(o -> o.getIntValue("mainStatus") == 20); // a trip a test began
        RxJavaHooks.reset();
        // This flag is static and outlives the activity, and the home page sets it when it sees a
        // trip in progress.
        HomeOngoingUtil.setOrderOngoing(false);
    }

    @Test
    public void goesOnDutyAndOffDuty() {
        DutyFragment duty = openDuty();
        assertEquals(duty.getString(R.string.duty_on), duty.mTvOnDuty.getText().toString());

        duty.mTvOnDuty.performClick();
        // The button text changes only after the server replies, so the assertions below wait for
        // the server's record first.
        LoginFlow.waitFor("on duty", () -> server.state().isOnDuty("D1"));
        assertEquals(duty.getString(R.string.duty_listening), duty.mTvOnDuty.getText().toString());
        // Being on duty is shown by the selected state as well as by the new text.
        assertTrue(duty.mTvOnDuty.isSelected());

        LoginFlow.pause(450); // past the button's double-tap guard
        duty.mTvOffDuty.performClick();
        // Going off duty uses the second button, but the first button's text and selection are
        // what return to their starting state.
        LoginFlow.waitFor("off duty", () -> !server.state().isOnDuty("D1"));
        assertEquals(duty.getString(R.string.duty_on), duty.mTvOnDuty.getText().toString());
        assertFalse(duty.mTvOnDuty.isSelected());
    }

    @Test
    public void serverRefusesWhileATripIsInProgress() {
        JSONObject ongoing = new JSONObject();
        // These two values match tearDown's filter (mainStatus 20), which removes this order after
        // the test.
        ongoing.put("mainStatus", 20);
        ongoing.put("subStatus", 20200);
        server.state().placeOrder("D1", ongoing);
        DutyFragment duty = openDuty();

        duty.mTvOnDuty.performClick();
        // The refusal appears as a dialog, found by its title.
        LoginFlow.waitFor("the conflict shown", () -> LoginFlow.shownDialog("出车冲突") != null);

        // The refusal leaves nothing changed: the server still has the driver off duty and the
        // button still offers going on duty.
        assertFalse(server.state().isOnDuty("D1"));
        assertEquals("您有订单仍在进行中，请先完成订单", LoginFlow.shownDialog("出车冲突").getContentText());
        assertEquals(duty.getString(R.string.duty_on), duty.mTvOnDuty.getText().toString());

        // the driver confirms the hand-over while the server is out of reach: the failure is shown
        server.stop();
        // The finally block starts a new server and puts it in the static field even if the toast
        // never appears, so later tests and stopServer still have a running instance.
        try {
            LoginFlow.shownDialog("出车冲突").findViewById(R.id.confirm_button).performClick();
            LoginFlow.waitForToast(duty.getString(R.string.network_error));
        } finally {
            server = LoginFlow.startServer();
        }
    }

    @Test
    public void aDriverAskedForTheFaceCheckUploadsAPhotoFirstThenPassesTheCheck() {
        // The faceCheck flag makes the server ask for the check; tearDown removes it again.
        server.state().driver("D1").put("faceCheck", true);
        // Camera permission has to be granted before the face screen opens its camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DutyFragment duty = openDuty();

        duty.mTvOnDuty.performClick();
        // The first tap opens the face screen in upload mode, shown by its heading.
        FaceCheckActivity upload = LoginFlow.open(FaceCheckActivity.class);
        assertEquals("拍照上传", upload.<android.widget.TextView>findViewById(R.id.tv_head).getText().toString());
        takePhoto(upload);
        LoginFlow.waitFor("the photo uploaded", () -> upload.isFinishing());
        // The upload stores a non-empty faceFile for the driver but does not put them on duty, so
        // a second tap is needed.
        assertTrue(server.state().driver("D1").getString("faceFile").length() > 0);
        assertFalse(server.state().isOnDuty("D1"));

        LoginFlow.pause(450); // past the button's double-tap guard
        duty.mTvOnDuty.performClick();
        FaceCheckActivity check = LoginFlow.open(FaceCheckActivity.class);
        // The second face screen shows the check title instead of the upload heading, because a
        // photo is now on file.
        assertEquals(check.getString(R.string.face_check_title), check.<android.widget.TextView>findViewById(R.id.tv_head).getText().toString());
        takePhoto(check);
        // Passing the check is what puts the driver on duty.
        LoginFlow.waitFor("on duty after the check", () -> server.state().isOnDuty("D1"));
    }

    /** The camera let go when the screen pauses is taken again when it resumes, so the photo is still taken. */
    @Test
    public void thePhotoIsTakenAfterTheFaceScreenPausedAndResumed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceCheckActivity.class)
                .putExtra(FaceCheckActivity.EXTRA_IS_UPLOAD, true);
        // setup() takes the activity through create, start and resume before the test touches it.
        ActivityController<FaceCheckActivity> face = Robolectric.buildActivity(FaceCheckActivity.class, intent).setup();
        try {
            SurfaceView preview = face.get().findViewById(R.id.sfv_preview);
            // Robolectric's fake surface holder only records callbacks, so each one gets
            // surfaceCreated here, as a real surface would trigger.
            for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
                c.surfaceCreated(preview.getHolder());
            }
            // This pause and resume is the case under test: the camera is released on pause and
            // has to be opened again on resume.
            face.pause().resume();
            face.get().findViewById(R.id.tv_catch).performClick();
            // Reads the activity's private camera field by reflection; a null value means the
            // resume did not open it.
            Camera camera = ReflectionHelpers.getField(face.get(), "camera");
            assertNotNull("no camera after the resume", camera);
            // The buffer holds 640 × 480 × 3 / 2 = 460,800 bytes, one 640 by 480 frame at one and
            // a half bytes per pixel, and is delivered as the camera's next preview frame.
            shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
            LoginFlow.waitFor("the photo uploaded", () -> face.get().isFinishing());
            assertTrue(server.state().driver("D1").getString("faceFile").length() > 0);
        } finally {
            // Runs even when an assertion fails, and removes the uploaded photo so a later test
            // starts with none on file.
            face.pause().stop().destroy();
            server.state().driver("D1").remove("faceFile");
        }
    }

    /** The preview comes up, the driver taps the shutter and the camera's next frame is taken. */
    private static void takePhoto(FaceCheckActivity face) {
        SurfaceView preview = face.findViewById(R.id.sfv_preview);
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(preview.getHolder());
        }
        face.findViewById(R.id.tv_catch).performClick();
        // Unlike the resume test, this does not check the field for null, so a missing camera
        // fails at the next line.
        Camera camera = ReflectionHelpers.getField(face, "camera");
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
    }

    private DutyFragment openDuty() {
        // The controller is stored in screen so tearDown can close it.
        MainActivity main = (screen = Robolectric.buildActivity(MainActivity.class).setup()).get();
        // The duty bar is a child fragment of the home page, found by its container id rather than
        // as a field.
        return (DutyFragment) LoginFlow.page(main, HomeFragment.class).getChildFragmentManager()
                .findFragmentById(R.id.fragment_duty);
    }
}
