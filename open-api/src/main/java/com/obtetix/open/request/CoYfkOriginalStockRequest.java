/*
 * Sends a batch of original stock records from a source system to the originalStock path, one Item
 * per record in the data list, together with a request number and the core company's id and name.
 * The JddRequest methods give the fixed path, the response class, a JSON body built from the
 * fields as they stand when it is asked for, and a timestamp made at call time. It has no product
 * code or request date field, so besides data the request carries only sourceId, requestNo and the
 * two core company fields.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.CoYfkOriginalStockResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.math.BigDecimal;
import java.util.List;

public class CoYfkOriginalStockRequest implements JddRequest<CoYfkOriginalStockResponse> {
    //来源方系统ID
    private Integer sourceId;

    //请求流水号
    private String requestNo;

    //核心企业ID
    private String coreCompanyId;

    //核心企业名称
    private String coreCompanyName;

    //原始批次数据
    private List<Item> data;

    @Override
    public String getApiMethod() {
        return "/smapi/v1/co.yfk/originalStock";
    }

    @Override
    public String getJsonParams() {
        return JacksonUtils.toJson(this);
    }

    @Override
    public Class getResponseClass() {
        return CoYfkOriginalStockResponse.class;
    }

    /**
     * Computed from the clock on each call, not stored, so sending the same object again gets a
     * new 17-digit GMT timestamp while requestNo stays whatever the caller set.
     */
    @Override
    public String getRequestTime() {
        return org.apache.http.client.utils.DateUtils.formatDate(new java.util.Date(), "yyyyMMddHHmmssSSS");
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }

    public String getCoreCompanyId() {
        return coreCompanyId;
    }

    public void setCoreCompanyId(String coreCompanyId) {
        this.coreCompanyId = coreCompanyId;
    }

    public String getCoreCompanyName() {
        return coreCompanyName;
    }

    public void setCoreCompanyName(String coreCompanyName) {
        this.coreCompanyName = coreCompanyName;
    }

    public List<Item> getData() {
        return data;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so items added to it after this call are
     * still in the next JSON body.
     */
    public void setData(List<Item> data) {
        this.data = data;
    }


    /**
     * One stock record. Its setters store values as given, so codes such as stockFlag and
     * bizSourceType are not checked against the values in their field comments, and quantity and
     * unitPrice are neither combined nor compared here.
     */
    public static class Item {
        //第三方批次号
        private String stockId;

        //业务类型（1:商票收票）
        private Integer stockFlag;

        //核心企业批次号
        private String batchId;

        //核心企业库存ID
        private String totalId;

        //数量
        private BigDecimal quantity;

        //金额
        private BigDecimal unitPrice;

        //商票出票时间
        private java.util.Date stockDate;

        //拓展字段，存放json
        private String extData;

        //核心企业来源批次状态 新增0，已使用1，已挂起2
        private Integer bizSourceType;

        //核心企业来源批次状态
        private String bizSourceId;

        //核心企业批次来源
        private String batchOrigin;

        //核心企业来源流程状态
        private String stockStatus;

        public String getStockId() {
            return stockId;
        }

        public void setStockId(String stockId) {
            this.stockId = stockId;
        }

        public Integer getStockFlag() {
            return stockFlag;
        }

        /**
         * Integer, so null is accepted and leaves the business type unset; the field comment names
         * only the value 1.
         */
        public void setStockFlag(Integer stockFlag) {
            this.stockFlag = stockFlag;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getTotalId() {
            return totalId;
        }

        public void setTotalId(String totalId) {
            this.totalId = totalId;
        }

        public BigDecimal getQuantity() {
            return quantity;
        }

        public void setQuantity(BigDecimal quantity) {
            this.quantity = quantity;
        }

        public BigDecimal getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(BigDecimal unitPrice) {
            this.unitPrice = unitPrice;
        }

        public java.util.Date getStockDate() {
            return stockDate;
        }

        /**
         * Takes a java.util.Date, an instant with no time zone of its own; how it is written in
         * the JSON is decided by JacksonUtils, not by this class.
         */
        public void setStockDate(java.util.Date stockDate) {
            this.stockDate = stockDate;
        }

        public String getExtData() {
            return extData;
        }

        /**
         * Takes the extension data as a ready-made String; nothing here parses it or checks that
         * it is valid JSON.
         */
        public void setExtData(String extData) {
            this.extData = extData;
        }

        public Integer getBizSourceType() {
            return bizSourceType;
        }

        /**
         * Stores the value as given, so a number outside 0, 1 and 2, or null, passes through
         * unchanged.
         */
        public void setBizSourceType(Integer bizSourceType) {
            this.bizSourceType = bizSourceType;
        }

        public String getBizSourceId() {
            return bizSourceId;
        }

        public void setBizSourceId(String bizSourceId) {
            this.bizSourceId = bizSourceId;
        }

        public String getBatchOrigin() {
            return batchOrigin;
        }

        public void setBatchOrigin(String batchOrigin) {
            this.batchOrigin = batchOrigin;
        }

        public String getStockStatus() {
            return stockStatus;
        }

        public void setStockStatus(String stockStatus) {
            this.stockStatus = stockStatus;
        }
    }
}
