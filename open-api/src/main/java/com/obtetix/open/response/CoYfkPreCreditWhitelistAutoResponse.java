/*
 * Holds the reply to a pre-credit whitelist request: the common request number, time, code,
 * description and extension map, plus a Data object. Data wraps a list of Whitelist entries under
 * the name failedList. Each Whitelist entry carries one customer's product, customer and
 * settling-party identity, credit limit and limit type, status, score and rating fields. It also
 * holds four lists of flow figures and a risk-model map. Every field is a passive value with a
 * getter and setter, and nothing in this class computes a rating or enforces any of the code
 * ranges listed in the field comments.
 */
package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class CoYfkPreCreditWhitelistAutoResponse extends BaseJddResponse {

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
     * 扩展字段
     */
    private Map ext;

    /**
     * Stays null until set. When it is set, its failedList can still be null or empty, so a caller
     * has to check both levels before iterating.
     */
    private Data data;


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

    public Map getExt() {
        return ext;
    }

    public void setExt(Map ext) {
        this.ext = ext;
    }


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Wraps the entry list in its own object instead of placing it directly on the response, so
     * the list is reached through getData().getFailedList().
     */
    public static class Data {
        /**
         * Is stored and returned by reference. Adding to or removing from the list a caller
         * received also changes the list held here, and duplicate entries are not filtered out.
         */
        private List<Whitelist> failedList;

        public List<Whitelist> getFailedList() {
            return failedList;
        }

        public void setFailedList(List<Whitelist> failedList) {
            this.failedList = failedList;
        }
    }


    /**
     * Describes one customer record. Most codes, scores and ratings are Strings, so values such as
     * status "3" or summResult "S" must be compared as text, for example with
     * "3".equals(getStatus()), not as numbers.
     */
    public static class Whitelist {
        /**
         * 产品code:C1603-N海外云集品e购，F1603-N海外直采现货WMS
         */
        private String productCode;

        /**
         * 客户code 客商主键编号
         */
        private String custCode;

        /**
         * 客户名称
         */
        private String custName;

        /**
         * 客户主体类型:1-平台全球购主站商家,2-平台海外商家,3-服务商,4-非平台海外商家(O2O商家),5-其他
         */
        private String custType;

        /**
         * 结算方code
         */
        private String settleUserCode;

        /**
         * 结算方名称
         */
        private String settleUserName;

        /**
         * 结算方类型:（1 - 需要结算的服务商、2 - 海外商家、3 - 个人）
         */
        private String settleUserType;

        /**
         * 资格用户类型:(1 - 需要结算的服务商、2 - 海外商家、3 - 个人）
         */
        private String creditUserType;

        /**
         * 预授信额度 单位元
         */
        private BigDecimal preCreditLimit;

        /**
         * 额度类型:1-无限制,2-有限制
         */
        private String creditLimitType;

        /**
         * 加白状态 0-初始化 1-加白状态待处理；2-拦截状态待处理；3-审核通过；4-审核驳回；6-单商户授信任务征信前置校验通过
         */
        private String status;

        /**
         * 用户评分
         */
        private String settleUserScore;

        /**
         * 用户评级：（A、B、C)
         */
        private String settleUserLevel;

        /**
         * 用户创建时间
         */
        private String createdDate;

        /**
         * 主体类型
         */
        private String entTypeTactics;

        /**
         * 过往合作年限风险
         */
        private String coopYearTypeTactics;

        /**
         * 历史采购额 exceptional 评分
         */
        private String purchaseAmount;

        /**
         * 累计月份
         */
        private Integer orderMonthCount;

        /**
         * 波动系数
         */
        private String stabilizeFactor;

        /**
         * 月均采购额 exceptional 评分
         */
        private String monthPurchaseSort;

        /**
         * 最终评级，S,A,B,C
         */
        private String summResult;

        /**
         * 业务扩展信息
         */
        private Map ext;

        /**
         * 流水数据-- 交易金额
         */
        private List<String> payAmount;

        /**
         * 流水数据-- 交易订单数
         */
        private List<Integer> orderCount;

        /**
         * 流水数据-- 退款金额
         */
        private List<String> refundAmount;

        /**
         * 流水数据-- 退款订单数
         */
        private List<Integer> refundCount;

        /**
         * 评级模型数据
         */
        private Map riskModelData;


        /**
         * 是否合作1是
         */
        private Integer cooperation;

        public String getProductCode() {
            return productCode;
        }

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

        /**
         * Is a BigDecimal with no scale or range check. A value set as new BigDecimal("50000") and
         * one set as new BigDecimal("50000.00") are not equal under equals(), because their scales
         * differ, although compareTo() treats them as the same.
         */
        public BigDecimal getPreCreditLimit() {
            return preCreditLimit;
        }

        public void setPreCreditLimit(BigDecimal preCreditLimit) {
            this.preCreditLimit = preCreditLimit;
        }

        /**
         * Is stored independently of preCreditLimit. Nothing here clears or ignores the limit when
         * the type says the amount is unrestricted.
         */
        public String getCreditLimitType() {
            return creditLimitType;
        }

        public void setCreditLimitType(String creditLimitType) {
            this.creditLimitType = creditLimitType;
        }

        /**
         * Is stored as free text. Nothing restricts it to the codes listed in the field comment,
         * so any other string is accepted unchanged.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSettleUserScore() {
            return settleUserScore;
        }

        public void setSettleUserScore(String settleUserScore) {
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

        public String getPurchaseAmount() {
            return purchaseAmount;
        }

        public void setPurchaseAmount(String purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        /**
         * Is an Integer, not an int, so it can be null. Unboxing it, as in int n =
         * getOrderMonthCount(), throws a NullPointerException when it was never set.
         */
        public Integer getOrderMonthCount() {
            return orderMonthCount;
        }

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

        /**
         * Returns this entry's own raw map, which is separate from the response-level ext map.
         * Keys and values are untyped, so callers must cast what they read.
         */
        public Map getExt() {
            return ext;
        }

        public void setExt(Map ext) {
            this.ext = ext;
        }

        /**
         * Holds amounts as Strings, one element per list entry. Nothing here ties this list to
         * orderCount, refundAmount or refundCount, or checks that the four lists are the same
         * length, so pairing their elements by index is up to the caller.
         */
        public List<String> getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(List<String> payAmount) {
            this.payAmount = payAmount;
        }

        /**
         * Is a list of Integer, so individual elements may be null even when the list itself is
         * present. Summing with an enhanced for loop over int would throw a NullPointerException
         * on such an element.
         */
        public List<Integer> getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(List<Integer> orderCount) {
            this.orderCount = orderCount;
        }

        public List<String> getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(List<String> refundAmount) {
            this.refundAmount = refundAmount;
        }

        public List<Integer> getRefundCount() {
            return refundCount;
        }

        public void setRefundCount(List<Integer> refundCount) {
            this.refundCount = refundCount;
        }

        /**
         * Is a raw-typed map stored and returned as the same reference. Its keys and value types
         * are not defined in this class.
         */
        public Map getRiskModelData() {
            return riskModelData;
        }

        public void setRiskModelData(Map riskModelData) {
            this.riskModelData = riskModelData;
        }

        /**
         * Is an Integer, and only the value 1 is described by the field comment. A null or any
         * other number is accepted as is, so a check should read
         * Integer.valueOf(1).equals(getCooperation()) to stay null-safe.
         */
        public Integer getCooperation() {
            return cooperation;
        }

        public void setCooperation(Integer cooperation) {
            this.cooperation = cooperation;
        }
    }
}
