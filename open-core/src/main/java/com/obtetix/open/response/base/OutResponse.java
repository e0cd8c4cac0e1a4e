/*
 * Plain holder for a notification's number, request time and plaintext body. The setters store
 * values as given, with no checks, so each field stays null until it is set.
 */
package com.obtetix.open.response.base;

/**
 * 异步通知内容, verified and decrypted
 */
public class OutResponse {

    /**
     * 通知编号, jrgw-notify-no
     */
    private String notifyNo;

    /**
     * 请求时间, jrgw-request-time
     */
    private String requestTime;

    /**
     * 通知明文
     */
    private String bizContent;

    public String getNotifyNo() {
        return notifyNo;
    }

    public void setNotifyNo(String notifyNo) {
        this.notifyNo = notifyNo;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getBizContent() {
        return bizContent;
    }

    public void setBizContent(String bizContent) {
        this.bizContent = bizContent;
    }
}
