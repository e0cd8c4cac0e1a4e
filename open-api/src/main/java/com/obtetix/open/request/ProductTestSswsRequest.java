/*
 * Describes a request to the product.test path that has no fields of its own; its body is whatever
 * JacksonUtils.toJson yields for an object without fields, and its timestamp is formatted fresh in
 * GMT on each call.
 */
package com.obtetix.open.request;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.ProductTestSswsResponse;
import com.obtetix.open.support.util.JacksonUtils;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;

public class ProductTestSswsRequest implements JddRequest<ProductTestSswsResponse> {
	@Override
	public String getApiMethod() {
		return "/mapi/v1/product.test/ssws";
	}

	@Override
	public String getJsonParams() {
		return JacksonUtils.toJson(this);
	}

	@Override
	public Class getResponseClass() {
		return ProductTestSswsResponse.class;
	}

	@Override
	public String getRequestTime() {
		return DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
	}
}
