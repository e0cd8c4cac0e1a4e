/*
 * Handles an incoming asynchronous notification. It reads the gateway headers, takes the payload
 * through ClientSupport.getEncrypt, decrypts it, rebuilds the notify-specific sign string and
 * verifies gw-sign, then returns the notify number, request time and plaintext. The encrypt and
 * sign types come from the request headers, while the secret key ids come from the configured
 * AppInfo.
 */
package com.obtetix.open.client;

import com.obtetix.open.response.base.OutResponse;
import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.security.RespDecryptService;
import com.obtetix.open.support.security.RespVerifyService;
import com.obtetix.open.support.security.SecurityFactory;

import javax.servlet.http.HttpServletRequest;

/**
 * @fileName DefaultNapiJddClient.java
 * @description 服务异步通知
 */
public class DefaultNapiJddClient implements NapiJddClient {
    private AppInfo appInfo;

    public DefaultNapiJddClient(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * 获取并验签返回参数
     * @param request
     * @return
     * @throws Exception
     */
    @Override
    public OutResponse notify(HttpServletRequest request) throws Exception {
        String notifyNo = request.getHeader("jrgw-notify-no");
        String requestTime = request.getHeader("jrgw-request-time");
        String encryptType = request.getHeader("gw-encrypt-type");
        String envelopKey = request.getHeader("jrgw-env-key");
        String signType = request.getHeader("gw-sign-type");
        String sign = request.getHeader("gw-sign");
        String encrypt = ClientSupport.getEncrypt(request);
        //解密
        RespDecryptService respDecryptService = SecurityFactory.getRespDecryptService(appInfo.getAppKeyType());
        // The envelope key from jrgw-env-key is used to decrypt and, when not blank, also appears
        // as a pair in the signed string.
        String bizContent = respDecryptService.decrypt(appInfo, encrypt, encryptType, envelopKey);
        //验签
        String data = ClientSupport.join4SignString4Napi(notifyNo, requestTime, bizContent, envelopKey, appInfo.getEncrpSecretKeyId(), appInfo.getSgnSecretKeyId());
        RespVerifyService respVerifyService = SecurityFactory.getRespVerifyService(appInfo.getJddKeyType());
        boolean flag = respVerifyService.verify(appInfo, sign, data, signType);
        // Verification failure throws, so an OutResponse is built only for verified notifications.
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
