package anda.travel.driver.module.order.ongoing.calculate;

/**
 * Receives the distance an ICalculate worked out for one batch of track points.
 */
public interface ICalculateResult {

    /**
     * @param id       the batch (line) the distance is for
     * @param distance the distance so far, in metres
     */
    void onDistance(int id, int distance);
}
