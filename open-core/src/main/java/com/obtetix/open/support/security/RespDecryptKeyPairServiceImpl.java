/*
 * Decrypts response data with an RSA private key from AppInfo through SecurityUtils. RSA is
 * decrypted directly, ENV_RSA and 3DES_RSA share one branch that opens a 3DES envelope with
 * envKey, and NONE passes the data through.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;
import com.obtetix.open.support.util.StringUtils;

import org.apache.commons.codec.binary.Base64;

public class RespDecryptKeyPairServiceImpl implements RespDecryptService {

    @Override
    public String decrypt(AppInfo appInfo, String encryptData, String decryptType, String envKey)
            throws Exception {
        final String decryptSecret;
        // DUAL mode uses the dedicated encryption private key, which serves both the direct branch
        // and the envelope branch.
        if (appInfo.getSecretMode() == AppInfo.SecretModeEnum.DUAL) {
            decryptSecret = appInfo.getEncrpAppPrivateKey();
        } else {
            decryptSecret = appInfo.getAppPrivateKey();
        }

        // The direct branch uses decryptByPrivateKey, while the envelope branch uses
        // decryptByPrivateKeyNoSub on the Base64-decoded envKey.
        if (Constants.EncryptAlgorithmType.RSA.getType().equals(decryptType)) {
            // Throws only when both the data and the key are blank; a single blank value goes on
            // to SecurityUtils.
            if (StringUtils.isBlank(encryptData) && StringUtils.isBlank(decryptSecret)) {
                throw new IllegalArgumentException("encryptData and appPrivateKey are both null.");
            }

            return SecurityUtils.decryptByPrivateKey(
                    Base64.decodeBase64(encryptData),
                    Base64.decodeBase64(decryptSecret),
                    Constants.EncryptAlgorithmType.RSA);

        } else if (Constants.EncryptAlgorithmType.ENV_RSA.getType().equals(decryptType) || Constants.EncryptAlgorithmType.DES_RSA.getType().equals(decryptType)) {
            //  rsa 解密 3des 秘钥
            String decryptEnvelop = SecurityUtils.decryptByPrivateKeyNoSub(Base64.decodeBase64(envKey),
                    Base64.decodeBase64(decryptSecret), Constants.EncryptAlgorithmType.RSA);
            // 3des 解密
            return SecurityUtils.syDecrypt(encryptData,
                    decryptEnvelop, Constants.EncryptAlgorithmType.TRIPLE_DES);

        } else if (Constants.EncryptAlgorithmType.NONE.getType().equals(decryptType)) {
            // NONE returns the input unchanged and ignores envKey.
            return encryptData;

        } else  {
            throw  new IllegalArgumentException("not support decrypt type is "+decryptType);
        }
    }

}
