/*
 * Singleton that holds the current dispatch. It sums the driver's travel distance from the
 * positions it samples each time queryTotalDistance runs. setDispatch starts a dispatch with a
 * zero total. dispatchComplete sends the total to the server and then clears everything through
 * destoryNavi.
 */
package anda.travel.driver.data.dispatch;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 调度（补单）仓库：保存当前调度，调度期间按司机位置累计行驶里程。
 */
@Singleton
public class DispatchRepository {

    private final UserRepository mUserRepository;
    private final OrderRepository mOrderRepository;

    private DispatchVO mDispatch;
    /**
     * 调度导航页是否在显示
     */
    private boolean mIsDispatchDisplay;
    private LatLng mLastLatLng;
    /**
     * Metres, the unit of AMapUtils.calculateLineDistance: a sum of straight lines between sampled
     * positions, not the road travelled between them.
     */
    private double mTotalDistance;

    @Inject
    public DispatchRepository(UserRepository userRepository, OrderRepository orderRepository) {
        mUserRepository = userRepository;
        mOrderRepository = orderRepository;
    }

    /**
     * 开始新的调度，里程从零开始累计
     */
    public void setDispatch(DispatchVO dispatch) {
        mDispatch = dispatch;
        mLastLatLng = null;
        mTotalDistance = 0;
    }

    /**
     * 当前调度，没有时为 null
     */
    public DispatchVO getDispatch() {
        return mDispatch;
    }

    public void setIsDispatchDisplay(boolean isDisplay) {
        mIsDispatchDisplay = isDisplay;
    }

    public boolean isDispatchDisplay() {
        return mIsDispatchDisplay;
    }

    /**
     * 调度期间司机的当前位置；没有调度时为 null
     */
    public LatLng getDispatchCurrentLatLng() {
        if (mDispatch == null) {
            return null;
        }
        return mUserRepository.getLatLng();
    }

    /**
     * 调度开始以来的行驶里程（米），按司机位置的变化累计
     */
    public double queryTotalDistance() {
        LatLng current = getDispatchCurrentLatLng();
        // Null when there is no dispatch or no position; then the total and last point stay as
        // they are.
        if (current != null) {
            if (mLastLatLng != null) {
                // Example: calls at A, then at B 300 m away, then at C 400 m from B give 0, 300
                // and 700; the first call only records A.
                mTotalDistance += AMapUtils.calculateLineDistance(mLastLatLng, current);
            }
            mLastLatLng = current;
        }
        return mTotalDistance;
    }

    /**
     * 司机接到订单，结束当前调度并告知服务端
     */
    public void dispatchComplete(String orderId) {
        // Without a current dispatch nothing is sent.
        if (mDispatch == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("dispatchId", mDispatch.getid());
        // A null orderId is sent as the empty string.
        params.put("orderId", orderId == null ? "" : orderId);
        // Read before destoryNavi zeroes the total, so this step must come first.
        params.put("mileage", String.valueOf(queryTotalDistance()));
        destoryNavi();
        // Local state is already cleared when this request runs; a failure is only logged and the
        // dispatch is not restored.
        mOrderRepository.dispatchComplete(params)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(s -> Logger.debug("dispatchComplete 成功"),
                        e -> Logger.error("dispatchComplete 失败：" + e.getMessage()));
    }

    /**
     * 结束调度导航，清除当前调度
     */
    public void destoryNavi() {
        mDispatch = null;
        mIsDispatchDisplay = false;
        mLastLatLng = null;
        mTotalDistance = 0;
    }
}
