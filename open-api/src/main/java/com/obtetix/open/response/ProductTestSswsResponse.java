package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

/**
 * Response of {@link com.obtetix.open.request.ProductTestSswsRequest}; the answer stays in bizContent.
 */
public class ProductTestSswsResponse extends BaseJddResponse {
}
