package anda.travel.driver.data.entity;

import java.io.Serializable;

public class PassengerEntity implements Serializable {

    /**
     * id :
     * token :
     * abortRemark :
     * mobile :
     * nickname :
     * sex : 0
     * status : 0
     * recordStatus :
     * avatar :
     * balance : 0
     * memberId :
     * orderCount : 0
     * point : 0
     * isFirst : 1
     */

    public String id;       // 乘客ID
    public String token;    // 乘客登录令牌
    public String abortRemark;//乘客终止状态备注
    public String mobile;   // 手机
    public String nickname; // 昵称
    /**
     * Listed values start at 1, so the sample default 0 matches neither.
     */
    public Integer sex;     // 性别 1-男；2-女
    public Integer status;  //乘客终止状态类别,0=正常
    public String recordStatus; //数据状态
    public String avatar;       //头像
    public Double balance;      // 余额
    public String memberId;     // 会员ID
    public Integer orderCount;  // 总行程订单数量
    public Integer point;       // 会员积分
    /**
     * This flag is inverted: 0 means first trip and 1 means not first. Don't read it as a
     * true/false flag.
     */
    public Integer isFirst;     // 是否首行 0-首行；1-非首行

}
