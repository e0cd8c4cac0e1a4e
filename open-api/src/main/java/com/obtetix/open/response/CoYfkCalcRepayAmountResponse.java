/*
 * Holds the result of a repayment-amount calculation. It has the common request number, time, code
 * and description, and a Data object that carries two amount breakdowns: CurDueAmount and
 * CurAmount. Each breakdown stores a total, principal, interest and overdue figure as BigDecimal.
 * No method here computes or checks any amount; they are plain values set from outside and read
 * back unchanged.
 */
package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

import java.math.BigDecimal;

public class CoYfkCalcRepayAmountResponse extends BaseJddResponse {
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
     * Stays null until set. Reading getData().getCurAmount() on a fresh instance therefore throws
     * a NullPointerException, because getData() returns null.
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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Pairs the two breakdowns. Either one may be null on its own, since each has its own setter
     * and no constructor fills them.
     */
    public static class Data{

        private CurDueAmount curDueAmount;
        private CurAmount curAmount;

        public CurDueAmount getCurDueAmount() {
            return curDueAmount;
        }

        public void setCurDueAmount(CurDueAmount curDueAmount) {
            this.curDueAmount = curDueAmount;
        }

        public CurAmount getCurAmount() {
            return curAmount;
        }

        public void setCurAmount(CurAmount curAmount) {
            this.curAmount = curAmount;
        }
    }

    /**
     * Has the same four BigDecimal fields as CurAmount but is a distinct type, so values must be
     * copied field by field to move between the two.
     */
    public static class CurDueAmount{
        /**
         * Is not derived from the other three fields. For example, setting priAmount to 100.00,
         * intAmount to 5.00 and ovdAmount to 0 leaves totalAmount null until setTotalAmount is
         * called, and nothing checks that it equals 105.00.
         */
        private BigDecimal totalAmount;
        private BigDecimal priAmount;
        private BigDecimal intAmount;
        private BigDecimal ovdAmount;

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public BigDecimal getPriAmount() {
            return priAmount;
        }

        public void setPriAmount(BigDecimal priAmount) {
            this.priAmount = priAmount;
        }

        public BigDecimal getIntAmount() {
            return intAmount;
        }

        public void setIntAmount(BigDecimal intAmount) {
            this.intAmount = intAmount;
        }

        public BigDecimal getOvdAmount() {
            return ovdAmount;
        }

        public void setOvdAmount(BigDecimal ovdAmount) {
            this.ovdAmount = ovdAmount;
        }
    }

    /**
     * Mirrors CurDueAmount field for field. Since BigDecimal is immutable, the amounts stored here
     * cannot be changed through a reference a caller kept after calling a setter.
     */
    public static class CurAmount{
        private BigDecimal totalAmount;
        private BigDecimal priAmount;
        private BigDecimal intAmount;
        private BigDecimal ovdAmount;

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public BigDecimal getPriAmount() {
            return priAmount;
        }

        public void setPriAmount(BigDecimal priAmount) {
            this.priAmount = priAmount;
        }

        public BigDecimal getIntAmount() {
            return intAmount;
        }

        public void setIntAmount(BigDecimal intAmount) {
            this.intAmount = intAmount;
        }

        public BigDecimal getOvdAmount() {
            return ovdAmount;
        }

        public void setOvdAmount(BigDecimal ovdAmount) {
            this.ovdAmount = ovdAmount;
        }
    }
}
