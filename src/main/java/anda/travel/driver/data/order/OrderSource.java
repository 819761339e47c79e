/*
 * Interface shared by the repository and the remote source for order operations: listing, detail
 * lookup, status steps from accepting or grabbing an order through arrival and finish,
 * cancellation and complaints, fare queries and updates, destination changes, recording upload and
 * payment. Every method returns an RxJava Observable except cacheOrder, which is void; the
 * repository stores the order through its local source and the remote source ignores it.
 */
package anda.travel.driver.data.order;

import anda.travel.driver.data.entity.CancelDesEntity;
import anda.travel.driver.data.entity.ComplainResultEntity;
import anda.travel.driver.data.entity.NewOrderEntity;
import anda.travel.driver.data.entity.OrderCheckEntity;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.entity.OrderHomeStatusEntity;
import anda.travel.driver.data.entity.OrderSummaryEntity;
import anda.travel.driver.data.order.OrderSource;
import anda.travel.driver.module.vo.ChangeDestVO;
import anda.travel.driver.module.vo.OrderFareItemVO;
import anda.travel.entity.WxpayInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * 订单数据源（本地与远端共用的接口）
 */
public interface OrderSource {

    Observable<List<OrderSummaryEntity>> reqOrderList(int nowPage);

    /**
     * Plain detail lookup; the repository reads its cache first and the remote source asks the
     * server.
     */
    Observable<OrderEntity> reqOrderDetail(String orderId);

    /**
     * With loadWithNet true the repository skips its cache; the remote source ignores the flag.
     */
    Observable<OrderEntity> reqOrderDetail(String orderId, boolean loadWithNet);

    Observable<String> refuseOrder(HashMap<String, String> map);

    /**
     * Repository forwards to its local source; the remote source's version is empty.
     */
    void cacheOrder(OrderEntity data);

    Observable<OrderHomeStatusEntity> reqHomeStatus();

    Observable<OrderEntity> reqGeton(String passMobile, String orderId);

    Observable<String> reqFinish(String orderId);

    Observable<OrderEntity> reqPickUpPas(String orderId);

    Observable<OrderEntity> reqDepart(String orderId);

    Observable<String> reqCancelOrder(String orderId, int reasonCode , String reason);

    Observable<String> reqComplainOrder(String orderId, String complainContent, String otherContent);

    Observable<CancelDesEntity> cancelDescription(String useType);

    Observable<NewOrderEntity> reqNewOrder();

    Observable<ComplainResultEntity> isComplain(String orderId);

    /**
     * The argument map is passed through by both implementations without being read.
     */
    Observable<OrderEntity> acceptOrder(HashMap<String, String> cancelOrderArgs);

    Observable<OrderCheckEntity> reqGrabCheck(String orderId);

    Observable<OrderEntity> reqGrab(HashMap<String, String> cancelOrderArgs);

    /**
     * distance and mileType are passed to the server unchanged by the remote source.
     */
    Observable<OrderEntity> reqArrive(String orderId, double distance, int mileType);

    Observable<OrderCostEntity> orderFare(String orderId);

    Observable<OrderEntity> reqUpdateFare(HashMap<String, String> map);

    Observable<OrderEntity> confirmFare(HashMap<String, String> map);

    Observable<String> rushFare(String currentOrder);

    Observable<String> dispatchComplete(HashMap<String, String> cancelOrderArgs);

    Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> map);

    Observable<OrderCostEntity> getRealtimeFare(String strId);

    Observable<String> reqSpecialArrive(String orderId, double gpsDistance);

    /**
     * The remote source sends status together with the change id and order id read from vo, so vo
     * must not be null there.
     */
    Observable<String> dealChangeDest(int status, ChangeDestVO vo);

    /**
     * saveFile must not be null, since the remote source checks whether it exists; when it does
     * not, only the order id and failure text are sent.
     */
    Observable<String> uploadRecording(File saveFile, String orderId, String failureString);

    Observable<String> payByAlipay(String order);

    Observable<String> payByBalance(String order);

    /**
     * spbillCreateIp is passed through with the order to the WeChat pay request.
     */
    Observable<WxpayInfo> payByWechat(String order, String spbillCreateIp);

    Observable<OrderEntity> contToServer(String order);

    Observable<OrderEntity> lateBilling(String order);

    Observable<OrderFareItemVO> reqFareItems(String orderId);

    Observable<String> completeOrder(String orderId);
}
