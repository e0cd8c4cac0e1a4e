/*
 * Submits a list of payment request order numbers to the payOrdersBatch path with the product
 * code, request date, request number and an extension map. The caller sets the fields first, since
 * getJsonParams serializes them as they stand when called, and getRequestTime produces a new
 * timestamp on each call.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.CoYfkPayOrdersBatchResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.List;

public class CoYfkPayOrdersBatchRequest implements JddRequest<CoYfkPayOrdersBatchResponse> {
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

    /**
     * Swapping this path for payOrdersBatch_auto would send the same body to a different endpoint,
     * since both request classes carry identical fields.
     */
    @Override
    public String getApiMethod() {
        return "/smapi/v1/co.yfk/payOrdersBatch";
    }

    @Override
    public String getJsonParams() {
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return CoYfkPayOrdersBatchResponse.class;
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
     * Stores the list reference as given; null, an empty list and duplicate order numbers all go
     * through unchecked.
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
