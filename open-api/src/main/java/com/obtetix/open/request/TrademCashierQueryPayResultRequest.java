/*
 * Holds the keys for polling a cashier payment result: the serial number, the platform id, the
 * sub-merchant number and the merchant order number. No method changes the fields, so one instance
 * can be sent again on each poll. Only getRequestTime yields a new value each time.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.TrademCashierQueryPayResultResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;

/**
 * trade.m API提供了聚合智能收银台的能力，是集通用聚合、一键支付、退款的多功能产品。
 * 本API提供了轮询查询支付结果接口,请求成功后，返回支付结果相关的信息
 *
 */
public class TrademCashierQueryPayResultRequest implements JddRequest<TrademCashierQueryPayResultResponse> {
    /**
     * 店铺的交易流水号，64个字符以内，平台唯一编码+平台系统日期+自增长序列(包括英文或数字)， 必须保证平台唯一性和不可重复性
     */
    private String platformSerialNo;
    /**
     * 平台id,由JD Group,平台分配的平台唯一编码（e.g.example）
     */
    private String agentCode;
    /**
     * 平台子商户号
     */
    private String platformMerchantId;

    /**
     * 商户订单号
     */
    private String merchantOrderNo;

    @Override
    public String getApiMethod() {
        return "/smapi/v1/tradem/cashier/queryPayResult";
    }

    @Override
    public String getJsonParams() {
        // The body is this object serialized, so a poll sends exactly the four keys currently set,
        // including any still left null.
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return TrademCashierQueryPayResultResponse.class;
    }

    @Override
    public String getRequestTime() {
        // Recomputed per call as a 17-digit GMT stamp (year 4, month/day/hour/minute/second 2
        // each, milliseconds 3). Successive polls with the same object therefore carry different
        // times.
        return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
    }

    public String getPlatformSerialNo() {
        return platformSerialNo;
    }

    public void setPlatformSerialNo(String platformSerialNo) {
        this.platformSerialNo = platformSerialNo;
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

    public String getMerchantOrderNo() {
        return merchantOrderNo;
    }

    public void setMerchantOrderNo(String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }
}
