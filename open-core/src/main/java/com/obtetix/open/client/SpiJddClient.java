package com.obtetix.open.client;

import com.obtetix.open.response.base.SpiResponse;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @fileName SpiJddClient.java
 * @description 接收开放平台请求接口
 */
public interface SpiJddClient {

    /**
     * 解密并验签请求
     * @param request
     * @return the request's plaintext
     * @throws Exception 验签不通过
     */
    String receive(HttpServletRequest request) throws Exception;

    /**
     * 加密并签名响应: sets the answer headers on response
     * @param request
     * @param response
     * @param spiResponse
     * @return the answer body
     * @throws Exception
     */
    String callback(HttpServletRequest request, HttpServletResponse response, SpiResponse spiResponse) throws Exception;
}
