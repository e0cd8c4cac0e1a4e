/*
 * Posts a JSON request to serverUrl plus the API method with plain biz-content and no encryption
 * or signature, adding the notify number and a target service URL as headers. Any status other
 * than 200 is raised as a RuntimeException carrying the reply body; otherwise the raw HttpResult
 * is returned for the caller to read.
 */
package com.obtetix.open.client;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.http.HttpClientConfig;
import com.obtetix.open.support.http.HttpResult;
import com.obtetix.open.support.http.HttpUtils;
import com.obtetix.open.support.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @fileName NapiInnerClient.java
 */
public class NapiInnerClient {

    private static final int SUCC_CODE = 200;

    private AppInfo appInfo;
    private HttpClientConfig clientConfig;
    private String serverUrl;

    public NapiInnerClient(String serverUrl, AppInfo appInfo, HttpClientConfig clientConfig) {
        this.serverUrl = serverUrl;
        this.appInfo = appInfo;
        this.clientConfig = clientConfig;
    }

    /**
     * @param request
     * @return
     */
    public HttpResult execute(JddRequest request, String appUrl, String notifyNo) throws Exception {
        // 节点内部使用默认json协议
        // 1.统一请求头封装和参数封装
        String jsonParams = request.getJsonParams();
        String requestTime = request.getRequestTime();
        // 2.default json
        Map<String, String> headers = organizeHeaders(requestTime, appUrl, appInfo);
        // Added after the shared headers; a null notifyNo still adds the key, with a null value.
        headers.put("jrgw-notify-no", notifyNo);
        Map<String, String> parameters = new HashMap<String, String>(1);
        // The JSON is sent as-is under biz-content, whatever encrypt type the gw-encrypt-type
        // header announces.
        parameters.put("biz-content", jsonParams);
        HttpResult result = HttpUtils.doPost(serverUrl + request.getApiMethod(), headers, parameters, clientConfig);
        if (SUCC_CODE != result.getCode()) {
            throw new RuntimeException(result.getContent());
        }
        return result;
    }

    /**
     * 简单组装请求头
     *
     * @param requestTime
     * @param appUrl
     * @param appInfo
     * @return
     */
    private static Map<String, String> organizeHeaders(String requestTime, String appUrl, AppInfo appInfo) {
        // Same header set as ClientSupport.organizeHeaders, except there is no gw-sign or
        // jrgw-env-key, and jrgw-service-url carries the target app URL.
        Map<String, String> headers = new HashMap<String, String>(8);
        headers.put("jrgw-request-time", requestTime);
        headers.put("jrgw-enterprise-user-id", appInfo.getAppId());
        headers.put("jrgw-user-id-type", appInfo.getAppIdType());
        headers.put("gw-encrypt-type", appInfo.getEncryptType());
        headers.put("gw-sign-type", appInfo.getSignType());
        headers.put("jrgw-service-url", appUrl);
        if (StringUtils.isNotBlank(appInfo.getEncrpSecretKeyId())) {
            headers.put("jrgw-encrypt-secret-key", appInfo.getEncrpSecretKeyId());
        }
        if (StringUtils.isNotBlank(appInfo.getSgnSecretKeyId())) {
            headers.put("jrgw-sign-secret-key", appInfo.getSgnSecretKeyId());
        }
        return headers;
    }
}
