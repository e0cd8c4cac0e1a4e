/*
 * Encrypts request data with SecurityUtils: RSA encrypts the data directly, ENV_RSA builds a 3DES
 * digital envelope, and NONE passes the data through. The result is {data, envelope key}, and only
 * ENV_RSA fills the second element.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;
import com.obtetix.open.support.util.StringUtils;

import org.apache.commons.codec.binary.Base64;

public class ReqEncryptDefaultServiceImpl implements ReqEncryptService {

    @Override
    public String[] encrypt(AppInfo appInfo, String srcData, String encryptType) throws Exception {
        final String encryptSecret;
        // DUAL mode selects the dedicated encryption public key, and both encrypting branches use
        // the key chosen here.
        if (appInfo.getSecretMode() == AppInfo.SecretModeEnum.DUAL) {
            encryptSecret = appInfo.getEncrpOpenPublicKey();
        } else {
            encryptSecret = appInfo.getOpenPublicKey();
        }
        // Only "RSA", "ENV_RSA" and "NONE" are handled; "3DES_RSA", "SM2" and "SM4_SM2" reach the
        // exception.
        if (Constants.EncryptAlgorithmType.RSA.getType().equals(encryptType)) {
            if (StringUtils.isBlank(srcData) && StringUtils.isBlank(appInfo.getOpenPublicKey())) {
                throw new IllegalArgumentException("srcData and openPublicKey are both null.");
            }

            String encrypt = SecurityUtils.encryptByPublicKey(
                    srcData.getBytes(Constants.ENCODING_CHAR),
                    Base64.decodeBase64(encryptSecret),
                    Constants.EncryptAlgorithmType.RSA);

            return new String[]{encrypt, ""};
        } else if (Constants.EncryptAlgorithmType.ENV_RSA.getType().equals(encryptType)) {
            // 3des 加密
            String secretKey = SecurityUtils.generate3DesKey();
            // A fresh 3DES key is made for each request, and the receiver recovers it from the
            // envelope key returned alongside.
            String encrypt = SecurityUtils.syEncrypt(srcData, secretKey,
                    Constants.EncryptAlgorithmType.TRIPLE_DES);

            // 3des 秘钥 rsa 加密
            String envelopKey = SecurityUtils.encryptByPublicKey(
                    Base64.decodeBase64(secretKey),
                    Base64.decodeBase64(encryptSecret),
                    Constants.EncryptAlgorithmType.RSA);

            return new String[]{encrypt, envelopKey};
        } else if (Constants.EncryptAlgorithmType.NONE.getType().equals(encryptType)) {
            return new String[]{srcData, ""};
        } else {
            throw new IllegalArgumentException("not support  encryptAlgorithm encryptType: " + encryptType);
        }
    }

}
