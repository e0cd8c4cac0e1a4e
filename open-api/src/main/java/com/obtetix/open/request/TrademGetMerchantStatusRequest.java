/*
 * Looks up a merchant's review status using only the platform id and sub-merchant number. The
 * overridden methods give the sender the endpoint, the JSON body from this object, the reply class
 * and a timestamp.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.TrademGetMerchantStatusResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;

/**
 * 商户状态查询接口，商家提交商户进件后，可通过该接口查询商户当前审核状态
 *
 */
public class TrademGetMerchantStatusRequest implements JddRequest<TrademGetMerchantStatusResponse> {
    /**
     * 平台id,由JD Group,平台分配的平台唯一编码（e.g.example）
     */
    private String agentCode;
    /**
     * 平台子商户号
     */
    private String platformMerchantId;

    @Override
    public String getApiMethod() {
        return "/smapi/v1/tradem/getMerchantStatus";
    }

    @Override
    public String getJsonParams() {
        // The body consists of this object's two fields, agentCode and platformMerchantId,
        // serialized as they are.
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return TrademGetMerchantStatusResponse.class;
    }

    @Override
    public String getRequestTime() {
        // Creates a new 17-digit yyyyMMddHHmmssSSS stamp in GMT on every call.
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
}
