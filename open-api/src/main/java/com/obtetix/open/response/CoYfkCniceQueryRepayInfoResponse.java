/*
 * Holds the reply of a repayment-information query: a business serial number, a request time, a
 * result code and a list of RepayInfoDTO entries. The top level has no description field, unlike
 * the sibling response classes. Every value in each entry is a String, including the amount and
 * the date, so any arithmetic or date handling needs an explicit parse by the caller.
 */
package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

import java.util.List;

public class CoYfkCniceQueryRepayInfoResponse extends BaseJddResponse {
    /**
     * 业务流水号
     */
    private String bizNo;
    /**
     * 请求时间
     */
    private String reqDate;
    /**
     * 应答码 0
     */
    private String resCode;

    /**
     * Is null until setDataList runs, and may also be set to an empty list. Callers should
     * therefore treat null and empty as two distinct cases. The list is stored and returned by
     * reference, without a copy.
     */
    private List<RepayInfoDTO> dataList;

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

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public List<RepayInfoDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<RepayInfoDTO> dataList) {
        this.dataList = dataList;
    }

    /**
     * Describes one repayment record: the customer, the repayment id and status, the date, the
     * amount and the loan it belongs to. Nothing links entries to each other or removes duplicate
     * repayId values.
     */
    public static class RepayInfoDTO{
        private String customerCode;
        private String repayId;
        private String repayStatus;
        private String repayDate;
        /**
         * Is kept as text, so a value such as "100.50" has to be parsed, for example with new
         * BigDecimal(repayAmount), before it can be used in any sum.
         */
        private String repayAmount;
        private String loanId;

        public String getCustomerCode() {
            return customerCode;
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
        }

        public String getRepayId() {
            return repayId;
        }

        public void setRepayId(String repayId) {
            this.repayId = repayId;
        }

        public String getRepayStatus() {
            return repayStatus;
        }

        public void setRepayStatus(String repayStatus) {
            this.repayStatus = repayStatus;
        }

        public String getRepayDate() {
            return repayDate;
        }

        public void setRepayDate(String repayDate) {
            this.repayDate = repayDate;
        }

        public String getRepayAmount() {
            return repayAmount;
        }

        public void setRepayAmount(String repayAmount) {
            this.repayAmount = repayAmount;
        }

        public String getLoanId() {
            return loanId;
        }

        public void setLoanId(String loanId) {
            this.loanId = loanId;
        }
    }
}
