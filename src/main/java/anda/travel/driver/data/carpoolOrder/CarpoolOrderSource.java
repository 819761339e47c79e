/*
 * Contract for carpool order data: routes, origins, destinations, order creation, seats, passenger
 * progress and order lists. Every member returns an rx Observable except cacheOrder, which returns
 * nothing. Lists are paged by an int nowPage.
 */
package anda.travel.driver.data.carpoolOrder;

import anda.travel.driver.data.entity.CarpoolEndEntity;
import anda.travel.driver.data.entity.CarpoolHomeEntity;
import anda.travel.driver.data.entity.CarpoolOrderEntity;
import anda.travel.driver.data.entity.CarpoolOrderSummaryEntity;
import anda.travel.driver.data.entity.CarpoolStartEntity;
import anda.travel.driver.data.entity.CityEntity;
import anda.travel.driver.data.entity.GrabOrderEntity;
import anda.travel.driver.data.entity.RouteEntity;

import java.util.List;

import rx.Observable;

/**
 * 拼车订单数据源
 */
public interface CarpoolOrderSource {

    Observable<CarpoolOrderEntity> addAppotime(String routeid, long departime, int seatReserve, double latilongi);

    Observable<CarpoolOrderEntity> addRealtime(String routeid, int seatReserve, double latilongi);

    /**
     * The only member that returns no Observable; the caller gets nothing back to subscribe to.
     */
    void cacheOrder(CarpoolOrderEntity order);

    /**
     * Takes its ids as one String, not as a list.
     */
    Observable<String> cancelOrder(String ids);

    Observable<List<CarpoolEndEntity>> findDestInfo(String startcity, String startbuscircle);

    Observable<List<CityEntity>> findOriginCitys();

    Observable<List<CarpoolStartEntity>> findOriginInfo();

    Observable<CarpoolHomeEntity> getHome();

    Observable<CarpoolOrderEntity> getOrderDetail(String orderId);

    /**
     * Same result type as the one-argument form, plus a forceRemote flag.
     */
    Observable<CarpoolOrderEntity> getOrderDetail(String orderId, boolean forceRemote);

    Observable<CarpoolOrderEntity> getOrderDetailFromLocal(String orderId);

    Observable<List<CarpoolOrderSummaryEntity>> getOrderList(int nowPage);

    Observable<List<RouteEntity>> getRoute(String originId);

    Observable<List<GrabOrderEntity>> grabOrderList(String originId, int nowPage);

    Observable<RouteEntity> reRoute(String routeid);

    Observable<String> resetSeat(String orderid, int seatReserve);

    /**
     * Like cancelOrder, takes its pasorders argument as a single String.
     */
    Observable<String> upArrivePas(String pasorders);

    Observable<String> upReceivedPas(String pasorderid);

    Observable<String> upTripStart(String orderid);
}
