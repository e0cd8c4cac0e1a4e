/*
 * Handles an inbound notification by reading the gateway headers and the payload, then decrypting
 * the payload with the service chosen by the app key type. It rebuilds the notify signing string
 * from the plaintext and verifies the signature with the service chosen by the gateway key type.
 * Only after verification passes is an OutResponse filled.
 */
package com.obtetix.open.client;

import com.obtetix.open.response.base.OutResponse;
import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.security.RespDecryptService;
import com.obtetix.open.support.security.RespVerifyService;
import com.obtetix.open.support.security.SecurityFactory;

import javax.servlet.http.HttpServletRequest;

public class DefaultNapiJddClient implements NapiJddClient {

    private AppInfo appInfo;

    public DefaultNapiJddClient(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public OutResponse notify(HttpServletRequest request) throws Exception {
        String notifyNo = request.getHeader("jrgw-notify-no");
        String requestTime = request.getHeader("jrgw-request-time");
        String encryptType = request.getHeader("gw-encrypt-type");
        String envelopKey = request.getHeader("jrgw-env-key");
        String signType = request.getHeader("gw-sign-type");
        String sign = request.getHeader("gw-sign");
        String encrypt = ClientSupport.getEncrypt(request);
        RespDecryptService respDecryptService = SecurityFactory.getRespDecryptService(appInfo.getAppKeyType());
        // The signature covers the decrypted content, so decryption must happen before the signing
        // string is built.
        String bizContent = respDecryptService.decrypt(appInfo, encrypt, encryptType, envelopKey);
        String data = ClientSupport.join4SignString4Napi(notifyNo, requestTime, bizContent, envelopKey);
        RespVerifyService respVerifyService = SecurityFactory.getRespVerifyService(appInfo.getJddKeyType());
        boolean flag = respVerifyService.verify(appInfo, sign, data, signType);
        // A failed check throws, so no response object reaches business code.
        if (!flag) {
            throw new IllegalStateException("返回验签不通过, 千万不要继续业务流程.");
        }
        OutResponse response = new OutResponse();
        response.setNotifyNo(notifyNo);
        response.setRequestTime(requestTime);
        response.setBizContent(bizContent);
        return response;
    }
}
