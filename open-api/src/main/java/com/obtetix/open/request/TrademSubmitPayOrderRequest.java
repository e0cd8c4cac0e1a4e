/*
 * Holds the parameters for submitting a pay order and plugs them into the JddRequest contract. A
 * caller fills the fields through the setters, then the four overridden methods supply the
 * endpoint path suffix, a JSON body built from this object, the class to read the reply into, and
 * a fresh request timestamp. Nothing is checked here, so unset fields stay null.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.TrademSubmitPayOrderResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.http.client.utils.DateUtils;

public class TrademSubmitPayOrderRequest implements JddRequest<TrademSubmitPayOrderResponse> {

	/** 代理商渠道号*/
    private String agentCode;

    /** 入驻系统商户号*/
    private String platformMerchantId;

    /** 入驻系统用户ID*/
    private String platformUserId;

    /** 入驻系统商户订单流水号*/
    private String platformSerialNo;

    /** 代理商商户订单号*/
    private String merchantOrderNo;
    
    /** 交易订单号*/
    private String tradeOrderNo;

    /** 订单金额*/
    private BigDecimal orderAmount;

    /** 支付方式参数编码*/
    private String payProductCode;

    /** openId*/
    private String openId;

    /** 支付场景*/
    private String payScene;
    
    /** app id*/
    private String appId;
    
    /** 支付成功跳转url*/
    private String successUrl;

	/**
	 * Returns only a fixed path suffix, not a full URL; changing it sends the same body to a
	 * different endpoint.
	 */
	@Override
	public String getApiMethod() {
		//接口url后缀
		return "/smapi/v1/tradem/submitPayOrder";
	}
	
	@Override
	public String getJsonParams() {
		// Serializes the whole object at call time, so fields set after this call are not in a
		// body already produced.
		return JacksonUtils.toJson(this);
	}

	@Override
	public Class getResponseClass() {
		// Must match the type argument on the class declaration, because the raw Class return type
		// cannot enforce that pairing.
		return TrademSubmitPayOrderResponse.class;
	}

	@Override
	public String getRequestTime() {
		// Reads the clock on every call, so two calls give different values. The pattern yields 17
		// digits: 4 for the year, 2 each for month, day, hour, minute and second, then 3 for
		// milliseconds. This DateUtils overload formats in GMT.
		return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
	}

	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	public String getPlatformMerchantId() {
		return platformMerchantId;
	}

	public void setPlatformMerchantId(String platformMerchantId) {
		this.platformMerchantId = platformMerchantId;
	}

	public String getPlatformUserId() {
		return platformUserId;
	}

	public void setPlatformUserId(String platformUserId) {
		this.platformUserId = platformUserId;
	}

	public String getPlatformSerialNo() {
		return platformSerialNo;
	}

	public void setPlatformSerialNo(String platformSerialNo) {
		this.platformSerialNo = platformSerialNo;
	}

	public String getMerchantOrderNo() {
		return merchantOrderNo;
	}

	public void setMerchantOrderNo(String merchantOrderNo) {
		this.merchantOrderNo = merchantOrderNo;
	}
	
	public String getTradeOrderNo() {
		return tradeOrderNo;
	}

	public void setTradeOrderNo(String tradeOrderNo) {
		this.tradeOrderNo = tradeOrderNo;
	}

	public BigDecimal getOrderAmount() {
		return orderAmount;
	}

	/**
	 * BigDecimal holds the exact decimal amount, so values such as 0.10 are not subject to binary
	 * floating-point rounding.
	 */
	public void setOrderAmount(BigDecimal orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getPayProductCode() {
		return payProductCode;
	}

	public void setPayProductCode(String payProductCode) {
		this.payProductCode = payProductCode;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getPayScene() {
		return payScene;
	}

	public void setPayScene(String payScene) {
		this.payScene = payScene;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getSuccessUrl() {
		return successUrl;
	}

	public void setSuccessUrl(String successUrl) {
		this.successUrl = successUrl;
	}
}
