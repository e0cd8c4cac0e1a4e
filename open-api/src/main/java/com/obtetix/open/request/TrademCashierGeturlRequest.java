/*
 * Describes one request for a cashier page address. Callers fill the fields through the setters,
 * and the code that sends JddRequest objects reads the four overridden methods to get the endpoint
 * path, a JSON body built from this object, the class to parse the reply into, and a timestamp.
 * The fields are the only state and no method changes them, so the getters and request methods can
 * be called in any order and more than once.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.TrademCashierGeturlResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;

/**
 * trade.m API提供了聚合智能收银台的能力，是集通用聚合、一键支付、退款的多功能产品。 本API提供了获取收银台接口,请求成功后,返回收银台的URL地址
 *
 */
public class TrademCashierGeturlRequest implements JddRequest<TrademCashierGeturlResponse> {

    /**
     * 平台id,由JD Group,平台分配的平台唯一编码（e.g.example）
     */
    private String agentCode;

    /**
     * 平台子商户号
     */
    private String platformMerchatId;

    /**
     * 平台用户id
     */
    private String platformUserId;

    /**
     * Declared as Integer, so Jackson writes it as a JSON number and an unset value stays null
     * rather than 0. TrademGetAccessTokenRequest declares the same name as a String, which is
     * written quoted.
     */
    private Integer agentUserRole;

    /**
     * 店铺的交易流水号，64个字符以内，平台唯一编码+平台系统日期+自增长序列(包括英文或数字)， 必须保证平台唯一性和不可重复性
     */
    private String platformSerialNo;

    /**
     * 商户订单号
     */
    private String merchantOrderNo;

    /**
     * Boxed, so an unset trade type stays null instead of defaulting to 0.
     */
    private Integer tradeType;
    /**
     * 交易订单号--购物订单号
     */
    private String tradeOrderNo;
    /**
     * 收银台支付成功跳转路径
     */
    private String successUrl;

    private String platformUserName;

    private String payType;

    /**
     * Endpoint path for this call. It must stay matched with getResponseClass, since the reply
     * from this path is parsed into the class named there.
     */
    @Override
    public String getApiMethod() {
        return "/smapi/v1/tradem/cashier/geturl";
    }

    @Override
    public String getJsonParams() {
        // The body is made by serializing this whole object, so any field exposed through a getter
        // can appear in the payload, and renaming a getter can rename the property that is sent.
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return TrademCashierGeturlResponse.class;
    }

    @Override
    public String getRequestTime() {
        // Reads the clock on every call and stores nothing, so two calls can return different
        // values. The pattern gives 17 digits: four for the year, two each for month, day, hour,
        // minute and second, and three for milliseconds. Apache DateUtils formats them in GMT, not
        // the JVM's default zone.
        return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getPlatformMerchatId() {
        return platformMerchatId;
    }

    public void setPlatformMerchatId(String platformMerchatId) {
        this.platformMerchatId = platformMerchatId;
    }

    public String getPlatformUserId() {
        return platformUserId;
    }

    public void setPlatformUserId(String platformUserId) {
        this.platformUserId = platformUserId;
    }

    public Integer getAgentUserRole() {
        return agentUserRole;
    }

    public void setAgentUserRole(Integer agentUserRole) {
        this.agentUserRole = agentUserRole;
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

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeOrderNo() {
        return tradeOrderNo;
    }

    public void setTradeOrderNo(String tradeOrderNo) {
        this.tradeOrderNo = tradeOrderNo;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public String getPlatformUserName() {
        return platformUserName;
    }

    public void setPlatformUserName(String platformUserName) {
        this.platformUserName = platformUserName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
