/*
 * Holds a passenger's id, nickname, mobile, avatar and recording status. The annotations map the
 * JSON keys nickname and avatar onto name and face.
 */
package anda.travel.driver.module.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 乘客视图数据
 */
public class PassengerVO implements Serializable {

    public String id;
    @JSONField(name = "nickname")
    public String name; //昵称
    public String mobile; //手机号
    @JSONField(name = "avatar")
    public String face; //头像
    public String recordStatus; //录音状态，"1" 开启
}
