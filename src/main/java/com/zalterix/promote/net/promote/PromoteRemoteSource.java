/*
 * Implements PromoteSource by forwarding each call to a Retrofit PromoteCenterApi service built
 * once in the constructor. Simple calls pass their arguments straight through. Withdrawal, code
 * and paging calls first pack their arguments into a HashMap keyed by name. Each method returns
 * the API's Observable unchanged, so the request runs when the caller subscribes and failures
 * reach the caller's error consumer.
 */
package com.zalterix.promote.net.promote;

import anda.travel.network.RetrofitUtil;

import android.text.TextUtils;

import com.zalterix.promote.api.ApiConstants;
import com.zalterix.promote.api.PromoteCenterApi;
import com.zalterix.promote.vo.CashConfigVO;
import com.zalterix.promote.vo.ExtensionConfigVO;
import com.zalterix.promote.vo.ExtensionRecordPageVO;
import com.zalterix.promote.vo.MemberCashPageVO;
import com.zalterix.promote.vo.MemberVO;
import com.zalterix.promote.vo.OrderPageVO;
import com.zalterix.promote.vo.RuleConfigVO;
import com.zalterix.promote.vo.SysCashChannelVO;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromoteRemoteSource implements PromoteSource{

	private PromoteCenterApi api;

	public PromoteRemoteSource() {
		// The base URL is HOST followed directly by PROMOTE_PATH, with no separator added here.
		api = RetrofitUtil.getService(PromoteCenterApi.class, ApiConstants.URL.HOST + ApiConstants.URL.PROMOTE_PATH,
				false);
	}

	/** 获取会员信息 **/
	@Override
	public Observable<MemberVO> getMemberInfo(String userId) {
		return api.getMemberInfo(userId);
	}

	@Override
	public Observable<String> apply() {
		// Callers pass nothing; the API always receives the fixed value netcar.
		return api.apply("netcar");
	}

	/** 拉取规则配置 **/
	@Override
	public Observable<RuleConfigVO> getRuleConfig() {
		return api.getRuleConfig();
	}

	/** 拉取提现渠道 **/
	@Override
	public Observable<List<SysCashChannelVO>> getCashChannels() {
		return api.getCashChannels();
	}

	@Override
	public Observable<String> getShareInfo() {
		return api.getShareInfo();
	}

	/** 获取推广配置 **/
	@Override
	public Observable<ExtensionConfigVO> getExtensionConfig(int source) {
		return api.getExtensionConfig(source);
	}

	/** 获取提现配置 **/
	@Override
	public Observable<CashConfigVO> getCashConfig() {
		return api.getCashConfig();
	}


	/** 提现 **/
	@Override
	public Observable<String> withdrawCash(String cash, int channel) {
		// cash stays the String the caller passed, and channel is boxed to an Integer in the map.
		Map<String, Object> params = new HashMap<>();
		params.put("cash",cash);
		params.put("channel",channel);
		return api.withdrawCash(params);
	}

	@Override
	public Observable<String> submitCode(String code) {
		Map<String, Object> params = new HashMap<>();
		params.put("code",code);
		return api.submitCode(params);
	}


	@Override
	public Observable<String> checkCode(String code) {
		Map<String, Object> params = new HashMap<>();
		params.put("code",code);
		return api.checkCode(params);
	}

	/** 获取推广记录 **/
	@Override
	public Observable<ExtensionRecordPageVO> getExtensionRecords(String action, String index, int pageSize) {
		Map<String, Object> params = new HashMap<>();
		params.put("action",action);
		// TextUtils.isEmpty is true for both null and "", so in either case the index key is left
		// out instead of being sent empty. action and pageSize are always sent.
		if(!TextUtils.isEmpty(index)){
			params.put("index",index);
		}
		params.put("pageSize",pageSize);
		return api.getExtensionRecords(params);
	}

	/** 订单分页 **/
	@Override
	public Observable<OrderPageVO> getOrderPage(String action, String index, int pageSize) {
		Map<String, Object> params = new HashMap<>();
		params.put("action",action);
		if(!TextUtils.isEmpty(index)){
			params.put("index",index);
		}
		params.put("pageSize",pageSize);
		return api.getOrderPage(params);
	}

	/** 用户提现记录分页 **/
	@Override
	public Observable<MemberCashPageVO> getMemberCashPage(String typeStr, String action, String index, int pageSize) {
		// typeStr and action are put even when null, since HashMap accepts null values; only index
		// is dropped when empty, as in the two paging calls above.
		Map<String, Object> params = new HashMap<>();
		params.put("typeStr",typeStr);
		params.put("action",action);
		if(!TextUtils.isEmpty(index)){
			params.put("index",index);
		}
		params.put("pageSize",pageSize);
		return api.getMemberCashPage(params);
	}

	/** 支付宝授权信息 **/
	@Override
	public Observable<String> getAuthInfo() {
		return api.getAuthInfo();
	}

	/** 绑定微信 **/
	@Override
	public Observable<String> bindWechat(String code) {
		return api.bindWechat(code);
	}

	/** 绑定支付宝 **/
	@Override
	public Observable<String> bindAlipay(String code) {
		return api.bindAlipay(code);
	}

}
