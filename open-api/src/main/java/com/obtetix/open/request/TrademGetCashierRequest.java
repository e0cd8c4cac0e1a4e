/*
 * Asks for a cashier page for one user and order. It carries a set of keys that overlaps
 * TrademCashierGeturlRequest (serial number, sub-merchant, user, role, order numbers and payType)
 * but goes to its own endpoint and is parsed into TrademGetCashierResponse. Callers set the
 * fields, and the sender then reads the four overridden methods.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.TrademGetCashierResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;

/**
 * trade.m API提供了聚合智能收银台的能力，是集通用聚合、一键支付、退款的多功能产品。
 * 本API提供了获取收银台接口,请求成功后,返回收银台的URL地址
 *
 */
public class TrademGetCashierRequest implements JddRequest<TrademGetCashierResponse> {

    /**
     * 店铺的交易流水号，64个字符以内，平台唯一编码+平台系统日期+自增长序列(包括英文或数字)， 必须保证平台唯一性和不可重复性
     */
    private String platformSerialNo;

    /**
     * 平台子商户号
     */
    private String platformMerchatId;

    /**
     * 平台用户id
     */
    private String platformUserId;

    /**
     * 平台用户名称
     */
    private String platformUserName;

    /**
     * 平台id
     */
    private String agentCode;

    /**
     * Integer, so it is serialized as a JSON number and stays null when no role is set.
     */
    private Integer agentUserRole;

    /**
     * 交易订单号--购物订单号
     */
    private String tradeOrderNo;

    /**
     * 商户订单号
     */
    private String merchantOrderNo;

    /**
     * A free-form string passed through unchanged; nothing in this class restricts its values.
     */
    private String payType;


    /**
     * Path and response class belong together: the reply from this path is parsed into the class
     * returned by getResponseClass.
     */
    @Override
    public String getApiMethod() {
        return "/smapi/v1/tradem/getCashier";
    }

    @Override
    public String getJsonParams() {
        // The whole object is serialized, so every field with a getter, including payType and both
        // order numbers, is a candidate for the body.
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return TrademGetCashierResponse.class;
    }

    @Override
    public String getRequestTime() {
        // Reads the clock on each call and formats it as a 17-digit GMT stamp, so repeated calls
        // can differ.
        return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
    }

    /**

     * "平台的唯一编码（example）"
     * @return agentCode "平台的唯一编码（example）"
     */
    public String getAgentCode() {
        return agentCode;
    }

/**
 *"平台的唯一编码（example）"
 * @param agentCode "平台的唯一编码（example）"
 */
    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getPlatformSerialNo() {
        return platformSerialNo;
    }

    public void setPlatformSerialNo(String platformSerialNo) {
        this.platformSerialNo = platformSerialNo;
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

    public String getPlatformUserName() {
        return platformUserName;
    }

    public void setPlatformUserName(String platformUserName) {
        this.platformUserName = platformUserName;
    }

    public Integer getAgentUserRole() {
        return agentUserRole;
    }

    /**
     * Accepts null, which leaves the role unset instead of any default number.
     */
    public void setAgentUserRole(Integer agentUserRole) {
        this.agentUserRole = agentUserRole;
    }

    public String getTradeOrderNo() {
        return tradeOrderNo;
    }

    public void setTradeOrderNo(String tradeOrderNo) {
        this.tradeOrderNo = tradeOrderNo;
    }

    public String getMerchantOrderNo() {
        return merchantOrderNo;
    }

    public void setMerchantOrderNo(String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
