package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

/**
 * Response of {@link com.obtetix.open.request.TrademGetCashierRequest}; the answer stays in bizContent.
 */
public class TrademGetCashierResponse extends BaseJddResponse {
}
