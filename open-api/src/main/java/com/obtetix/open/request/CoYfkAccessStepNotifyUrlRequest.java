/*
 * Holds the fields of one request to the accessStepNotifyUrl path of the smapi v1 service, and
 * through the JddRequest methods gives the sender the path, the response class, the JSON body and
 * a request timestamp. The setters only store values, so the caller fills the fields first;
 * getJsonParams serializes whatever the object holds when it is called, and a later setter call
 * changes the next body it produces.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.CoYfkAccessStepNotifyUrlResponse;
import com.obtetix.open.support.util.JacksonUtils;

public class CoYfkAccessStepNotifyUrlRequest implements JddRequest<CoYfkAccessStepNotifyUrlResponse> {
    //请求流水号
    private String reqNo;

    //融易付平台产品码
    private String productCode;

    //请求日期
    private String reqDate;

    //ISV平台客户号
    private String custCode;

    //核心企业对接方标识
    private String settleUserCode;

    //扩展字段
    private java.util.Map ext;

    /**
     * Returns a constant path, so every instance targets the same endpoint whatever its fields
     * hold.
     */
    @Override
    public String getApiMethod() {
        return "/smapi/v1/co.yfk/accessStepNotifyUrl";
    }

    @Override
    public String getJsonParams() {
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return CoYfkAccessStepNotifyUrlResponse.class;
    }

    /**
     * Builds a new value on each call instead of storing one, so two calls can differ; the pattern
     * gives 17 digits: four for the year, two each for month, day, hour, minute and second, and
     * three for milliseconds. Apache HttpClient's DateUtils formats it in GMT.
     */
    @Override
    public String getRequestTime() {
        return org.apache.http.client.utils.DateUtils.formatDate(new java.util.Date(), "yyyyMMddHHmmssSSS");
    }

    public String getReqNo() {
        return reqNo;
    }

    public void setReqNo(String reqNo) {
        this.reqNo = reqNo;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getSettleUserCode() {
        return settleUserCode;
    }

    public void setSettleUserCode(String settleUserCode) {
        this.settleUserCode = settleUserCode;
    }

    public java.util.Map getExt() {
        return ext;
    }

    /**
     * ext is a raw Map, so keys and values of any type can go in it; the setter keeps the caller's
     * map itself, so changes the caller makes to it afterwards show up in the next JSON body.
     */
    public void setExt(java.util.Map ext) {
        this.ext = ext;
    }
}
