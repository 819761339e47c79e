/*
 * One serializable bill entry: creation time, amount, remark and integer type.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class BillItemEntity implements Serializable {

    public long createTime;
    public double money;
    public String remark;
    public int type;
}
