/*
 * Static helpers for outgoing HTTP calls and for reading incoming servlet requests. Each outgoing
 * method asks the HttpExecutor singleton to run a GET, form POST or JSON POST. It then passes the
 * raw CloseableHttpResponse to HttpExecutor.getHttpResult to build the returned HttpResult. The
 * incoming helpers detect URL-encoded form requests and read a request body as one UTF-8 string.
 */
package com.obtetix.open.support.http;

import com.obtetix.open.support.constant.Constants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.http.client.methods.CloseableHttpResponse;

/**
 * http请求工具类
 */
public class HttpUtils {

    private final static String APPLICATION_FORM_URLENCODED = "application/x-www-form-urlencoded";

    /**
     * These convenience overloads build a new default config on every call: 10000 ms request and
     * connect timeouts and a pool of 200 connections.
     */
    public static HttpResult doGet(String url, Map<String, String> headers,
            Map<String, String> queries) throws Exception {
        return doGet(url, headers, queries, new HttpClientConfig.Builder().build());
    }

    public static HttpResult doPost(String url, Map<String, String> headers,
            Map<String, String> params) throws Exception {
        return doPost(url, headers, params, new HttpClientConfig.Builder().build());
    }

    public static HttpResult doJsonPost(String url, Map<String, String> headers, String json) throws Exception {
        return doJsonPost(url, headers, json, new HttpClientConfig.Builder().build());
    }

    /**
     * The response is fetched first and converted second; an exception from either step propagates
     * to the caller.
     */
    public static HttpResult doGet(String url, Map<String, String> headers,
            Map<String, String> queries, HttpClientConfig config) throws Exception {
        CloseableHttpResponse httpResponse = HttpExecutor.getInstance()
                .doInternalGet(url, headers, queries, config);
        return HttpExecutor.getHttpResult(httpResponse);
    }

    public static HttpResult doPost(String url, Map<String, String> headers,
            Map<String, String> params, HttpClientConfig config) throws Exception {
        CloseableHttpResponse httpResponse = HttpExecutor.getInstance()
                .doInternalPost(url, headers, params, config);
        return HttpExecutor.getHttpResult(httpResponse);
    }

    public static HttpResult doJsonPost(String url, Map<String, String> headers, String json,
            HttpClientConfig config) throws Exception {
        CloseableHttpResponse httpResponse = HttpExecutor.getInstance()
                .doInternalJsonPost(url, headers, json, config);
        return HttpExecutor.getHttpResult(httpResponse);
    }

    /**
     * Returns true only when the method is GET or POST in any case and Content-Type contains
     * application/x-www-form-urlencoded. So "application/x-www-form-urlencoded; charset=UTF-8"
     * passes, while a missing header or a PUT returns false.
     */
    public static boolean is3WForm(HttpServletRequest httpRequest) {
        String contentType = httpRequest.getHeader("Content-Type");
        if ((!"POST".equalsIgnoreCase(httpRequest.getMethod()))
                && !"GET".equalsIgnoreCase(httpRequest.getMethod())
                || contentType == null
                || !contentType.contains(APPLICATION_FORM_URLENCODED)) {
            return false;
        }
        return true;
    }
    /**
     * Reads the body as UTF-8, line by line. readLine drops line terminators, so lines are joined
     * with nothing between them and the result is trimmed: "a\r\nb \n" becomes "ab".
     */
    public static String getBodyString(HttpServletRequest request) throws IOException {
        StringBuilder sb = new StringBuilder();
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream = request.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream, Charset.forName(Constants.ENCODING_CHAR)));
            String line = "";
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (reader != null) {
                reader.close();
            }
        }
        return sb.toString().trim();
    }

    /**
     * Throws so that the utility class cannot be instantiated, even through reflection.
     */
    private HttpUtils() {
        throw new AssertionError();
    }

}
