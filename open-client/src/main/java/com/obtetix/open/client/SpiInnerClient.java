/*
 * Calls a gateway SPI endpoint as a form POST carrying the request's JSON in biz-content, then
 * converts the reply into the response class the request names. Headers carry the app identity,
 * the encrypt and sign types from AppInfo, and the target application URL. The body is sent as
 * given, without encryption or signing here. Unlike NapiInnerClient, this class checks no status
 * code, so every reply goes to conversion.
 */
package com.obtetix.open.client;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.base.BaseJddResponse;
import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.http.HttpClientConfig;
import com.obtetix.open.support.http.HttpResult;
import com.obtetix.open.support.http.HttpUtils;
import com.obtetix.open.support.util.JacksonUtils;
import com.obtetix.open.support.util.JddClientUtils;
import com.obtetix.open.support.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class SpiInnerClient {

    private AppInfo appInfo;
    private HttpClientConfig clientConfig;
    private String serverUrl;

    public SpiInnerClient(String serverUrl, AppInfo appInfo, HttpClientConfig clientConfig) {
        this.serverUrl = serverUrl;
        this.appInfo = appInfo;
        this.clientConfig = clientConfig;
    }

    /**
     * The caller picks T and the cast is unchecked, so a T that does not match
     * request.getResponseClass() fails only where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseJddResponse> T execute(JddRequest request, String appUrl) throws Exception {
        String jsonParams = request.getJsonParams();
        String requestTime = request.getRequestTime();
        Map<String, String> headers = organizeHeaders(requestTime, appUrl, appInfo);
        Map<String, String> parameters = new HashMap<>(1);
        parameters.put("biz-content", jsonParams);
        HttpResult result = HttpUtils.doPost(serverUrl + request.getApiMethod(), headers, parameters, clientConfig);
        // A blank body has no JSON to parse, so only the response headers feed the conversion,
        // with null content.
        if (StringUtils.isBlank(result.getContent())) {
            return (T) JddClientUtils.convertJddResponse(result.getHeaders(), null, request.getResponseClass());
        }
        // The body must be a JSON object. One that lacks biz-content passes null, the same as the
        // blank case.
        Map<String, String> resultMap = JacksonUtils.readValue(result.getContent(), Map.class);
        return (T) JddClientUtils.convertJddResponse(result.getHeaders(),
                resultMap.get("biz-content"),
                request.getResponseClass());
    }

    private static Map<String, String> organizeHeaders(String requestTime, String appUrl, AppInfo appInfo) {
        Map<String, String> headers = new HashMap<>(8);
        headers.put("jrgw-request-time", requestTime);
        headers.put("jrgw-enterprise-user-id", appInfo.getAppId());
        headers.put("jrgw-user-id-type", appInfo.getAppIdType());
        headers.put("gw-encrypt-type", appInfo.getEncryptType());
        headers.put("gw-sign-type", appInfo.getSignType());
        headers.put("jrgw-service-url", appUrl);
        return headers;
    }

}
