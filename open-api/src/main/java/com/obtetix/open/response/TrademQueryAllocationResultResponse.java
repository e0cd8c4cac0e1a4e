package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

/**
 * Response of {@link com.obtetix.open.request.TrademQueryAllocationResultRequest}; the answer stays in bizContent.
 */
public class TrademQueryAllocationResultResponse extends BaseJddResponse {
}
