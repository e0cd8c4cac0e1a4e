package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

/**
 * Response of {@link com.obtetix.open.request.TrademCashierPayOrderRequest}; the answer stays in bizContent.
 */
public class TrademCashierPayOrderResponse extends BaseJddResponse {
}
