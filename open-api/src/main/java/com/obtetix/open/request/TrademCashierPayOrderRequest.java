/*
 * Describes the cashier's order-placing call. Setters fill the order keys, the amount and the
 * payment details, and the overridden methods give the sender the endpoint, a JSON body built from
 * this object, the reply class and a timestamp. Nothing here validates the fields or links them to
 * one another; each setter stores its argument as given.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.TrademCashierPayOrderResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.http.client.utils.DateUtils;

/**
 * trade.m
 * API提供了聚合智能收银台的能力，包含各种收银台功能的聚合。 本API提供了收银台支付下单接口
 *
 */
public class TrademCashierPayOrderRequest implements JddRequest<TrademCashierPayOrderResponse> {
    /**
     * 平台id,由JD Group,平台分配的平台唯一编码（e.g.example）
     */
    private String agentCode;
    /**
     * 平台子商户号
     */
    private String platformMerchantId;
    /**
     * 平台用户id
     */
    private String platformUserId;

    /**
     * 店铺的交易流水号，64个字符以内，平台唯一编码+平台系统日期+自增长序列(包括英文或数字)， 必须保证平台唯一性和不可重复性
     */
    private String platformSerialNo;
    /**
     * 订单号
     */
    private String merchantOrderNo;
    /**
     * 交易订单号
     */
    private String tradeOrderNo;
    /**
     * 订单交易金额(^[\d]{1,12}\.[\d]{2}$)
     */
    private BigDecimal orderAmount;
    /**
     * 收付产品代码
     */
    private String payProductCode;
    private String openId;
    private String payScene;
    private String appId;

    /**
     * Endpoint path, kept in step with getResponseClass so that the reply from this path is parsed
     * into TrademCashierPayOrderResponse.
     */
    @Override
    public String getApiMethod() {
        return "/smapi/v1/tradem/cashier/payOrder";
    }

    @Override
    public String getJsonParams() {
        // Serializes this object itself, so orderAmount goes out with whatever scale the
        // BigDecimal carries, and openId, payScene and appId are included alongside the other
        // fields.
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return TrademCashierPayOrderResponse.class;
    }

    @Override
    public String getRequestTime() {
        // Computed anew on each call as 17 digits in yyyyMMddHHmmssSSS form, in GMT because Apache
        // DateUtils is used. A stamp read twice for the same request may differ.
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
     * No rounding or scale check happens here. For example, new BigDecimal("12.5") has scale 1 and
     * does not fit the two-decimal format in the field comment, so pass 12.50 or call setScale(2,
     * RoundingMode.HALF_UP) first.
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
}
