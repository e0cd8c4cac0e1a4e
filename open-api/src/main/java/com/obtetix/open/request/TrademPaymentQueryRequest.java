/*
 * Queries a payment order by merchantOrderNo and agentCode. The object holds only these two
 * strings and reports the endpoint, the body, the reply class and a timestamp to the sender.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.TrademPaymentQueryResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;

/**
 * 本接口用于支付订单查询
 *
 */
public class TrademPaymentQueryRequest implements JddRequest<TrademPaymentQueryResponse> {

    /**
     * 平台订单号
     */
    private String merchantOrderNo;
    /**
     * 平台id,由JD Group,平台分配的平台唯一编码（e.g.example）
     */
    private String agentCode;

    @Override
    public String getApiMethod() {
        return "/smapi/v1/tradem/payment/query";
    }

    @Override
    public String getJsonParams() {
        // Serializes this object, so the query carries just the order number and the platform id
        // that were set.
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return TrademPaymentQueryResponse.class;
    }

    @Override
    public String getRequestTime() {
        // Recomputed per call as a 17-digit GMT timestamp.
        return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
    }

    public String getMerchantOrderNo() {
        return merchantOrderNo;
    }

    public void setMerchantOrderNo(String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }
}
