/*
 * Builds a typed response from gateway headers and body. It parses the body with Jackson, copies
 * the gateway-prefixed headers, then sets the code, the decoded message, the respond time and,
 * when the parsed body set none, the raw biz content.
 */
package com.obtetix.open.support.util;

import com.obtetix.open.response.base.BaseJddResponse;
import com.obtetix.open.support.constant.Constants;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Class will return results processing
 */
public class JddClientUtils {

    /**
     * Translation header information and business data into T
     *
     * @param headers
     * @param bizContent
     * @param clazz
     * @return
     * @throws Exception
     */
    public static <T extends BaseJddResponse> T convertJddResponse(Map<String, String> headers, String bizContent,
                                                                   Class<T> clazz) throws Exception {
        T response;
        if (StringUtils.isNotBlank(bizContent)) {
            response = JacksonUtils.readValue(bizContent, clazz);
        } else {
            // A blank or null body parses as an empty JSON object, so the setters below still get
            // a non-null instance.
            response = JacksonUtils.readValue("{}", clazz);
        }

        Map<String,String> resHeader = new HashMap<>(8);
        for (Map.Entry<String,String> entry : headers.entrySet()){
            // Prefixes are matched case-sensitively, so for example "GW-Trace" is not copied.
            if (entry.getKey().startsWith("jrgw")
                    || entry.getKey().startsWith("gw")) {
                resHeader.put(entry.getKey(),entry.getValue());
            }
        }
        response.setHeaders(resHeader);
        response.setCode(headers.get("jrgw-resp-code"));
        // respond message need decode.
        if (StringUtils.isNotBlank(headers.get("jrgw-resp-msg"))) {
            // The message header arrives URL-encoded; for example, "a%20b" and "a+b" both decode
            // to "a b".
            response.setMsg(URLDecoder.decode(headers.get("jrgw-resp-msg"), Constants.ENCODING_CHAR));
        }
        response.setRespondTime(headers.get("jrgw-respond-time"));
        // Keeps any bizContent the body's own JSON carried, and otherwise stores the raw body
        // string.
        if (StringUtils.isBlank(response.getBizContent())) {
            response.setBizContent(bizContent);
        }

        return response;
    }
}
