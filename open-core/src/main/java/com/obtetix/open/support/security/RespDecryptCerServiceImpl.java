/*
 * Decrypts response data with the private key in the AppInfo keystore through CryptoClientService,
 * for SM2 and SM4_SM2 only.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;
import com.wangyin.aks.security.api.CryptoClientService;
import com.wangyin.aks.security.api.CryptoClientServiceImpl;

import org.apache.commons.codec.binary.Base64;

public class RespDecryptCerServiceImpl implements RespDecryptService {


    private CryptoClientService cryptoClientService =  new  CryptoClientServiceImpl();

    @Override
    public String decrypt(AppInfo appInfo, String encryptData, String decryptType, String envKey) throws Exception {
        // For SM2, the Base64 input is decoded, decrypted directly and read as UTF-8.
        if (Constants.EncryptAlgorithmType.SM2.getType().equals(decryptType)) {

            byte[] decrypt = cryptoClientService.privateDecrypt(appInfo.getKeystore(), Base64.decodeBase64(encryptData));
            return new String(decrypt, Constants.ENCODING_CHAR);

        } else if (Constants.EncryptAlgorithmType.SM4_SM2.getType().equals(decryptType)) {

            // For SM4_SM2, the library returns the plaintext Base64 encoded, so it is decoded once
            // more before the UTF-8 string is built.
            String decryptEnvelop = cryptoClientService.decryptEnvelop(appInfo.getKeystore(), encryptData);
            return new String(Base64.decodeBase64(decryptEnvelop), Constants.ENCODING_CHAR);

        } else {
            // Any other type, including RSA, throws.
            throw  new IllegalArgumentException("not support decrypt type is "+decryptType);
        }
    }



}
