/*
 * Submits a list of payment request order numbers to the payOrdersBatch_auto path, alongside the
 * product code, request date, request number and an extension map. Its fields match the
 * payOrdersBatch request exactly; the two differ in the path they return and their response class.
 * The JSON body is built from the fields at the moment getJsonParams is called.
 */
package com.obtetix.open.request;

import com.obtetix.open.response.CoYfkPayOrdersBatchAutoResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.List;

public class CoYfkPayOrdersBatchAutoRequest implements com.obtetix.open.request.base.JddRequest<CoYfkPayOrdersBatchAutoResponse> {
    //融易付平台产品码
    private String productCode;

    //请求日期
    private String reqDate;

    //请求流水号
    private String reqNo;

    //付款请求单号列表
    private List<String> outOrders;

    //扩展字段
    private java.util.Map ext;

    @Override
    public String getApiMethod() {
        return "/smapi/v1/co.yfk/payOrdersBatch_auto";
    }

    @Override
    public String getJsonParams() {
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return CoYfkPayOrdersBatchAutoResponse.class;
    }

    @Override
    public String getRequestTime() {
        return org.apache.http.client.utils.DateUtils.formatDate(new java.util.Date(), "yyyyMMddHHmmssSSS");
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

    public String getReqNo() {
        return reqNo;
    }

    public void setReqNo(String reqNo) {
        this.reqNo = reqNo;
    }

    public List<String> getOutOrders() {
        return outOrders;
    }

    /**
     * Keeps the caller's list, not a copy; a null or empty list and repeated order numbers are all
     * passed on unchanged.
     */
    public void setOutOrders(List<String> outOrders) {
        this.outOrders = outOrders;
    }

    public java.util.Map getExt() {
        return ext;
    }

    public void setExt(java.util.Map ext) {
        this.ext = ext;
    }
}
