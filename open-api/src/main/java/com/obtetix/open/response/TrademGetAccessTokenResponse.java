package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

/**
 * Response of {@link com.obtetix.open.request.TrademGetAccessTokenRequest}; the answer stays in bizContent.
 */
public class TrademGetAccessTokenResponse extends BaseJddResponse {
}
