/*
 * Declares the promotion operations as RxJava Observables: member info, applying, rule, share,
 * extension and cash configuration, withdrawing, code submission and checking, three paged record
 * lists, and account binding. PromoteRemoteSource implements it over HTTP and PromoteRepository
 * wraps that in a singleton, so callers can depend on this type alone.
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

public interface PromoteSource {

	/** 获取会员信息 **/
	Observable<MemberVO> getMemberInfo(String userId);

	Observable<String> apply();

	/** 拉取规则配置 **/
	Observable<RuleConfigVO> getRuleConfig();

	/** 拉取提现渠道 **/
	Observable<List<SysCashChannelVO>> getCashChannels();

	Observable<String> getShareInfo();

	/** 获取推广配置 **/
	Observable<ExtensionConfigVO> getExtensionConfig(int source);

	/** 获取提现配置 **/
	Observable<CashConfigVO> getCashConfig();


	/** 提现 **/
	Observable<String> withdrawCash(String cash, int channel);

	Observable<String> submitCode(String code);

	Observable<String> checkCode(String code);

	/** 获取推广记录 **/
	Observable<ExtensionRecordPageVO> getExtensionRecords(String action, String index, int pageSize);

	/** 订单分页 **/
	Observable<OrderPageVO> getOrderPage(String action, String index, int pageSize);

	/** 获取用户提现记录 **/
	Observable<MemberCashPageVO> getMemberCashPage(String typeStr, String action, String index, int pageSize);

	/** 支付宝授权信息 **/
	Observable<String> getAuthInfo();

	/** 绑定微信 **/
	Observable<String> bindWechat(String code);

	/** 绑定支付宝 **/
	Observable<String> bindAlipay(String code);

}
