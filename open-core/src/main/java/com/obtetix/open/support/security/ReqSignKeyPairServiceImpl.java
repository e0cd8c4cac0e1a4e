/*
 * Signs request data with an RSA private key from AppInfo through SecurityUtils, supporting
 * SHA256withRSA, SHA1withRSA and MD5_RSA. The three branches differ only in the algorithm
 * constant. The md5 salt is passed in every case, and SM3withSM2 is rejected.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;

import org.apache.commons.codec.binary.Base64;

public class ReqSignKeyPairServiceImpl implements ReqSignService {

    @Override
    public String sign(AppInfo appInfo, String srcData, String signType) throws Exception {

        final String signSecret;
        // DUAL mode signs with the dedicated signing private key; otherwise the single app private
        // key serves both signing and decryption.
        if (appInfo.getSecretMode() == AppInfo.SecretModeEnum.DUAL) {
            signSecret = appInfo.getSgnAppPrivateKey();
        } else {
            signSecret = appInfo.getAppPrivateKey();
        }

        // Types are matched by enum name, so callers pass e.g. "SHA1withRSA"; the salt must not be
        // null because getBytes is called on it.
        if (Constants.DigestAlgorithmType.SHA256withRSA.name().equals(signType)) {

            return SecurityUtils.sign(
                    srcData.getBytes(Constants.ENCODING_CHAR),
                    Base64.decodeBase64(signSecret),
                    appInfo.getMd5Salt().getBytes(Constants.ENCODING_CHAR),
                    Constants.DigestAlgorithmType.SHA256withRSA);

        }  else if (Constants.DigestAlgorithmType.SHA1withRSA.name().equals(signType)) {

            return SecurityUtils.sign(
                    srcData.getBytes(Constants.ENCODING_CHAR),
                    Base64.decodeBase64(signSecret),
                    appInfo.getMd5Salt().getBytes(Constants.ENCODING_CHAR),
                    Constants.DigestAlgorithmType.SHA1withRSA);
        }  else if (Constants.DigestAlgorithmType.MD5_RSA.name().equals(signType)) {

            return SecurityUtils.sign(
                    srcData.getBytes(Constants.ENCODING_CHAR),
                    Base64.decodeBase64(signSecret),
                    appInfo.getMd5Salt().getBytes(Constants.ENCODING_CHAR),
                    Constants.DigestAlgorithmType.MD5_RSA);
        } else {
            throw  new IllegalArgumentException("not support sign type is " + signType);
        }

    }

}
