/*
 * Builds the strings that are signed or verified for SPI requests, SPI responses and
 * notifications, builds a header map, and pulls the payload out of an incoming servlet request.
 * Each join method writes key=value pairs joined by & in a fixed alphabetical key order, and
 * leaves out the envelope key when it is blank. Both sides must build the same string from the
 * same values. Response strings go through the generic sorted formatter, which filters keys by
 * prefix and URL-decodes values that contain Chinese text.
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

public class ClientSupport {

    /**
     * This charset is used for URL-decoding here and for URL-encoding the response message in
     * DefaultSpiJddClient.
     */
    public final static String DEFAULT_CODING = "UTF-8";

    /**
     * The class holds static helpers only, and the constructor throws so that even reflective
     * instantiation fails.
     */
    private ClientSupport() {
        throw new AssertionError();
    }

    /**
     * 拼装待签名串4SPI,封装生成规则(总前面部分)<br>
     * 固定字段
     * <pre>
     *     biz-content=...&jrgw-enterprise-user-id=&jrgw-env-key=&jrgw-request-time=&jrgw-user-id-type=
     * </pre>
     */
    public static String join4SignString(AppInfo appInfo, String encrypt, String requestTime, String envelopKey) {
        // Keys are appended in alphabetical order, and the app id and id type come from AppInfo
        // rather than the request. For example, content X, id A, time T, type P and no envelope
        // key give
        // biz-content=X&jrgw-enterprise-user-id=A&jrgw-request-time=T&jrgw-user-id-type=P.
        StringBuilder sb = new StringBuilder();
        sb.append("biz-content").append("=").append(encrypt);
        sb.append("&").append("jrgw-enterprise-user-id").append("=").append(appInfo.getAppId());
        if (StringUtils.isNotBlank(envelopKey)) {
            sb.append("&").append("jrgw-env-key").append("=").append(envelopKey);
        }
        sb.append("&").append("jrgw-request-time").append("=").append(requestTime);
        sb.append("&").append("jrgw-user-id-type").append("=").append(appInfo.getAppIdType());
        return sb.toString();
    }

    /**
     * 拼装待签名串4Response
     */
    public static String join4SignString4Response(String encrypt, Map<String, String> headers) {
        StringBuilder sb = new StringBuilder();
        // With blank content the string starts with the separator appended next, and the
        // startsWith check below strips it, so the result begins at the first header pair.
        if (!StringUtils.isBlank(encrypt)) {
            sb.append("biz-content").append("=").append(encrypt);
        }
        sb.append("&");
        // Only header entries whose keys start with jrgw and whose values are not blank are
        // signed, and the exclusion list here is empty.
        sb.append(formatWithFixedPreAndKeysNoEmptyAndExcludeSomeKey(headers, "=", "&",
                "jrgw", new ArrayList<String>()));
        String result = sb.toString();
        if (sb.toString().startsWith("&")) {
            return result.substring(1);
        }
        return result;
    }

    /**
     * 拼装待签名串, 回调接口
     * <pre>
     * biz-content=..&jrgw-env-key=&jrgw-notify-no=&jrgw-request-time=
     * </pre>
     */
    public static String join4SignString4Napi(String notifyNo, String requestTime, String bizContent, String envelopKey) {
        StringBuilder sb = new StringBuilder();
        // Unlike join4SignString, this string carries no app id or id type. The notify number sits
        // between the envelope key and the request time, which keeps the keys in alphabetical
        // order.
        sb.append("biz-content").append("=").append(bizContent);
        if (StringUtils.isNotBlank(envelopKey)) {
            sb.append("&").append("jrgw-env-key").append("=").append(envelopKey);
        }

        sb.append("&").append("jrgw-notify-no").append("=").append(notifyNo);
        sb.append("&").append("jrgw-request-time").append("=").append(requestTime);
        return sb.toString();
    }

    /**
     * 封装请求头
     */
    public static Map<String, String> organizeHeaders(String requestTime, String sign, AppInfo appInfo, String envelopKey) {
        Map<String, String> headers = new HashMap<>(Constants.INIT_SIZE);
        headers.put("jrgw-request-time", requestTime);
        headers.put("jrgw-enterprise-user-id", appInfo.getAppId());
        headers.put("jrgw-user-id-type", appInfo.getAppIdType());
        headers.put("gw-encrypt-type", appInfo.getEncryptType());
        headers.put("gw-sign-type", appInfo.getSignType());
        headers.put("gw-sign", sign);
        // The envelope key is left out when blank, the same rule the join methods use for the
        // signing string.
        if (StringUtils.isNotBlank(envelopKey)) {
            headers.put("jrgw-env-key", envelopKey);
        }
        return headers;
    }

    /**
     * 获取加密后的数据
     * <p>
     * 表单提交从请求参数中取, 其他从JSON请求体中取; 不加密时取 biz-content, 否则取 encrypt
     */
    public static String getEncrypt(HttpServletRequest request) throws IOException {
        // Form submissions are read from request parameters, and any other request has its whole
        // body parsed as JSON into a Map. A missing field returns null, and a JSON value that is
        // not a string fails the String cast.
        if (HttpUtils.is3WForm(request)) {
            // The constant is compared against the header, so a missing gw-encrypt-type header is
            // not treated as NONE and reads the encrypt field.
            if (Constants.EncryptAlgorithmType.NONE.getType().equals(request.getHeader("gw-encrypt-type"))) {
                return request.getParameter("biz-content");
            }
            return request.getParameter("encrypt");
        } else {
            String body = HttpUtils.getBodyString(request);
            if (Constants.EncryptAlgorithmType.NONE.getType().equals(request.getHeader("gw-encrypt-type"))) {
                return (String) JacksonUtils.readValue(body, Map.class).get("biz-content");
            }
            return (String) JacksonUtils.readValue(body, Map.class).get("encrypt");
        }
    }

    /**
     * 按key排序格式化map, 只保留以固定前缀开头、值非空且不在排除列表中的key
     */
    public static String formatWithFixedPreAndKeysNoEmptyAndExcludeSomeKey(Map<String, String> map, String firSplice, String secSplice, String fixedPre, List<String> excludeKeys) {
        // Keys are sorted in natural String order, so the output does not depend on HashMap
        // iteration order.
        Collection<String> keyset = map.keySet();
        List<String> list = new ArrayList<>(keyset);
        Collections.sort(list);
        StringBuilder sb = new StringBuilder();
        try {
            for (int i = 0; i < list.size(); i++) {
                // indexOf(...) == 0 is a starts-with test. With prefix jrgw, the map
                // {jrgw-resp-code=0, gw-sign=x, jrgw-resp-msg=""} yields only jrgw-resp-code=0.
                if (list.get(i).indexOf(fixedPre) == 0 && StringUtils.isNotBlank(map.get(list.get(i))) && !excludeKeys.contains(list.get(i))) {
                    String v = isContainChinese(map.get(list.get(i)));
                    sb.append(list.get(i)).append(firSplice).append(v).append(secSplice);
                }
            }
            if (sb.length() > 0) {
                // This drops the trailing separator, which assumes secSplice is a single
                // character.
                sb.deleteCharAt(sb.length() - 1);
            }
        } catch (Exception e) {
            // Decoding failures, including URLDecoder's IllegalArgumentException on a malformed
            // percent sequence, surface as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
        return sb.toString();
    }

    /**
     * 解码判断是否有中文，有的话返回解码后的中文字符串
     */
    public static String isContainChinese(String str) throws RuntimeException, UnsupportedEncodingException {
        // The decoded text is returned when it is blank or contains a CJK ideograph or one of the
        // listed full-width punctuation marks; otherwise the value comes back as given. So a%20b
        // stays encoded, while an encoded Chinese message is signed in decoded form.
        String decodeStr = URLDecoder.decode(str,DEFAULT_CODING);
        if (StringUtils.isBlank(decodeStr)) {
            return decodeStr;
        }
        Pattern p = Pattern.compile("[\u4e00-\u9fa5|\\！|\\，|\\。|\\（|\\）|\\《|\\》|\\“|\\”|\\？|\\：|\\；|\\【|\\】]");
        Matcher m = p.matcher(decodeStr);
        if (m.find()) {
            return decodeStr;
        }
        return str;
    }

}
