/*
 * Unchecked, so configuration failures travel up without throws clauses. The two-argument
 * constructor keeps the underlying cause.
 */
package com.obtetix.open.support.config;

/**
 * SDK 配置异常, 如证书无法加载
 */
public class SdkConfigException extends RuntimeException {

    public SdkConfigException(String message) {
        super(message);
    }

    public SdkConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
