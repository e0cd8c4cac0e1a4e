package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

/**
 * Response of {@link com.obtetix.open.request.TrademCashierRefundRequest}; the answer stays in bizContent.
 */
public class TrademCashierRefundResponse extends BaseJddResponse {
}
