/*
 * Holds the parameters for submitting a swept order under the JddRequest contract. It has the same
 * shape as the pay-order request, but it carries an authorization code instead of the openId,
 * scene, app id and redirect fields. Callers fill the fields through the setters. The overridden
 * methods then give the path suffix, the JSON body of this object, the reply class and a request
 * timestamp.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.TrademSubmitSweptOrderResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.http.client.utils.DateUtils;

public class TrademSubmitSweptOrderRequest  implements JddRequest<TrademSubmitSweptOrderResponse> {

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
    
    /** 授权码*/
    private String authId;


    /**
     * Differs from the pay-order request only in the last path segment; the request is routed by
     * this suffix alone.
     */
    @Override
	public String getApiMethod() {
		//接口url后缀
		return "/smapi/v1/tradem/submitSweptOrder";
	}

	@Override
	public String getJsonParams() {
		// Serialized when called, so authId and the order fields must be set before the body is
		// built.
		return JacksonUtils.toJson(this);

	}

	@Override
	public Class getResponseClass() {
		// Kept in step with the TrademSubmitSweptOrderResponse type argument; a mismatch would not
		// be caught by the compiler.
		return TrademSubmitSweptOrderResponse.class;
	}

	@Override
	public String getRequestTime() {
		// Same 17-digit GMT timestamp as the pay-order request, built anew on each call.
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
		return this.tradeOrderNo;
	}

	public void setTradeOrderNo(String tradeOrderNo) {
		this.tradeOrderNo = tradeOrderNo;
	}

	public BigDecimal getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(BigDecimal orderAmount) {
		// Stored without a null or sign check, so any amount passes through to the body unchanged.
		this.orderAmount = orderAmount;
		
	}
	
	public String getPayProductCode() {
		return payProductCode;
	}

	public void setPayProductCode(String payProductCode) {
		this.payProductCode = payProductCode;
	}
	
	public String getAuthId() {
		return authId;
	}

	/**
	 * Stored exactly as given, with no trimming or format check before it is serialized.
	 */
	public void setAuthId(String authId) {
		this.authId = authId;
	}

}
