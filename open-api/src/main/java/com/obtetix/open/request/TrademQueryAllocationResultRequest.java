/*
 * Asks for the split-payment result of one trade, keyed by tradeOrderNo alone. Unlike the other
 * requests in this package, it has no agentCode field.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.TrademQueryAllocationResultResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;

/**
 * 分账结果查询接口
 *
 */
public class TrademQueryAllocationResultRequest implements JddRequest<TrademQueryAllocationResultResponse> {
    /**
     * 交易编码
     */
    private String tradeOrderNo;

    @Override
    public String getApiMethod() {
        return "/smapi/v1/tradem/queryAllocationResult";
    }

    @Override
    public String getJsonParams() {
        // The body is this object serialized, which here means only tradeOrderNo.
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return TrademQueryAllocationResultResponse.class;
    }

    @Override
    public String getRequestTime() {
        // Produces a 17-digit GMT stamp anew on each call.
        return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
    }

    public String getTradeOrderNo() {
        return tradeOrderNo;
    }

    public void setTradeOrderNo(String tradeOrderNo) {
        this.tradeOrderNo = tradeOrderNo;
    }
}
