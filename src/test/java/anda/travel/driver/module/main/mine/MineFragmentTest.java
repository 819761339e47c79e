/*
 * Checks the driver's mine page and the screens it leads to, against a stub server shared by the
 * class. Most tests open an activity, tap a view and wait for the next activity to start, or poll
 * the server's state or a view until the expected change appears. Tests that change the upgrade
 * configuration set it back at their end, because the server keeps it between tests. openMine
 * stores the main screen's controller so tearDown can close it.
 */
package anda.travel.driver.module.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.module.information.PerfectInformationActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity;
import anda.travel.driver.module.main.mine.message.MessageActivity;
import anda.travel.driver.module.main.mine.setting.SettingActivity;
import anda.travel.driver.module.main.mine.setting.about.AboutActivity;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;
import anda.travel.driver.module.main.mine.wallet.MyWalletActivity;
import anda.travel.driver.module.login.LoginFlow;
import anda.travel.driver.module.task.TaskListActivity;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.view.HeadView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalterix.promote.module.center.PromoteCenterActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;


import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubs.server.StubServer;

/**
 * The mine page: the driver's name, car and rating from the server, and the screens it opens
 * (each entry by a tap on its word; settings with About and the upgrade, a failed one included,
 * messages, evaluations).
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static StubServer server;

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
        // IO work runs on the calling thread, so the page is filled in before the assertions.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        LoginFlow.logInStored();
    }

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        LoginFlow.closeAll();
        RxJavaHooks.reset();
    }

    @Test
    public void showsTheDriverAndOpensSettings() {
        MineFragment mine = openMine();

        // The name, plate and score below come from the stub server's record for the driver.
        assertEquals("张师傅", mine.tv_driver_name.getText().toString());
        assertEquals("浙A12345", mine.tv_licence_plate.getText().toString());
        // The score view is not a field of the fragment, so it is looked up in its view.
        TextView score = mine.getView().findViewById(R.id.tv_score);
        assertEquals("4.9分", score.getText().toString());

        mine.rl_setting.performClick();
        LoginFlow.waitForStart(SettingActivity.class);
    }

    @Test
    public void eachEntryShowsItsWordAndATapOnTheWordOpensItsScreen() {
        View page = openMine().getView();
        // Measuring and laying out at 720 by 1280 gives views real sizes and positions; without
        // this, every word has width 0 and each tap would land at 0,0.
        page.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 720, 1280);
        // Pairs each entry's view id with the activity it should start; an entry is either the
        // TextView itself or a group whose first child holds the word.
        Object[][] entries = {
                {R.id.rl_my_wallet, MyWalletActivity.class},
                {R.id.rl_assess_statistical, AssessmentStatisticalActivity.class},
                {R.id.rl_message_center, MessageActivity.class},
                {R.id.rl_helper_center, HelpCenterActivity.class},
                {R.id.rl_setting, SettingActivity.class},
                {R.id.rl_task_center, TaskListActivity.class},
                {R.id.tv_perfect_data, PerfectInformationActivity.class},
                {R.id.tv_promote, PromoteCenterActivity.class}};
        for (Object[] entry : entries) {
            View view = page.findViewById((Integer) entry[0]);
            TextView word = (TextView) (view instanceof TextView ? view : ((ViewGroup) view).getChildAt(0));
            String text = word.getText().toString();
            // The word must be non-empty and must not be the generic lbl_view text.
            assertTrue(text, !text.isEmpty() && !text.equals(page.getContext().getString(R.string.lbl_view)));
            // a tap where the word is drawn
            int x = word.getWidth() / 2;
            int y = word.getHeight() / 2;
            for (View v = word; v != page; v = (View) v.getParent()) {
                x += v.getLeft();
                y += v.getTop();
            }
            long now = SystemClock.uptimeMillis();
            // Down and up go to the page root at the same point, so the hierarchy routes them as a
            // real tap would, reaching whatever view lies under the word.
            page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            LoginFlow.waitForStart((Class<? extends Activity>) entry[1]);
            LoginFlow.pause(450); // the page drops a second tap within 400 ms
        }
    }

    @Test
    public void aboutShowsTheIntroductionAndOpensItsPage() {
        // Loads the configuration, so About has what an app launch would have loaded.
        LoginFlow.users().sysConfig().toBlocking().first(); // the config the launch loads
        LoginFlow.open(SettingActivity.class, null).findViewById(R.id.tv_about).performClick();
        AboutActivity about = LoginFlow.open(AboutActivity.class);
        assertEquals(server.state().config().getString("introduction"),
                about.<TextView>findViewById(R.id.tv_introduce).getText().toString());

        about.findViewById(R.id.tv_name).performClick();
        // The page opened is the server's base URL followed by /h5/about.
        assertEquals(server.url() + "/h5/about", LoginFlow.waitForStart(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // Version 2 makes the app see a newer release; it is set back to 1 at the end of the test.
        server.state().config().getJSONObject("upgrade").put("version", "2");
        LoginFlow.open(SettingActivity.class, null).findViewById(R.id.tv_update).performClick();
        // A one-element array, so the lambda below can store the intent it finds.
        Intent[] install = new Intent[1];
        LoginFlow.waitFor("the installer", () ->
                (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);

        // The installer is recognised by the Android package archive MIME type.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // kept in the app's own folder, not at the shared root of the storage
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "cyzc_driver.apk");
        // The file's bytes must equal the text the stub server serves for /h5/download.
        assertEquals(server.state().config().getJSONObject("pages").getString("/h5/download"),
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "cyzc_driver.apk").exists());
        server.state().config().getJSONObject("upgrade").put("version", "1");
    }

    @Test
    public void aFailedDownloadIsNotHandedToTheInstaller() {
        JSONObject upgrade = server.state().config().getJSONObject("upgrade");
        upgrade.put("version", "2");
        // A download URL that the test expects to fail; it is set back below.
        upgrade.put("updUrl", "http://127.0.0.1:1/download");
        LoginFlow.open(SettingActivity.class, null).findViewById(R.id.tv_update).performClick();

        // 100 rounds of idling plus 20 ms pauses, about 2 seconds in all, and no round may see an
        // install intent.
        for (int i = 0; i < 100; i++) {
            LoginFlow.idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertFalse(next != null && "application/vnd.android.package-archive".equals(next.getType()));
            LoginFlow.pause(20);
        }
        upgrade.put("version", "1");
        upgrade.put("updUrl", "/h5/download");
    }

    @Test
    public void clearAllEmptiesTheMessageList() {
        AndaMessageEntity pushed = new AndaMessageEntity();
        // The id the stored message is saved under.
        pushed.setid("M9");
        pushed.setTitle("系统通知");
        MessageRepository messages = Application.getAppComponent().getMessageRepository();
        messages.saveMessage(pushed).toBlocking().first();
        MessageActivity screen = LoginFlow.open(MessageActivity.class, null);
        View empty = screen.findViewById(R.id.tv_empty);
        // tv_empty is hidden once the list shows the message.
        LoginFlow.waitFor("the message listed", () -> empty.getVisibility() == View.GONE);

        // The head view's right-hand text is the clear-all action; it must be visible to be
        // tapped.
        TextView clearAll = screen.<HeadView>findViewById(R.id.head_view).getRightTextView();
        assertTrue(clearAll.isShown());
        clearAll.performClick();
        // Confirms in the SweetAlert dialog that the tap opened.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        LoginFlow.waitFor("the list emptied", () -> empty.getVisibility() == View.VISIBLE);
        // The stored messages are gone as well, not only the rows on screen.
        assertTrue(messages.getAllMessage().toBlocking().first().isEmpty());
    }

    @Test
    public void yesterdaysEvaluationsHoldOnlyYesterdays() {
        long now = System.currentTimeMillis();
        // One comment created exactly 24 hours ago and one created now are added to the driver's
        // list.
        JSONArray comments = server.state().driver("D1").getJSONArray("comments");
        comments.add(JSON.parseObject("{\"id\":\"CM8\",\"content\":\"昨天的评价\",\"score\":5,\"createTime\":"
                + (now - 24 * 3600 * 1000L) + "}"));
        comments.add(JSON.parseObject("{\"id\":\"CM9\",\"content\":\"今天的评价\",\"score\":5,\"createTime\":" + now + "}"));
        LinearLayout list = LoginFlow.open(EvaluationActivity.class, null).findViewById(R.id.layout_comments);
        LoginFlow.waitFor("the comments", () -> list.getChildCount() > 0);

        // Only the first of the two is listed, shown by its content text.
        assertEquals(1, list.getChildCount());
        assertEquals("昨天的评价", list.getChildAt(0).<TextView>findViewById(R.id.tv_content).getText().toString());
    }

    private MineFragment openMine() {
        // Stores the controller in screen for tearDown before returning the page.
        return LoginFlow.page((screen = Robolectric.buildActivity(MainActivity.class).setup()).get(), MineFragment.class);
    }
}
