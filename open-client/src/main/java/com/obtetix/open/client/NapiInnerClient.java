/*
 * Sends a notification to the gateway as a form POST to serverUrl plus the request's API method,
 * with biz-content holding the request's JSON. Headers carry the app identity, the encrypt and
 * sign types, the target application URL and the notify number. Nothing is encrypted or signed
 * here. Any status other than 200 throws, and otherwise the raw HttpResult is returned.
 */
package com.obtetix.open.client;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.http.HttpClientConfig;
import com.obtetix.open.support.http.HttpResult;
import com.obtetix.open.support.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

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

    public HttpResult execute(JddRequest request, String appUrl, String notifyNo) throws Exception {
        String jsonParams = request.getJsonParams();
        String requestTime = request.getRequestTime();
        Map<String, String> headers = organizeHeaders(requestTime, appUrl, appInfo);
        // The notify number is added after organizeHeaders because it differs per call and is not
        // part of the shared header set.
        headers.put("jrgw-notify-no", notifyNo);
        Map<String, String> parameters = new HashMap<>(1);
        parameters.put("biz-content", jsonParams);
        HttpResult result = HttpUtils.doPost(serverUrl + request.getApiMethod(), headers, parameters, clientConfig);
        if (SUCC_CODE != result.getCode()) {
            // The response body becomes the exception message, so a 500 with body busy throws
            // RuntimeException("busy").
            throw new RuntimeException(result.getContent());
        }
        return result;
    }

    private static Map<String, String> organizeHeaders(String requestTime, String appUrl, AppInfo appInfo) {
        Map<String, String> headers = new HashMap<>(8);
        headers.put("jrgw-request-time", requestTime);
        headers.put("jrgw-enterprise-user-id", appInfo.getAppId());
        headers.put("jrgw-user-id-type", appInfo.getAppIdType());
        headers.put("gw-encrypt-type", appInfo.getEncryptType());
        headers.put("gw-sign-type", appInfo.getSignType());
        // This header carries the application URL the gateway is to forward to.
        headers.put("jrgw-service-url", appUrl);
        return headers;
    }

}
