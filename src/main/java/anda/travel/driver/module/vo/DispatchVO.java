/*
 * Carries one dispatch as parsed, with its id, target place and coordinates, note and creation
 * time, all as public fields.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;

/**
 * 调度（补单）信息
 */
public class DispatchVO implements Serializable {

    public String id; //调度编号
    public String address; //调度目的地
    public String addressDetail;
    public Double lat;
    public Double lng;
    public String remark; //调度说明
    public Long createTime;

    public String getid() {
        return id;
    }
}
