/*
 * Queries one refund order, named by platformRefundNo together with the platform id, the
 * sub-merchant number and the serial number. Callers set these four strings; the sender then reads
 * the endpoint path, the JSON body made from this object, the reply class and a timestamp from the
 * overridden methods.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.TrademCashierQueryRefundOrderResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;

/**
 * trade.m
 * API提供了聚合智能收银台的能力，是集通用聚合、一键支付、退款的多功能产品。 本API提供了查询退款订单接口
 *
 */
public class TrademCashierQueryRefundOrderRequest implements JddRequest<TrademCashierQueryRefundOrderResponse> {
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
    /**
     * 平台退款编号
     */
    private String platformRefundNo;

    @Override
    public String getApiMethod() {
        return "/smapi/v1/tradem/cashier/queryRefundOrder";
    }

    @Override
    public String getJsonParams() {
        return JacksonUtils.toJson(this);
    }

    /**
     * Must change together with getApiMethod, because the reply from that path is parsed into the
     * class returned here.
     */
    @Override
    public Class getResponseClass() {
        return TrademCashierQueryRefundOrderResponse.class;
    }

    @Override
    public String getRequestTime() {
        // Built from the clock on each call in yyyyMMddHHmmssSSS form, 17 digits, formatted in GMT
        // by Apache DateUtils.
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

    public String getPlatformRefundNo() {
        return platformRefundNo;
    }

    public void setPlatformRefundNo(String platformRefundNo) {
        this.platformRefundNo = platformRefundNo;
    }
}
