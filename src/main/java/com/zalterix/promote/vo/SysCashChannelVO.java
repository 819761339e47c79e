/*
 * One withdrawal channel from getCashChannels. channel and bindStatus are numeric codes that this
 * class does not define, and account and accountName hold the bound account's details.
 */
package com.zalterix.promote.vo;

import java.io.Serializable;

/**
 * 提现渠道
 */
public class SysCashChannelVO implements Serializable {

    public int channel;
    public int bindStatus;
    public String account;
    public String accountName;

    public int getChannel() {
        return channel;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountName() {
        return accountName;
    }
}
