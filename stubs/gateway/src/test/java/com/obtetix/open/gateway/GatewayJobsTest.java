package com.obtetix.open.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obtetix.open.client.ClientSupport;
import com.obtetix.open.client.DefaultHapiJddClient;
import com.obtetix.open.client.DefaultJddClient;
import com.obtetix.open.client.DefaultNapiJddClient;
import com.obtetix.open.client.DefaultSpiJddClient;
import com.obtetix.open.client.NapiInnerClient;
import com.obtetix.open.client.SpiInnerClient;
import com.obtetix.open.request.TrademPaymentQueryRequest;
import com.obtetix.open.response.TrademPaymentQueryResponse;
import com.obtetix.open.response.base.BaseJddResponse;
import com.obtetix.open.response.base.OutResponse;
import com.obtetix.open.response.base.SpiResponse;
import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.http.HttpClientConfig;
import com.obtetix.open.support.http.HttpResult;
import com.obtetix.open.support.http.HttpUtils;
import com.obtetix.open.support.security.GMKeyStore;
import com.obtetix.open.support.util.JacksonUtils;
import com.obtetix.open.support.util.StringUtils;
import com.wangyin.aks.pdf.util.PKCS12Keystore;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Base64;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs that cross HTTP, through a gateway stand-in and a merchant, both on free ports.
 */
public class GatewayJobsTest {

    private static final String KEY_FILE = "demo-keys.properties";
    private static final String GM_DIR = "../../open-core/src/test/resources/gm/";
    private static final String MERCHANT_REPLY = "{\"status\":\"done\"}";
    private static final HttpClientConfig CONFIG = new HttpClientConfig.Builder().socketTimeout(10000).build();

    private static Server gateway;
    private static Server merchant;
    private static String gatewayUrl;
    private static String merchantUrl;
    private static Properties keys = new Properties();
    private static AppInfo merchantInfo;
    private static volatile String spiReceived;
    private static volatile OutResponse notified;

    @BeforeClass
    public static void start() throws Exception {
        try (InputStream in = new FileInputStream(KEY_FILE)) {
            keys.load(in);
        }
        merchantInfo = GatewayServer.appInfo(KEY_FILE, "merchant", "platform");
        gateway = GatewayServer.start(0, GatewayServer.appInfo(KEY_FILE, "platform", "merchant"));
        gatewayUrl = url(gateway);

        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
                try {
                    DefaultSpiJddClient spiClient = new DefaultSpiJddClient(merchantInfo);
                    spiReceived = spiClient.receive(request);
                    SpiResponse spiResponse = new SpiResponse();
                    spiResponse.setResultParams(MERCHANT_REPLY);
                    spiResponse.setCode("0000");
                    spiResponse.setMsg("处理成功");
                    spiResponse.setRespondTime("20261212101010123");
                    response.getWriter().write(spiClient.callback(request, response, spiResponse));
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        }), "/spi");
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
                try {
                    notified = new DefaultNapiJddClient(merchantInfo).notify(request);
                    response.getWriter().write("success");
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        }), "/notify");
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                Map<String, String> echo = new HashMap<String, String>();
                echo.put("method", request.getMethod());
                echo.put("query", request.getParameter("q"));
                echo.put("header", request.getHeader("x-demo"));
                echo.put("contentType", request.getContentType());
                echo.put("body", HttpUtils.getBodyString(request));
                response.setCharacterEncoding("UTF-8");
                response.getWriter().write(JacksonUtils.toJson(echo));
            }
        }), "/echo");
        merchant = new Server(0);
        merchant.setHandler(context);
        merchant.start();
        merchantUrl = url(merchant);
    }

    @AfterClass
    public static void stop() throws Exception {
        gateway.stop();
        merchant.stop();
    }

    private static String url(Server server) {
        return "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    private static TrademPaymentQueryRequest request() {
        TrademPaymentQueryRequest request = new TrademPaymentQueryRequest();
        request.setMerchantOrderNo("M-0001");
        request.setAgentCode("agent");
        return request;
    }

    private static AppInfo gmAppInfo(PKCS12Keystore own, PKCS12Keystore peer) throws Exception {
        AppInfo appInfo = new AppInfo();
        appInfo.setAppId(keys.getProperty("appId"));
        appInfo.setAppIdType(keys.getProperty("appIdType"));
        appInfo.setEncryptType("SM4_SM2");
        appInfo.setSignType("SM3withSM2");
        appInfo.setAppKeyType(AppInfo.AppKeyTypeEnum.CER);
        appInfo.setJddKeyType(AppInfo.JddKeyTypeEnum.AKS);
        appInfo.setKeystore(own);
        appInfo.setOpenPublicKey(Base64.encodeBase64String(peer.getCertificate().getEncoded()));
        return appInfo;
    }

    private static void assertEchoed(TrademPaymentQueryRequest request, BaseJddResponse response) {
        assertEquals("0000", response.getCode());
        assertEquals("成功", response.getMsg());
        assertTrue(StringUtils.isNotBlank(response.getRespondTime()));
        assertEquals(request.getJsonParams(), response.getBizContent());
    }

    @Test
    public void executeWithKeyPairs() throws Exception {
        TrademPaymentQueryRequest request = request();
        TrademPaymentQueryResponse response = new DefaultJddClient(gatewayUrl, merchantInfo, CONFIG).execute(request);
        assertEchoed(request, response);
    }

    @Test
    public void executeInGmMode() throws Exception {
        PKCS12Keystore merchantStore = GMKeyStore.getKeystore(GM_DIR + "merchant.pfx", "123456");
        PKCS12Keystore platformStore = GMKeyStore.getKeystore(GM_DIR + "platform.pfx", "123456");
        Server gmGateway = GatewayServer.start(0, gmAppInfo(platformStore, merchantStore));
        try {
            for (String encryptType : new String[] {"SM4_SM2", "SM2"}) {
                AppInfo gmMerchant = gmAppInfo(merchantStore, platformStore);
                gmMerchant.setEncryptType(encryptType);
                TrademPaymentQueryRequest request = request();
                assertEchoed(request, new DefaultJddClient(url(gmGateway), gmMerchant, CONFIG).execute(request));
            }
        } finally {
            gmGateway.stop();
        }
    }

    @Test
    public void rejectedCallGivesOnlyTheStatusCode() throws Exception {
        AppInfo unknownSigner = GatewayServer.appInfo(KEY_FILE, "platform", "platform");
        BaseJddResponse response = new DefaultJddClient(gatewayUrl, unknownSigner, CONFIG).execute(request());
        assertEquals("400", response.getCode());
        assertNull(response.getBizContent());
    }

    @Test
    public void answerThatFailsVerificationThrows() throws Exception {
        AppInfo dual = GatewayServer.appInfo(KEY_FILE, "merchant", "platform");
        dual.setSecretMode(AppInfo.SecretModeEnum.DUAL);
        dual.setEncrpOpenPublicKey(keys.getProperty("platform.publicKey"));
        dual.setSgnAppPrivateKey(keys.getProperty("merchant.privateKey"));
        dual.setEncrpAppPrivateKey(keys.getProperty("merchant.privateKey"));
        dual.setSgnOpenPublicKey(keys.getProperty("merchant.publicKey"));
        try {
            new DefaultJddClient(gatewayUrl, dual, CONFIG).execute(request());
            fail("the answer is signed with the platform's key");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void hapiOutputIsAcceptedByTheGateway() throws Exception {
        String json = request().getJsonParams();
        String requestTime = request().getRequestTime();
        String[] out = new DefaultHapiJddClient(merchantInfo).gainEncryptAndSign(json, requestTime);
        Map<String, String> headers = ClientSupport.organizeHeaders(requestTime, out[1], merchantInfo, out[2]);
        HttpResult result = HttpUtils.doPost(gatewayUrl + "/front", headers, Collections.singletonMap("encrypt", out[0]));
        assertEquals(200, result.getCode());
    }

    @Test
    public void spiRequestReachesTheMerchantThroughTheGateway() throws Exception {
        TrademPaymentQueryRequest request = request();
        BaseJddResponse response = new SpiInnerClient(gatewayUrl, merchantInfo, CONFIG)
                .execute(request, merchantUrl + "/spi");
        assertEquals(request.getJsonParams(), spiReceived);
        assertEquals("0000", response.getCode());
        assertEquals("处理成功", response.getMsg());
        assertEquals(MERCHANT_REPLY, response.getBizContent());
    }

    @Test
    public void notificationReachesTheMerchantThroughTheGateway() throws Exception {
        TrademPaymentQueryRequest request = request();
        HttpResult result = new NapiInnerClient(gatewayUrl, merchantInfo, CONFIG)
                .execute(request, merchantUrl + "/notify", "N-0001");
        assertEquals("success", result.getContent());
        assertEquals("N-0001", notified.getNotifyNo());
        assertEquals(request.getJsonParams(), notified.getBizContent());
        assertTrue(StringUtils.isNotBlank(notified.getRequestTime()));
    }

    @Test
    public void plainHttpCallsSendQueriesAndJson() throws Exception {
        HttpResult get = HttpUtils.doGet(merchantUrl + "/echo", Collections.singletonMap("x-demo", "1"),
                Collections.singletonMap("q", "a b&c"));
        Map<String, String> echo = JacksonUtils.readValue(get.getContent(), Map.class);
        assertEquals("GET", echo.get("method"));
        assertEquals("a b&c", echo.get("query"));
        assertEquals("1", echo.get("header"));

        String json = "{\"k\":\"中文\"}";
        HttpResult post = HttpUtils.doJsonPost(merchantUrl + "/echo", null, json, CONFIG);
        echo = JacksonUtils.readValue(post.getContent(), Map.class);
        assertEquals(json, echo.get("body"));
        assertTrue(echo.get("contentType").startsWith("application/json"));
    }
}
