/*
 * No-encryption variant: data passes through unchanged with an empty envelope key, while signing
 * still comes from the parent class.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;

public class NoneSecurityService extends AbstractSecurityService {

    @Override
    public String[] encrypt(String srcData, AppInfo appInfo) {
        return new String[] {srcData, ""};
    }

    @Override
    public String decrypt(String encryptData, AppInfo appInfo, String envKey) {
        return encryptData;
    }

}
