/*
 * Encrypts request data for a given algorithm type string; the implementations return {data,
 * envelope key}.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;

/**
 * 加密接口
 */
public interface ReqEncryptService {

    String[] encrypt(AppInfo appInfo, String srcData, String encryptType) throws Exception;
}
