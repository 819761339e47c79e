package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 提现申请列表
 */
public class WithdrawaleRecordEntity implements Serializable {
    /**
     * id	String	记录id
     */
    public String id;
    /**
     * status	int	状态
     */
    public int status;
    /**
     * cash	double	提现金额
     */
    public double cash;
    /**
     * createTime	long	时间戳
     */
    public long createTime;
}
