package com.obtetix.open.response.base;

import java.util.Map;

/**
 * 开放平台响应: the gateway's answer headers, with the decrypted business content.
 */
public class BaseJddResponse {

    /**
     * 响应码, jrgw-resp-code; the HTTP status when the gateway did not answer 200
     */
    private String code;

    /**
     * 响应信息, jrgw-resp-msg decoded
     */
    private String msg;

    /**
     * 响应时间, jrgw-respond-time
     */
    private String respondTime;

    /**
     * The jrgw and gw headers of the answer
     */
    private Map<String, String> headers;

    /**
     * 业务响应明文
     */
    private String bizContent;

    /**
     * A string rather than an int, so it can hold either a gateway code or an HTTP status as text;
     * compare with equals.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRespondTime() {
        return respondTime;
    }

    public void setRespondTime(String respondTime) {
        this.respondTime = respondTime;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller's changes show up in this response.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getBizContent() {
        return bizContent;
    }

    public void setBizContent(String bizContent) {
        this.bizContent = bizContent;
    }
}
