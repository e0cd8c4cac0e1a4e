/*
 * Shared constants for the SDK: the UTF-8 charset name used for every byte conversion, JSON
 * content types, the HTTP defaults read by HttpClientConfig.Builder, and the two algorithm enums
 * that the security services switch on. The class cannot be instantiated.
 */
package com.obtetix.open.support.constant;

/**
 * 常量定义
 */
public class Constants {

    private Constants() {
        // Throwing here also stops instantiation through reflection, which the private modifier
        // alone does not block.
        throw new AssertionError();
    }

    /**
     * 编码--utf-8
     */
    public final static String ENCODING_CHAR = "UTF-8";

    /**
     * json格式--header
     */
    public final static String HEADER_CONTENT_TYPE_JSON = "application/json;charset=UTF-8";

    /**
     * json格式--body
     */
    public final static String BODY_CONTENT_TYPE_JSON = "application/json";

    /**
     * http请求超时时间
     */
    public final static Integer HTTPCLIENT_REQUEST_TIMEOUT = 10000;
    /**
     * Http连接超时(单位:ms)
     */
    public final static Integer HTTPCLIENT_CONNECTION_TIMEOUT = 10000;
    /**
     * Socket超时(单位:ms)
     */
    public final static Integer HTTPCLIENT_SOCKET_TIMEOUT = 30000000;
    /**
     * 最大连接数
     */
    public final static Integer HTTPCLIENT_MAX_TOTAL = 200;
    /**
     * 设置某个连接池路由的默认最大连接数
     */
    public final static Integer HTTPCLIENT_DEFAULT_MAX_PER_ROUTE = 200;

    /**
     * ByteArrayOutputStream 默认初始大小
     */
    public final static Integer INIT_SIZE = 16;

    /**
     * RSA加密明文，单次Block长度
     */
    public final static Integer ONCE_RSA_SIZE = 117;

    /**
     * 摘要算法类型
     */
    public enum DigestAlgorithmType {
        /**
         * Sign services compare the incoming type with name(), so callers must pass the exact
         * constant spelling, e.g. "SHA256withRSA".
         */
        MD5_RSA,
        SHA1withRSA,
        SHA256withRSA,
        SM3withSM2
        ;
    }

    /**
     * 数据加密解密算法类型
     */
    public enum EncryptAlgorithmType {

        /**
         * Services compare request strings with getType(), so callers send the value in
         * parentheses, not the constant name.
         */
        RSA("RSA"),//RSAPKCS1Padding
        ENV_RSA("ENV_RSA"),//数字信封 3DES_RSA的别名
        NONE("NONE"),//不加密
        TRIPLE_DES("TRIPLE_DES"),//3DES
        /**
         * Here the name and the type differ: callers must pass "3DES_RSA", because "DES_RSA"
         * matches no branch.
         */
        DES_RSA("3DES_RSA"),//数字信封
        SM4_SM2("SM4_SM2"),// 国密SM4+SM2数字信封
        SM2("SM2"),// 国密SM2
        SM4("SM4"),// 国密SM4
        ;

        private String type;

        private EncryptAlgorithmType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

}
