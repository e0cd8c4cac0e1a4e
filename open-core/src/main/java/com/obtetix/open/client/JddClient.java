package com.obtetix.open.client;

import com.obtetix.open.request.base.JddRequest;
import com.obtetix.open.response.base.BaseJddResponse;

/**
 * @fileName JddClient.java
 * @description 基础服务接口
 */
public interface JddClient {

    <T extends BaseJddResponse> T execute(JddRequest request) throws Exception;

}
