/*
 * Holds the reply of an order-and-pay request: request number, reply time, result code and text, a
 * payment URL and an extension map. Every field is stored as set and read back unchanged, and all
 * of them default to null.
 */
package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

import java.util.Map;

public class CoYfkPayOrderAutoResponse extends BaseJddResponse {
    /**
     * 请求流水号
     */
    private String reqNo;

    /**
     * 应答时间
     */
    private String resDate;

    /**
     * 应答码(0:成功,其它：失败)
     */
    private String resCode;

    /**
     * 应答描述
     */
    private String resDesc;

    /**
     * 下单支付URL
     */
    private String payUrl;

    /**
     * 扩展字段
     */
    private Map ext;

    public String getReqNo() {
        return reqNo;
    }

    public void setReqNo(String reqNo) {
        this.reqNo = reqNo;
    }

    public String getResDate() {
        return resDate;
    }

    public void setResDate(String resDate) {
        this.resDate = resDate;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResDesc() {
        return resDesc;
    }

    public void setResDesc(String resDesc) {
        this.resDesc = resDesc;
    }

    /**
     * Returns the URL string exactly as set, without encoding or checking it, so a missing link
     * simply reads as null.
     */
    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public Map getExt() {
        return ext;
    }

    public void setExt(Map ext) {
        this.ext = ext;
    }


}
