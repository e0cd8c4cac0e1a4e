/*
 * Holds the reply to a loan-disbursement retry: the common request number, time, code and
 * description, an extension field and a nested Data object. Data links the earlier loan order
 * number to the new loan order number along with a status. In this class ext is a plain String
 * rather than a Map, so its content arrives here as unparsed text.
 */
package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

public class CoYfkPayMakeLoanRetryResponse extends BaseJddResponse {
    /**
     * 请求流水号
     */
    private String reqNo;

    /**
     * 应答时间
     */
    private String resDate;

    /**
     * 应答码
     */
    private String resCode;

    /**
     * 应答描述
     */
    private String resDesc;

    /**
     * 扩展字段
     */
    private String ext;

    /**
     * 支付数据
     */
    private CoYfkPayMakeLoanRetryResponse.Data data;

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
     * Returns the raw extension text. Any structure inside it must be parsed by the caller.
     */
    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public CoYfkPayMakeLoanRetryResponse.Data getData() {
        return data;
    }

    public void setData(CoYfkPayMakeLoanRetryResponse.Data data) {
        this.data = data;
    }

    /**
     * Static nested holder for the retry outcome, referred to elsewhere in this class by its
     * qualified name CoYfkPayMakeLoanRetryResponse.Data.
     */
    public static class Data {
        /**
         * Together with loanOrderNo, this keeps both the earlier and the new order number, so a
         * caller can match the retry to the order it replaces. No code here requires the two
         * numbers to differ.
         */
        private String originalLoanOrderNo;
        private String loanOrderNo;
        private String status;

        public String getOriginalLoanOrderNo() {
            return originalLoanOrderNo;
        }

        public void setOriginalLoanOrderNo(String originalLoanOrderNo) {
            this.originalLoanOrderNo = originalLoanOrderNo;
        }

        public String getLoanOrderNo() {
            return loanOrderNo;
        }

        public void setLoanOrderNo(String loanOrderNo) {
            this.loanOrderNo = loanOrderNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
