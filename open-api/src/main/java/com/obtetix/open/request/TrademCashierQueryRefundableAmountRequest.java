/*
 * Asks how much of a payment can still be refunded. It is keyed by the platform id, the serial
 * number and the sub-merchant number, and unlike the refund-order query it carries no refund
 * number. The object holds only these strings and reports the endpoint, body, reply class and
 * timestamp to the sender.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.TrademCashierQueryRefundableAmountResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;

/**
 * trade.m
 * API提供了聚合智能收银台的能力，是集通用聚合、一键支付、退款的多功能产品。 本API提供了查询可退款金额接口
 *
 */
public class TrademCashierQueryRefundableAmountRequest implements JddRequest<TrademCashierQueryRefundableAmountResponse> {
    /**
     * 平台id,由JD Group,平台分配的平台唯一编码（e.g.example）
     */
    private String agentCode;
    /**
     * 店铺的交易流水号，64个字符以内，平台唯一编码+平台系统日期+自增长序列(包括英文或数字)， 必须保证平台唯一性和不可重复性
     */
    private String platformSerialNo;
    /**
     * 平台子商户号
     */
    private String platformMerchantId;

    @Override
    public String getApiMethod() {
        return "/smapi/v1/tradem/cashier/queryRefundableAmount";
    }

    @Override
    public String getJsonParams() {
        // Serializes this object, so the request body holds the three key fields with whatever
        // values the setters last stored.
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return TrademCashierQueryRefundableAmountResponse.class;
    }

    @Override
    public String getRequestTime() {
        // A new 17-digit GMT stamp is made on each call rather than being fixed when the request
        // is built.
        return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getPlatformSerialNo() {
        return platformSerialNo;
    }

    public void setPlatformSerialNo(String platformSerialNo) {
        this.platformSerialNo = platformSerialNo;
    }

    public String getPlatformMerchantId() {
        return platformMerchantId;
    }

    public void setPlatformMerchantId(String platformMerchantId) {
        this.platformMerchantId = platformMerchantId;
    }
}
