/*
 * Runs one payment query against the gateway from the command line. It reads the merchant's keys
 * from a properties file and fills an AppInfo with them. It then sends a query for a fixed
 * merchant order and prints the code, message and business content of the answer.
 */
package com.obtetix.open.example;

import com.obtetix.open.client.DefaultJddClient;
import com.obtetix.open.request.TrademPaymentQueryRequest;
import com.obtetix.open.response.TrademPaymentQueryResponse;
import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.http.HttpClientConfig;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * Queries a payment through the gateway, as a merchant.
 */
public class PaymentQueryExample {

    /**
     * @param args the gateway URL (http://localhost:8080 if none) and the demo key file
     */
    public static void main(String[] args) throws Exception {
        // A first argument replaces the local default URL, and a second one replaces the default
        // key file path.
        String serverUrl = args.length > 0 ? args[0] : "http://localhost:8080";
        Properties keys = new Properties();
        // Try-with-resources closes the stream after loading, and a missing file throws
        // FileNotFoundException out of main.
        try (InputStream in = new FileInputStream(args.length > 1 ? args[1] : "stubs/gateway/demo-keys.properties")) {
            keys.load(in);
        }
        // the merchant holds its own private key and the platform's public key
        AppInfo appInfo = new AppInfo();
        // getProperty returns null for a missing key, and that null is stored in AppInfo
        // unchanged.
        appInfo.setAppId(keys.getProperty("appId"));
        appInfo.setAppIdType(keys.getProperty("appIdType"));
        appInfo.setEncryptType(keys.getProperty("encryptType"));
        appInfo.setSignType(keys.getProperty("signType"));
        appInfo.setAppPrivateKey(keys.getProperty("merchant.privateKey"));
        appInfo.setOpenPublicKey(keys.getProperty("platform.publicKey"));

        TrademPaymentQueryRequest request = new TrademPaymentQueryRequest();
        request.setMerchantOrderNo("M-0001");
        request.setAgentCode("demo-agent");
        // The HTTP config is whatever the Builder gives with nothing set on it.
        TrademPaymentQueryResponse response = new DefaultJddClient(serverUrl, appInfo,
                new HttpClientConfig.Builder().build()).execute(request);
        System.out.println("code: " + response.getCode());
        System.out.println("msg: " + response.getMsg());
        System.out.println("bizContent: " + response.getBizContent());
    }
}
