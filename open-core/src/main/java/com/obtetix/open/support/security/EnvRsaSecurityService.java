/*
 * Digital-envelope variant: data is encrypted with a fresh 3DES key, that key is then
 * RSA-encrypted, and signing is inherited unchanged.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;

import org.apache.commons.codec.binary.Base64;

public class EnvRsaSecurityService extends AbstractSecurityService {

    /**
     * A new 3DES key is made on every call as a Base64 string. It is decoded before RSA, so the
     * raw key bytes are wrapped with the open public key. The result is {ciphertext, envelope
     * key}.
     */
    @Override
    public String[] encrypt(String srcData, AppInfo appInfo) throws Exception {
        // 3des 加密
        String secretKey = SecurityUtils.generate3DesKey();
        String requestKeyWord = SecurityUtils.syEncrypt(srcData, secretKey,
                Constants.EncryptAlgorithmType.TRIPLE_DES);

        // 3des 秘钥 rsa 加密
        String envelopKey = SecurityUtils.encryptByPublicKey(
                Base64.decodeBase64(secretKey),
                Base64.decodeBase64(appInfo.getOpenPublicKey()),
                Constants.EncryptAlgorithmType.RSA);

        return new String[] { requestKeyWord, envelopKey };
    }

    /**
     * envKey is RSA-decrypted with the app private key into the 3DES key, which then decrypts
     * encryptData. So envKey must have been wrapped with the matching public key.
     */
    @Override
    public String decrypt(String encryptData, AppInfo appInfo, String envKey)
            throws Exception {
        //  rsa 解密 3des 秘钥
        String decryptEnvelop = SecurityUtils.decryptByPrivateKeyNoSub(Base64.decodeBase64(envKey),
                Base64.decodeBase64(appInfo.getAppPrivateKey()), Constants.EncryptAlgorithmType.RSA);
        // 3des 解密
        return SecurityUtils.syDecrypt(encryptData,
                decryptEnvelop, Constants.EncryptAlgorithmType.TRIPLE_DES);
    }

}
