/*
 * Pushes daily purchase totals for one customer to the cnice/pushPurchaseSummary path, with one
 * PushPurchaseSumDTO per day in the data list. The JddRequest methods supply the fixed path, the
 * response class, a JSON body built from the current field values and a timestamp made at call
 * time, so the caller sets every field before the body is requested.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.CoYfkCnicePushPurchaseSummaryResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.math.BigDecimal;
import java.util.List;

public class CoYfkCnicePushPurchaseSummaryRequest implements JddRequest<CoYfkCnicePushPurchaseSummaryResponse> {
    //科薪业务号
    private String bizNo;

    //请求日期
    private String reqDate;

    //融易付商户号
    private String customerCode;

    //融易付商户名称
    private String customerName;

    //融易付平台产品码
    private String productCode;

    /**
     * The list of daily totals; it may be null or empty, and nothing here orders the entries by
     * businessDate or rejects two entries for the same date.
     */
    private List<PushPurchaseSumDTO> data;

    @Override
    public String getApiMethod() {
        return "/smapi/v1/co.yfk/cnice/pushPurchaseSummary";
    }

    @Override
    public String getJsonParams() {
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return CoYfkCnicePushPurchaseSummaryResponse.class;
    }

    /**
     * Made from the clock on each call and unrelated to reqDate, which the caller sets by hand;
     * the result is a 17-digit GMT timestamp.
     */
    @Override
    public String getRequestTime() {
        return org.apache.http.client.utils.DateUtils.formatDate(new java.util.Date(), "yyyyMMddHHmmssSSS");
    }

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public List<PushPurchaseSumDTO> getData() {
        return data;
    }

    public void setData(List<PushPurchaseSumDTO> data) {
        this.data = data;
    }


    /**
     * One day's total: outAmount is a BigDecimal, so an amount such as 1234.56 keeps its exact
     * decimal digits, and businessDate is a String that this class neither parses nor validates.
     */
    public static class PushPurchaseSumDTO {
        //每日流水总金额
        private BigDecimal outAmount;

        //每日流水日期
        private String businessDate;

        public BigDecimal getOutAmount() {
            return outAmount;
        }

        public void setOutAmount(BigDecimal outAmount) {
            this.outAmount = outAmount;
        }

        public String getBusinessDate() {
            return businessDate;
        }

        public void setBusinessDate(String businessDate) {
            this.businessDate = businessDate;
        }
    }
}
