/*
 * Produces, for one outgoing request, the encrypted payload, its signature and any envelope key,
 * and leaves the HTTP call to the caller. The encryptor is chosen by the JDD key type and the
 * signer by the app key type, both read from the AppInfo given at construction.
 */
package com.obtetix.open.client;

import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.security.ReqEncryptService;
import com.obtetix.open.support.security.ReqSignService;
import com.obtetix.open.support.security.SecurityFactory;

/**
 * @fileName DefaultHapiJddClient.java
 * @description 请求加解密以及签名实现
 */
public class DefaultHapiJddClient implements HapiJddClient {
    private AppInfo appInfo;

    /**
     * 构造函数，初始化客户端
     * @param appInfo 开放平台及应用信息
     */
    public DefaultHapiJddClient(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * 请求参数加签及加密
     * @param jsonParams 请求参数
     * @param requestTime 请求时间
     * @return
     */
    @Override
    public String[] gainEncryptAndSign(String jsonParams, String requestTime) throws Exception {
        ReqEncryptService securityService = SecurityFactory.getReqEncryptService(appInfo.getJddKeyType());
        String[] encryptPair = securityService.encrypt(appInfo, jsonParams, appInfo.getEncryptType());
        // The plaintext JSON is signed, not the ciphertext; encryptPair[1] is the envelope key,
        // which enters the string only when it is not blank.
        String original4Sign = ClientSupport.join4SignString(appInfo, jsonParams, requestTime, encryptPair[1]);
        ReqSignService reqSignService = SecurityFactory.getReqSignService(appInfo.getAppKeyType());
        String sign = reqSignService.sign(appInfo, original4Sign, appInfo.getSignType());
        // The order matches the interface contract: ciphertext, sign, envelope key.
        return new String[]{encryptPair[0], sign, encryptPair[1]};
    }
}
