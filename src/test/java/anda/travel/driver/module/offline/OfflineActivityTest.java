/*
 * Walks the offline map screen, reached from the settings screen. The list tab should show the one
 * open city, "杭州市", with its size. Tapping the status starts a download that ends as "已下载 40.0M".
 * An initials search finds nothing for "NB" and finds the city again for "HZ". Opening the screen
 * a second time, the downloads tab should list the city. The stub server lives for the whole
 * class, and every screen is closed after each test.
 */
package anda.travel.driver.module.offline;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import anda.travel.driver.R;
import anda.travel.driver.module.login.LoginFlow;
import anda.travel.driver.module.main.mine.setting.SettingActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;
import stubs.server.StubServer;

/**
 * Offline maps from the settings: the backend's open cities that the map's catalogue holds, the
 * search by initials, and a city's download, listed among the downloads when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineActivityTest {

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
        // agreedEarlier runs before logInStored, in the same order as the other tests here that
        // need it.
        LoginFlow.agreedEarlier();
        LoginFlow.logInStored();
    }

    @After
    public void tearDown() {
        LoginFlow.closeAll();
    }

    @Test
    public void listsSearchesAndDownloadsACity() {
        // The settings screen is opened and its offline entry tapped, and only then is the offline
        // screen picked up by LoginFlow.open.
        LoginFlow.open(SettingActivity.class, null).findViewById(R.id.tv_offline).performClick();
        OfflineActivity offline = LoginFlow.open(OfflineActivity.class);
        offline.findViewById(R.id.tv_right).performClick();
        // The list fragment is the first OfflineListFragment attached to the activity; get()
        // throws if tapping tv_right left none attached.
        OfflineListFragment list = (OfflineListFragment) offline.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OfflineListFragment).findFirst().get();
        RecyclerView rows = list.mRecyclerView;
        // The check waits for exactly one row, so later reads of row 0 through text() have a row
        // to read.
        LoginFlow.waitFor("the open cities", () -> rows.getChildCount() == 1);
        assertEquals("杭州市", text(rows, R.id.tv_name));
        assertEquals("40.0M", text(rows, R.id.tv_status));

        rows.getChildAt(0).findViewById(R.id.tv_status).performClick();
        // The status tap starts the download; the status text is polled until it reads "已下载
        // 40.0M".
        LoginFlow.waitFor("the download", () -> "已下载 40.0M".equals(text(rows, R.id.tv_status)));

        list.mEdInput.setText("NB");
        // Each search waits on the row count rather than asserting at once, since the filtered
        // list is expected to update after setText.
        LoginFlow.waitFor("no city found", () -> rows.getChildCount() == 0);
        list.mEdInput.setText("HZ");
        LoginFlow.waitFor("the city found", () -> rows.getChildCount() == 1);
        assertEquals("杭州市", text(rows, R.id.tv_name));

        // opened again, the downloads tab lists the city at once
        LoginFlow.open(SettingActivity.class, null).findViewById(R.id.tv_offline).performClick();
        OfflineActivity again = LoginFlow.open(OfflineActivity.class);
        OfflineDownloadFragment downloads = (OfflineDownloadFragment) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OfflineDownloadFragment).findFirst().get();
        // The check looks for tv_name as well as the row count, so text() below never reads a row
        // that lacks the view.
        LoginFlow.waitFor("the downloaded city", () -> downloads.mRecyclerView.getChildCount() == 1
                && downloads.mRecyclerView.getChildAt(0).findViewById(R.id.tv_name) != null);
        assertEquals("杭州市", text(downloads.mRecyclerView, R.id.tv_name));
    }

    /**
     * Reads only the first child of the RecyclerView; every caller first waits until that row
     * exists.
     */
    private static String text(RecyclerView rows, int id) {
        return rows.getChildAt(0).<TextView>findViewById(id).getText().toString();
    }
}
