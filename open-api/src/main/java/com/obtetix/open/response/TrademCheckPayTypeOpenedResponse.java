package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

/**
 * Response of {@link com.obtetix.open.request.TrademCheckPayTypeOpenedRequest}; the answer stays in bizContent.
 */
public class TrademCheckPayTypeOpenedResponse extends BaseJddResponse {
}
