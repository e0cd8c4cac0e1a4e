/*
 * Immutable HTTP client settings that can only be created through the nested Builder. The builder
 * starts from the pool and timeout defaults in Constants, callers override fields with chained
 * calls, and build() copies the values into a new instance that exposes them through getters.
 * Proxy host, proxy port and scheme stay null unless set. HttpUtils builds a default instance on
 * each call that has no config.
 */
package com.obtetix.open.support.http;

import com.obtetix.open.support.constant.Constants;

/**
 * http 请求封装类
 */
public class HttpClientConfig {

    /**
     * http最大连接数
     */
    private Integer maxTotal;
    /**
     * 每个路由最大连接数
     */
    private Integer defaultMaxPerRoute;
    /**
     * 代理地址
     */
    private String proxyHost;
    /**
     * 端口
     */
    private Integer proxyPort;
    /**
     * 方案
     */
    private String scheme;
    /**
     * 请求获取数据的超时时间(单位:ms)
     */
    private Integer socketTimeout;
    /**
     * http请求超时时间(单位:ms)
     */
    private Integer connectionRequestTimeout;
    /**
     * Http连接超时(单位:ms)
     */
    private Integer connectTimeout;

    /**
     * The request, connect and socket timeouts are all in milliseconds.
     */
    public Integer getConnectionRequestTimeout() {
        return connectionRequestTimeout;
    }

    public Integer getConnectTimeout() {
        return connectTimeout;
    }

    public Integer getSocketTimeout() {
        return socketTimeout;
    }

    public Integer getMaxTotal() {
        return maxTotal;
    }

    public Integer getDefaultMaxPerRoute() {
        return defaultMaxPerRoute;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public Integer getProxyPort() {
        return proxyPort;
    }

    public String getScheme() {
        return scheme;
    }

    /**
     * Each setter returns the same builder so calls can be chained; passing null replaces the
     * default with null.
     */
    public static class Builder {

        /**
         * The defaults are 200 connections in total and 200 per route, so a single route may take
         * the whole pool.
         */
        private Integer maxTotal = Constants.HTTPCLIENT_MAX_TOTAL;
        private Integer defaultMaxPerRoute = Constants.HTTPCLIENT_DEFAULT_MAX_PER_ROUTE;
        private String proxyHost;
        private Integer proxyPort;
        private String scheme;
        /**
         * The socket timeout defaults to 30000000 ms, about 8.3 hours, while the request and
         * connect timeouts default to 10000 ms each.
         */
        private Integer socketTimeout = Constants.HTTPCLIENT_SOCKET_TIMEOUT;
        private Integer connectionRequestTimeout = Constants.HTTPCLIENT_REQUEST_TIMEOUT;
        private Integer connectTimeout = Constants.HTTPCLIENT_CONNECTION_TIMEOUT;

        public Builder() {
        }

        /**
         * http请求超时时间(单位:ms)
         */
        public Builder connectionRequestTimeout(Integer val) {
            connectionRequestTimeout = val;
            return this;
        }

        /**
         * Http连接超时(单位:ms)
         */
        public Builder connectTimeout(Integer val) {
            connectTimeout = val;
            return this;
        }

        /**
         * 请求获取数据的超时时间(单位:ms)
         */
        public Builder socketTimeout(Integer val) {
            socketTimeout = val;
            return this;
        }

        /**
         * 最大连接数
         */
        public Builder maxTotal(Integer val) {
            maxTotal = val;
            return this;
        }

        /**
         * 每个路由最大连接数
         */
        public Builder defaultMaxPerRoute(Integer val) {
            defaultMaxPerRoute = val;
            return this;
        }

        /**
         * 代理地址
         */
        public Builder proxyHost(String val) {
            proxyHost = val;
            return this;
        }

        /**
         * 端口
         */
        public Builder proxyPort(Integer val) {
            proxyPort = val;
            return this;
        }

        /**
         * 方案
         */
        public Builder scheme(String val) {
            scheme = val;
            return this;
        }

        /**
         * A builder may be reused, because each build() snapshots its current values; later setter
         * calls do not change configs already built.
         */
        public HttpClientConfig build() {
            return new HttpClientConfig(this);
        }

    }

    /**
     * This constructor is private, so Builder.build() is the only way to get an instance; fields
     * are copied once and there are no setters afterwards.
     */
    private HttpClientConfig(Builder builder) {
        connectionRequestTimeout = builder.connectionRequestTimeout;
        connectTimeout = builder.connectTimeout;
        socketTimeout = builder.socketTimeout;
        maxTotal = builder.maxTotal;
        defaultMaxPerRoute = builder.defaultMaxPerRoute;
        proxyHost = builder.proxyHost;
        proxyPort = builder.proxyPort;
        scheme = builder.scheme;
    }

}
