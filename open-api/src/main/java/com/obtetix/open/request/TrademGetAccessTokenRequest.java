/*
 * Requests an access token for a sub-account, described by user name, sub-merchant number, user
 * id, role and platform id. The setters store the fields; the overridden methods supply the
 * endpoint, a JSON body built from this object, the reply class and a timestamp.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.TrademGetAccessTokenResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;

/**
 * 获取子账户Access-token接口
 *
 */
public class TrademGetAccessTokenRequest implements JddRequest<TrademGetAccessTokenResponse> {
    /**
     * 平台商户用户名
     */
    private String platformUserName;
    /**
     * 平台子商户号
     */
    private String platformMerchantId;
    /**
     * 平台用户id
     */
    private String platformUserId;
    /**
     * 代理商户的子账户角色
     */
    private String agentUserRole;
    /**
     * 平台的唯一编码
     */
    private String agentCode;

    @Override
    public String getApiMethod() {
        return "/smapi/v1/tradem/getAccessToken";
    }

    @Override
    public String getJsonParams() {
        // Serializes this object, so the five identity fields are sent with their current values,
        // and the role is written as a string.
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return TrademGetAccessTokenResponse.class;
    }

    @Override
    public String getRequestTime() {
        // Recomputed on each call in yyyyMMddHHmmssSSS form (17 digits) using GMT.
        return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
    }

    public String getPlatformUserName() {
        return platformUserName;
    }

    public void setPlatformUserName(String platformUserName) {
        this.platformUserName = platformUserName;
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

    public String getAgentUserRole() {
        return agentUserRole;
    }

    /**
     * Typed String here, so Jackson writes a role of 1 as "1". The cashier requests hold
     * agentUserRole as an Integer and write it as the number 1.
     */
    public void setAgentUserRole(String agentUserRole) {
        this.agentUserRole = agentUserRole;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }
}
