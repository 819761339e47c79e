/*
 * Serializable holder for the fields of a WeChat payment request plus a return code and message.
 * Every field is a String that starts as null and is set and read through plain accessors, with no
 * checks or conversion. It carries data only and has no behaviour beyond toString.
 */
package anda.travel.entity;

import java.io.Serializable;

public class WxpayInfo implements Serializable {

    /**
     * Fixed so that instances written by Java serialization can still be read after compatible
     * changes to the class. Changing it makes previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = -5300969089581287296L;
    private String appid;
    private String appkey;
    private String noncestr;
    private String pkg;
    private String partnerid;
    private String prepayid;
    private String timestamp;
    private String sign;

    /**
     * Return code and message kept alongside the payment fields; nothing in this class reads them.
     */
    private String retcode;
    private String retmsg;

    public String getAppid() {
        return appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPkg() {
        return pkg;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Lists all ten fields, appkey and sign included; fields that are unset print as "null".
        return "WxpayInfo [appid=" + appid + ", "
                + "appkey=" + appkey + ", "
                + "noncestr=" + noncestr + ", "
                + "pkg=" + pkg + ", "
                + "partnerid=" + partnerid + ", "
                + "prepayid=" + prepayid + ", "
                + "timestamp=" + timestamp + ", "
                + "sign=" + sign + ", "
                + "retcode=" + retcode + ", "
                + "retmsg=" + retmsg + "]";
    }

}
