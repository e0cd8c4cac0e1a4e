/*
 * Sends a refund. totalAmount gives the overall sum, and allocationList splits it across
 * sub-merchants through the nested Item type, each item naming a sub-merchant and its refund
 * amount. getJsonParams serializes the list together with the other fields. This class does not
 * compare the item amounts with totalAmount: items of 30.00 and 20.00 are stored beside whatever
 * total is set.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.TrademCashierRefundResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.http.client.utils.DateUtils;

/**
 * trade.m
 * API提供了聚合智能收银台的能力，是集通用聚合、一键支付、退款的多功能产品。 本API提供了退款接口
 *
 */
public class TrademCashierRefundRequest implements JddRequest<TrademCashierRefundResponse> {
    /**
     * 店铺的交易流水号，64个字符以内，平台唯一编码+平台系统日期+自增长序列(包括英文或数字)， 必须保证平台唯一性和不可重复性
     */
    private String platformSerialNo;
    /**
     * 平台子商户号
     */
    private String platformMerchantId;
    /**
     * 平台id,由JD Group,平台分配的平台唯一编码（e.g.example）
     */
    private String agentCode;
    /**
     * 平台退款编号
     */
    private String platformRefundNo;

    /**
     * 总退款金额(^[\d]{1,12}\.[\d]{2}$)
     */
    private BigDecimal totalAmount;
    /**
     * 退款明细
     */
    private List<Item> allocationList;

    @Override
    public String getApiMethod() {
        return "/smapi/v1/tradem/cashier/refund";
    }

    @Override
    public String getJsonParams() {
        // The allocation list is written out item by item as part of this object, so its order and
        // contents are sent exactly as they stand at the time of this call.
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return TrademCashierRefundResponse.class;
    }

    @Override
    public String getRequestTime() {
        // Recomputed on every call as a 17-digit yyyyMMddHHmmssSSS string in GMT.
        return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
    }

    public String getPlatformSerialNo() {
        return platformSerialNo;
    }

    public void setPlatformSerialNo(String platformSerialNo) {
        this.platformSerialNo = platformSerialNo;
    }

    public String getPlatformMerchantId() {
        return platformMerchantId;
    }

    public void setPlatformMerchantId(String platformMerchantId) {
        this.platformMerchantId = platformMerchantId;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getPlatformRefundNo() {
        return platformRefundNo;
    }

    public void setPlatformRefundNo(String platformRefundNo) {
        this.platformRefundNo = platformRefundNo;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    /**
     * The scale given is kept as is, so a total of 50 must be passed as 50.00 to fit the
     * two-decimal format noted on the field.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<Item> getAllocationList() {
        return allocationList;
    }

    /**
     * Stores the caller's list reference rather than a copy, so items added to that list after
     * this call and before sending still end up in the body.
     */
    public void setAllocationList(List<Item> allocationList) {
        this.allocationList = allocationList;
    }

    /**
     * Static, so an item is created on its own as new TrademCashierRefundRequest.Item() without an
     * enclosing request instance.
     */
    public static class Item {
        /**
         * 平台子商户号
         */
        private String platformMerchantId;
        /**
         * 退款金额(^[\d]{1,12}\.[\d]{2}$)
         */
        private BigDecimal refundAmount;

        public String getPlatformMerchantId() {
            return platformMerchantId;
        }

        public void setPlatformMerchantId(String platformMerchantId) {
            this.platformMerchantId = platformMerchantId;
        }

        public BigDecimal getRefundAmount() {
            return refundAmount;
        }

        /**
         * Like totalAmount, this takes the given scale unchanged, so 8.5 should be set as 8.50.
         */
        public void setRefundAmount(BigDecimal refundAmount) {
            this.refundAmount = refundAmount;
        }
    }
}
