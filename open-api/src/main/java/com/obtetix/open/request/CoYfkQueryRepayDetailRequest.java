/*
 * Describes one repayment-detail query. The caller sets bizNo, reqDate, productCode, custCode and
 * an optional raw ext map. The JddRequest methods then supply the fixed path, a body built by
 * passing this object to JacksonUtils.toJson, the matching response class and a fresh GMT
 * timestamp.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.CoYfkQueryRepayDetailResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.Date;
import java.util.Map;

import org.apache.http.client.utils.DateUtils;

public class CoYfkQueryRepayDetailRequest implements JddRequest<CoYfkQueryRepayDetailResponse> {
	/** 业务流水号，与订单号绑定 **/
	private String bizNo;

	/** 请求时间 **/
	private String reqDate;

	/** 产品Code **/
	private String productCode;

	/** 扩展信息 **/
	private Map ext;

	/** 门店id **/
	private String custCode;

	@Override
	public String getApiMethod() {
		return "/smapi/v1/co.yfk/queryRepayDetail";
	}

	@Override
	public String getJsonParams() {
		return JacksonUtils.toJson(this);
	}

	@Override
	public Class getResponseClass() {
		return CoYfkQueryRepayDetailResponse.class;
	}

	@Override
	public String getRequestTime() {
		// Formatted anew on each call and unrelated to the reqDate field, which the caller must
		// set itself.
		return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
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

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public Map getExt() {
		return ext;
	}

	/**
	 * Stores the raw map reference, so entries added later still appear in the serialised body.
	 */
	public void setExt(Map ext) {
		this.ext = ext;
	}

	public String getCustCode() {
		return custCode;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}
}
