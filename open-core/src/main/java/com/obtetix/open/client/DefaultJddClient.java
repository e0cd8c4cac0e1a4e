/*
 * Sends one synchronous API call and turns the reply into a typed response. It encrypts the
 * request JSON, signs the plaintext, and posts the ciphertext with the signed headers to serverUrl
 * plus the API method. For a 200 reply with a body, it decrypts the returned field, rebuilds the
 * sign string from the decrypted text and the jrgw reply headers, and verifies gw-sign before
 * converting. Instances hold only the configuration fixed at construction.
 */
package com.obtetix.open.client;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.base.BaseJddResponse;
import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;
import com.obtetix.open.support.http.HttpClientConfig;
import com.obtetix.open.support.http.HttpResult;
import com.obtetix.open.support.http.HttpUtils;
import com.obtetix.open.support.security.SecurityFactory;
import com.obtetix.open.support.util.JacksonUtils;
import com.obtetix.open.support.util.JddClientUtils;
import com.obtetix.open.support.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @fileName DefaultJddClient.java
 */
public class DefaultJddClient implements JddClient {

    private AppInfo appInfo;
    private HttpClientConfig clientConfig;
    private String serverUrl;

    public DefaultJddClient(String serverUrl, AppInfo appInfo, HttpClientConfig clientConfig) {
        this.serverUrl = serverUrl;
        this.appInfo = appInfo;
        this.clientConfig = clientConfig;
    }

    /**
     * 服务请求
     * @param request
     * @param <T>
     * @return
     * @throws Exception
     */
    @Override
    public <T extends BaseJddResponse> T execute(JddRequest request) throws Exception {
        // 1.统一请求头封装和参数封装
        // 2.默认使用json作为传输协议.所有的信息都包含在一个json里面.
        String jsonParams = request.getJsonParams();
        String requestTime = request.getRequestTime();
        // 加密
        String[] encryptPair = SecurityFactory.getReqEncryptService(appInfo.getJddKeyType()).encrypt(appInfo, jsonParams, appInfo.getEncryptType());

        // 加签
        String original4Sign = ClientSupport.join4SignString(appInfo, jsonParams, requestTime, encryptPair[1]);
        // Signing must follow encryption, because the envelope key from encryptPair[1] is part of
        // the signed string.
        String sign = SecurityFactory.getReqSignService(appInfo.getAppKeyType()).sign(appInfo, original4Sign, appInfo.getSignType());

        // 发送请求
        Map<String, String> headers = ClientSupport.organizeHeaders(requestTime, sign, appInfo, encryptPair[1]);
        // The payload field is biz-content when the configured encrypt type is the NONE type and
        // encrypt otherwise.
        Map<String, String> parameters = new HashMap<String, String>(Constants.INIT_SIZE);
        if (Constants.EncryptAlgorithmType.NONE.getType().equals(appInfo.getEncryptType())) {
            parameters.put("biz-content", encryptPair[0]);
        } else {
            parameters.put("encrypt", encryptPair[0]);
        }
        HttpResult result = HttpUtils.doPost(serverUrl + request.getApiMethod(), headers, parameters, clientConfig);
        // Any non-200 status skips decryption and verification: an empty response is built from {}
        // and carries only the status as text, so 502 becomes "502".
        if (result.getCode() != 200) {
            T response = (T) JacksonUtils.readValue("{}", request.getResponseClass());
            response.setCode(String.valueOf(result.getCode()));
            return response;
        }
        // An empty body is converted from the headers alone with null content, and no verification
        // runs.
        if (StringUtils.isBlank(result.getContent())){
            return (T) JddClientUtils.convertJddResponse(result.getHeaders(), null, request.getResponseClass());
        }else {
            Map<String, String> resultMap = JacksonUtils.readValue(result.getContent(), Map.class);
            // With encryption configured, a reply lacking the encrypt field is raised as a
            // system-level error whose message comes from biz-content.
            if (!appInfo.getEncryptType().equals(Constants.EncryptAlgorithmType.NONE.name()) && StringUtils.isBlank(resultMap.get("encrypt"))) {
                throw new Exception("系统级异常,请联系示例公司开放平台研发人员一起排查! 异常信息:" + resultMap.get("biz-content"));
            }
            String encryptData;
            if (Constants.EncryptAlgorithmType.NONE.getType().equals(appInfo.getEncryptType())) {
                encryptData = resultMap.get("biz-content");
            } else {
                encryptData = resultMap.get("encrypt");
            }
            // 解密
            String decrypt = SecurityFactory.getRespDecryptService(appInfo.getAppKeyType()).decrypt(appInfo, encryptData,
                    appInfo.getEncryptType(), result.getHeaders().get("jrgw-resp-env-key"));

            // 验签
            String localSign = ClientSupport.join4SignString4Response(decrypt, result.getHeaders());
            // The locally rebuilt string uses the decrypted plaintext plus every non-blank jrgw
            // header of the reply, so it must match what the server signed.
            String gwSign = result.getHeaders().get("gw-sign");
            boolean flag = SecurityFactory.getRespVerifyService(appInfo.getJddKeyType()).verify(appInfo, gwSign, localSign, appInfo.getSignType());
            // A failed check throws instead of returning, so no unverified content reaches the
            // caller.
            if (!flag) {
                throw new IllegalStateException("返回验签不通过, 千万不要继续业务流程.");
            }
            return (T) JddClientUtils.convertJddResponse(result.getHeaders(), decrypt, request.getResponseClass());
        }

    }
}
