/*
 * Stand-in for the open platform's gateway, which can't be had here. It holds one merchant, as an
 * AppInfo seen from the gateway, and does the gateway's work with the library's own classes.
 */
package com.obtetix.open.gateway;

import com.obtetix.open.client.ClientSupport;
import com.obtetix.open.client.DefaultJddClient;
import com.obtetix.open.client.DefaultSpiJddClient;
import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.base.BaseJddResponse;
import com.obtetix.open.response.base.SpiResponse;
import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;
import com.obtetix.open.support.http.HttpClientConfig;
import com.obtetix.open.support.http.HttpResult;
import com.obtetix.open.support.http.HttpUtils;
import com.obtetix.open.support.security.SecurityFactory;
import com.obtetix.open.support.util.JacksonUtils;
import com.obtetix.open.support.util.StringUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.http.client.utils.DateUtils;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * A POST with gw-sign is an API call: verified, decrypted, and answered with its own plaintext. A
 * POST with jrgw-service-url comes from an inner client, in plaintext: it is forwarded to that URL
 * as a notification when it carries jrgw-notify-no, else as an SPI call.
 */
public class GatewayServer extends HttpServlet {

    private static final String SUCCESS_CODE = "0000";

    private final AppInfo appInfo;

    private final HttpClientConfig clientConfig = new HttpClientConfig.Builder().build();

    public GatewayServer(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * @param args the port (8080 if none) and the demo key file
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String keyFile = args.length > 1 ? args[1] : "stubs/gateway/demo-keys.properties";
        Server server = start(port, appInfo(keyFile, "platform", "merchant"));
        System.out.println("gateway stand-in on http://localhost:" + port);
        server.join();
    }

    /**
     * @param port 0 for a free one
     */
    public static Server start(int port, AppInfo appInfo) throws Exception {
        Server server = new Server(port);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new GatewayServer(appInfo)), "/*");
        server.setHandler(context);
        server.start();
        return server;
    }

    /**
     * An AppInfo from the demo key file, holding own's private key and peer's public key.
     */
    public static AppInfo appInfo(String keyFile, String own, String peer) throws IOException {
        Properties keys = new Properties();
        try (InputStream in = new FileInputStream(keyFile)) {
            keys.load(in);
        }
        AppInfo appInfo = new AppInfo();
        appInfo.setAppId(keys.getProperty("appId"));
        appInfo.setAppIdType(keys.getProperty("appIdType"));
        appInfo.setEncryptType(keys.getProperty("encryptType"));
        appInfo.setSignType(keys.getProperty("signType"));
        appInfo.setAppPrivateKey(keys.getProperty(own + ".privateKey"));
        appInfo.setOpenPublicKey(keys.getProperty(peer + ".publicKey"));
        return appInfo;
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
        try {
            String appUrl = request.getHeader("jrgw-service-url");
            if (request.getHeader("gw-sign") != null) {
                answerApiCall(request, response);
            } else if (appUrl == null) {
                response.sendError(HttpServletResponse.SC_BAD_REQUEST, "neither gw-sign nor jrgw-service-url");
            } else if (request.getHeader("jrgw-notify-no") != null) {
                forwardNotify(request, response, appUrl);
            } else {
                forwardSpi(request, response, appUrl);
            }
        } catch (Exception e) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.toString());
        }
    }

    private void answerApiCall(HttpServletRequest request, HttpServletResponse response) throws Exception {
        DefaultSpiJddClient spiClient = new DefaultSpiJddClient(appInfo);
        SpiResponse spiResponse = new SpiResponse();
        spiResponse.setResultParams(spiClient.receive(request));
        spiResponse.setCode(SUCCESS_CODE);
        spiResponse.setMsg("成功");
        spiResponse.setRespondTime(now());
        write(response, spiClient.callback(request, response, spiResponse));
    }

    private void forwardSpi(HttpServletRequest request, HttpServletResponse response, String appUrl) throws Exception {
        final String plaintext = request.getParameter("biz-content");
        final String requestTime = request.getHeader("jrgw-request-time");
        BaseJddResponse answer = new DefaultJddClient(appUrl, appInfo, clientConfig).execute(new JddRequest<BaseJddResponse>() {
            @Override
            public String getApiMethod() {
                return "";
            }

            @Override
            public String getJsonParams() {
                return plaintext;
            }

            @Override
            public Class getResponseClass() {
                return BaseJddResponse.class;
            }

            @Override
            public String getRequestTime() {
                return requestTime;
            }
        });
        if (answer.getHeaders() == null) {
            // the merchant did not answer 200: its status is in the code
            response.sendError(Integer.parseInt(answer.getCode()));
            return;
        }
        for (Map.Entry<String, String> header : answer.getHeaders().entrySet()) {
            if (header.getKey().startsWith("jrgw-resp")) {
                response.setHeader(header.getKey(), header.getValue());
            }
        }
        write(response, JacksonUtils.toJson(Collections.singletonMap("biz-content", answer.getBizContent())));
    }

    private void forwardNotify(HttpServletRequest request, HttpServletResponse response, String appUrl) throws Exception {
        String plaintext = request.getParameter("biz-content");
        String notifyNo = request.getHeader("jrgw-notify-no");
        String requestTime = request.getHeader("jrgw-request-time");
        String[] encryptPair = SecurityFactory.getReqEncryptService(appInfo.getJddKeyType())
                .encrypt(appInfo, plaintext, appInfo.getEncryptType());
        String original4Sign = ClientSupport.join4SignString4Napi(notifyNo, requestTime, plaintext, encryptPair[1],
                appInfo.getEncrpSecretKeyId(), appInfo.getSgnSecretKeyId());
        Map<String, String> headers = new HashMap<String, String>(Constants.INIT_SIZE);
        headers.put("jrgw-notify-no", notifyNo);
        headers.put("jrgw-request-time", requestTime);
        headers.put("gw-encrypt-type", appInfo.getEncryptType());
        headers.put("gw-sign-type", appInfo.getSignType());
        headers.put("gw-sign", SecurityFactory.getReqSignService(appInfo.getAppKeyType())
                .sign(appInfo, original4Sign, appInfo.getSignType()));
        if (StringUtils.isNotBlank(encryptPair[1])) {
            headers.put("jrgw-env-key", encryptPair[1]);
        }
        boolean none = Constants.EncryptAlgorithmType.NONE.getType().equals(appInfo.getEncryptType());
        HttpResult result = HttpUtils.doPost(appUrl, headers,
                Collections.singletonMap(none ? "biz-content" : "encrypt", encryptPair[0]), clientConfig);
        response.setStatus(result.getCode());
        response.setCharacterEncoding(Constants.ENCODING_CHAR);
        response.getWriter().write(result.getContent() == null ? "" : result.getContent());
    }

    private static void write(HttpServletResponse response, String body) throws IOException {
        response.setContentType(Constants.HEADER_CONTENT_TYPE_JSON);
        response.getWriter().write(body);
    }

    private static String now() {
        return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
    }
}
