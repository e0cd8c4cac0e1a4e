/*
 * Describes one automatic refund application. Its fields, body building and timestamp match
 * CoYfkRefundApplyRequest field for field, and the two classes differ only in the path and the
 * response type. The caller fills the fields through setters before the request is sent, and
 * nothing here parses or checks them.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.CoYfkRefundApplyAutoResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.Date;
import java.util.Map;

import org.apache.http.client.utils.DateUtils;

public class CoYfkRefundApplyAutoRequest implements JddRequest<CoYfkRefundApplyAutoResponse> {
	/** 关联订单的新生订单号 **/
	private String bizNo;

	/** 请求时间 **/
	private String reqDate;

	/** 产品编码 **/
	private String productCode;

	/** 交易用户code,需要跟新生订单支付时的一致，否则会退款失败 **/
	private String settleUserCode;

	/** 关联订单的新生订单号 **/
	private String orderCode;

	/** 退款原因 **/
	private String refundDesc;

	/** 退款金额 格式 eg:123.99 **/
	private String refundAmount;

	/** 消息通知地址 **/
	private String notifyUrl;

	/** 扩展信息 **/
	private Map ext;

	/** 平台方合作方code **/
	private String custCode;

	/** 退货风控参数 **/
	private Map riskControlParams;

	@Override
	public String getApiMethod() {
		return "/smapi/v1/co.yfk/refundApply_auto";
	}

	@Override
	public String getJsonParams() {
		return JacksonUtils.toJson(this);
	}

	@Override
	public Class getResponseClass() {
		return CoYfkRefundApplyAutoResponse.class;
	}

	@Override
	public String getRequestTime() {
		return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
	}

	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public String getReqDate() {
		return reqDate;
	}

	public void setReqDate(String reqDate) {
		this.reqDate = reqDate;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getSettleUserCode() {
		return settleUserCode;
	}

	/**
	 * The value is only stored here; this class does not check that it matches the paying user, as
	 * the field comment requires.
	 */
	public void setSettleUserCode(String settleUserCode) {
		this.settleUserCode = settleUserCode;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getRefundDesc() {
		return refundDesc;
	}

	public void setRefundDesc(String refundDesc) {
		this.refundDesc = refundDesc;
	}

	public String getRefundAmount() {
		return refundAmount;
	}

	/**
	 * Kept as text rather than a number, so the exact string set here, for example "123.99", goes
	 * into the body unchanged; no parsing, rounding or format check happens in this class.
	 */
	public void setRefundAmount(String refundAmount) {
		this.refundAmount = refundAmount;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public Map getExt() {
		return ext;
	}

	public void setExt(Map ext) {
		this.ext = ext;
	}

	public String getCustCode() {
		return custCode;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	public Map getRiskControlParams() {
		return riskControlParams;
	}

	/**
	 * The raw map is stored by reference, so any key and value types are accepted and later
	 * changes to the map still reach the body.
	 */
	public void setRiskControlParams(Map riskControlParams) {
		this.riskControlParams = riskControlParams;
	}

}
