/*
 * Builds explicit intents for the app's screens and starts them, putting order ids, order objects,
 * a report flag and cash ids under fixed extra keys that the target screens read. Most methods
 * funnel through start, which adds the new-task flag when the caller is not an activity, so the
 * same calls work from services. openOrderByStatus and openPriceByType read an order's status
 * fields to choose which order screen opens, and openLogin clears the back stack.
 */
package anda.travel.driver.util;

import anda.travel.driver.module.airtrain.order.begin.TripOrderBeginActivity;
import anda.travel.driver.module.airtrain.order.ongoing.TripOrderOngoingActivity;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackActivity;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity;
import anda.travel.driver.module.main.mine.setting.SettingActivity;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;
import anda.travel.driver.module.main.mine.wallet.bill.BillActivity;
import anda.travel.driver.module.main.mine.wallet.rules.RulesActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;
import anda.travel.driver.module.order.begin.OrderBeginActivity;
import anda.travel.driver.module.order.detail.OrderDetailActivity;
import anda.travel.driver.module.order.ongoing.OrderOngoingActivity;
import anda.travel.driver.module.order.popup.OrderPopupActivity;
import anda.travel.driver.module.order.price.PriceCheckActivity;
import anda.travel.driver.module.order.price.PriceInputActivity;
import anda.travel.driver.module.order.setting.OrderSettingActivity;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;
import anda.travel.driver.module.vo.FaqVO;
import anda.travel.driver.module.vo.OrderVO;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the app's screens with the extras each one reads.
 */
public class Navigate {

    /**
     * Extra keys shared by every order screen, the trip screens included, so a screen reads
     * ORDER_ID and ORDER_VO whichever opener started it.
     */
    private static final String ORDER_ID = "ORDER_ID";
    private static final String ORDER_VO = "ORDER_VO";
    private static final String NEED_REPORT = "NEED_REPORT";
    private static final String CASH_ID = "CASH_ID";

    /**
     * Sub-statuses of a ride order.
     */
    private static final int STATUS_TO_PICK_UP = 20100;
    /**
     * Compared only when the main status equals MAIN_STATUS_ONGOING; see openOrderByStatus.
     */
    private static final int STATUS_WAIT_FEE = 20500;
    private static final int MAIN_STATUS_ONGOING = 20;

    /**
     * Back to the login screen, clearing the screens above it (after a logout or a lost login).
     */
    public static void openLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Android applies CLEAR_TASK only together with NEW_TASK, so both are set whatever the
        // context; the login screen then becomes the root of a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void openMain(Context context) {
        // Passes true when the context is not an activity, the same test start makes before adding
        // the new-task flag.
        MainActivity.start(context, !(context instanceof Activity));
    }

    /**
     * 查看订单
     */
    public static void openOrder(Context context, String orderId, OrderVO order) {
        // Both the id and the object go in; either may be null, and the detail screen gets
        // whatever was passed.
        start(context, new Intent(context, OrderDetailActivity.class)
                .putExtra(ORDER_ID, orderId).putExtra(ORDER_VO, order));
    }

    public static void openOrderDetail(Context context, OrderVO order) {
        // A null order yields a null id as well as a null object, rather than throwing.
        openOrder(context, order == null ? null : order.id, order);
    }

    /**
     * 去接乘客
     */
    public static void openOrderBegin(Context context, String orderId, OrderVO order) {
        start(context, new Intent(context, OrderBeginActivity.class)
                .putExtra(ORDER_ID, orderId).putExtra(ORDER_VO, order));
    }

    public static void openOrderOngoing(Context context, String orderId, OrderVO order) {
        // needReport defaults to false, so this overload never asks the trip screen to report a
        // start.
        openOrderOngoing(context, orderId, order, false);
    }

    /**
     * 行程中; needReport: the screen reports the start of the trip.
     */
    public static void openOrderOngoing(Context context, String orderId, OrderVO order, boolean needReport) {
        start(context, new Intent(context, OrderOngoingActivity.class)
                .putExtra(ORDER_ID, orderId).putExtra(ORDER_VO, order).putExtra(NEED_REPORT, needReport));
    }

    /**
     * A new order offered to the driver.
     */
    public static void openOrderPopup(Context context, String orderId, OrderVO order) {
        start(context, new Intent(context, OrderPopupActivity.class)
                .putExtra(ORDER_ID, orderId).putExtra(ORDER_VO, order));
    }

    /**
     * The fare screen of an order: confirming the fare the app computed (metered or fixed price),
     * or entering it.
     */
    public static void openPriceByType(Context context, OrderVO order) {
        if (order == null) return;
        // The fare counts as computed when fixedPriceStatus is 1 or needCalculate is true;
        // Boolean.TRUE.equals treats a null needCalculate as false. For example an order with
        // fixedPriceStatus 0 and needCalculate null goes to the input screen.
        boolean computed = order.fixedPriceStatus == 1 || Boolean.TRUE.equals(order.needCalculate);
        if (computed) {
            PriceCheckActivity.start(context, order.id, order);
        } else {
            PriceInputActivity.start(context, order.id, order);
        }
    }

    /**
     * The screen for where the order stands: picking up, the trip, the fare, or the order view.
     */
    public static void openOrderByStatus(Context context, OrderVO order) {
        if (order == null) return;
        Integer main = order.mainStatus;
        Integer sub = order.subStatus;
        // A missing status, or a main status other than 20, falls back to the order view; main is
        // non-null past the first tests, and comparing it with an int constant unboxes it and
        // compares values. Example: main 20 with sub 20100 opens the pick-up screen, sub 20500 the
        // fare screen, any other sub such as 20300 the trip screen; main 30 with any sub opens the
        // detail view.
        if (main == null || sub == null || main != MAIN_STATUS_ONGOING) {
            openOrder(context, order.id, order);
        } else if (sub == STATUS_TO_PICK_UP) {
            openOrderBegin(context, order.id, order);
        } else if (sub == STATUS_WAIT_FEE) {
            openPriceByType(context, order);
        } else {
            openOrderOngoing(context, order.id, order);
        }
    }

    public static void openTripOrderBegin(Context context, String orderId, AirRailRouteDetailVO vo) {
        // Trip orders reuse the ORDER_VO key but carry an AirRailRouteDetailVO, so the trip
        // screens must read that type, not OrderVO.
        start(context, new Intent(context, TripOrderBeginActivity.class)
                .putExtra(ORDER_ID, orderId).putExtra(ORDER_VO, vo));
    }

    public static void openTripOrderOngoing(Context context, String orderId, AirRailRouteDetailVO vo) {
        start(context, new Intent(context, TripOrderOngoingActivity.class)
                .putExtra(ORDER_ID, orderId).putExtra(ORDER_VO, vo));
    }

    public static void openOrderSetting(Context context) {
        start(context, new Intent(context, OrderSettingActivity.class));
    }

    public static void openSetting(Context context) {
        start(context, new Intent(context, SettingActivity.class));
    }

    public static void openFeedback(Context context) {
        start(context, new Intent(context, FeedbackActivity.class));
    }

    public static void openProblem(Context context, FaqVO faq) {
        // The problem screen reads its entry under the literal key "faq", not one of the shared
        // constants.
        start(context, new Intent(context, ProblemActivity.class).putExtra("faq", faq));
    }

    public static void openAssenssmentStatisitcal(Context context) {
        start(context, new Intent(context, AssessmentStatisticalActivity.class));
    }

    public static void openBill(Context context) {
        start(context, new Intent(context, BillActivity.class));
    }

    public static void openRules(Context context) {
        start(context, new Intent(context, RulesActivity.class));
    }

    public static void openWithdrawal(Context context) {
        start(context, new Intent(context, WithdrawalActivity.class));
    }

    public static void openWithdrawalRecord(Context context) {
        start(context, new Intent(context, WithdrawaleRecordActivity.class));
    }

    public static void openWithdrawaleDetail(Context context, String cashId) {
        // The cash id goes under CASH_ID; a null id is put as it is.
        start(context, new Intent(context, WithdrawDetailsActivity.class).putExtra(CASH_ID, cashId));
    }

    /**
     * A context that is not an activity (a service) starts the screen in a new task.
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Android refuses to start an activity from a non-activity context without this flag,
            // so services and application contexts get it; activities keep the caller's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
