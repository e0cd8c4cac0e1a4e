/*
 * Holds what getHttpResult reads from a response before closing it: the status, the body text and
 * one value per header name. code is 0 until set, and content stays null for a response with no
 * entity.
 */
package com.obtetix.open.support.http;

import java.util.Map;

/**
 * http 请求结果
 */
public class HttpResult {

    /**
     * http 状态码
     */
    private int code;

    /**
     * 响应体, UTF-8
     */
    private String content;

    /**
     * 响应头, by name
     */
    private Map<String, String> headers;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
