/*
 * Serializable holder for one member cash entry (account name, amount, creation time, id, channel
 * and status) with plain accessors and no validation.
 */
package com.zalterix.promote.vo;

import java.io.Serializable;

public class MemberCashVO implements Serializable {
	private String accountName;
	/**
	 * Amount and creation time are kept as unparsed Strings; channel and status are ints that stay
	 * 0 when never set.
	 */
	private String cash;
	private String createTime;
	private String id;
	private int channel;
	private int status;

	public String getAccountName() {
		return accountName;
	}

	public String getCash() {
		return cash;
	}

	public int getChannel() {
		return channel;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getId() {
		return id;
	}

	public int getStatus() {
		return status;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setCash(String cash) {
		this.cash = cash;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
