/*
 * Shared signing part of SecurityService: sign and verify always use MD5_RSA with the app's md5
 * salt, and subclasses supply encryption and decryption. Keys and signatures are Base64 strings,
 * decoded before use.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;

import org.apache.commons.codec.binary.Base64;

public abstract class AbstractSecurityService implements SecurityService {

    /**
     * Signs with the app's own private key; getMd5Salt() must not be null because getBytes is
     * called on it.
     */
    @Override
    public String sign(String srcData, AppInfo appInfo) throws Exception {
        return SecurityUtils.sign(
                srcData.getBytes(Constants.ENCODING_CHAR),
                Base64.decodeBase64(appInfo.getAppPrivateKey()),
                appInfo.getMd5Salt().getBytes(Constants.ENCODING_CHAR),
                Constants.DigestAlgorithmType.MD5_RSA);
    }

    /**
     * Verifies with the open public key, not the app private key that sign uses; the signature
     * arrives Base64 encoded.
     */
    @Override
    public boolean verify(String sign, String srcData, AppInfo appInfo)
            throws Exception {
        return SecurityUtils.verify(
                srcData.getBytes(Constants.ENCODING_CHAR),
                Base64.decodeBase64(sign),
                Base64.decodeBase64(appInfo.getOpenPublicKey()),
                appInfo.getMd5Salt().getBytes(Constants.ENCODING_CHAR),
                Constants.DigestAlgorithmType.MD5_RSA);
    }

}
