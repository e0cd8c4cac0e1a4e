package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

/**
 * Response of {@link com.obtetix.open.request.TrademSubmitPayOrderRequest}; the answer stays in bizContent.
 */
public class TrademSubmitPayOrderResponse extends BaseJddResponse {
}
