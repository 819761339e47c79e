/*
 * Contract for order distance calculators: CalculateImpl works through correctTrace and
 * addTraceLocation, and LineCalculateImpl through addPoint and queryTotalDistance.
 */
package anda.travel.driver.module.order.ongoing.calculate;

import anda.travel.driver.data.entity.PointEntity;

import com.amap.api.trace.TraceLocation;

/**
 * 轨迹纠偏接口
 */

public interface ICalculate {
    void correctTrace(int id, ICalculateResult listener);

    void addPoint(PointEntity entity);

    void addTraceLocation(TraceLocation location);

    int getPointCount();

    int queryTotalDistance();
}
