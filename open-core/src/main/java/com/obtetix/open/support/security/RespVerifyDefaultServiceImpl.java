/*
 * Checks a gateway response signature. It picks the app's public key by secret mode,
 * base64-decodes that key and the signature, and passes the bytes of the locally built sign string
 * to SecurityUtils.verify with the algorithm named by signType.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;

import org.apache.commons.codec.binary.Base64;

/**
 * Default resp verify impl. type: RSA
 * Verify by public key.
 */
public class RespVerifyDefaultServiceImpl implements RespVerifyService {

    /**
     * Verify by public key
     *
     * @param appInfo
     * @param gwSign
     * @param localSign
     * @param signType
     * @return
     * @throws Exception
     */
    @Override
    public boolean verify(AppInfo appInfo, String gwSign, String localSign, String signType) throws Exception {
        // DUAL mode verifies with the separate signing public key. Any other mode, null included,
        // falls back to the open public key.
        String verifySecret = appInfo.getSecretMode() == AppInfo.SecretModeEnum.DUAL
                ? appInfo.getSgnOpenPublicKey() : appInfo.getOpenPublicKey();

        // signType must equal the enum name exactly, including case; for example, "sha256withrsa"
        // matches nothing and reaches the exception.
        if (Constants.DigestAlgorithmType.SHA256withRSA.name().equals(signType)) {
            return SecurityUtils.verify(localSign.getBytes(Constants.ENCODING_CHAR),
                    Base64.decodeBase64(gwSign),
                    Base64.decodeBase64(verifySecret), null, Constants.DigestAlgorithmType.SHA256withRSA);
        }
        if (Constants.DigestAlgorithmType.SHA1withRSA.name().equals(signType)) {
            return SecurityUtils.verify(localSign.getBytes(Constants.ENCODING_CHAR),
                    Base64.decodeBase64(gwSign),
                    Base64.decodeBase64(verifySecret), null, Constants.DigestAlgorithmType.SHA1withRSA);
        }
        // Only MD5_RSA passes a salt, the app's MD5 salt encoded in the same charset; both RSA
        // branches pass null.
        if (Constants.DigestAlgorithmType.MD5_RSA.name().equals(signType)) {
            return SecurityUtils.verify(localSign.getBytes(Constants.ENCODING_CHAR),
                    Base64.decodeBase64(gwSign),
                    Base64.decodeBase64(verifySecret),
                    appInfo.getMd5Salt().getBytes(Constants.ENCODING_CHAR),
                    Constants.DigestAlgorithmType.MD5_RSA);
        }
        // Any other signType, null included, ends here.
        throw new IllegalArgumentException("not support verify type is " + signType);
    }
}
