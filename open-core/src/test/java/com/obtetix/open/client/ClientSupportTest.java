/*
 * Checks the strings ClientSupport builds for signing requests, notifications and responses, and
 * how JddClientUtils fills a response from gateway headers and a body. In each sign string the
 * key=value pairs are sorted by key and joined with &, and blank values are left out.
 */
package com.obtetix.open.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtetix.open.response.base.BaseJddResponse;
import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.util.JddClientUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ClientSupportTest {

    private static final String ENCODED_MSG = "%E6%88%90%E5%8A%9F";

    @Test
    public void requestSignStringIsOrderedAndLeavesBlankFieldsOut() {
        AppInfo appInfo = new AppInfo();
        appInfo.setAppId("A");
        appInfo.setAppIdType("U");
        // With no secret key ids and an empty env key, only the four set fields appear, in name
        // order.
        assertEquals("biz-content=P&jrgw-enterprise-user-id=A&jrgw-request-time=T&jrgw-user-id-type=U",
                ClientSupport.join4SignString(appInfo, "P", "T", ""));

        // Both key ids and a non-blank env key add three pairs, each in its sorted place.
        appInfo.setEncrpSecretKeyId("E");
        appInfo.setSgnSecretKeyId("S");
        assertEquals("biz-content=P&jrgw-encrypt-secret-key=E&jrgw-enterprise-user-id=A&jrgw-env-key=K"
                        + "&jrgw-request-time=T&jrgw-sign-secret-key=S&jrgw-user-id-type=U",
                ClientSupport.join4SignString(appInfo, "P", "T", "K"));
        // The arguments are notify number, request time, payload, env key and the two key ids; the
        // null id and the empty id both drop out.
        assertEquals("biz-content=P&jrgw-env-key=K&jrgw-notify-no=N&jrgw-request-time=T",
                ClientSupport.join4SignString4Napi("N", "T", "P", "K", null, ""));
    }

    @Test
    public void responseSignStringTakesNonBlankJrgwHeadersAndDecodesChinese() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("jrgw-respond-time", "T");
        headers.put("jrgw-resp-msg", ENCODED_MSG);
        headers.put("jrgw-resp-code", "0");
        headers.put("jrgw-resp-env-key", "");
        headers.put("jrgw-note", "a%20b");
        headers.put("gw-sign", "SIGN");
        headers.put("Content-Type", "application/json");
        // Only jrgw- headers count, so gw-sign and Content-Type are dropped, and so is the empty
        // jrgw-resp-env-key; jrgw-resp-msg is URL-decoded while jrgw-note keeps its %20.
        assertEquals("biz-content=P&jrgw-note=a%20b&jrgw-resp-code=0&jrgw-resp-msg=成功&jrgw-respond-time=T",
                ClientSupport.join4SignString4Response("P", headers));
        // An empty body drops the biz-content pair.
        assertEquals("jrgw-note=a%20b&jrgw-resp-code=0&jrgw-resp-msg=成功&jrgw-respond-time=T",
                ClientSupport.join4SignString4Response("", headers));
    }

    @Test
    public void responseKeepsGatewayHeadersDecodedMessageAndRawContent() throws Exception {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("jrgw-resp-code", "0");
        headers.put("jrgw-resp-msg", ENCODED_MSG);
        headers.put("jrgw-respond-time", "T");
        headers.put("gw-sign", "SIGN");
        headers.put("Server", "Jetty");
        String bizContent = "{\"orderNo\":\"M-1\"}";

        BaseJddResponse response = JddClientUtils.convertJddResponse(headers, bizContent, BaseJddResponse.class);
        assertEquals("0", response.getCode());
        assertEquals("成功", response.getMsg());
        assertEquals("T", response.getRespondTime());
        assertEquals(bizContent, response.getBizContent());
        // The three jrgw- headers and gw-sign are kept; Server is not.
        assertEquals(4, response.getHeaders().size());
        assertTrue(response.getHeaders().containsKey("gw-sign"));
        assertFalse(response.getHeaders().containsKey("Server"));
    }
}
