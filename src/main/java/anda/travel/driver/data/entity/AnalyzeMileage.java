/*
 * Serializable mileage summary: a trip distance, the track points and the request/result pairs
 * behind it.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

public class AnalyzeMileage implements Serializable{

    public int tripDistance;
    public List<AnalyzePoint> pointList;
    public List<AnalyzeQuery> queryList;

}
