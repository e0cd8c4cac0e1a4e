/*
 * Serves one gateway SPI call in two steps: receive decrypts and verifies the incoming request and
 * returns the plaintext. callback encrypts the business result, writes response headers, signs
 * them and returns the JSON body. The app key type selects the decryption and signing services,
 * and the gateway key type selects the verification and encryption services. The encrypt type and
 * sign type of the reply mirror those in the request headers.
 */
package com.obtetix.open.client;

import com.obtetix.open.response.base.SpiResponse;
import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;
import com.obtetix.open.support.security.ReqEncryptService;
import com.obtetix.open.support.security.ReqSignService;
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

public class DefaultSpiJddClient implements SpiJddClient {

    private AppInfo appInfo;

    public DefaultSpiJddClient(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public String receive(HttpServletRequest request) throws Exception {
        String requestTime = request.getHeader("jrgw-request-time");
        String encryptType = request.getHeader("gw-encrypt-type");
        String sign = request.getHeader("gw-sign");
        String signType = request.getHeader("gw-sign-type");
        String envelopKey = request.getHeader("jrgw-env-key");
        String encrypt = ClientSupport.getEncrypt(request);
        RespDecryptService securityService = SecurityFactory.getRespDecryptService(appInfo.getAppKeyType());
        String bizContent = securityService.decrypt(appInfo, encrypt, encryptType, envelopKey);
        // The signing string takes its app id and id type from AppInfo, not from request headers,
        // and uses the decrypted content as biz-content.
        String data = ClientSupport.join4SignString(appInfo, bizContent, requestTime, envelopKey);
        RespVerifyService respVerifyService = SecurityFactory.getRespVerifyService(appInfo.getJddKeyType());
        boolean flag = respVerifyService.verify(appInfo, sign, data, signType);
        // The method throws before returning, so content that fails verification never reaches the
        // caller.
        if (!flag) {
            throw new IllegalStateException("返回验签不通过, 千万不要继续业务流程.");
        }
        return bizContent;
    }

    @Override
    public String callback(HttpServletRequest request, HttpServletResponse response, SpiResponse spiResponse) throws Exception {
        String signType = request.getHeader("gw-sign-type");
        String encryptType = request.getHeader("gw-encrypt-type");
        String resultParams = spiResponse.getResultParams();
        ReqEncryptService securityService = SecurityFactory.getReqEncryptService(appInfo.getJddKeyType());
        // Element 0 is the payload to send, and element 1 is the envelope key, which is written as
        // a header only when it is not blank.
        String[] encryptPair = securityService.encrypt(appInfo, resultParams, encryptType);
        String encrypt = encryptPair[0];
        response.setHeader("gw-encrypt-type", encryptType);
        response.setHeader("jrgw-respond-time", spiResponse.getRespondTime());
        response.setHeader("jrgw-resp-code", spiResponse.getCode());
        // The message is URL-encoded for the header. The formatter decodes it again when it
        // contains Chinese, so the signed string carries the readable text.
        response.setHeader("jrgw-resp-msg", URLEncoder.encode(spiResponse.getMsg(), ClientSupport.DEFAULT_CODING));
        if (StringUtils.isNotBlank(encryptPair[1])) {
            response.setHeader("jrgw-resp-env-key", encryptPair[1]);
        }
        // This must run after all jrgw headers are set, because the signing input is read back
        // from the response. gw-encrypt-type lacks the jrgw prefix and is left out, and an unset
        // envelope key reads back as null and is filtered out. The string is built from
        // resultParams, not from the encrypted payload.
        String data = ClientSupport.join4SignString4Response(resultParams, DefaultSpiJddClient.getHeader(response));
        ReqSignService reqSignService = SecurityFactory.getReqSignService(appInfo.getAppKeyType());
        String sign = reqSignService.sign(appInfo, data, signType);
        // gw-sign is set only after signing, so it never becomes part of its own input.
        response.setHeader("gw-sign", sign);
        Map<String, Object> resultMap = new HashMap<>(1);
        // The body field follows the same rule getEncrypt uses on receipt: biz-content when
        // unencrypted, encrypt otherwise.
        if (Constants.EncryptAlgorithmType.NONE.getType().equals(encryptType)) {
            resultMap.put("biz-content", encrypt);
        } else {
            resultMap.put("encrypt", encrypt);
        }
        return JacksonUtils.toJson(resultMap);
    }

    private static Map<String,String> getHeader(SpiResponse spiResponse) throws UnsupportedEncodingException {
        Map<String , String> headers = new HashMap<>(3);
        headers.put("jrgw-resp-code",spiResponse.getCode());
        headers.put("jrgw-resp-msg",URLEncoder.encode(spiResponse.getMsg(),ClientSupport.DEFAULT_CODING));
        headers.put("jrgw-respond-time",spiResponse.getRespondTime());
        return headers;
    }

    /**
     * Reads back the four response headers that take part in signing, so they must already be set.
     */
    private static Map<String,String> getHeader(HttpServletResponse response) throws UnsupportedEncodingException {
        Map<String , String> headers = new HashMap<>(3);
        headers.put("jrgw-resp-code",response.getHeader("jrgw-resp-code"));
        headers.put("jrgw-resp-msg",response.getHeader("jrgw-resp-msg"));
        headers.put("jrgw-respond-time",response.getHeader("jrgw-respond-time"));
        headers.put("jrgw-resp-env-key",response.getHeader("jrgw-resp-env-key"));
        return headers;
    }
}
