package com.obtetix.open.client;

import com.obtetix.open.response.base.OutResponse;

import javax.servlet.http.HttpServletRequest;

/**
 * @fileName NapiJddClient.java
 * @description 服务异步通知
 */
public interface NapiJddClient {

    /**
     * 获取通知内容
     * @param request
     * @return
     * @throws Exception
     */
    OutResponse notify(HttpServletRequest request) throws Exception;
}
