/*
 * Asks whether a sub-merchant has a given payment capability enabled. The sub-merchant is
 * identified by the platform id and sub-merchant number, and the capability by the payType string.
 * The overridden methods give the sender the endpoint, the JSON body, the reply class and the
 * timestamp.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.TrademCheckPayTypeOpenedResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;

/**
 * 当商户需要判断是否开通某种收付产品能力(如：银行卡一键支付、微信扫码支付)时，可以调用此接口查看商户是否有开通相对应的收付产品能力。
 *
 */
public class TrademCheckPayTypeOpenedRequest implements JddRequest<TrademCheckPayTypeOpenedResponse> {
    /**
     * 平台id,由JD Group,平台分配的平台唯一编码（e.g.example）
     */
    private String agentCode;
    /**
     * 平台子商户号
     */
    private String platformMerchantId;
    /**
     * 收付类型
     */
    private String payType;

    @Override
    public String getApiMethod() {
        return "/smapi/v1/tradem/checkPayTypeOpened";
    }

    @Override
    public String getJsonParams() {
        // The body is this object serialized, so payType is sent as the raw string set by the
        // caller, with no mapping or check here.
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return TrademCheckPayTypeOpenedResponse.class;
    }

    @Override
    public String getRequestTime() {
        // Makes a 17-digit GMT stamp from the current time on each call.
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

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
