package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;

/**
 * 响应解密接口
 */
public interface RespDecryptService {

    /**
     * 解密
     */
    String decrypt(AppInfo appInfo, String encryptData, String decryptType, String envKey) throws Exception;
}
