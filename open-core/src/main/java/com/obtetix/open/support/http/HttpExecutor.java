/*
 * Sends GET, form POST and JSON POST requests through one shared Apache HttpClient and turns a
 * response into an HttpResult. Each public send method builds its request and hands it to execute,
 * which applies the call's HttpClientConfig and headers before sending. The caller gets back an
 * open CloseableHttpResponse and must pass it to getHttpResult, or close it, to release the pooled
 * connection. Pool limits are set on the shared manager during every call, so the most recent
 * call's sizes apply to all calls.
 */
package com.obtetix.open.support.http;

import com.obtetix.open.support.constant.Constants;
import com.obtetix.open.support.util.StringUtils;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * http 请求执行器: one pooled client, shared by all calls. Each call's HttpClientConfig sets the
 * pool's sizes, and the timeouts and proxy of its own request.
 */
public class HttpExecutor {

    /**
     * Created eagerly at class load. getInstance returns this one object, so every caller shares
     * the same pool.
     */
    private static final HttpExecutor INSTANCE = new HttpExecutor();

    /**
     * Kept as a field so execute can resize the pool after the client is built.
     */
    private final PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager();

    private final CloseableHttpClient httpClient = HttpClients.custom().setConnectionManager(connectionManager).build();

    private HttpExecutor() {
    }

    public static HttpExecutor getInstance() {
        return INSTANCE;
    }

    /**
     * Each query entry becomes a URL parameter added after any already in url, and a null map
     * sends the URL as given. A malformed url throws URISyntaxException before anything is sent.
     */
    public CloseableHttpResponse doInternalGet(String url, Map<String, String> headers,
            Map<String, String> queries, HttpClientConfig config) throws IOException, URISyntaxException {
        URIBuilder uriBuilder = new URIBuilder(url);
        if (queries != null) {
            for (Map.Entry<String, String> query : queries.entrySet()) {
                uriBuilder.addParameter(query.getKey(), query.getValue());
            }
        }
        return execute(new HttpGet(uriBuilder.build()), headers, config);
    }

    /**
     * Null params send an empty form body rather than no body.
     */
    public CloseableHttpResponse doInternalPost(String url, Map<String, String> headers,
            Map<String, String> params, HttpClientConfig config) throws IOException {
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                pairs.add(new BasicNameValuePair(param.getKey(), param.getValue()));
            }
        }
        HttpPost post = new HttpPost(url);
        // Form values are encoded with Constants.ENCODING_CHAR, and the entity supplies the form
        // content type.
        post.setEntity(new UrlEncodedFormEntity(pairs, Constants.ENCODING_CHAR));
        return execute(post, headers, config);
    }

    public CloseableHttpResponse doInternalJsonPost(String url, Map<String, String> headers, String json,
            HttpClientConfig config) throws IOException {
        HttpPost post = new HttpPost(url);
        // json must not be null, because StringEntity rejects a null string.
        StringEntity entity = new StringEntity(json, Constants.ENCODING_CHAR);
        entity.setContentType(Constants.HEADER_CONTENT_TYPE_JSON);
        post.setEntity(entity);
        return execute(post, headers, config);
    }

    /**
     * Reads the status, the UTF-8 body and the headers by name, then closes the response.
     */
    public static HttpResult getHttpResult(CloseableHttpResponse httpResponse) throws IOException {
        try {
            HttpResult result = new HttpResult();
            result.setCode(httpResponse.getStatusLine().getStatusCode());
            // A response with no entity leaves content null.
            if (httpResponse.getEntity() != null) {
                result.setContent(EntityUtils.toString(httpResponse.getEntity(), Constants.ENCODING_CHAR));
            }
            Map<String, String> headers = new HashMap<String, String>(Constants.INIT_SIZE);
            // The map keeps one value per name, so repeated header names collapse to the last
            // value seen.
            for (Header header : httpResponse.getAllHeaders()) {
                headers.put(header.getName(), header.getValue());
            }
            result.setHeaders(headers);
            return result;
        } finally {
            // Closing in finally releases the connection even when reading the body throws.
            httpResponse.close();
        }
    }

    private CloseableHttpResponse execute(HttpRequestBase request, Map<String, String> headers,
            HttpClientConfig config) throws IOException {
        // These setters change the shared pool for all later calls, not only for this request.
        connectionManager.setMaxTotal(config.getMaxTotal());
        connectionManager.setDefaultMaxPerRoute(config.getDefaultMaxPerRoute());
        RequestConfig.Builder requestConfig = RequestConfig.custom()
                .setConnectionRequestTimeout(config.getConnectionRequestTimeout())
                .setConnectTimeout(config.getConnectTimeout())
                .setSocketTimeout(config.getSocketTimeout());
        // A blank proxy host means no proxy. A null port becomes -1, which HttpHost treats as the
        // scheme's default port.
        if (StringUtils.isNotBlank(config.getProxyHost())) {
            requestConfig.setProxy(new HttpHost(config.getProxyHost(),
                    config.getProxyPort() == null ? -1 : config.getProxyPort(), config.getScheme()));
        }
        request.setConfig(requestConfig.build());
        // setHeader replaces any header of the same name already on the request.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.setHeader(header.getKey(), header.getValue());
            }
        }
        // Failures such as timeouts propagate as IOException. A returned response is still open.
        return httpClient.execute(request);
    }
}
