package com.obtetix.open.response.base;

/**
 * SPI 回调内容: what the merchant answers to a platform call
 */
public class SpiResponse {

    /**
     * 响应明文, encrypted before it is sent
     */
    private String resultParams;

    /**
     * 响应时间
     */
    private String respondTime;

    /**
     * 响应码
     */
    private String code;

    /**
     * 响应信息
     */
    private String msg;

    /**
     * Set the plaintext here; callback encrypts it, so text that is already encrypted would be
     * encrypted a second time.
     */
    public String getResultParams() {
        return resultParams;
    }

    public void setResultParams(String resultParams) {
        this.resultParams = resultParams;
    }

    public String getRespondTime() {
        return respondTime;
    }

    public void setRespondTime(String respondTime) {
        this.respondTime = respondTime;
    }

    /**
     * code and msg have no default and stay null unless set before callback.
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
}
