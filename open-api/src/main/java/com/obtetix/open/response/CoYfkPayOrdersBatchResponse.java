package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

/**
 * Response of {@link com.obtetix.open.request.CoYfkPayOrdersBatchRequest}; the answer stays in bizContent.
 */
public class CoYfkPayOrdersBatchResponse extends BaseJddResponse {
}
