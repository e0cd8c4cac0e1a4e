package com.obtetix.open.client;

/**
 * @fileName HapiJddClient.java
 * @description 请求加解密以及签名接口
 */
public interface HapiJddClient {

    /**
     * 加密、加签
     * @param jsonParams 请求入参所有普通参数
     * @param requestTime  当前请求时间
     * @return [encryptBizContent, sign, envelopKey]
     * @throws Exception 抛出系统异常
     */
    String[] gainEncryptAndSign(String jsonParams, String requestTime) throws Exception;
}
