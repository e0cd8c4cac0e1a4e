/*
 * Interface for one scheme's encrypt, decrypt, sign and verify steps, each given the app's
 * AppInfo.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;

/**
 * Security service interface.
 */
public interface SecurityService {

    /**
     * The RSA implementation returns the cipher text plus an empty second element.
     */
    String[] encrypt(String source, AppInfo appInfo) throws Exception;

    String decrypt(String encrypt, AppInfo appInfo, String key) throws Exception;

    String sign(String source, AppInfo appInfo) throws Exception;

    boolean verify(String gwSign, String localSign, AppInfo appInfo) throws Exception;
}
