/*
 * Sends pre-credit whitelist entries to the preCreditWhitelist_auto path in numbered batches: each
 * call carries one batch of Whitelist entries, its batch number, and a flag for whether it is the
 * last batch. Each Whitelist entry holds one customer's identity, settlement-side details,
 * proposed credit limit, scoring results, purchase and refund figures, and two raw maps for extra
 * data. The JddRequest methods give the fixed path, the response class, a JSON body built from the
 * current fields and a timestamp made at call time. Nothing here numbers batches or sets the final
 * flag; the caller does both.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.CoYfkPreCreditWhitelistAutoResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.List;

public class CoYfkPreCreditWhitelistAutoRequest implements JddRequest<CoYfkPreCreditWhitelistAutoResponse> {
    //请求流水号
    private String reqNo;

    //请求日期
    private String reqDate;

    //融易付平台产品码
    private String productCode;

    //本批次号
    private Integer batchNo;

    //本批次是否是最后一个批次
    private Boolean batchSendFinish;

    /**
     * The entries of this batch; the setter keeps the caller's list itself, and a null or empty
     * list is stored without complaint.
     */
    private List<Whitelist> whiteList;

    /**
     * Every batch of a sequence is sent as a separate request to this one path.
     */
    @Override
    public String getApiMethod() {
        return "/smapi/v1/co.yfk/preCreditWhitelist_auto";
    }

    @Override
    public String getJsonParams() {
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return CoYfkPreCreditWhitelistAutoResponse.class;
    }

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

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Integer getBatchNo() {
        return batchNo;
    }

    /**
     * The caller picks the number; nothing here checks where numbering starts or that it rises by
     * one between calls, so gaps and repeats go through.
     */
    public void setBatchNo(Integer batchNo) {
        this.batchNo = batchNo;
    }

    public Boolean getBatchSendFinish() {
        return batchSendFinish;
    }

    /**
     * Boolean rather than boolean, so the flag can also be null; a sequence of three batches would
     * carry false, false and then true, and only the caller sets it.
     */
    public void setBatchSendFinish(Boolean batchSendFinish) {
        this.batchSendFinish = batchSendFinish;
    }

    public List<Whitelist> getWhiteList() {
        return whiteList;
    }

    public void setWhiteList(List<Whitelist> whiteList) {
        this.whiteList = whiteList;
    }

    /**
     * One customer's whitelist entry. Every setter stores the value it is given without checks, so
     * any field can be left null.
     */
    public static class Whitelist {
        //产品码
        private String productCode;

        //客户号
        private String custCode;

        //客户名称
        private String custName;

        //客户业务类型
        private String custType;

        //结算方用户代码
        private String settleUserCode;

        //结算方用户名称
        private String settleUserName;

        //授信方结算用户类型
        private String settleUserType;

        //授信方客户类型
        private String creditUserType;

        //授信额度，单位：元
        private java.math.BigDecimal preCreditLimit;

        //授信额度类型
        private String creditLimitType;

        //准入情况
        private String status;

        //评级分数
        private java.math.BigDecimal settleUserScore;

        //风险等级
        private String settleUserLevel;

        //用户创建日期
        private String createdDate;

        //企业类型策略
        private String entTypeTactics;

        //企业合作策略
        private String coopYearTypeTactics;

        //月均流水
        private java.math.BigDecimal purchaseAmount;

        //近半年交易月数
        private Integer orderMonthCount;

        //流水稳定性因子
        private String stabilizeFactor;

        //月均流水排序
        private String monthPurchaseSort;

        //授信结果
        private String summResult;

        //扩展属性，存放额外的用户信息
        private java.util.Map ext;

        //风控模型数据
        private java.util.Map riskModelData;

        //采购收款金额
        private List<java.math.BigDecimal> payAmount;

        //采购收款笔数
        private List<Integer> orderCount;

        //采购退款金额
        private List<java.math.BigDecimal> refundAmount;

        //采购退款笔数
        private List<Integer> refundCount;

        //合作关系
        private Integer cooperation;

        public String getProductCode() {
            return productCode;
        }

        /**
         * Sets the entry's own product code, which is separate from the request's productCode, so
         * nothing here stops an entry from carrying a different code from its batch.
         */
        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getCustCode() {
            return custCode;
        }

        public void setCustCode(String custCode) {
            this.custCode = custCode;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getCustType() {
            return custType;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        public String getSettleUserCode() {
            return settleUserCode;
        }

        public void setSettleUserCode(String settleUserCode) {
            this.settleUserCode = settleUserCode;
        }

        public String getSettleUserName() {
            return settleUserName;
        }

        public void setSettleUserName(String settleUserName) {
            this.settleUserName = settleUserName;
        }

        public String getSettleUserType() {
            return settleUserType;
        }

        public void setSettleUserType(String settleUserType) {
            this.settleUserType = settleUserType;
        }

        public String getCreditUserType() {
            return creditUserType;
        }

        public void setCreditUserType(String creditUserType) {
            this.creditUserType = creditUserType;
        }

        public java.math.BigDecimal getPreCreditLimit() {
            return preCreditLimit;
        }

        /**
         * BigDecimal keeps an amount such as 50000.00 exact, scale included; null, zero and
         * negative limits are all stored as given.
         */
        public void setPreCreditLimit(java.math.BigDecimal preCreditLimit) {
            this.preCreditLimit = preCreditLimit;
        }

        public String getCreditLimitType() {
            return creditLimitType;
        }

        public void setCreditLimitType(String creditLimitType) {
            this.creditLimitType = creditLimitType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public java.math.BigDecimal getSettleUserScore() {
            return settleUserScore;
        }

        /**
         * The score is a BigDecimal while the risk level is a String; the two are set
         * independently and nothing here derives one from the other.
         */
        public void setSettleUserScore(java.math.BigDecimal settleUserScore) {
            this.settleUserScore = settleUserScore;
        }

        public String getSettleUserLevel() {
            return settleUserLevel;
        }

        public void setSettleUserLevel(String settleUserLevel) {
            this.settleUserLevel = settleUserLevel;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getEntTypeTactics() {
            return entTypeTactics;
        }

        public void setEntTypeTactics(String entTypeTactics) {
            this.entTypeTactics = entTypeTactics;
        }

        public String getCoopYearTypeTactics() {
            return coopYearTypeTactics;
        }

        public void setCoopYearTypeTactics(String coopYearTypeTactics) {
            this.coopYearTypeTactics = coopYearTypeTactics;
        }

        public java.math.BigDecimal getPurchaseAmount() {
            return purchaseAmount;
        }

        public void setPurchaseAmount(java.math.BigDecimal purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public Integer getOrderMonthCount() {
            return orderMonthCount;
        }

        /**
         * Not bounded by the setter, so a count above 6 for the half-year window in the field
         * comment is stored as given.
         */
        public void setOrderMonthCount(Integer orderMonthCount) {
            this.orderMonthCount = orderMonthCount;
        }

        public String getStabilizeFactor() {
            return stabilizeFactor;
        }

        public void setStabilizeFactor(String stabilizeFactor) {
            this.stabilizeFactor = stabilizeFactor;
        }

        public String getMonthPurchaseSort() {
            return monthPurchaseSort;
        }

        public void setMonthPurchaseSort(String monthPurchaseSort) {
            this.monthPurchaseSort = monthPurchaseSort;
        }

        public String getSummResult() {
            return summResult;
        }

        public void setSummResult(String summResult) {
            this.summResult = summResult;
        }

        public java.util.Map getExt() {
            return ext;
        }

        /**
         * The setter keeps the caller's raw map object, so later changes to it reach the next JSON
         * body.
         */
        public void setExt(java.util.Map ext) {
            this.ext = ext;
        }

        public java.util.Map getRiskModelData() {
            return riskModelData;
        }

        /**
         * Like ext, the risk model map is stored by reference, and its contents are not checked.
         */
        public void setRiskModelData(java.util.Map riskModelData) {
            this.riskModelData = riskModelData;
        }

        public List<java.math.BigDecimal> getPayAmount() {
            return payAmount;
        }

        /**
         * payAmount, orderCount, refundAmount and refundCount are four separate lists; nothing
         * here requires equal lengths or lines them up entry by entry, so a caller treating them
         * as parallel series keeps them in step itself.
         */
        public void setPayAmount(List<java.math.BigDecimal> payAmount) {
            this.payAmount = payAmount;
        }

        public List<Integer> getOrderCount() {
            return orderCount;
        }

        /**
         * The elements are Integer objects, so the list may hold null entries as well as numbers.
         */
        public void setOrderCount(List<Integer> orderCount) {
            this.orderCount = orderCount;
        }

        public List<java.math.BigDecimal> getRefundAmount() {
            return refundAmount;
        }

        /**
         * Refund amounts are BigDecimal elements like payAmount; the setter stores the list
         * reference, not a copy.
         */
        public void setRefundAmount(List<java.math.BigDecimal> refundAmount) {
            this.refundAmount = refundAmount;
        }

        public List<Integer> getRefundCount() {
            return refundCount;
        }

        /**
         * An empty list and a null list are both kept exactly as passed.
         */
        public void setRefundCount(List<Integer> refundCount) {
            this.refundCount = refundCount;
        }

        public Integer getCooperation() {
            return cooperation;
        }

        /**
         * No values for cooperation are defined here, so the setter accepts any number or null.
         */
        public void setCooperation(Integer cooperation) {
            this.cooperation = cooperation;
        }
    }
}
