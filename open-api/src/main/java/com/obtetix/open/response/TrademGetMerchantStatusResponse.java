package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

/**
 * Response of {@link com.obtetix.open.request.TrademGetMerchantStatusRequest}; the answer stays in bizContent.
 */
public class TrademGetMerchantStatusResponse extends BaseJddResponse {
}
