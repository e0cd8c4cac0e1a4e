/*
 * Serves the receiving side of a request and its reply. receive decrypts an incoming request and
 * verifies it against the same sign-string layout that outgoing requests use, then returns the
 * plaintext. callback encrypts the reply, writes the response headers, and signs the plaintext
 * together with the jrgw headers read back from the servlet response, then returns the JSON body.
 * In both, the encrypt and sign types echo those the caller sent in its request headers.
 */
package com.obtetix.open.client;

import com.obtetix.open.response.base.SpiResponse;
import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;
import com.obtetix.open.support.security.ReqEncryptService;
import com.obtetix.open.support.security.RespDecryptService;
import com.obtetix.open.support.security.RespVerifyService;
import com.obtetix.open.support.security.SecurityFactory;
import com.obtetix.open.support.util.JacksonUtils;
import com.obtetix.open.support.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @fileName DefaultSpiJddClient.java
 * @description 接口请求方法实现
 */
public class DefaultSpiJddClient implements SpiJddClient {

    private AppInfo appInfo;

    public DefaultSpiJddClient(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * 处理请求信息
     * @param request
     * @return
     * @throws Exception
     */
    @Override
    public String receive(HttpServletRequest request) throws Exception {
        String requestTime = request.getHeader("jrgw-request-time");
        String encryptType = request.getHeader("gw-encrypt-type");
        String sign = request.getHeader("gw-sign");
        String signType = request.getHeader("gw-sign-type");
        String envelopKey = request.getHeader("jrgw-env-key");
        String encrypt = ClientSupport.getEncrypt(request);
        // 解密
        RespDecryptService securityService = SecurityFactory.getRespDecryptService(appInfo.getAppKeyType());
        // Decryption uses the app key type, while verification below uses the JDD key type.
        String bizContent = securityService.decrypt(appInfo, encrypt, encryptType, envelopKey);

        // 验签
        String data = ClientSupport.join4SignString(appInfo, bizContent, requestTime, envelopKey);
        // The sign string is rebuilt from this AppInfo's app id, id type and key ids, so these
        // must equal the values the sender signed with.
        RespVerifyService respVerifyService = SecurityFactory.getRespVerifyService(appInfo.getJddKeyType());
        boolean flag = respVerifyService.verify(appInfo, sign, data, signType);
        // Throws on mismatch, so unverified content is never returned.
        if (!flag) {
            throw new IllegalStateException("返回验签不通过, 千万不要继续业务流程.");
        }
        return bizContent;
    }

    /**
     * 回调处理
     * @param request
     * @param response
     * @param spiResponse
     * @return
     * @throws Exception
     */
    @Override
    public String callback(HttpServletRequest request, HttpServletResponse response, SpiResponse spiResponse) throws Exception {
        // 1.encrypt
        String signType = request.getHeader("gw-sign-type");
        // The types come from the incoming request, so the reply uses the caller's choices.
        String encryptType = request.getHeader("gw-encrypt-type");
        String resultParams = spiResponse.getResultParams();
        ReqEncryptService securityService =  SecurityFactory.getReqEncryptService(appInfo.getJddKeyType());
        // encryptPair[1], the envelope key, is sent back as jrgw-resp-env-key when it is not
        // blank.
        String []  encryptPair = securityService.encrypt(appInfo, resultParams, encryptType);
        String encrypt = encryptPair[0];

        // 2.assemble return headers
        response.setHeader("gw-encrypt-type", encryptType);
        response.setHeader("jrgw-respond-time", spiResponse.getRespondTime());
        response.setHeader("jrgw-resp-code", spiResponse.getCode());
        // The message is URL-encoded for the header; during signing, isContainChinese decodes it
        // again only if it holds Chinese text, which is the same path the receiving client
        // follows.
        response.setHeader("jrgw-resp-msg", URLEncoder.encode(spiResponse.getMsg(), ClientSupport.DEFAULT_CODING));
        if (StringUtils.isNotBlank(encryptPair[1])) {
            response.setHeader("jrgw-resp-env-key", encryptPair[1]);
        }
        if(StringUtils.isNotBlank(appInfo.getEncrpSecretKeyId())){
            response.setHeader("jrgw-encrypt-secret-key", appInfo.getEncrpSecretKeyId());
        }
        if(StringUtils.isNotBlank(appInfo.getSgnSecretKeyId())){
            response.setHeader("jrgw-sign-secret-key", appInfo.getSgnSecretKeyId());
        }
        // 3.sign
        String data = ClientSupport.join4SignString4Response(resultParams, getHeader(response));
        // Every jrgw header must be set before this point, because getHeader reads them back from
        // the response. gw-sign is set afterwards and, lacking the jrgw prefix, would not be
        // signed in any case.
        String sign = SecurityFactory.getReqSignService(appInfo.getAppKeyType()).sign(appInfo, data, signType);

        // 4.organize return body.
        response.setHeader("gw-sign", sign);
        Map<String, Object> resultMap = new HashMap<String, Object>(1);
        // The body key follows the same NONE-versus-encrypt naming as the request side.
        if (Constants.EncryptAlgorithmType.NONE.getType().equals(encryptType)) {
            resultMap.put("biz-content",  encrypt);
        }else {
            resultMap.put("encrypt",  encrypt);
        }
        return JacksonUtils.toJson(resultMap);
    }

    private static Map<String, String> getHeader(SpiResponse spiResponse) throws UnsupportedEncodingException {
        Map<String, String> headers = new HashMap<String, String>(3);
        headers.put("jrgw-resp-code", spiResponse.getCode());
        headers.put("jrgw-resp-msg", URLEncoder.encode(spiResponse.getMsg(), ClientSupport.DEFAULT_CODING));
        headers.put("jrgw-respond-time", spiResponse.getRespondTime());
        return headers;
    }
    /**
     * Reads back the headers just written, so the signed string matches what is actually sent.
     * jrgw-resp-env-key is put even when null, and the prefix filter in ClientSupport then drops
     * null or blank values.
     */
    private static Map<String, String> getHeader(HttpServletResponse response) throws UnsupportedEncodingException {
        Map<String, String> headers = new HashMap<String, String>(3);
        headers.put("jrgw-resp-code", response.getHeader("jrgw-resp-code"));
        headers.put("jrgw-resp-msg", response.getHeader("jrgw-resp-msg"));
        headers.put("jrgw-respond-time", response.getHeader("jrgw-respond-time"));
        headers.put("jrgw-resp-env-key", response.getHeader("jrgw-resp-env-key"));
        String encryptSecretKey = response.getHeader("jrgw-encrypt-secret-key");
        if(StringUtils.isNotBlank(encryptSecretKey)){
            headers.put("jrgw-encrypt-secret-key", encryptSecretKey);
        }
        String signSecretKey = response.getHeader("jrgw-sign-secret-key");
        if(StringUtils.isNotBlank(signSecretKey)){
            headers.put("jrgw-sign-secret-key", signSecretKey);
        }

        return headers;
    }
}
