/*
 * Static helpers shared by the client classes: they build the exact strings that are signed or
 * verified, build the outgoing header map, and pull the payload out of an incoming servlet
 * request. The three join methods each emit key=value pairs joined by & in a fixed, alphabetical
 * key order, leaving out optional keys whose values are blank, so both sides must build
 * byte-identical strings. join4SignString4Response instead takes its pairs from a header map: it
 * keeps only jrgw-prefixed keys, sorts them by name, and URL-decodes values whose decoded form
 * holds Chinese text. No method keeps state.
 */
package com.obtetix.open.client;

import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;
import com.obtetix.open.support.http.HttpUtils;
import com.obtetix.open.support.util.JacksonUtils;
import com.obtetix.open.support.util.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * @fileName ClientSupport.java
 * @description 客户端依赖方法
 */
public class ClientSupport {

    /**
     * a constant string <code>DEFAULT_CODING</code>
     */
    public static final String DEFAULT_CODING = "UTF-8";

    /**
     * Blocks instantiation, including by reflection, since every member is static.
     */
    private ClientSupport() {
        throw new AssertionError();
    }

    /**
     * 按照指定顺序拼接要签名的字符串
     * @param appInfo
     * @param encrypt
     * @param requestTime
     * @param envelopKey
     * @return
     */
    public static String join4SignString(AppInfo appInfo, String encrypt, String requestTime, String envelopKey) {
        // Callers pass the plaintext JSON as encrypt, so the signature covers the content before
        // encryption. With both key ids and the envelope key blank, the result is
        // biz-content=X&jrgw-enterprise-user-id=A&jrgw-request-time=T&jrgw-user-id-type=Y.
        StringBuilder sb = new StringBuilder();
        sb.append("biz-content").append("=").append(encrypt);
        if (StringUtils.isNotBlank(appInfo.getEncrpSecretKeyId())) {
            sb.append("&").append("jrgw-encrypt-secret-key").append("=").append(appInfo.getEncrpSecretKeyId());
        }
        sb.append("&").append("jrgw-enterprise-user-id").append("=").append(appInfo.getAppId());
        // The envelope key appears only when the caller has one: either encryptPair[1] from the
        // encryption step or the received jrgw-env-key header.
        if (StringUtils.isNotBlank(envelopKey)) {
            sb.append("&").append("jrgw-env-key").append("=").append(envelopKey);
        }
        sb.append("&").append("jrgw-request-time").append("=").append(requestTime);
        if (StringUtils.isNotBlank(appInfo.getSgnSecretKeyId())) {
            sb.append("&").append("jrgw-sign-secret-key").append("=").append(appInfo.getSgnSecretKeyId());
        }
        sb.append("&").append("jrgw-user-id-type").append("=").append(appInfo.getAppIdType());
        return sb.toString();
    }

    /**
     * 返回验签拼串
     * @param encrypt 密文
     * @param headers 响应头
     * @return
     */
    public static String join4SignString4Response(String encrypt , Map<String , String> headers){
        StringBuilder sb = new StringBuilder();
        // A blank body leaves only the header pairs, and the leading & appended next is stripped
        // before returning.
        if (!StringUtils.isBlank(encrypt)){
            sb.append("biz-content").append("=")
                    .append(encrypt);
        }
        // Only headers named with the jrgw prefix and holding non-blank values are included,
        // sorted by name; the empty exclude list skips none. Headers such as gw-sign therefore
        // never enter the signed string.
        sb.append("&").append(formatWithFixedPreAndKeysNoEmptyAndExcludeSomeKey(headers, "=", "&", "jrgw", new ArrayList<String>()));

        String result = sb.toString();
        // Example: with a blank body and headers {jrgw-resp-code=0}, the builder holds
        // &jrgw-resp-code=0 and the method returns jrgw-resp-code=0.
        if (result.startsWith("&")) {
            return result.substring(1);
        }
        return result;
    }

    /**
     * 按照指定顺序拼接notify请求要签名的字符串，与普通请求不同（header的顺序以及notifyNo参数）
     * @param notifyNo
     * @param requestTime
     * @param bizContent
     * @param envelopKey
     * @return
     */
    public static String join4SignString4Napi(String notifyNo, String requestTime,
                                              String bizContent, String envelopKey,
                                              String encrpSecretKeyId, String sgnSecretKeyId) {
        // Unlike join4SignString, this omits the enterprise user id and user id type and adds
        // jrgw-notify-no; keys stay alphabetical. With blank key ids and envelope key:
        // biz-content=B&jrgw-notify-no=N&jrgw-request-time=T.
        StringBuilder sb = new StringBuilder();
        sb.append("biz-content").append("=").append(bizContent);
        if (StringUtils.isNotBlank(encrpSecretKeyId)) {
            sb.append("&").append("jrgw-encrypt-secret-key").append("=").append(encrpSecretKeyId);
        }
        if (StringUtils.isNotBlank(envelopKey)) {
            sb.append("&").append("jrgw-env-key").append("=").append(envelopKey);
        }
        sb.append("&").append("jrgw-notify-no").append("=").append(notifyNo).append("&").append("jrgw-request-time").append("=").append(requestTime);
        if (StringUtils.isNotBlank(sgnSecretKeyId)) {
            sb.append("&").append("jrgw-sign-secret-key").append("=").append(sgnSecretKeyId);
        }
        return sb.toString();
    }

    /**
     * 组装请求头
     * @param requestTime
     * @param sign
     * @param appInfo
     * @param envelopKey
     * @return
     */
    public static Map<String, String> organizeHeaders(String requestTime, String sign, AppInfo appInfo, String envelopKey) {
        // The optional jrgw headers are added under the same blank checks that join4SignString
        // uses for its optional pairs, so the header set matches the signed string.
        Map<String, String> headers = new HashMap<String, String>(Constants.INIT_SIZE);
        headers.put("jrgw-request-time", requestTime);
        headers.put("jrgw-enterprise-user-id", appInfo.getAppId());
        headers.put("jrgw-user-id-type", appInfo.getAppIdType());
        headers.put("gw-encrypt-type", appInfo.getEncryptType());
        headers.put("gw-sign-type", appInfo.getSignType());
        headers.put("gw-sign", sign);
        if (StringUtils.isNotBlank(envelopKey)) {
            headers.put("jrgw-env-key", envelopKey);
        }
        if (StringUtils.isNotBlank(appInfo.getEncrpSecretKeyId())) {
            headers.put("jrgw-encrypt-secret-key", appInfo.getEncrpSecretKeyId());
        }
        if (StringUtils.isNotBlank(appInfo.getSgnSecretKeyId())) {
            headers.put("jrgw-sign-secret-key", appInfo.getSgnSecretKeyId());
        }
        return headers;
    }

    /**
     * 从请求信息中读取密文信息
     * @param request
     * @return
     * @throws IOException
     */
    public static String getEncrypt(HttpServletRequest request) throws IOException {
        // Form submissions carry the payload in a request parameter; other requests are parsed as
        // a JSON body. In both cases the field is biz-content when gw-encrypt-type equals the NONE
        // type and encrypt otherwise, the same naming the senders in DefaultJddClient and
        // DefaultSpiJddClient use.
        if (HttpUtils.is3WForm(request)) {
            // 4.新协议支持表单提交, 最外层的json格式但是params转化成表单提交
            if (Constants.EncryptAlgorithmType.NONE.getType().equals(request.getHeader("gw-encrypt-type"))) {
                return request.getParameter("biz-content");
            } else {
                return request.getParameter("encrypt");
            }
        } else {
            // 1.默认使用json作为传输协议.所有的信息都包含在一个json里面.
            String body = HttpUtils.getBodyString(request);
            // A missing field yields null; a non-string JSON value fails the String cast.
            if (Constants.EncryptAlgorithmType.NONE.getType().equals(request.getHeader("gw-encrypt-type"))) {
                return (String) JacksonUtils.readValue(body, Map.class).get("biz-content");
            } else {
                return (String) JacksonUtils.readValue(body, Map.class).get("encrypt");
            }
        }
    }

    /**
     *
     * @param map 返回参数
     * @param firSplice
     * @param secSplice
     * @param fixedPre
     * @param excludeKeys 排除的键
     * @return
     */
    public static String formatWithFixedPreAndKeysNoEmptyAndExcludeSomeKey(Map<String, String> map, String firSplice, String secSplice,
                                                                           String fixedPre, List<String> excludeKeys){
        // Keys are copied and sorted in natural String order, so the output does not depend on the
        // map's iteration order.
        Collection<String> keyset = map.keySet();
        List<String> list = new ArrayList<String>(keyset);
        Collections.sort(list);
        StringBuilder sb = new StringBuilder();
        try {
            for (int i = 0; i < list.size(); i++) {
                // indexOf(fixedPre)==0 is a prefix test; a key is skipped when its value is null
                // or blank, or when it is listed in excludeKeys.
                if (list.get(i).indexOf(fixedPre)==0 && StringUtils.isNotBlank(map.get(list.get(i))) && !excludeKeys.contains(list.get(i))){
                    // The value may be swapped for its URL-decoded form; see isContainChinese.
                    String v = isContainChinese(map.get(list.get(i)));
                    sb.append(list.get(i)).append(firSplice).append(v).append(secSplice);
                }
            }
            // Drops the final separator, which removes exactly one character, as the
            // single-character & passed by join4SignString4Response needs.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }catch (Exception e){
            // Any failure, such as URLDecoder rejecting a malformed % escape, reaches the caller
            // as a RuntimeException.
            throw new RuntimeException(e);
        }
        return sb.toString();
    }

    /**
     * 判断字符串中是否存在汉字,若有返回转码后字符,若没有返回原字符
     * @param str
     * @return
     * @throws Exception
     */
    public static String isContainChinese(String str) throws RuntimeException, UnsupportedEncodingException{
        //解码字符串
        String decodeStr = URLDecoder.decode(str, DEFAULT_CODING);
        // Decoding happens first, and a value that decodes to blank is returned in its decoded
        // form.
        if(StringUtils.isBlank(decodeStr)) {
            return decodeStr;
        }
        //	校验正则
        Pattern p = Pattern.compile("[\u4E00-\u9FA5|\\！|\\，|\\。|\\（|\\）|\\《|\\》|\\“|\\”|\\？|\\：|\\；|\\【|\\】]");
        Matcher m = p.matcher(decodeStr);
        // The decoded form is returned only when it holds a character from the pattern class,
        // which covers CJK ideographs and full-width punctuation; otherwise the original encoded
        // string is kept. Example: a%20b decodes to "a b", finds no match, and a%20b is returned
        // unchanged.
        if (m.find()) {
            return decodeStr;
        }
        return str;
    }
}
