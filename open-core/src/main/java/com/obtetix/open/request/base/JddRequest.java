package com.obtetix.open.request.base;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.obtetix.open.response.base.BaseJddResponse;

/**
 * 开放平台请求. A request serializes itself with JacksonUtils.toJson(this), so these members are
 * kept out of its JSON.
 * @param <T> the response type
 */
public interface JddRequest<T extends BaseJddResponse> {

    /**
     * 接口路径, appended to the gateway URL
     */
    @JsonIgnore
    String getApiMethod();

    /**
     * 业务参数 JSON
     */
    @JsonIgnore
    String getJsonParams();

    /**
     * 响应类型
     */
    @JsonIgnore
    Class getResponseClass();

    /**
     * 请求时间, yyyyMMddHHmmssSSS
     */
    @JsonIgnore
    String getRequestTime();
}
