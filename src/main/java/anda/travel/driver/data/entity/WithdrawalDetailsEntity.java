package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 提现详情
 */
public class WithdrawalDetailsEntity implements Serializable {
    /**
     * id	String	记录id
     */
    public String id;
    /**
     * cash	Double	提现金额
     */
    public Double cash;
    /**
     * cashFee	Double	手续费
     */
    public Double cashFee;
    /**
     * collectAccount	String	收款账号
     */
    public String collectAccount;
    /**
     * collectName	String	收款人名称
     */
    public String collectName;
    /**
     * collectType	int	收款类型
     */
    public int collectType;
    /**
     * createTime	Long	创建时间
     */
    public Long createTime;
    /**
     * handlingBy	Integer	处理人
     */
    public Integer handlingBy;
    /**
     * handlingOn	Date	处理时间
     */
    public Date handlingOn;
    /**
     * payAccount	String	出款账号
     */
    public String payAccount;
    /**
     * payName	String	出款人名称
     */
    public String payName;
    /**
     * payType	String	出款类型
     */
    public String payType;
    /**
     * processTime	Long	处理时间
     */
    public Long processTime;
    /**
     * reason	String	原因
     */
    public String reason;
    /**
     * serialNum	String	流水号
     */
    public String serialNum;
    /**
     * status	Integer	状态
     */
    public Integer status;
    /**
     * updater	String	更新人
     */
    public String updater;
    /**
     * userId	String	用户ID
     */
    public String userId;
}
