/*
 * Opens the detail of an unpaid trip for driver D1, built with Robolectric's controller, and reads
 * the texts its views show. One test checks the fare breakdown. The others open the payment sheet
 * through the header's 收款 button and pick a pay type. Paying from the balance moves the order to
 * main status 40, and the detail shows 已支付 after a pause and resume. Picking Alipay leaves main
 * status 30 and pay status 0. Every check reads the same JSONObject that setUp hands to the
 * server.
 */
package anda.travel.driver.module.order.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anda.travel.driver.R;
import anda.travel.driver.module.login.LoginFlow;
import anda.travel.driver.module.order.pay.OrderPayActivity;

import com.alibaba.fastjson.JSON;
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

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * The order detail after a trip: the fare with its total and the driver's share, and the fare
 * taken through its 收款, on the payment sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    private static StubServer server;

    /**
     * A fresh controller is built for each test; tearDown runs it through pause, stop and destroy
     * before the other screens are closed.
     */
    private ActivityController<OrderDetailActivity> detail;
    /**
     * Kept as a field so each test can read the fields the server writes back into it, such as
     * mainStatus and payStatus.
     */
    private JSONObject order;

    @BeforeClass
    public static void startServer() {
        server = LoginFlow.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** An unpaid trip of the seed driver: 30 yuan and a 5 yuan highway fee, 31.50 of it the driver's. */
    @Before
    public void setUp() {
        LoginFlow.logInStored();
        order = new JSONObject();
        order.put("mainStatus", 30);
        order.put("subStatus", 30100);
        order.put("totalFare", 35.0);
        order.put("drvTotalFare", 31.5);
        // The two cost items add to the totalFare above: 30.00 + 5.00 = 35.00.
        order.put("orderCostItemBean", JSON.parseArray("[{\"item\":\"行程费\",\"cost\":\"30.00\"},{\"item\":\"高速费\",\"cost\":\"5.00\"}]"));
        server.state().placeOrder("D1", order);
        // setup() takes the activity through create, start and resume, so its views exist when the
        // test starts.
        detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("ORDER_ID", order.getString("id"))).setup();
    }

    @After
    public void tearDown() {
        detail.pause().stop().destroy();
        LoginFlow.closeAll();
    }

    @Test
    public void showsTheFareItsTotalAndTheDriversShare() {
        View list = detail.get().findViewById(R.id.recycler_view);
        // 司机收入 comes last in the expected list, so waiting for it means the whole breakdown has
        // been drawn.
        LoginFlow.waitFor("the fare", () -> texts(list).contains("司机收入"));

        // The expected order is each item then its cost, then 合计 with the sum 35.00, then 司机收入
        // with drvTotalFare formatted as 31.50.
        assertEquals(List.of("行程费", "30.00", "高速费", "5.00", "合计", "35.00", "司机收入", "31.50"), texts(list));
    }

    @Test
    public void balancePaymentPaysTheOrder() {
        OrderPayActivity sheet = openPaySheet();
        tapPayType(sheet, "余额");

        LoginFlow.waitForToast("支付成功");
        // The balance payment is expected to move the order from main status 30 to 40.
        assertEquals(40, order.getIntValue("mainStatus"));
        // back on the detail, which reads the order again
        detail.pause().resume();
        View head = detail.get().findViewById(R.id.head_view);
        LoginFlow.waitFor("the paid order", () -> texts(head).contains("已支付"));
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() {
        tapPayType(openPaySheet(), "支付宝");

        // the server's order string goes to Alipay, which this phone lacks
        LoginFlow.waitForToast("未安装支付宝，请先安装支付宝");
        assertEquals(30, order.getIntValue("mainStatus"));
        // payStatus was never set, so getIntValue returns 0 unless the server writes a value.
        assertEquals(0, order.getIntValue("payStatus"));
    }

    /** 收款 on the detail opens the payment sheet, which lists the pay types. */
    private OrderPayActivity openPaySheet() {
        // 收款 is the header's right-hand text; the test waits for that label before tapping,
        // because the detail fills it in after loading.
        TextView collect = detail.get().<anda.travel.view.HeadView>findViewById(R.id.head_view).getRightTextView();
        LoginFlow.waitFor("收款", () -> "收款".equals(collect.getText().toString()));
        collect.performClick();
        OrderPayActivity sheet = LoginFlow.open(OrderPayActivity.class);
        View list = sheet.findViewById(R.id.rec_list);
        // The wait is on exactly three labels, so the list must be complete before its order is
        // checked.
        LoginFlow.waitFor("the pay types", () -> texts(list).size() == 3);
        assertEquals(List.of("微信", "支付宝", "余额"), texts(list));
        return sheet;
    }

    private static void tapPayType(OrderPayActivity sheet, String label) {
        ViewGroup list = sheet.findViewById(R.id.rec_list);
        // Only the rows currently laid out are searched. The first row whose tv_item matches gets
        // its layout_item clicked; if none matches, an AssertionError is thrown.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(R.id.tv_item)).getText().toString())) {
                row.findViewById(R.id.layout_item).performClick();
                return;
            }
        }
        throw new AssertionError("no pay type " + label);
    }

    /** The texts a view shows, in order. */
    private static List<String> texts(View view) {
        // Walks the tree depth first, taking each TextView before its children. Only VISIBLE
        // TextViews with non-empty text are kept, and visibility is checked on the TextView alone,
        // not on its parents.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
