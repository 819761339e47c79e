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

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
