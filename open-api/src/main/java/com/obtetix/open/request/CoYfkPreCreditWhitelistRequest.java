/*
 * Describes one call to the pre-credit whitelist endpoint. Callers fill the top-level batch fields
 * and a list of Whitelist entries through setters. The four JddRequest methods then supply the
 * path, the JSON body, the response type and a request timestamp. The body comes from handing this
 * whole object to JacksonUtils.toJson, so whatever the fields and nested entries hold at that
 * moment is what gets serialised. No field is validated or defaulted here: unset fields stay null,
 * and batchNo and batchSendFinish are carried exactly as set, with nothing here counting batches
 * or marking the last one.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.CoYfkPreCreditWhitelistResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.client.utils.DateUtils;

public class CoYfkPreCreditWhitelistRequest implements JddRequest<CoYfkPreCreditWhitelistResponse> {
	/** 请求流水号 **/
	private String reqNo;

	/** 请求时间 **/
	private String reqDate;

	/** 产品编码 **/
	private String productCode;

	/** 文件批次号 **/
	private Integer batchNo;

	/** 是否推送完成标识 **/
	private Boolean batchSendFinish;

	/** 产品额度明细白名单列表 **/
	private List<Whitelist> whiteList;

	@Override
	public String getApiMethod() {
		// The path is fixed for this class, and together with the response type it is what
		// distinguishes this request from the other co.yfk requests, whose bodies are built the
		// same way.
		return "/smapi/v1/co.yfk/preCreditWhitelist";
	}

	@Override
	public String getJsonParams() {
		// Serialises this instance itself, so the nested whiteList entries are written inside the
		// same body; a null or empty whiteList is not rejected here.
		return JacksonUtils.toJson(this);
	}

	@Override
	public Class getResponseClass() {
		// The raw Class return type lets the compiler accept any class here, so keep this in step
		// with the type argument on the class declaration.
		return CoYfkPreCreditWhitelistResponse.class;
	}

	@Override
	public String getRequestTime() {
		// Builds a fresh timestamp on every call rather than storing one, so two calls can return
		// different values. Apache's DateUtils formats this pattern in GMT, giving 17 digits:
		// four-digit year, month, day, 24-hour hour, minute, second and three-digit milliseconds.
		// It is independent of reqDate, which this class never fills in.
		return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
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

	public void setBatchNo(Integer batchNo) {
		this.batchNo = batchNo;
	}

	public Boolean getBatchSendFinish() {
		return batchSendFinish;
	}

	public void setBatchSendFinish(Boolean batchSendFinish) {
		this.batchSendFinish = batchSendFinish;
	}

	public List<Whitelist> getWhiteList() {
		return whiteList;
	}

	/**
	 * Keeps the caller's list reference as is, so changes made to that list after this call still
	 * show up when getJsonParams serialises.
	 */
	public void setWhiteList(List<Whitelist> whiteList) {
		this.whiteList = whiteList;
	}

	/**
	 * One whitelist entry per element of whiteList. It is declared static, so entries can be built
	 * without an enclosing request and then attached with setWhiteList. Its productCode is
	 * separate from the request's own productCode, and nothing here keeps the two equal. Amounts,
	 * score and limit use BigDecimal, so decimal values are kept exactly instead of being rounded
	 * as binary floating point. The ext and riskModelData maps are raw types, so any key and value
	 * types are accepted.
	 */
	public static class Whitelist {
		/** 产品编码 **/
		private String productCode;

		/** 合作商唯一标识 0门店id 1组织id 2物流id **/
		private String custCode;

		/** 合作商名称 **/
		private String custName;

		/** 合作商唯一标识类型 **/
		private String custType;

		/** 交易用户code **/
		private String settleUserCode;

		/** 交易用户名称 **/
		private String settleUserName;

		/** 交易用户type **/
		private String settleUserType;

		/** 授信用户类型 **/
		private String creditUserType;

		/** 预授信额度 **/
		private BigDecimal preCreditLimit;

		/** 授信额度类型 **/
		private String creditLimitType;

		/** 授信状态 **/
		private String status;

		/** 信用评分 **/
		private BigDecimal settleUserScore;

		/** 平台级别 **/
		private String settleUserLevel;

		/** 额度下发时间 **/
		private String createdDate;

		/** 成立时间策略 **/
		private String entTypeTactics;

		/** 合作时间策略 **/
		private String coopYearTypeTactics;

		/** 月均采购策略 **/
		private BigDecimal purchaseAmount;

		/** 采购月数策略 **/
		private Integer orderMonthCount;

		/** 稳定合作系数策略 **/
		private String stabilizeFactor;

		/** 月均采购次数策略 **/
		private String monthPurchaseSort;

		/** 决策结果 **/
		private String summResult;

		/** 扩展参数，无线索地址信息 **/
		private Map ext;

		/** 风险正反馈字段 **/
		private Map riskModelData;

		/** 近90天每月的已付款金额 **/
		private List<BigDecimal> payAmount;

		/** 近90天每月的已付款订单数 **/
		private List<Integer> orderCount;

		/** 近90天每月的售后申请金额 **/
		private List<BigDecimal> refundAmount;

		/** 近90天每月的售后单数 **/
		private List<Integer> refundCount;

		/** -1合作商失败 1合作商成功 0未合作 **/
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

		public BigDecimal getPreCreditLimit() {
			return preCreditLimit;
		}

		public void setPreCreditLimit(BigDecimal preCreditLimit) {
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

		public BigDecimal getSettleUserScore() {
			return settleUserScore;
		}

		public void setSettleUserScore(BigDecimal settleUserScore) {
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

		public BigDecimal getPurchaseAmount() {
			return purchaseAmount;
		}

		public void setPurchaseAmount(BigDecimal purchaseAmount) {
			this.purchaseAmount = purchaseAmount;
		}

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

		public Map getExt() {
			return ext;
		}

		public void setExt(Map ext) {
			this.ext = ext;
		}

		public Map getRiskModelData() {
			return riskModelData;
		}

		public void setRiskModelData(Map riskModelData) {
			this.riskModelData = riskModelData;
		}

		public List<BigDecimal> getPayAmount() {
			return payAmount;
		}

		/**
		 * The four monthly lists payAmount, orderCount, refundAmount and refundCount are
		 * independent, and no code here checks that they have the same length or the same month
		 * order.
		 */
		public void setPayAmount(List<BigDecimal> payAmount) {
			this.payAmount = payAmount;
		}

		public List<Integer> getOrderCount() {
			return orderCount;
		}

		public void setOrderCount(List<Integer> orderCount) {
			this.orderCount = orderCount;
		}

		public List<BigDecimal> getRefundAmount() {
			return refundAmount;
		}

		public void setRefundAmount(List<BigDecimal> refundAmount) {
			this.refundAmount = refundAmount;
		}

		public List<Integer> getRefundCount() {
			return refundCount;
		}

		public void setRefundCount(List<Integer> refundCount) {
			this.refundCount = refundCount;
		}

		public Integer getCooperation() {
			return cooperation;
		}

		/**
		 * Stored as a nullable Integer, so null is possible when unset alongside the codes listed
		 * on the field; no value is checked against that set here.
		 */
		public void setCooperation(Integer cooperation) {
			this.cooperation = cooperation;
		}
	}
}
