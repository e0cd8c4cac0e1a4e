package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

/**
 * Response of {@link com.obtetix.open.request.CoYfkRefundApplyAutoRequest}; the answer stays in bizContent.
 */
public class CoYfkRefundApplyAutoResponse extends BaseJddResponse {
}
