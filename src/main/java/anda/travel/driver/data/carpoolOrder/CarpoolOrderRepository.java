/*
 * Serves carpool order data to the driver app, sending most calls straight to one of two APIs:
 * CarpoolOrderApi, or CarpoolOrderApiNew for origin and destination info. Orders returned by
 * addAppotime, addRealtime and the order-detail fetch are kept in an in-memory map keyed by order
 * id, which cacheOrder fills as each order arrives. getOrderDetail reads that map before going to
 * the network unless the caller forces a remote fetch. Nothing in this class removes entries from
 * the map, and the seat and trip-status calls do not update it.
 */
package anda.travel.driver.data.carpoolOrder;

import anda.travel.driver.api.CarpoolOrderApi;
import anda.travel.driver.api.CarpoolOrderApiNew;
import anda.travel.driver.data.entity.CarpoolEndEntity;
import anda.travel.driver.data.entity.CarpoolHomeEntity;
import anda.travel.driver.data.entity.CarpoolOrderEntity;
import anda.travel.driver.data.entity.CarpoolOrderSummaryEntity;
import anda.travel.driver.data.entity.CarpoolStartEntity;
import anda.travel.driver.data.entity.CityEntity;
import anda.travel.driver.data.entity.GrabOrderEntity;
import anda.travel.driver.data.entity.RouteEntity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CarpoolOrderRepository implements CarpoolOrderSource {

    private final CarpoolOrderApi mCarpoolOrderApi;
    private final CarpoolOrderApiNew mCarpoolOrderApiNew;

    /**
     * Orders keyed by id; a later order with the same id replaces the earlier one, and a lookup
     * for an unknown id yields null.
     */
    private HashMap<String, CarpoolOrderEntity> mOrders;

    @Inject
    public CarpoolOrderRepository(CarpoolOrderApi carpoolOrderApi, CarpoolOrderApiNew carpoolOrderApiNew) {
        mCarpoolOrderApi = carpoolOrderApi;
        mCarpoolOrderApiNew = carpoolOrderApiNew;
        mOrders = new HashMap<>();
    }

    /**
     * Creates an order with a departure time through the API; each order emitted is cached, so a
     * later getOrderDetail for its id can be answered from memory.
     */
    @Override
    public Observable<CarpoolOrderEntity> addAppotime(String routeid, long departime, int seatReserve, double latilongi) {
        return mCarpoolOrderApi.addAppotime(routeid, departime, seatReserve, latilongi)
                .doOnNext(this::cacheOrder);
    }

    /**
     * Same as addAppotime but with no departure time; results are cached the same way.
     */
    @Override
    public Observable<CarpoolOrderEntity> addRealtime(String routeid, int seatReserve, double latilongi) {
        return mCarpoolOrderApi.addRealtime(routeid, seatReserve, latilongi)
                .doOnNext(this::cacheOrder);
    }

    /**
     * Stores the order under its id, overwriting any earlier copy; every path in this class that
     * gets an order from the server passes through here.
     */
    @Override
    public void cacheOrder(CarpoolOrderEntity order) {
        mOrders.put(order.id, order);
    }

    @Override
    public Observable<String> cancelOrder(String ids) {
        // Cancels through cancelDriverPool, always sending the same fixed reason text along with
        // the given ids.
        return mCarpoolOrderApi.cancelDriverPool(ids, "取消订单");
    }

    @Override
    public Observable<List<CarpoolEndEntity>> findDestInfo(String startcity, String startbuscircle) {
        return mCarpoolOrderApiNew.findDestInfo(startcity, startbuscircle);
    }

    @Override
    public Observable<List<CityEntity>> findOriginCitys() {
        return mCarpoolOrderApi.findOriginCitys();
    }

    @Override
    public Observable<List<CarpoolStartEntity>> findOriginInfo() {
        return mCarpoolOrderApiNew.findOriginInfo();
    }

    @Override
    public Observable<CarpoolHomeEntity> getHome() {
        return mCarpoolOrderApi.getHome();
    }

    @Override
    public Observable<CarpoolOrderEntity> getOrderDetail(String orderId) {
        return getOrderDetail(orderId, false);
    }

    /**
     * With forceRemote true the cache is skipped, but it is still refreshed with the fetched
     * order. Otherwise concat subscribes to the remote call only after the local lookup completes
     * without a match. For a cached id, the order is emitted and takeFirst completes at once. For
     * an unknown id, null is emitted and dropped, so the server is asked and its answer is cached.
     */
    @Override
    public Observable<CarpoolOrderEntity> getOrderDetail(String orderId, boolean forceRemote) {
        if (forceRemote) {
            return mCarpoolOrderApi.getOrderInfo(orderId)
                    .doOnNext(this::cacheOrder);
        } else {
            // Local cache first, then remote; take the first non-null result
            return Observable.concat(getOrderDetailFromLocal(orderId)
                    , mCarpoolOrderApi.getOrderInfo(orderId)
                    .doOnNext(this::cacheOrder)
            ).takeFirst(order -> order != null);
        }
    }

    /**
     * Emits exactly one item, which is null when the id is not cached, instead of completing
     * empty; getOrderDetail depends on filtering out that null.
     */
    @Override
    public Observable<CarpoolOrderEntity> getOrderDetailFromLocal(String orderId) {
        return Observable.just(mOrders.get(orderId));
    }

    @Override
    public Observable<List<CarpoolOrderSummaryEntity>> getOrderList(int nowPage) {
        return mCarpoolOrderApi.getOrderList(nowPage);
    }

    @Override
    public Observable<List<RouteEntity>> getRoute(String originId) {
        return mCarpoolOrderApi.getRoute(originId);
    }

    @Override
    public Observable<List<GrabOrderEntity>> grabOrderList(String originId, int nowPage) {
        return mCarpoolOrderApi.grabOrderList(originId, nowPage);
    }

    @Override
    public Observable<RouteEntity> reRoute(String routeid) {
        return mCarpoolOrderApi.reRoute(routeid);
    }

    /**
     * Goes through the API's reserveSeat call and leaves the cached order as it was, so
     * getOrderDetail without forceRemote can still return the old seat data.
     */
    @Override
    public Observable<String> resetSeat(String orderid, int seatReserve) {
        return mCarpoolOrderApi.reserveSeat(orderid, seatReserve);
    }

    @Override
    public Observable<String> upArrivePas(String pasorders) {
        return mCarpoolOrderApi.upArrivePas(pasorders);
    }

    @Override
    public Observable<String> upReceivedPas(String pasorderid) {
        return mCarpoolOrderApi.upReceivedPas(pasorderid);
    }

    @Override
    public Observable<String> upTripStart(String orderid) {
        return mCarpoolOrderApi.upTripStart(orderid);
    }
}
