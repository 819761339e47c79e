/*
 * Gives the app one process-wide PromoteSource, reached through getInstance. It forwards every
 * call unchanged to a single PromoteRemoteSource created in the private constructor. It adds no
 * caching or transformation, so each method returns exactly the Observable the remote source
 * returns, and each subscription issues its own request.
 */
package com.zalterix.promote.net.promote;

import com.zalterix.promote.vo.CashConfigVO;
import com.zalterix.promote.vo.ExtensionConfigVO;
import com.zalterix.promote.vo.ExtensionRecordPageVO;
import com.zalterix.promote.vo.MemberCashPageVO;
import com.zalterix.promote.vo.MemberVO;
import com.zalterix.promote.vo.OrderPageVO;
import com.zalterix.promote.vo.RuleConfigVO;
import com.zalterix.promote.vo.SysCashChannelVO;

import io.reactivex.Observable;

import java.util.List;

public class PromoteRepository implements PromoteSource {

	/**
	 * volatile makes a thread that sees a non-null instance also see its remoteSource fully set,
	 * which the unlocked first check in getInstance relies on.
	 */
	private static volatile PromoteRepository instance;

	private PromoteRemoteSource remoteSource;

	/**
	 * Private, so instances come only from getInstance; creating the repository also creates the
	 * Retrofit service, once.
	 */
	private PromoteRepository() {
		this.remoteSource = new PromoteRemoteSource();
	}

	/** 双重校验锁获取一个唯一实例 **/
	public static PromoteRepository getInstance() {
		// The first check skips locking once the instance exists. The second check, inside the
		// lock, stops two threads that both saw null from each creating an instance.
		if (instance == null) {
			synchronized (PromoteRepository.class) {
				if (instance == null) {
					instance = new PromoteRepository();
				}
			}
		}
		return instance;
	}

	/** 获取会员信息 **/
	@Override
	public Observable<MemberVO> getMemberInfo(String userId) {
		return remoteSource.getMemberInfo(userId);
	}

	@Override
	public Observable<String> apply() {
		return remoteSource.apply();
	}

	/** 拉取规则配置 **/
	@Override
	public Observable<RuleConfigVO> getRuleConfig() {
		return remoteSource.getRuleConfig();
	}

	/** 拉取提现渠道 **/
	@Override
	public Observable<List<SysCashChannelVO>> getCashChannels() {
		return remoteSource.getCashChannels();
	}

	@Override
	public Observable<String> getShareInfo() {
		return remoteSource.getShareInfo();
	}

	/** 获取推广配置 **/
	@Override
	public Observable<ExtensionConfigVO> getExtensionConfig(int source) {
		return remoteSource.getExtensionConfig(source);
	}

	/** 获取提现配置 **/
	@Override
	public Observable<CashConfigVO> getCashConfig() {
		return remoteSource.getCashConfig();
	}


	/** 提现 **/
	@Override
	public Observable<String> withdrawCash(String cash, int channel) {
		return remoteSource.withdrawCash(cash, channel);
	}

	@Override
	public Observable<String> submitCode(String code) {
		return remoteSource.submitCode(code);
	}

	@Override
	public Observable<String> checkCode(String code) {
		return remoteSource.checkCode(code);
	}

	/** 获取推广记录 **/
	@Override
	public Observable<ExtensionRecordPageVO> getExtensionRecords(String action, String index, int pageSize) {
		return remoteSource.getExtensionRecords(action, index, pageSize);
	}

	/** 订单分页 **/
	@Override
	public Observable<OrderPageVO> getOrderPage(String action, String index, int pageSize) {
		return remoteSource.getOrderPage(action, index, pageSize);
	}

	/** 用户提现记录分页 **/
	@Override
	public Observable<MemberCashPageVO> getMemberCashPage(String typeStr, String action, String index, int pageSize) {
		return remoteSource.getMemberCashPage(typeStr, action, index, pageSize);
	}

	@Override
	public Observable<String> getAuthInfo() {
		return remoteSource.getAuthInfo();
	}

	@Override
	public Observable<String> bindWechat(String code) {
		return remoteSource.bindWechat(code);
	}

	@Override
	public Observable<String> bindAlipay(String code) {
		return remoteSource.bindAlipay(code);
	}

}
