/*
 * Asks the payMakeLoanRetry path for a second payout attempt, carrying the first attempt's order
 * number alongside the new order number, the amount, and the payee's account name and ID number.
 * The JddRequest methods supply the fixed path, the response class, a JSON body made from the
 * current field values and a timestamp made at call time.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.CoYfkPayMakeLoanRetryResponse;
import com.obtetix.open.support.util.JacksonUtils;

public class CoYfkPayMakeLoanRetryRequest implements JddRequest<CoYfkPayMakeLoanRetryResponse> {
    //融易付平台产品码
    private String productCode;

    //请求日期
    private String reqDate;

    //请求流水号
    private String reqNo;

    //第一次放款请求单编号
    private String originalLoanOrderNo;

    /**
     * Unlike the Map-typed ext fields of the other requests here, this one is a plain String, so a
     * caller with structured extension data serializes it before setting it.
     */
    private String ext;

    //第二次放款请求单编号
    private String loanOrderNo;

    //放款金额
    private java.math.BigDecimal payAmount;

    //放款收款户名
    private String targetAccountName;

    //放款收款人证件号码
    private String idCardNo;

    @Override
    public String getApiMethod() {
        return "/smapi/v1/co.yfk/payMakeLoanRetry";
    }

    @Override
    public String getJsonParams() {
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return CoYfkPayMakeLoanRetryResponse.class;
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

    public String getOriginalLoanOrderNo() {
        return originalLoanOrderNo;
    }

    /**
     * originalLoanOrderNo and loanOrderNo are set separately and nothing here compares them, so
     * passing the same number for both is not caught.
     */
    public void setOriginalLoanOrderNo(String originalLoanOrderNo) {
        this.originalLoanOrderNo = originalLoanOrderNo;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getLoanOrderNo() {
        return loanOrderNo;
    }

    public void setLoanOrderNo(String loanOrderNo) {
        this.loanOrderNo = loanOrderNo;
    }

    public java.math.BigDecimal getPayAmount() {
        return payAmount;
    }

    /**
     * Stores the BigDecimal as given, so null, zero or a negative amount is not rejected here, and
     * its scale is kept, so 100 and 100.00 stay distinct values.
     */
    public void setPayAmount(java.math.BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getTargetAccountName() {
        return targetAccountName;
    }

    public void setTargetAccountName(String targetAccountName) {
        this.targetAccountName = targetAccountName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
